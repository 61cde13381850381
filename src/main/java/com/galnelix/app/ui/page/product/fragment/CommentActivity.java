/*
 * Screen that hosts the product rating pages; start stores the product id as a long extra under
 * product_id, the key the comment fragments read back from their host activity's intent.
 */
package com.galnelix.app.ui.page.product.fragment;

import android.content.Context;
import android.content.Intent;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;

public class CommentActivity extends BaseActivity {
    public static void start(Context context, long productId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }

    /**
     * Holds no view model of its own.
     */
    @Override
    public void initViewModel() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_comment, 9, new StateHolder());
    }
}
