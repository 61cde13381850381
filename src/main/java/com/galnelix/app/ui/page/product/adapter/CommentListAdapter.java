/*
 * Binds comments into a recycler list through data binding and adds a picture block under each
 * comment that has pictures. Binding picks one of three picture layouts by the picture count,
 * inflates it into the row's view stub, fills it with URLs and wires each image to previewImages.
 * previewImages opens a full-screen preview of the comment's whole picture list at the tapped
 * index. The diff callback keys rows by comment id and rebinds a row when equals reports a change.
 */
package com.galnelix.app.ui.page.product.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CommentInfo;
import com.galnelix.app.databinding.ItemCommentListImage1Binding;
import com.galnelix.app.databinding.ItemCommentListImage2Binding;
import com.galnelix.app.databinding.ItemCommentListImage3Binding;
import com.galnelix.app.databinding.ItemCommentListViewBinding;

import java.util.List;

import kotlin.Triple;

public class CommentListAdapter extends SimpleDataBindingAdapter<CommentInfo, ItemCommentListViewBinding> {

    public CommentListAdapter(Context context) {
        super(context, R.layout.item_comment_list_view, new DiffUtil.ItemCallback<CommentInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull CommentInfo oldItem, @NonNull CommentInfo newItem) {
                // Two comments are the same row when their ids match, so a refreshed list keeps
                // and moves those rows instead of removing and reinserting them.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull CommentInfo oldItem, @NonNull CommentInfo newItem) {
                // Contents are compared with equals, so an edited comment that keeps its id
                // is rebound by the diff.
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public void onBindItem(ItemCommentListViewBinding binding, CommentInfo item, RecyclerView.ViewHolder holder) {
        // The comment itself drives the row's text through its binding variable; only the pictures
        // need code below.
        binding.setCommentInfo(item);
        List<String> pics = item.getPics();
        // The data binding stub proxy returns null from getViewStub once the stub has been
        // inflated, so pictures are added only on a row's first bind. A null or empty picture list
        // leaves the stub uninflated.
        ViewStub viewStub = binding.vsPics.getViewStub();
        if (pics != null && pics.size() > 0 && viewStub != null) {
            // The inflated picture layout stays with this row, so the row is not handed on to
            // another comment, which would show these pictures.
            holder.setIsRecyclable(false);
            // The guard above rules out zero, so the cases are one picture, two pictures and, by
            // default, three or more.
            switch (pics.size()) {
                case 1:
                    viewStub.setLayoutResource(R.layout.item_comment_list_image_1);
                    // Inflation has to come before getBinding, which stays null until the stub's
                    // layout exists.
                    viewStub.inflate();
                    ItemCommentListImage1Binding imageBinding1 = (ItemCommentListImage1Binding) binding.vsPics.getBinding();
                    if (imageBinding1 != null) {
                        imageBinding1.setUrl(pics.get(0));
                        // Each listener passes the full list, not just the tapped URL, so the
                        // preview can page through all of the comment's pictures starting at the
                        // tapped one.
                        imageBinding1.ivImg1.setOnClickListener(view -> previewFirstSingleImage(pics, view));
                    }
                    break;

                case 2:
                    viewStub.setLayoutResource(R.layout.item_comment_list_image_2);
                    viewStub.inflate();
                    ItemCommentListImage2Binding imageBinding2 = (ItemCommentListImage2Binding) binding.vsPics.getBinding();
                    if (imageBinding2 != null) {
                        imageBinding2.setUrls(new Pair<>(pics.get(0), pics.get(1)));
                        imageBinding2.ivImage1.setOnClickListener(view -> previewFirstDoubleImage(pics, view));
                        imageBinding2.ivImage2.setOnClickListener(view -> previewSecondDoubleImage(pics, view));
                    }
                    break;

                default:
                    viewStub.setLayoutResource(R.layout.item_comment_list_image_3);
                    viewStub.inflate();
                    ItemCommentListImage3Binding imageBinding3 = (ItemCommentListImage3Binding) binding.vsPics.getBinding();
                    if (imageBinding3 != null) {
                        // Only the first three URLs fill the images. For five pictures, the images
                        // show pictures 0 to 2 and the total text reports 5.
                        imageBinding3.setImages(new Triple<>(pics.get(0), pics.get(1), pics.get(2)));
                        imageBinding3.tvTotal.setText("共 " + pics.size() + " 张");
                        imageBinding3.ivImage1.setOnClickListener(view -> previewFirstTripleImage(pics, view));
                        imageBinding3.ivImage2.setOnClickListener(view -> previewSecondTripleImage(pics, view));
                        imageBinding3.ivImage3.setOnClickListener(view -> previewThirdTripleImage(pics, view));
                    }
                    break;
            }
        }
    }

    private void previewFirstSingleImage(List<String> imgList, View view) {
        previewImages(0, imgList);
    }

    private void previewFirstDoubleImage(List<String> imgList, View view) {
        previewImages(0, imgList);
    }

    private void previewSecondDoubleImage(List<String> imgList, View view) {
        previewImages(1, imgList);
    }

    private void previewFirstTripleImage(List<String> imgList, View view) {
        previewImages(0, imgList);
    }

    private void previewSecondTripleImage(List<String> imgList, View view) {
        previewImages(1, imgList);
    }

    private void previewThirdTripleImage(List<String> imgList, View view) {
        previewImages(2, imgList);
    }

    /**
     * Opens the preview at index within imgList, using the adapter's context. The tiles above pass
     * 0, 1 or 2.
     */
    public final void previewImages(int index, List<String> imgList) {
        ImagePreview.getInstance()
                .setContext(mContext)
                .setIndex(index)
                .setImageList(imgList)
                .start();
    }
}
