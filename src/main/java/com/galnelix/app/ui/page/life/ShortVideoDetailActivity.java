/*
 * Shows one short video by id: it loads the item, fills the overlay, plays the clip, and keeps
 * like, collect, follow and view counts in step with request results. Each button calls a method
 * on LifeRequester, and only the matching LiveData observer registered in onCreate changes the
 * item and the views, so the UI follows the server result rather than the tap. A lazily created
 * comment dialog pages top-level replies and nested replies through two reusable request objects.
 * The action context for a reply (parent position, delete and like targets) is stored in fields
 * and read back when the result arrives. Two Handlers resume or seek playback after onResume.
 */
package com.galnelix.app.ui.page.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ReplayFirstListBean;
import com.galnelix.app.data.bean.ReplaySecondListBean;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.data.bean.VideoProductListBean;
import com.galnelix.app.data.bean.VideoReplayListRequest;
import com.galnelix.app.data.bean.VideoReplayRequest;
import com.galnelix.app.data.bean.VideoUpvoteRequest;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LifeRequester;
import com.galnelix.app.ui.page.life.comment.LifeCommentDialog;
import com.galnelix.app.ui.page.life.comment.SecondNode;
import com.galnelix.app.ui.page.life.dialog.LifeInfoDialog;
import com.galnelix.app.ui.page.life.dialog.LifeProductDialog;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.MyVideoPlayer;
import com.galnelix.app.widget.price.AppCompatPriceView;

import message.PageMessage;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

/**
 * All counters and flags shown on screen are read from shortVideoItem, so the observers update
 * that bean first and then copy its value into the matching TextView or icon.
 */
public class ShortVideoDetailActivity extends BaseActivity {

