/*
 * Builds the configuration row's parameter summary by reading the parameter list of the shared
 * product details.
 */
package productitem;

import com.galnelix.app.data.bean.ProductDetails;

import java.util.List;

/** The address, freight, service and parameter row. */
public class ConfigItem extends ProductItem {

    public ConfigItem(ProductDetails productDetails) {
        super(productDetails);
    }

    /** The parameter names, joined by two spaces. */
    public String getParameterValue() {
        List<ProductDetails.Parameter> parameters = getProductDetails().getParameterList();
        if (parameters == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        // A null list gives null and an empty list gives "". Names "Size" and "Weight" give "Size
        // Weight", because the separator is only added before a name that is not the first.
        for (ProductDetails.Parameter parameter : parameters) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append(parameter.getParamName());
        }
        return text.toString();
    }
}
