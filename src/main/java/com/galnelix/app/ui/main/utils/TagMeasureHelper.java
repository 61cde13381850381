/*
 * Measures the pixel width a tag label would take by building an off-screen TextView with the
 * given text, text size and paddings, and measuring it without constraints. A static instance is
 * shared until resetInstance clears it.
 */
package com.galnelix.app.ui.main.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class TagMeasureHelper {


    private TextView measuringView;

    private Context context = null;
    private static TagMeasureHelper instance = null;

    public static void resetInstance() {
        instance = null;
    }

    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public TagMeasureHelper(Context context) {
        this.context = context;
    }

    /**
     * This is an instance method: on its first call it builds the shared instance from this
     * object's context. Later calls from any helper return that first instance until resetInstance
     * runs.
     */
    public synchronized TagMeasureHelper getInstance() {
        if (instance == null) instance = new TagMeasureHelper(context);
        return instance;
    }

    public int measureTagWidth(
            String tagText,
            int textSize,
            int paddingTop,
            int paddingBottom,
            int paddingLeft,
            int paddingRight,
            int paddingMiddle
    ) {
        // A new TextView is built on every call. Text size is in sp and paddings are raw pixels;
        // dpToPx can convert dp values first.
        measuringView = new TextView(context);
        measuringView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The middle gap is added to the right padding; for example, right 8 and middle 4 give 12
        // px.
        measuringView.setPadding(paddingLeft, paddingTop, paddingRight + paddingMiddle, paddingBottom);
        measuringView.setText(tagText);
        // UNSPECIFIED in both directions stops wrapping, so the width is the single-line text
        // width plus horizontal padding.
        measuringView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return measuringView.getMeasuredWidth();
    }
}