	public VideoDetailStates viewState;
	public LifeRequester lifeRequester;
	public ImageView coverImage;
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
	public View anchorIconView;
	public AppCompatPriceView priceView;
	public AppCompatPriceView discountPriceView;
	public TextView productNameText;
	public ImageView likeIcon;
	public ImageView collectIcon;
	public TextView hotCountText;
	public LinearLayout hotLayout;
	public ImageView hotIcon;
	public MyVideoPlayer videoPlayer;
	/**
	 * Read from the "intent_key" extra, defaulting to 0, and used only for the first item load;
	 * later requests use shortVideoItem.getVideoId().
	 */
	public int videoId;
	public PageMessenger pageMessenger;
	/**
	 * Null until the first successful item load, so every click handler and most observers assume
	 * bindVideoData has already run.
	 */
	public ShortVideoItemBean shortVideoItem;
	/**
	 * One-based page index for top-level replies; it is reset to 1 whenever the list is reloaded
	 * and raised only by getNextPage.
	 */
	public int pageNum = 1;
	public int pageSize = 10;
	public VideoReplayListRequest firstPageRequest;
	/**
	 * Set once a page returns fewer than pageSize items, for example 7 of 10, after which
	 * getNextPage sends no more requests.
	 */
	public boolean hasReachedEnd;
	public VideoReplayListRequest secondPageRequest;
	public int secondPage = 1;
	/**
	 * Reply id whose nested replies are being paged; it is copied into secondPageRequest by
	 * getSecondList.
	 */
	public int replyId;
	/**
	 * Row index that nested results and new replies attach to; -1 tells the comment-tree observer
	 * to add a top-level reply.
	 */
	public int parentPosition;
	/**
	 * Set when a product page is opened from a page event so that onPause does not pause the
	 * video; onResume clears it.
	 */
	public boolean productOpened;
	public LifeCommentDialog commentDialog;
	/**
	 * likeType, likePosition and likeAction hold the row a like request was sent for, because the
	 * result observer gets only a success flag.
	 */
	public int likeType;
	public int likePosition;
	public String likeAction;
	/**
	 * The four del fields hold the row a delete was requested for, read back by the
	 * getUpvoteResult observer.
	 */
	public int delType;
	public int delPosition;
	public int delParentPosition;
	public int delId;
	/**
	 * Start offset from the "intent_source" extra; -100 is the value meaning no extra was given,
	 * and the seek handler skips the seek for it.
	 */
	public long seekPosition;
	// Waits until the player is ready, then resumes a paused video or starts it
	public Handler resumeHandler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			// Until the player has a media interface nothing can be resumed, so the same message
			// is posted again every 10 ms.
			if (videoPlayer.mediaInterface == null) {
				resumeHandler.sendEmptyMessageDelayed(0, 10);
			} else if (videoPlayer.state == 6) {
				// State 6 resumes in place. State 5 is already playing and is left as it is. Any
				// other state falls through to a delayed seek and start.
				Jzvd.goOnPlayOnResume();
			} else if (videoPlayer.state != 5) {
				// The 300 ms delay gives the player time before seekHandler seeks and starts it.
				seekHandler.sendEmptyMessageDelayed(0, 300);
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * touchStartX is set on ACTION_DOWN and is the origin for both the live preview on move and
	 * the final seek on release.
	 */
	public float touchStartX;
	public float touchEndX;
	public int screenWidth;
	public Handler seekHandler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			// Without an extra the value stays -100 and the clip starts from the player's own
			// position.
			if (seekPosition != -100) {
				videoPlayer.seekToValue(seekPosition);
			}
			// This runs whether or not a seek happened, so every resume that is not in state 5 or
			// 6 calls startVideo again.
			videoPlayer.startVideo();
			super.handleMessage(msg);
		}
	};
	/**
	 * Kept so that follow results can refresh the button of an open info dialog; it is replaced
	 * each time the title or name is tapped.
	 */
	public LifeInfoDialog infoDialog;

	@Override
	public DataBindingConfig getDataBindingConfig() {
		return new DataBindingConfig(R.layout.activity_short_video_detail_new,
				9, viewState)
				.addBindingParam(2, new ClickProxy());
	}

	@Override
	public void initViewModel() {
		// The requester is activity-scoped, so its LiveData lives as long as this screen, while
		// the messenger is application-scoped and carries events between pages.
		lifeRequester = getActivityScopeViewModel(LifeRequester.class);
		pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Makes the status bar transparent with dark icons and lets the video draw under it.
		ImmersionBar.with(this).keyboardEnable(false).statusBarColor(R.color.color_tans)
		        .transparentStatusBar()
				.statusBarDarkFont(true).fitsSystemWindows(false).init();
		seekPosition = getIntent().getLongExtra("intent_source", -100);
		videoPlayer = findViewById(R.id.player);
		// The cover ImageView lives inside the player's own layout, so it is looked up on
		// videoPlayer rather than on the activity.
		coverImage = videoPlayer.findViewById(R.id.thumb);
		productImage = findViewById(R.id.iv_product);
		anchorAvatar = findViewById(R.id.iv_anchor);
		anchorNameText = findViewById(R.id.tv_title);
		titleText = findViewById(R.id.tv_info);
		followIcon = findViewById(R.id.iv_focus);
		likeLayout = findViewById(R.id.lin_like);
		collectLayout = findViewById(R.id.lin_collect);
		commentLayout = findViewById(R.id.lin_comment);
		shareLayout = findViewById(R.id.lin_share);
		likeCountText = findViewById(R.id.tv_like);
		collectCountText = findViewById(R.id.tv_collect);
		commentCountText = findViewById(R.id.tv_comment);
		shareCountText = findViewById(R.id.tv_share);
		productLayout = findViewById(R.id.lin_product);
		anchorIconView = findViewById(R.id.rel_icon);
		priceView = findViewById(R.id.price);
		discountPriceView = findViewById(R.id.discount_price);
		productNameText = findViewById(R.id.tv_product_name);
		likeIcon = findViewById(R.id.iv_like);
		collectIcon = findViewById(R.id.iv_collect);
		hotCountText = findViewById(R.id.tv_hot);
		hotLayout = findViewById(R.id.lin_hot);
		hotIcon = findViewById(R.id.iv_hot);
		hotLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Both requests start with a video id of 0; the real id is set when the comment dialog is
		// opened or a nested list is requested.
		firstPageRequest = new VideoReplayListRequest(0, pageNum, pageSize);
		secondPageRequest = new VideoReplayListRequest(0, 0, secondPage, pageSize);
		videoId = getIntent().getIntExtra("intent_key", 0);
		// Each successful item load replaces shortVideoItem and rebinds the whole overlay; a
		// failure only shows a toast and keeps the old state.
		lifeRequester.getShortVideoItem().observe(this, new Observer<DataResult<ShortVideoItemBean>>() {
			@Override
			public void onChanged(DataResult<ShortVideoItemBean> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				shortVideoItem = result.getResult();
				bindVideoData();
			}
		});
		// The load starts after the observer is registered, so its first result is delivered here.
		lifeRequester.loadShortVideoItem(videoId);
		// On success this clears the collect flag and lowers the count by one, but never below
		// zero: with a count of 0 the flag and icon change while the count and its text stay as
		// they are.
		lifeRequester.getShareResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					shortVideoItem.setCollectFlag(false);
					ToastUtils.showShortToast("取消收藏成功");
					int collectCount = shortVideoItem.getCollectCount();
					if (collectCount > 0) {
						shortVideoItem.setCollectCount(collectCount - 1);
					}
					collectIcon.setImageResource(R.mipmap.ic_life_collect_u);
					if (collectCount > 0) {
						collectCountText.setText(KeyboardUtils.formatCount(collectCount - 1));
					}
				}
			}
		});
		// On success this clears the like flag, lowers the like count by one when it is above
		// zero, and switches to the unliked icon.
		lifeRequester.getCollectResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					shortVideoItem.setUpvoteFlag(false);
					int upvoteCount = shortVideoItem.getUpvoteCount();
					if (upvoteCount > 0) {
						shortVideoItem.setUpvoteCount(upvoteCount - 1);
					}
					ToastUtils.showShortToast("取消点赞成功");
					likeIcon.setImageResource(R.mipmap.ic_life_like_u);
					if (upvoteCount > 0) {
						likeCountText.setText(KeyboardUtils.formatCount(upvoteCount - 1));
					}
				}
			}
		});
		// The product list of the current video is shown in a dialog as soon as it arrives.
		lifeRequester.getProductList().observe(this, new Observer<DataResult<VideoProductListBean>>() {
			@Override
			public void onChanged(DataResult<VideoProductListBean> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					LifeProductDialog.show(ShortVideoDetailActivity.this, result.getResult().getList(),
							6);
				}
			}
		});
		// Follow state is flipped from the current flag, not from the response, and the follow
		// icon is shown only while not following; an open info dialog is refreshed with the new
		// state.
		lifeRequester.getFavoriteResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					if (shortVideoItem.isFollowFlag()) {
						shortVideoItem.setFollowFlag(false);
						ToastUtils.showShortToast("取消关注成功");
						followIcon.setVisibility(View.VISIBLE);
					} else {
						shortVideoItem.setFollowFlag(true);
						ToastUtils.showShortToast("关注成功");
						followIcon.setVisibility(View.GONE);
					}
					if (infoDialog != null) {
						infoDialog.setButton(shortVideoItem);
					}
				} else {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
				}
			}
		});
		// Handles this result exactly like the favorite observer: it flips the follow flag and the
		// icon and refreshes the info dialog.
		lifeRequester.getSendCommentResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (shortVideoItem.isFollowFlag()) {
					shortVideoItem.setFollowFlag(false);
					ToastUtils.showShortToast("取消关注成功");
					followIcon.setVisibility(View.VISIBLE);
				} else {
					shortVideoItem.setFollowFlag(true);
					ToastUtils.showShortToast("关注成功");
					followIcon.setVisibility(View.GONE);
				}
				if (infoDialog != null) {
					infoDialog.setButton(shortVideoItem);
				}
			}
		});
		// On success this sets the like flag and raises the count by one, for example 12 becomes
		// 13, and writes the formatted value.
		lifeRequester.getReportResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast("点赞成功");
					shortVideoItem.setUpvoteFlag(true);
					likeIcon.setImageResource(R.mipmap.ic_life_like_s);
					int upvoteCount = shortVideoItem.getUpvoteCount();
					shortVideoItem.setUpvoteCount(upvoteCount + 1);
					likeCountText.setText(KeyboardUtils.formatCount(upvoteCount + 1));
				}
			}
		});
		// On success this sets the collect flag and raises the collect count by one.
		lifeRequester.getCancelResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast("收藏成功");
					shortVideoItem.setCollectFlag(true);
					collectIcon.setImageResource(R.mipmap.ic_life_collect_s);
					int collectCount = shortVideoItem.getCollectCount();
					shortVideoItem.setCollectCount(collectCount + 1);
					collectCountText.setText(KeyboardUtils.formatCount(collectCount + 1));
				}
			}
		});
		lifeRequester.getFollowResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				checkResponse(result);
			}
		});
		// Nested replies go under the row saved in parentPosition by getSecondList; this assumes
		// the comment dialog has already been created.
		lifeRequester.getReplySecondList().observe(this, new Observer<DataResult<ReplaySecondListBean>>() {
			@Override
			public void onChanged(DataResult<ReplaySecondListBean> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					commentDialog.setSecondList(parentPosition, result.getResult().getList());
				}
			}
		});
		// Pages that arrive while the dialog is missing or hidden are dropped. A page of fewer
		// than pageSize items marks the end; page 1 replaces the list and its total, and later
		// pages are appended.
		lifeRequester.getReplayFirstList().observe(this, new Observer<DataResult<ReplayFirstListBean>>() {
			@Override
			public void onChanged(DataResult<ReplayFirstListBean> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (commentDialog == null || !commentDialog.isShow()) {
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					if (result.getResult().getList().size() < pageSize) {
						hasReachedEnd = true;
						commentDialog.setLoadMoreEnd();
					}
					if (pageNum == 1) {
						commentDialog.setList(result.getResult().getList(), shortVideoItem.getReplyCount());
					} else {
						commentDialog.setNextList(result.getResult().getList());
					}
				}
			}
		});
		// The new reply's total updates the header count; parentPosition -1 adds it as a top-level
		// comment, any other value nests it under that row.
		lifeRequester.getCommentTree().observe(this, new Observer<DataResult<SecondNode>>() {
			@Override
			public void onChanged(DataResult<SecondNode> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (commentDialog == null || !commentDialog.isShow()) {
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					commentDialog.setCommentCount(result.getResult().getTotal());
					if (parentPosition == -1) {
						commentDialog.setCommentOne(result.getResult().getId(),
								result.getResult().getUid(),
								result.getResult().getNickname(),
								result.getResult().getAvatar(),
								result.getResult().getContent(),
								"");
					} else {
						commentDialog.setCommentTwo(result.getResult().getId(),
								result.getResult().getUid(),
								result.getResult().getNickname(),
								result.getResult().getAvatar(),
								result.getResult().getContent(),
								"",
								result.getResult().getBeReplyId(),
								result.getResult().getBeReplyNickName(),
								result.getResult().getBeReplyAvatar(),
								parentPosition);
					}
				}
			}
		});
		// The delete is applied to the row stored by delComment when the request was sent.
		lifeRequester.getUpvoteResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					commentDialog.setDelete(delType, delPosition, delParentPosition, delId);
				}
			}
		});
		// The like is applied to the row stored by giveLikes, with 0 always passed as the second
		// argument.
		lifeRequester.getUnfollowResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (!result.getResponseStatus().isSuccess()) {
					ToastUtils.showShortToast(result.getResponseStatus().getMessage());
					return;
				}
				if (result.getResponseStatus().isSuccess()) {
					commentDialog.setLike(likeType, 0, likePosition, likeAction);
				}
			}
		});
		// Events from other pages: 48 follows the anchor, 57 opens a product while keeping
		// playback running, and 75 sets the follow flag from the event's second int.
		pageMessenger.output(this, new Observer<PageMessage>() {
			@Override
			public void onChanged(PageMessage event) {
				switch (event.type) {
					case 48 :
						lifeRequester.favorite("" + shortVideoItem.getAnchorId());
						break;
					case 57 :
						productOpened = true;
						ProductDetailsActivity.launch(ShortVideoDetailActivity.this, event.getSecondInt(),
								null);
						break;
					case 75 :
						int status = event.getSecondInt();
						// Only 0 and 1 change the flag; any other status leaves it as it was, and
						// the icon is then redrawn from the flag.
						if (status == 0) {
							shortVideoItem.setFollowFlag(false);
						} else if (status == 1) {
							shortVideoItem.setFollowFlag(true);
						}
						if (shortVideoItem.isFollowFlag()) {
							followIcon.setVisibility(View.GONE);
						} else {
							followIcon.setVisibility(View.VISIBLE);
						}
						break;
					default :
						break;
				}
			}
		});
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Screen width in pixels is the base for turning a drag distance into a percent.
		screenWidth = size.x;
		// Horizontal drags on the bottom bar seek by percent of the screen width
		findViewById(R.id.bottom_seek).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A drag from x=100 to x=640 on a 1080 px screen gives 100*540/1080 = 50; dragging
				// left gives a negative percent, and the cast cuts 0.46 to 0.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN :
						touchStartX = event.getX();
						break;
					case MotionEvent.ACTION_UP :
						touchEndX = event.getX();
						if (videoPlayer != null) {
							videoPlayer.seekTo((int) (100 * (touchEndX - touchStartX) / screenWidth));
						}
						break;
					case MotionEvent.ACTION_MOVE :
						if (videoPlayer != null) {
							// While the finger moves, changeProgress receives the same percent as
							// a live preview; the seek itself happens only on ACTION_UP.
							videoPlayer.changeProgress((int) (100 * (event.getX() - touchStartX) / screenWidth));
						}
						break;
					default :
						break;
				}
				// Returning true on every action, ACTION_DOWN included, keeps the move and up
				// events of the gesture coming to this listener.
				return true;
			}
		});
	}

	/**
	 * Reads the success flag and discards it, so results from getFollowResult change nothing on
	 * screen.
	 */
	public static void checkResponse(DataResult<String> result) {
		result.getResponseStatus().isSuccess();
	}

	/**
	 * Copies every extra from data into a new intent; context must be an Activity because of the
	 * cast used for the slide transition.
	 */
	public static void start(Context context, Intent data) {
		Intent intent = new Intent();
		intent.setClass(context, ShortVideoDetailActivity.class);
		if (data != null) {
			intent.putExtras(data);
		}
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * Called after each successful item load: fills every view from shortVideoItem, attaches the
	 * click handlers, sets up the player and records a view.
	 */
	public final void bindVideoData() {
		ImageLoader2.loadImage(coverImage,
				shortVideoItem.getCover());
		ImageLoader2.loadRoundImage(anchorAvatar, shortVideoItem.getAvatar());
		ImageLoader2.loadRoundImage(productImage, shortVideoItem.getProductUrl());
		anchorNameText.setText("@" + shortVideoItem.getAnchorName());
		titleText.setText(shortVideoItem.getTitle());
		likeCountText.setText(KeyboardUtils.formatCount(shortVideoItem.getUpvoteCount()));
		commentCountText.setText(KeyboardUtils.formatCount(shortVideoItem.getReplyCount()));
		collectCountText.setText(KeyboardUtils.formatCount(shortVideoItem.getCollectCount()));
		shareCountText.setText(KeyboardUtils.formatCount(shortVideoItem.getShareCount()));
		hotCountText.setText(KeyboardUtils.formatCount(shortVideoItem.getViewNum()));
		if (shortVideoItem.isUpvoteFlag()) {
			likeIcon.setImageResource(R.mipmap.ic_life_like_s);
		} else {
			likeIcon.setImageResource(R.mipmap.ic_life_like_u);
		}
		if (shortVideoItem.isCollectFlag()) {
			collectIcon.setImageResource(R.mipmap.ic_life_collect_s);
		} else {
			collectIcon.setImageResource(R.mipmap.ic_life_collect_u);
		}
		// A null price leaves the view showing whatever it had before.
		if (shortVideoItem.getProductPrice() != null) {
			priceView.setPrice(shortVideoItem.getProductPrice().doubleValue());
		}
		if (shortVideoItem.getProductSalePrice() != null) {
			discountPriceView.setPrice(shortVideoItem.getProductSalePrice().doubleValue());
		}
		productNameText.setText(shortVideoItem.getProductName());
		// The product bar is hidden when there is no product name; nothing here shows it again.
		if (TextUtils.isEmpty(shortVideoItem.getProductName())) {
			productLayout.setVisibility(View.GONE);
		}
		if (shortVideoItem.isFollowFlag()) {
			followIcon.setVisibility(View.GONE);
		} else {
			followIcon.setVisibility(View.VISIBLE);
		}
		// Only logged-in users can like. An already liked video calls collect, otherwise
		// reportVideo; the icon and count change only in the getCollectResult and getReportResult
		// observers.
		likeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Configs.isLogin.get()) {
					if (shortVideoItem.isUpvoteFlag()) {
						lifeRequester.collect("" + shortVideoItem.getVideoId());
					} else {
						lifeRequester.reportVideo("" + shortVideoItem.getVideoId());
					}
				} else {
					ToastUtils.showShortToast("请登录");
				}
			}
		});
		shareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		commentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is created once and reused. On later taps the first page is reloaded
				// only when the list is empty or the request still holds another video's id.
				if (commentDialog == null) {
					commentDialog = LifeCommentDialog.create(ShortVideoDetailActivity.this, commentListener);
					commentDialog.setCommentCount(shortVideoItem.getReplyCount());
					pageNum = 1;
					hasReachedEnd = false;
					firstPageRequest.setPage(pageNum);
					firstPageRequest.setVideoId(shortVideoItem.getVideoId());
					requestFirstPage();
				} else {
					if (commentDialog.getData().isEmpty()
							|| shortVideoItem.getVideoId() != firstPageRequest.getVideoId()) {
						pageNum = 1;
						hasReachedEnd = false;
						commentDialog.getData().clear();
						firstPageRequest.setPage(pageNum);
						firstPageRequest.setVideoId(shortVideoItem.getVideoId());
						requestFirstPage();
					}
					commentDialog.setCommentCount(shortVideoItem.getReplyCount());
					commentDialog.show();
				}
			}
		});
		// Only logged-in users can collect. A collected video calls share, otherwise cancelLike;
		// the collect icon and count change only in the getShareResult and getCancelResult
		// observers.
		collectLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Configs.isLogin.get()) {
					if (shortVideoItem.isCollectFlag()) {
						lifeRequester.share("" + shortVideoItem.getVideoId());
					} else {
						lifeRequester.cancelLike("" + shortVideoItem.getVideoId());
					}
				} else {
					ToastUtils.showShortToast("请登录");
				}
			}
		});
		productLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Always asks for the first page of 10 products; the list appears through the
				// getProductList observer.
				lifeRequester.loadProductList(shortVideoItem.getVideoId(), 1, 10);
			}
		});
		titleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog action follows or unfollows depending on the current flag; the state
				// flips only when getSendCommentResult or getFavoriteResult reports success.
				infoDialog = LifeInfoDialog.showWithListener(ShortVideoDetailActivity.this,
						shortVideoItem, 0, new LifeInfoDialog.OnActionListener() {
							@Override
							public void onAction(int type) {
								if (shortVideoItem.isFollowFlag()) {
									lifeRequester.sendComment("" + shortVideoItem.getAnchorId());
								} else {
									lifeRequester.favorite("" + shortVideoItem.getAnchorId());
								}
							}
						});
			}
		});
		anchorNameText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does the same as tapping the title: it opens the info dialog with the same
				// follow action.
				infoDialog = LifeInfoDialog.showWithListener(ShortVideoDetailActivity.this,
						shortVideoItem, 0, new LifeInfoDialog.OnActionListener() {
							@Override
							public void onAction(int type) {
								if (shortVideoItem.isFollowFlag()) {
									lifeRequester.sendComment("" + shortVideoItem.getAnchorId());
								} else {
									lifeRequester.favorite("" + shortVideoItem.getAnchorId());
								}
							}
						});
			}
		});
		anchorIconView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The anchor page receives the anchor id under the same "intent_key" extra that
				// this page reads.
				Intent intent = new Intent();
				intent.putExtra("intent_key", shortVideoItem.getAnchorId());
				AnchorActivity.start(ShortVideoDetailActivity.this, intent);
			}
		});
		followIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Routes through favorite, whose observer flips the follow state.
				lifeRequester.favorite("" + shortVideoItem.getAnchorId());
			}
		});
		String videoMp4Source = shortVideoItem.getVideoMp4Source();
		videoPlayer.setUp(videoMp4Source, "");
		videoPlayer.setDoubleClick(new MyVideoPlayer.DoubleClick() {
			@Override
			public void click() {
				// A double tap on the video runs the same two branches as the like button.
				if (shortVideoItem.isUpvoteFlag()) {
					lifeRequester.collect("" + shortVideoItem.getVideoId());
				} else {
					lifeRequester.reportVideo("" + shortVideoItem.getVideoId());
				}
			}
		});
		// Every successful view action adds one to the view count and switches the hot icon.
		lifeRequester.getVideoActionResult().observe(this, new Observer<DataResult<String>>() {
			@Override
			public void onChanged(DataResult<String> result) {
				if (result.getResponseStatus().isSuccess()) {
					hotIcon.setImageResource(R.mipmap.ic_hot_add);
					shortVideoItem.setViewNum(shortVideoItem.getViewNum() + 1);
					hotCountText.setText(KeyboardUtils.formatCount(shortVideoItem.getViewNum()));
				}
			}
		});
		// A view is recorded once per bind, followed by playback that starts after preloading.
		lifeRequester.loadVideoAction(shortVideoItem.getVideoId());
		videoPlayer.setREPORT_TIME(50);
		videoPlayer.startVideoAfterPreloading();
	}

	public static class VideoDetailStates extends StateHolder {

		/**
		 * Starts at -1.
		 */
		public final State<Integer> lastPosition = new State<>(-1);
	}

	public class ClickProxy {
	}

	/**
	 * Callbacks from the comment dialog. Each one stores the row context in fields before sending
	 * the request, because the result observers get no row data back.
	 */
	public LifeCommentDialog.OnListListener commentListener = new LifeCommentDialog.OnListListener() {
		@Override
		public void comment(String comment, int replyId, String beReplyId, String beReplyNickName,
							String beReplyAvatar, int pos) {
			parentPosition = pos;
			// An empty beReplyId posts a top-level reply with both ids 0; otherwise beReplyId must
			// parse as an int, or parseInt throws NumberFormatException.
			VideoReplayRequest data = TextUtils.isEmpty(beReplyId)
					? new VideoReplayRequest(0, 0, shortVideoItem.getVideoId(), comment)
					: new VideoReplayRequest(replyId, Integer.parseInt(beReplyId), shortVideoItem.getVideoId(),
					comment);
			lifeRequester.loadCommentTree(data);
		}

		@Override
		public void delComment(int parentPosition, int position, int itemPosition, int replyId) {
			// The arguments are stored in the order that setDelete reads them back in the
			// getUpvoteResult observer.
			delType = parentPosition;
			delPosition = position;
			delParentPosition = itemPosition;
			delId = replyId;
			lifeRequester.upvote(new VideoUpvoteRequest(replyId, shortVideoItem.getVideoId()));
		}

		@Override
		public void getNextPage() {
			// Once the end is reached, further scroll requests are ignored until retryFirstPage or
			// a reload clears the flag.
			if (hasReachedEnd) {
				return;
			}
			pageNum++;
			firstPageRequest.setPage(pageNum);
			requestFirstPage();
		}

		@Override
		public void getSecondList(int replayId, int page, int pos) {
			// A new request object is built each time, so the nested page, reply id and video id
			// all come from this call.
			secondPage = page;
			replyId = replayId;
			parentPosition = pos;
			secondPageRequest = new VideoReplayListRequest(shortVideoItem.getVideoId(), replyId, secondPage,
					pageSize);
			requestSecondPage();
		}

		@Override
		public void giveLikes(int type, int parentPosition, int position, int id, String action) {
			likeType = type;
			likePosition = position;
			likeAction = action;
			VideoUpvoteRequest data = new VideoUpvoteRequest(id, shortVideoItem.getVideoId());
			lifeRequester.unfollow(data);
		}

		@Override
		public void retryFirstPage() {
			// Resets paging so the next result is treated as page 1 and replaces the list.
			hasReachedEnd = false;
			pageNum = 1;
			firstPageRequest.setPage(pageNum);
			requestFirstPage();
		}
	};

	/**
	 * Sends firstPageRequest as it is; callers set its page and video id beforehand.
	 */
	public final void requestFirstPage() {
		lifeRequester.loadReplyFirstList(firstPageRequest);
	}

	public final void requestSecondPage() {
		lifeRequester.loadReplySecondList(secondPageRequest);
	}

	@Override
	public void finish() {
		super.finish();
		// Publishes the current playback position as event 114 so another page can pick it up,
		// then plays the reverse slide animation.
		pageMessenger.input(new PageMessage(114, videoPlayer.getCurrentPositionWhenPlaying()));
		((Activity) ShortVideoDetailActivity.this).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onPause() {
		// Only state 5 is paused here. While a product page opened from event 57 is shown, the
		// pause leaves the player as it is. onResume clears productOpened again.
		if (!productOpened && videoPlayer.state == 5) {
			Jzvd.goOnPlayOnPause();
		}
		// Pending resume or seek messages are dropped, so a paused screen does not start the video
		// on its own.
		resumeHandler.removeMessages(0);
		seekHandler.removeMessages(0);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		productOpened = false;
		// Clearing productOpened here means only the one pause that follows opening a product is
		// skipped; the handler then polls and resumes.
		resumeHandler.sendEmptyMessage(0);
	}
}
