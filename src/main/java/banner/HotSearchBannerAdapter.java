package banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galnelix.app.widget.TextBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the hot search words one after another in a TextBanner, each in the given TextView layout.
 */
public class HotSearchBannerAdapter extends TextBanner.Adapter {

    private final Context context;
    private final int layoutId;
    private final List<String> data = new ArrayList<>();

    public HotSearchBannerAdapter(Context context, int layoutId, List<String> data) {
        this.context = context;
        this.layoutId = layoutId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** Replaces the words; the banner it is set on shows the new ones. */
    public void setData(List<String> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataChanged();
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View onCreateView(TextBanner parent) {
        return LayoutInflater.from(context == null ? parent.getContext() : context).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewData(View convertView, int position) {
        ((TextView) convertView).setText(data.get(position));
    }
}
