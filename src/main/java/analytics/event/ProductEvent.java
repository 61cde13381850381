/*
 * Holds a product name and id as public, mutable fields, stored as passed.
 */
package analytics.event;

public class ProductEvent {
    public String productName;
    public String productId;

    public ProductEvent(String productName, String productId) {
        this.productName = productName;
        this.productId = productId;
    }
}
