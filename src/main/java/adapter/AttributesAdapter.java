/*
 * Backs an expandable list of valuation attributes, with groups from setData and children from
 * each group's child list. Each group row shows its name and, when present, its chosen answer.
 * Each child row shows an answer, coloured by whether it is selected. Rows are plain TextViews
 * that textView creates or reuses and restyles on every bind. Children of the photo group show a
 * picked path or the add-picture prompt instead, and a tap on one sends a PageMessage through the
 * messenger.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.galnelix.app.data.bean.AttributesItemBean;
import com.galnelix.app.data.bean.AttributesSecondItemBean;
import com.galnelix.app.domain.message.PageMessenger;

import java.util.ArrayList;
import java.util.List;

import message.PageMessage;

/**
 * The recycle valuation questions: each group is an attribute with its chosen answer on the
 * right, its children the answers (the chosen one highlighted). The photo group (id 1000) has
 * one child holding the picked image paths; tapping it asks the page to pick photos (message 15).
 */
public class AttributesAdapter extends BaseExpandableListAdapter {

    /**
     * Group id that switches a group's children to the photo row; getChildView compares it against
     * the group's getId().
     */
    public static final int PHOTO_GROUP_ID = 1000;
    public static final int CODE_PICK_PHOTOS = 15;

    private final PageMessenger messenger;
    private final Context context;
    /**
     * Never null, because setData replaces a null list with an empty one, so the count methods
     * need no null check. getData hands out this same list, so changes made through it appear
     * after the next notify.
     */
    private List<AttributesItemBean> data = new ArrayList<>();

    public AttributesAdapter(PageMessenger messenger, Context context) {
        this.messenger = messenger;
        this.context = context;
    }

    public List<AttributesItemBean> getData() {
        return data;
    }

    public void setData(List<AttributesItemBean> data) {
        // A null list is stored as an empty one, which makes getGroupCount return 0 instead of
        // throwing.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null reports 0 children. getChild has no such check, so it
        // relies on positions staying below this count.
        List<AttributesSecondItemBean> child = data.get(groupPosition).getChild();
        return child == null ? 0 : child.size();
    }

    @Override
    public AttributesItemBean getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public AttributesSecondItemBean getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so rows are not tracked across a data
        // change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = textView(convertView, 16);
        AttributesItemBean group = getGroup(groupPosition);
        String answer = group.getChildContent();
        // For example, name Color with answer Black shows as Color：Black with a full-width colon;
        // an empty or null answer shows the name alone.
        view.setText(TextUtils.isEmpty(answer) ? group.getName() : group.getName() + "：" + answer);
        view.setTextColor(Color.parseColor("#222222"));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = textView(convertView, 14);
        AttributesSecondItemBean child = getChild(groupPosition, childPosition);
        // Views are recycled between group types, so each branch sets both the text colour and the
        // click state. The else branch clears a listener that a reused photo row may still carry.
        if (getGroup(groupPosition).getId() == PHOTO_GROUP_ID) {
            view.setText(TextUtils.isEmpty(child.getName()) ? "添加图片" : child.getName());
            view.setTextColor(Color.parseColor("#222222"));
            view.setOnClickListener(v -> messenger.input(new PageMessage(CODE_PICK_PHOTOS)));
        } else {
            view.setText(child.getName());
            // A selected answer is red and the others grey, and the colour is set again on every
            // bind.
            view.setTextColor(Color.parseColor(child.isSelect() ? "#FF2020" : "#4C4F54"));
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView textView(View convertView, int sp) {
        // Reuses convertView only when it is a TextView. Padding is 12dp, truncated to pixels,
        // with three times that on the left, e.g. at density 2.0 that is 24px on top, right and
        // bottom and 72px on the left.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding * 3, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }
}
