/*
 * Turns row taps into navigation and delete requests for TitleFragment, reading the title at the
 * given position from the fragment's list.
 */
package com.galnelix.app.ui.page.mine.invoice;

import android.content.Intent;
import android.view.View;

import com.galnelix.app.widget.dialog.CenterNormalDialog;

import listener.ItemClickListener;

public class TitleItemListener implements ItemClickListener {

    public final TitleFragment fragment;

    public TitleItemListener(TitleFragment fragment) {
        this.fragment = fragment;
    }

    private void onDeleteClick(int position,View v) {
        // The result comes back to the fragment through handleDeleteResult, which reloads the list
        // on success.
        fragment.requester.deleteTitle(fragment.titles.get(position).getId());
    }

    @Override
    public void clickItem(View v, int position) {
        Intent intent = new Intent();
        // Stored under the key TitleActivity reads in onCreate to request the detail.
        intent.putExtra("intent_title_id",fragment.titles.get(position).getId());
        TitleActivity.launch(fragment.getActivity(), intent);
    }

    @Override
    public void onDelete(View v, int position) {
        // The deletion is requested only from the callback passed last, never directly on the tap.
        CenterNormalDialog.show(
                fragment.getActivity(),
                "删除确认",
                "确定要删除这个抬头吗？",
                "我再想想",
                "删除",
                view -> onDeleteClick(position,view));
    }
}
