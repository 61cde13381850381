package orderitem;

import com.galnelix.app.data.bean.PreOrderBean;

/**
 * One row of the order confirmation list, reading its values from the pre-order.
 */
public abstract class OrderItem {

    protected final PreOrderBean data;

    protected OrderItem(PreOrderBean data) {
        this.data = data;
    }

    public PreOrderBean getData() {
        return data;
    }

    public PreOrderBean getPreOrderBean() {
        return data;
    }
}
