/*
 * Base for the GridView adapters: it keeps the items, counts them and returns them by position.
 */
package recommend;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A GridView adapter over a fixed list. */
public abstract class BaseRecommAdapter<T> extends BaseAdapter {

    protected final List<T> list;

    public BaseRecommAdapter(List<T> list) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }
}
