package dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

/**
 * Bottom sheet asking where a photo comes from: position 0 the camera, 1 the album; cancel only
 * closes it. A choice closes the sheet and is handed to the item call.
 */
public class PhotoSelectDialog extends BottomSheetDialog {

    private static final String[] ITEMS = {"拍照", "从相册选择", "取消"};

    private BaseAdapterItemCall<String> itemCall;

    public PhotoSelectDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int height = (int) (52 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < ITEMS.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setTextSize(16);
            item.setTextColor(i == ITEMS.length - 1 ? Color.parseColor("#7C8087") : Color.parseColor("#222222"));
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(v -> {
                dismiss();
                if (position < ITEMS.length - 1 && itemCall != null) {
                    itemCall.clickItemCall(ITEMS[position], position);
                }
            });
            root.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        setContentView(root);
    }

    public PhotoSelectDialog setItemCall(BaseAdapterItemCall<String> itemCall) {
        this.itemCall = itemCall;
        return this;
    }
}
