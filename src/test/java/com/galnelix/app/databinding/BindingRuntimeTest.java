/*
 * Checks with Robolectric that data binding works at runtime for the app's layouts. The first test
 * inflates a layout through DataBindingUtil on the application context, sets its variable directly
 * and reads the bound text view. The second starts a real activity under the stubbed application,
 * changes its page state, idles the main looper and reads the page's text views.
 */
package com.galnelix.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.BR;
import com.galnelix.app.R;
import com.galnelix.app.StubbedApp;
import com.galnelix.app.data.bean.RecycleDetailBean;
import com.galnelix.app.ui.recycle.RecycleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The binding runtime reaches the app's own mapper: a data-binding layout inflates to its Impl and binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
    @Test
    public void inflatedLayoutBindsItsVariable() {
        Context context = RuntimeEnvironment.getApplication();
        // The application context carries no activity theme, so the app theme is applied before
        // the layout is inflated from it.
        context.setTheme(R.style.AppTheme);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_refund_reason_view, null, false);
        // Checks that DataBindingUtil resolved the layout id to its generated Impl class.
        assertTrue(binding instanceof ItemRefundReasonViewBindingImpl);
        // setVariable returns true only when the layout declares a variable under that id, so this
        // checks that the item variable exists and accepts a string.
        assertTrue(binding.setVariable(BR.item, "Damaged on arrival"));
        // Bindings are applied lazily, and executing them now writes the value into the view
        // before the next assertion reads it.
        binding.executePendingBindings();
        assertEquals("Damaged on arrival", ((ItemRefundReasonViewBinding) binding).tvText.getText().toString());
    }

    /** A page hands its state to the binding under the variable id it names (9), and the binding shows what the state holds. */
    @Test
    @Config(application = StubbedApp.class)
    public void pageStateReachesItsBinding() {
        // setup() takes the activity through create, start and resume, so its binding exists
        // before the state changes.
        ActivityController<RecycleDetailActivity> screen = Robolectric.buildActivity(RecycleDetailActivity.class).setup();
        RecycleDetailActivity page = screen.get();
        RecycleDetailBean detail = new RecycleDetailBean();
        detail.setRealName("王五");
        detail.setAddrDetail("上海市浦东新区2号");
        // Changing the observable field schedules a rebind instead of applying it at once, which
        // is why the looper is idled next.
        page.states.detail.set(detail);
        // Runs the work queued on the main looper so the rebind has happened before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王五", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("上海市浦东新区2号", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
        screen.pause().stop();
    }
}
