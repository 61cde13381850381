/*
 * Opens the address editor, passing the address id under the "product_id" extra, and binds an
 * empty activity-scoped state holder to its layout as variable 9; callers pass 0 for a new
 * address.
 */
package com.galnelix.app.ui.page.address;

import android.content.Context;
import android.content.Intent;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;

public class EditAddressActivity extends BaseActivity {
    public EditAddressState state;

    public static void startEdit(Context context, long id) {
        Intent i = new Intent(context, EditAddressActivity.class);
        i.putExtra("product_id", id);
        context.startActivity(i);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_edit_address,
                9, state);
    }

    @Override
    public void initViewModel() {
        state = getActivityScopeViewModel(EditAddressState.class);
    }

    //页面数据
    public static class EditAddressState extends StateHolder {
    }
}
