/*
 * Checks that resource constants keep fixed numbers and that those numbers resolve through the
 * runtime's resources: a string and a style by entry name, and a layout by inflating it and
 * finding a view of the expected type inside.
 */
package com.galnelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource pipeline: names keep the numbers the given R pieces gave them, and resolve at run time. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void givenNumbersResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        // Pins the constant itself, so a changed number fails here before any lookup runs.
        assertEquals(2131886127, R.string.app_name);
        assertEquals("app_name", context.getResources().getResourceEntryName(2131886127));
        assertEquals(context.getString(R.string.app_name), context.getString(2131886127));
        // The style is checked only by number and entry name; no R constant is compared for it.
        assertEquals("AppTheme", context.getResources().getResourceEntryName(2131951628));
    }

    @Test
    public void aLayoutInflatesThroughItsGivenNumber() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflation reads attributes from the context's theme, so the application context gets
        // AppTheme first.
        context.setTheme(R.style.AppTheme);
        assertEquals(2131558614, R.layout.dialog_certification);
        assertEquals(2131362260, R.id.edit_name);
        View root = LayoutInflater.from(context).inflate(2131558614, null);
        // Checks that the id exists in the inflated tree with the right view type, not just that
        // inflation succeeded.
        assertTrue(root.findViewById(R.id.edit_name) instanceof EditText);
    }
}
