/*
 * Hosts the personal info page: a static start method launches the activity, which binds its
 * layout with a new StateHolder and, only on first creation, places a new PersonFragment in the
 * fragment_host container.
 */
package com.galnelix.app.ui.page.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;

public class PersonActivity extends BaseActivity {

    /**
     * Called from MineFragmentNew.personInfo with the fragment's context after the login check;
     * the intent carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PersonActivity.class);
        context.startActivity(starter);
    }
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_person, 9, new StateHolder());
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page's layout hosts PersonFragment; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_host, new PersonFragment())
                    .commit();
        }
    }
}
