package orderitem;

import com.galnelix.app.data.bean.PreOrderBean;

/** One merchant's products of the order, the index-th merchant of the pre-order. */
public class OrderInfoData extends OrderItem {

    private final int index;

    public OrderInfoData(PreOrderBean data, int index) {
        super(data);
        this.index = index;
    }

    public PreOrderBean.OrderMerInfo getMerInfo() {
        return data.getOrderMerInfoList().get(index);
    }

    public PreOrderBean.OrderMerInfo getOrderMerInfo() {
        return getMerInfo();
    }

    public int getMerId() {
        return getMerInfo().getMerchantId();
    }
}
