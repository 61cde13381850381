package orderitem;

import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.PreOrderBean;

/** The delivery address row. */
public class Address extends OrderItem {

    public Address(PreOrderBean data) {
        super(data);
    }

    public AddressBean getAddress() {
        return data == null ? null : data.getUserAddress();
    }

    /** The receiver and phone, or a prompt when the order has no address yet. */
    public String getTitle() {
        AddressBean address = getAddress();
        return address == null ? "请添加收货地址" : address.getRealName() + " " + address.getPhone();
    }
}
