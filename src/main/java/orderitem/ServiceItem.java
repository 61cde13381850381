package orderitem;

import com.galnelix.app.data.bean.PreOrderBean;

/** The prices, coupons and delivery row. */
public class ServiceItem extends OrderItem {

    public ServiceItem(PreOrderBean data) {
        super(data);
    }
}
