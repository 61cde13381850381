package orderitem;

import com.galnelix.app.data.bean.PreOrderBean;

/** The pay type row. */
public class OrderPayData extends OrderItem {

    public OrderPayData(PreOrderBean data) {
        super(data);
    }
}
