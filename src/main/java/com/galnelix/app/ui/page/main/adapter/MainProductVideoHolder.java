/*
 * Binds one short-video card in the main grid: the constructor inflates item_main_video and caches
 * its views, and bindData fills them from a ShortVideoItemBean. It sizes the player, sets it up
 * with the MP4 URL and cover, shows the creator's avatar and name, and records the bound position
 * and video id in public fields. Tapping either the card or the player calls Jzvd.goOnPlayOnPause
 * and then opens the short-video detail screen. That screen receives the video id and the player's
 * current playback position.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.ui.page.life.ShortVideoDetailActivity;
import com.galnelix.app.widget.MyVideoRoundPlayer;
import com.galnelix.app.widget.TagTextView;

import com.galnelix.app.utils.ImageLoader2;

public class MainProductVideoHolder extends RecyclerView.ViewHolder {

    public View rootView; //整个item的根View

    //标签
    public AppCompatTextView viewCountText;
    public LinearLayout viewCountLayout;

    //视频信息
    public TagTextView titleText;
    public MyVideoRoundPlayer player;
    public RoundImageView talentAvatar;
    public TextView talentNameText;

    //绑定的位置
    public int position;
    //数据
    public int videoId;

    public MainProductVideoHolder(@NonNull ViewGroup containerView) {
        super(LayoutInflater.from(containerView.getContext()).inflate(R.layout.item_main_video, containerView, false));
        rootView = itemView;
        viewCountText = itemView.findViewById(R.id.tv_sale_num);
        viewCountLayout = itemView.findViewById(R.id.ll_sale);
        titleText = itemView.findViewById(R.id.tv);
        player = itemView.findViewById(R.id.player);
        talentAvatar = itemView.findViewById(R.id.riv_talent);
        talentNameText = itemView.findViewById(R.id.tv_talent_name);
    }

    //查看视频详情
    private void openVideoDetail(ShortVideoItemBean item, View view) {
        // Any exception from Jzvd.goOnPlayOnPause is ignored, so the detail screen still opens.
        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception e) {
        }
        Intent intent = new Intent();
        // The video id goes under intent_key and the player's current playback position under
        // intent_source.
        intent.putExtra("intent_key", item.getVideoId());
        intent.putExtra("intent_source", player.getCurrentPositionWhenPlaying());
        ShortVideoDetailActivity.start(view.getContext(), intent);
    }

    //格式化数字（观看数显示）
    public String formatViewCount(int num) {
        // These are the same tiers as the sales format: 57 gives 57观看, 345 gives 300+人观看 and 56789
        // gives 5W+人观看. Only the first tier leaves out 人.
        if (num < 100) {
            return num + "观看";
        } else if (num < 1000) {
            return num / 100 + "00+人观看";
        } else if (num < 10000) {
            return num / 1000 + "000+人观看";
        } else if (num < 100000000) {
            return num / 10000 + "W+人观看";
        } else {
            return num / 100000000 + "亿+人观看";
        }
    }

    //绑定视图数据
    public void bindData(int position, ShortVideoItemBean item) {
        // position is set on every bind, even for a null item, while videoId is only updated for a
        // non-null item, so after a null bind it still holds the previous id.
        this.position = position;
        if (null != item) {
            videoId = item.getVideoId();

            // Here the raw count is shown followed by 观看; a zero count hides the row.
            if (item.getViewCount() != 0) {
                viewCountLayout.setVisibility(View.VISIBLE);
                viewCountText.setText(item.getViewCount() + "观看");
            } else {
                viewCountLayout.setVisibility(View.GONE);
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) player.getLayoutParams();
            // A zero video width falls back to a square player as wide as the column. In the other
            // case the height follows the video's own ratio over the same column width the product
            // cards use.
            if (item.getVideoWidth() == 0) {
                params.height = (int) ((ScreenUtils.getScreenWidth() - player.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2);
            } else {
                float screenWidth = (ScreenUtils.getScreenWidth() - player.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2.f;
                float zoom = item.getVideoHeight() / item.getVideoWidth();
                params.height = (int) (screenWidth * zoom);
            }

            // 标题
            if (item.getTag() == 1) {
                int tag = R.mipmap.ic_talent_tag;
                titleText.setTagImageStart(itemView.getContext(),
                        tag, item.getName(),
                        (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_36),
                        (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_11));
            } else {
                titleText.setText(item.getName());
            }

            String videoUrl = item.getVideoMp4Source();
            // The player is set up with an empty title, and the cover goes into its thumbnail view
            // with the grid placeholder.
            player.setUp(videoUrl, "", 0);
            ImageLoader2.loadWithPlaceholder(player.getThumbView(), item.getCover(), R.mipmap.ic_main_menu_recycling);

            ImageLoader2.loadAvatar(talentAvatar, item.getAvatar());
            talentNameText.setText(item.getAnchorName());

            rootView.setOnClickListener((v) -> {
                openVideoDetail(item, v);
            });
            // The player has its own click callback, which repeats the steps of openVideoDetail.
            player.setClickListener(new MyVideoRoundPlayer.VideoClick() {
                @Override
                public void click(View v) {
                    try {
                        Jzvd.goOnPlayOnPause();
                    } catch (Exception e) {
                    }
                    Intent intent = new Intent();
                    intent.putExtra("intent_key", item.getVideoId());
                    intent.putExtra("intent_source", player.getCurrentPositionWhenPlaying());
                    ShortVideoDetailActivity.start(v.getContext(), intent);
                }
            });
        }
    }

    //更新观看数
    public void updateViewCount(int viewCount) {
        // A zero count leaves the current text. The row's visibility is not changed here, so a row
        // hidden at bind stays hidden.
        if (viewCount != 0) {
            viewCountText.setText(viewCount + "观看");
        }
    }
}
