package orderitem;

import com.galnelix.app.data.bean.PreOrderBean;

/** The row paying part of the order with the exchange balance, and whether that is chosen. */
public class BalancePayData extends OrderItem {

    private boolean checked;

    public BalancePayData(PreOrderBean data) {
        super(data);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
