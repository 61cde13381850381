package listener;

import com.galnelix.app.data.bean.AddressBean;

/**
 * Clicks of the delivery address list and its dialog: manage, add, edit, delete and set default.
 */
public interface AddressClickListener {

    void onManageClick();

    void onDelete(AddressBean item);

    void onAdd();

    void onEdit(long id);

    void onSetDefault();
}
