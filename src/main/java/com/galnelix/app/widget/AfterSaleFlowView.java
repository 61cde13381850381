/*
 * Draws one step of a horizontal after-sale progress line: a left connector, a circle, a right
 * connector and a label, all inflated from a layout. setData colours these parts by the step's
 * state and hides the outer connector when the step is first or last. Placing several instances in
 * a row builds the whole flow.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class AfterSaleFlowView extends LinearLayout {

    View left, circle, right;
    TextView tvState;

    public AfterSaleFlowView(Context context) {
        super(context);
        init();
    }

    public AfterSaleFlowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AfterSaleFlowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each of the three constructors calls this, so the child views are found whether the view
     * comes from XML or from code. Any id missing from the layout leaves its field null, and
     * setData would then throw.
     */
    private void init() {
        inflate(getContext(), R.layout.view_order_aftersale_flow, this);

        left = findViewById(R.id.v_left);
        circle = findViewById(R.id.v_cicle);
        right = findViewById(R.id.v_right);

        tvState = findViewById(R.id.tv_state);
    }

    /**
     * @param state 0,1,2  未完成,当前完成状态,完成状态
     * @param pos   0,1,2  第一个，第二个，第三个
     */
    public void setData(int state, String name, int pos) {
        // State 1 gives a red left line, a filled red circle, a grey right line and a red label.
        // State 2 turns every part grey. State 0 gives red lines on both sides, a red-bordered
        // circle and a dark label. Any other value leaves the earlier colours as they were.
        switch (state) {
            case 1:
                left.setBackgroundColor(Color.parseColor("#E20113"));
                circle.setBackgroundResource(R.drawable.bg_e20113_r4);
                right.setBackgroundColor(Color.parseColor("#999999"));
                tvState.setTextColor(Color.parseColor("#E20113"));
                break;
            case 2:
                left.setBackgroundColor(Color.parseColor("#999999"));
                circle.setBackgroundResource(R.drawable.bg_e6e6e6_r4);
                right.setBackgroundColor(Color.parseColor("#999999"));
                tvState.setTextColor(Color.parseColor("#999999"));
                break;
            case 0:
                left.setBackgroundColor(Color.parseColor("#E20113"));
                circle.setBackgroundResource(R.drawable.bg_border_e20113_r4);
                right.setBackgroundColor(Color.parseColor("#E20113"));
                tvState.setTextColor(Color.parseColor("#111111"));
                break;
        }
        // Position 0 hides the left connector and position 2 hides the right one, so the row has
        // no line sticking out at either end. INVISIBLE keeps the space, so circles stay aligned
        // across steps. Any other position leaves visibility unchanged.
        switch (pos) {
            case 1:
                left.setVisibility(VISIBLE);
                right.setVisibility(VISIBLE);
                break;
            case 2:
                left.setVisibility(VISIBLE);
                right.setVisibility(INVISIBLE);
                break;
            case 0:
                left.setVisibility(INVISIBLE);
                right.setVisibility(VISIBLE);
                break;
        }
        tvState.setText(name);
        invalidate();
    }
}
