package com.galnelix.app.widget.price;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The price view of the newer product cards; it shows prices as AppCompatPriceView does.
 */
public class NewAppCompatPriceView extends AppCompatPriceView {

    public NewAppCompatPriceView(Context context) {
        super(context);
    }

    public NewAppCompatPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
