/*
 * Binds a list of short-video items into item views. Cover, avatar and product images load through
 * ImageLoader2, counts are formatted by KeyboardUtils.formatCount, and the item's flags pick the
 * like and collect icons, the price views and the product block. Taps on an item's controls become
 * PageMessage objects posted to the application-scoped PageMessenger, each tagged with this
 * adapter's type. Like and collect taps go to the optional listeners instead when those are set.
 * The type and attention fields together decide whether the follow icon shows. setVideos swaps the
 * whole list, and each holder keeps its bound position so the detach hook can reset its player.
 */
package com.galnelix.app.ui.page.life.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.widget.MyVideoPlayer;
import com.galnelix.app.widget.price.AppCompatPriceView;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class ShortVideoAdapter extends RecyclerView.Adapter<ShortVideoAdapter.VideoHolder> {

    /**
     * The list is kept by reference: setVideos stores the caller's list as given. It starts empty,
     * so getItemCount is 0 until data arrives.
     */
    public List<ShortVideoItemBean> videos = new ArrayList<>();
    public UpvoteListener upvoteListener;
    public CollectListener collectListener;
    /**
     * The value is also sent with every PageMessage this adapter posts.
     */
    public int type;
    /**
     * Read only when type is 3, where it overrides the item's follow flag. setAttention does not
     * notify the adapter, so a change shows only on the next bind.
     */
    public boolean attention;

    public interface UpvoteListener {
        void onUpvote(int position);
    }

    public interface CollectListener {
        void onCollect(int position);
    }

    /**
     * Leaves both listeners null, so like and collect taps are always posted as PageMessages.
     */
    public ShortVideoAdapter(int type) {
        this.type = type;
    }

    public ShortVideoAdapter(int type, UpvoteListener upvoteListener, CollectListener collectListener) {
        this.type = type;
        this.upvoteListener = upvoteListener;
        this.collectListener = collectListener;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_video, parent, false);
        return new VideoHolder(view);
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, @SuppressLint("RecyclerView") int position) {
        // Returns early on an empty list so the videos.get call below cannot throw.
        if (videos.isEmpty()) {
            return;
        }
        ShortVideoItemBean itemBean = videos.get(position);
        ImageLoader2.loadImage(holder.thumb, itemBean.getCover());
        ImageLoader2.loadRoundImage(holder.anchorAvatar, itemBean.getAvatar());
        ImageLoader2.loadRoundImage(holder.productImage, itemBean.getProductUrl());
        // Stored so onViewDetachedFromWindow can check the holder's index against the current list
        // before using it.
        holder.position = position;
        holder.anchorNameText.setText("@"+ itemBean.getAnchorName());
        holder.titleText.setText(itemBean.getTitle());
        // 点赞数
        holder.likeCountText.setText(KeyboardUtils.formatCount(itemBean.getUpvoteCount()));
        // 评论数
        holder.commentCountText.setText(KeyboardUtils.formatCount(itemBean.getReplyCount()));
        // 收藏数
        holder.collectCountText.setText(KeyboardUtils.formatCount(itemBean.getCollectCount()));
        // 转发数
        holder.shareCountText.setText(KeyboardUtils.formatCount(itemBean.getShareCount()));
        // 热播数
        holder.hotCountText.setText(KeyboardUtils.formatCount(itemBean.getViewNum()));
        // 是否点赞！
        if (itemBean.isUpvoteFlag()) {
            holder.likeIcon.setImageResource(R.mipmap.ic_life_like_s);
        } else {
            holder.likeIcon.setImageResource(R.mipmap.ic_life_like_u);
        }
        // 是否收藏
        if (itemBean.isCollectFlag()) {
            holder.collectIcon.setImageResource(R.mipmap.ic_life_collect_s);
        } else {
            holder.collectIcon.setImageResource(R.mipmap.ic_life_collect_u);
        }
        // Set on every bind along with everything else, because a recycled holder keeps whatever
        // an earlier item left in its views.
        holder.hotIcon.setImageResource(R.mipmap.ic_hot);
        // 商品价格
        if (itemBean.getProductPrice() != null) {
            // A null price hides the view, so it never shows a value from an earlier item.
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setPrice(itemBean.getProductPrice().doubleValue());
        } else {
            holder.price.setVisibility(View.GONE);
        }
        // Sale price follows the same null rule as price, independently, so both, one or neither
        // may show.
        if (itemBean.getProductSalePrice() != null) {
            holder.salePrice.setVisibility(View.VISIBLE);
            holder.salePrice.setPrice(itemBean.getProductSalePrice().doubleValue());
        } else {
            holder.salePrice.setVisibility(View.GONE);
        }
        // 商品名称
        holder.productNameText.setText(itemBean.getProductName());

        // 是否有商品
        if (TextUtils.isEmpty(itemBean.getProductName())) {
            holder.productLayout.setVisibility(View.GONE);
        } else {
            holder.productLayout.setVisibility(View.VISIBLE);
        }
        // Follow icon rules, in order: type 0 always hides it; any other type hides it when the
        // item is already followed; type 3 then overrides with attention. Example: type 3,
        // followFlag true, attention false ends VISIBLE.
        if (type == 0) {
            holder.followIcon.setVisibility(View.GONE);
        } else {
            if (itemBean.isFollowFlag()){
                // 已关注
                holder.followIcon.setVisibility(View.GONE);
            } else {
                // 没关注
                holder.followIcon.setVisibility(View.VISIBLE);
            }
            // type 为 3 时由 attention 决定是否显示关注图标
            if (type == 3 && attention) {
                holder.followIcon.setVisibility(View.GONE);
            } else if (type == 3 && !attention){
                holder.followIcon.setVisibility(View.VISIBLE);
            }

        }

        // Like and collect need a login; without one, only a toast is shown. With no listener set,
        // the tap goes out as a PageMessage; otherwise the listener gets the position captured at
        // bind time.
        holder.likeLayout.setOnClickListener(v -> {
            if (Configs.isLogin.get()) {
                if (upvoteListener == null) {
                    new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                            .input(new PageMessage(45, type));
                } else {
                    upvoteListener.onUpvote(position);

                }
            }else {
                ToastUtils.showShortToast("请登录");
            }
        });
        // These taps only post a PageMessage carrying this adapter's type to the application-scoped
        // PageMessenger. No item position is sent.
        holder.shareLayout.setOnClickListener(v -> {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(47, type));
        });
        holder.commentLayout.setOnClickListener(v -> {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(58, type));
        });
        holder.collectLayout.setOnClickListener(v -> {
            if (Configs.isLogin.get()) {
                if (collectListener == null) {
                    new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                            .input(new PageMessage(46, type));
                } else {
                    collectListener.onCollect(position);
                }
            }else {
                ToastUtils.showShortToast("请登录");
            }

        });
        holder.productLayout.setOnClickListener(v -> {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(43, type));
        });
        // Title and anchor name taps post the same message code.
        holder.titleText.setOnClickListener(v -> {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(44, type));
        });
        holder.anchorNameText.setOnClickListener(v -> {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(44, type));
        });
        holder.iconView.setOnClickListener(v -> {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(56, type));
        });
        holder.followIcon.setOnClickListener(v -> {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(48, type));
        });
        // The empty listener makes the hot area clickable, so taps there do nothing and are not
        // handled by views behind it.
        holder.hotLayout.setOnClickListener(v -> {});


    }

    /**
     * Resets the player to its thumbnail when the item leaves the screen. The size check skips
     * holders whose stored position is past the end of a list replaced since binding, e.g.
     * position 5 after setVideos with 3 items.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!videos.isEmpty() && videos.size() > holder.position) {
            ShortVideoItemBean itemBean = videos.get(holder.position);
            holder.player.showThumb();
        }

    }

    /**
     * The new list must not be null, since getItemCount calls size on it. notifyDataSetChanged
     * rebinds every visible holder, with no per-item diffing.
     */
    public void setVideos(List<ShortVideoItemBean> beans) {
        this.videos = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Looks up every child view once at creation. The thumbnail view is found inside the player
     * rather than the item root. The holder is also stored as the item view's tag, so code holding
     * only the view can reach it.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public MyVideoPlayer player;
        public ImageView thumb;
        public RoundImageView productImage;
        public RoundImageView anchorAvatar;
        public TextView anchorNameText;
        public TextView titleText;
        public ImageView followIcon;
        public LinearLayout likeLayout;
        public LinearLayout collectLayout;
        public LinearLayout commentLayout;
        public LinearLayout shareLayout;
        public TextView likeCountText;
        public TextView collectCountText;
        public TextView commentCountText;
        public TextView shareCountText;
        public RelativeLayout productLayout;
        public View iconView;
        public AppCompatPriceView price;
        public AppCompatPriceView salePrice;
        public TextView productNameText;
        public ImageView likeIcon;
        public ImageView collectIcon;
        public LinearLayout hotLayout;
        public TextView hotCountText;
        public ImageView hotIcon;
        /**
         * Defaults to 0 until the first bind sets it.
         */
        public int position;

        public VideoHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
            thumb = player.findViewById(R.id.thumb);
            itemView.setTag(this);
            productImage = itemView.findViewById(R.id.iv_product);
            anchorAvatar = itemView.findViewById(R.id.iv_anchor);
            anchorNameText = itemView.findViewById(R.id.tv_title);
            titleText = itemView.findViewById(R.id.tv_info);
            followIcon = itemView.findViewById(R.id.iv_focus);
            likeLayout = itemView.findViewById(R.id.lin_like);
            collectLayout = itemView.findViewById(R.id.lin_collect);
            commentLayout = itemView.findViewById(R.id.lin_comment);
            shareLayout = itemView.findViewById(R.id.lin_share);
            likeCountText = itemView.findViewById(R.id.tv_like);
            collectCountText = itemView.findViewById(R.id.tv_collect);
            commentCountText = itemView.findViewById(R.id.tv_comment);
            shareCountText = itemView.findViewById(R.id.tv_share);
            productLayout = itemView.findViewById(R.id.lin_product);
            iconView = itemView.findViewById(R.id.rel_icon);
            price = itemView.findViewById(R.id.price);
            salePrice = itemView.findViewById(R.id.discount_price);
            productNameText = itemView.findViewById(R.id.tv_product_name);
            likeIcon = itemView.findViewById(R.id.iv_like);
            collectIcon = itemView.findViewById(R.id.iv_collect);
            hotLayout = itemView.findViewById(R.id.lin_hot);
            hotCountText = itemView.findViewById(R.id.tv_hot);
            hotIcon = itemView.findViewById(R.id.iv_hot);

        }
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
