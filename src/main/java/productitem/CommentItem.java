/*
 * Holds one comment for the product detail list next to the shared product details, and exposes
 * that comment's reply pictures.
 */
package productitem;

import com.galnelix.app.data.bean.ProductComment;
import com.galnelix.app.data.bean.ProductDetails;

import java.util.List;

/** The comment row: the newest comment and its pictures. */
public class CommentItem extends ProductItem {

    private final ProductComment productComment;

    public CommentItem(ProductDetails productDetails, ProductComment productComment) {
        super(productDetails);
        this.productComment = productComment;
    }

    public ProductComment getProductComment() {
        return productComment;
    }

    public List<String> getImages() {
        // Returns null rather than an empty list when there is no comment or it has no reply.
        if (productComment == null || productComment.getProductReply() == null) {
            return null;
        }
        return productComment.getProductReply().getPics();
    }
}
