package com.galnelix.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.BR;
import com.galnelix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding runtime reaches the app's own mapper: a data-binding layout inflates to its Impl and binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
    @Test
    public void inflatedLayoutBindsItsVariable() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_refund_reason_view, null, false);
        assertTrue(binding instanceof ItemRefundReasonViewBindingImpl);
        assertTrue(binding.setVariable(BR.item, "Damaged on arrival"));
        binding.executePendingBindings();
        assertEquals("Damaged on arrival", ((ItemRefundReasonViewBinding) binding).tvText.getText().toString());
    }
}
