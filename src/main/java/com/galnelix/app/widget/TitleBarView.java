/*
 * Builds a title bar in code: a 44dp square back button at the start edge and a single-line title
 * centred over the whole bar. The title comes from the tbv_title layout attribute or later from
 * setTitle. The back button starts with a listener that unwraps the view's context down to its
 * Activity and finishes it. setBackListener replaces that listener outright.
 */
package com.galnelix.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galnelix.app.R;

/**
 * A page's title bar: a back arrow on the left and the title in the middle. Until a back listener
 * is set, the arrow closes the page that holds the bar.
 */
public class TitleBarView extends FrameLayout {

    private final TextView titleView;
    private final ImageView backView;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        backView = new ImageView(context);
        backView.setImageResource(R.drawable.ic_title_back);
        // 12dp padding on every side of the 44dp square leaves 20dp for the icon; the rest is
        // touch area.
        int pad = (int) (12 * density);
        backView.setPadding(pad, pad, pad, pad);
        addView(backView, new LayoutParams((int) (44 * density), (int) (44 * density), Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        // The title is centred in the whole FrameLayout, not in the space beside the arrow, so
        // children may overlap when the title is long.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight((int) (44 * density));
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
            titleView.setText(ta.getString(R.styleable.TitleBarView_tbv_title));
            ta.recycle();
        }
        backView.setOnClickListener(v -> {
            Context c = getContext();
            // A view's context can be a ContextWrapper, such as a themed wrapper, around the
            // Activity, so wrappers are peeled off until an Activity or a non-wrapper is reached;
            // with no Activity found the tap does nothing.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }
}
