/*
 * Shows a user's orders in tabs, one list fragment per tab, in a pager that cannot be swiped, and
 * sends search text to the fragment of the current tab. App-wide page messages drive the rest.
 * Some show or hide a snapping pager of voucher images. Others run an offline-payment flow:
 * spinner, storage permission, photo picker, image upload, then an offline-pay request built from
 * the uploaded URLs, whose result goes back out as message 123. The order number from message 122
 * and the upload mode from message 17 are fields that the later upload callback reads. Payment
 * results returned to this activity become page messages 127, 128 or 129.
 */
package com.galnelix.app.ui.page.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OfflinePayReq;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.order.dialog.PhotoDialog;
import com.galnelix.app.ui.page.product.adapter.OrderImgZoomAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import message.PageMessage;

import album.AlbumModel;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.payment.callback.ResultCallback;
import com.galnelix.app.payment.SdkHelper;

import com.galnelix.app.utils.UploadImageUtils;
import utils.ListJoiner;

public class OrderListActivity extends BaseActivity {

	public PageMessenger messenger;
	/**
	 * Set to 3 only when message 17 starts an upload, and onUploadImagesResult sends the
	 * offline-pay request only when it is 3.
	 */
	public int uploadMode;
	public ImageRequester imageRequester;
	public OrderRequester orderRequester;
	public AlbumModel photoManager;
	public TopDialog topDialog;
	/**
	 * Its length fixes the number of tabs and fragments, and each index is a pager position, which
	 * is the status extra plus one.
	 */
	public final String[] tabTitles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "售后"};
	/**
	 * Created on the activity's main thread, so the photo dialog opens on that thread whichever
	 * thread the album load reports completion from.
	 */
	public Handler photoHandler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			showPhotoDialog();
			super.handleMessage(msg);
		}
	};
	public RecyclerView imageRecycler;
	public List<String> imagePaths = new ArrayList<>();
	public View imageContainer;
	public View closeImageButton;
	public int payType;
	/**
	 * Set with payType by message 122 and read when the upload result arrives, so a later 122
	 * replaces it before an earlier upload finishes.
	 */
	public String orderNo;
	public LoadingPopupView loadingPopup;
	/**
	 * The delayed message queued by showLoading closes the spinner after 3 seconds even if nothing
	 * else dismisses it.
	 */
	public Handler loadingHandler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			dismissLoading();
			super.handleMessage(msg);
		}
	};
	public View backButton;


	/**
	 * The status extra picks the first tab through the plus-one offset in onCreate.
	 */
	public static void start(Context context, int status) {
		Intent intent = new Intent(context, OrderListActivity.class);
		intent.putExtra("status", status);
		context.startActivity(intent);
	}

	@Override
	public DataBindingConfig getDataBindingConfig() {
		return new DataBindingConfig(R.layout.activity_order_list, 9, new StateHolder());
	}

	@Override
	public void initViewModel() {
		// Application scope lets messages sent from anywhere in the app reach this page, and
		// activity scope keeps the requesters across configuration changes.
		messenger = getApplicationScopeViewModel(PageMessenger.class);
		imageRequester = getActivityScopeViewModel(ImageRequester.class);
		orderRequester = getActivityScopeViewModel(OrderRequester.class);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabLayout tabLayout = findViewById(R.id.tab_layout);
		ViewPager2 viewPager = findViewById(R.id.vp_content);
		EditText searchEditText = findViewById(R.id.et_search);
		backButton = findViewById(R.id.v_back);

		imageRecycler = findViewById(R.id.rv_img);
		imageContainer = findViewById(R.id.rel_img);
		closeImageButton = findViewById(R.id.iv_close_img);

		closeImageButton.setOnClickListener((v) -> {
			imageContainer.setVisibility(View.GONE);
		});
		OrderListPage orderListPage = new OrderListPage(this);
		viewPager.setAdapter(orderListPage);
		// With swiping off, the tabs are the only way to change pages.
		viewPager.setUserInputEnabled(false);
		new TabLayoutMediator(tabLayout, viewPager, ((tab, position) -> configureTab(tab, position))).attach();

		backButton.setOnClickListener((v) -> onBackClick(v));

		searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(searchEditText, orderListPage, viewPager, v, actionId, event));

		// A missing extra gives -1 + 1 = 0, the first tab, and status 0 opens tab 1.
		viewPager.setCurrentItem(getIntent().getIntExtra("status", -1) + 1, false);
		photoManager = AlbumModel.getInstance();
		// Registers handleEvent against this activity's lifecycle, so events arrive only while the
		// page is alive.
		messenger.output(this, (event) -> handleEvent(event));
		imageRequester.getUploadImg().observe(this, (result) -> {
			onUploadImagesResult(result);
		});

		orderRequester.getOfflinePayResult().observe(this, (result) -> onOfflineVoucherResult(result));
		// The SDK result is only logged; payment outcomes reach the page through onActivityResult.
		SdkHelper.getInstance(this).setResultCallback(new ResultCallback() {
			@Override
			public void onResult(String payCode, String message) {
				Log.e("TAG", "onResult: ---------->" + payCode + "------->" + message);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request and result codes are not checked, and a missing extra or any value other than
		// success, fail or cancel (case ignored) sends nothing.
		if (data != null) {
			Bundle bundle = data.getExtras();
			String result = bundle != null ? bundle.getString("pay_result") : null;
			if (!TextUtils.isEmpty(result)) {
				if (result.equalsIgnoreCase("success")) {
					//支付成功
					messenger.input(new PageMessage(127));
				} else if (result.equalsIgnoreCase("fail")) {
					//支付失败
					messenger.input(new PageMessage(128));
				} else if (result.equalsIgnoreCase("cancel")) {
					//取消支付
					messenger.input(new PageMessage(129));
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SdkHelper.getInstance(this).release();
		// Drops the pending photo dialog and spinner timeout, which would reach the destroyed page.
		photoHandler.removeCallbacksAndMessages(null);
		loadingHandler.removeCallbacksAndMessages(null);
	}

	public final void requestStoragePermission() {
		String[] permission;
		// Android 13 and later use the media-images permission in place of external-storage
		// reading.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};

		} else {
			permission = new String[]{
							Manifest.permission.READ_EXTERNAL_STORAGE
			};
		}

		if (!mRxPermissions.isGranted(permission[0])) {
			mRxPermissions.request(permission)
							.subscribe(aBoolean -> {
								if (aBoolean) {
									showImages();
								} else {

									ToastUtils.showShortToast("请在设置中开启访问文件夹权限");

								}
							});
			// The explanation dialog appears only while the system request is pending, not when
			// permission was already granted.
			showTopDialog();
		} else {
			showImages();
		}
	}

	public final void showImages() {
		Log.e("TAG", "show imge: ------->Imge");
		// Photos are cached on the shared AlbumModel, so they load only when the cache is
		// missing or empty.
		if (photoManager.photos == null || photoManager.photos.isEmpty()) {
			// onFailure is empty, so a failed load opens no picker dialog.
			photoManager.loadPhotos(getBaseContext(), new AlbumModel.AlbumListener() {
				@Override
				public void onFailure() {}

				@Override
				public void onComplete() {
					Log.e("TAG", "show imge: ------->Back");
					photoHandler.sendEmptyMessage(0);
				}
			});
		} else {
			photoHandler.sendEmptyMessage(0);
		}

	}

	/**
	 * 展示提取权限对话框
	 */
	public final void showTopDialog() {
		topDialog = TopDialog.show(this, R.string.img_title, R.string.img_content, R.drawable.ic_tip_img);
	}

	public final void showLoading() {
		if (loadingPopup == null) {
			loadingPopup = new XPopup.Builder(this).asLoading();
		}
		loadingPopup.show();
		loadingHandler.sendEmptyMessageDelayed(0, 3000);
	}

	public final void dismissLoading() {
		if (loadingPopup != null) {
			loadingPopup.dismiss();
		}
	}

	public final void showPhotoDialog() {
		PhotoDialog.showWithType(this, "order", 3);
	}

	/**
	 * Returns the raw status extra, not the offset tab index, and 0 when the extra is absent.
	 */
	public int getStatus() {
		return getIntent().getIntExtra("status", 0);
	}

	private void configureTab(TabLayout.Tab tab, int position) {
		tab.setText(tabTitles[position]);
	}

	public final void onImagesCleared() {
	}

	private void onBackClick(View v) {
		finish();
	}

	/**
	 * Message types not listed here are ignored.
	 */
	private void handleEvent(PageMessage event) {
		switch (event.type) {
			case 125:
				// show the voucher images
				imageContainer.setVisibility(View.VISIBLE);
				showImageList(event.getStringData());
				break;
			case 112:
				// hide the voucher images
				imageContainer.setVisibility(View.GONE);
				break;
			case 122:
				// pick voucher images for an offline payment
				showLoading();
				// Remembers which payment and order the next picked images belong to.
				payType = event.getIntData();
				orderNo = event.getStringData();
				requestStoragePermission();
				break;
			case 17:
				// upload the picked images
				uploadMode = 3;
				// The message carries comma-separated paths, so "a.jpg,b.jpg" gives two entries,
				// which are joined again before the upload list is built. The spinner closes as
				// soon as the upload starts, not when it ends.
				String[] arr = event.getStringData().split(",");
				imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(ListJoiner.join(arr)), "product", "9");
				dismissLoading();
				break;
			case 8:
				dismissLoading();
				onImagesCleared();
				break;
		}
	}

	public final void showImageList(String url) {
		// One list is reused, so each call replaces the images shown before. For example, "u1,u2"
		// leaves two pages.
		if (!imagePaths.isEmpty()) {
			imagePaths.clear();
		}
		String[] imgPaths = url.split(",");
		for (int i = 0; i < imgPaths.length; i++) {
			imagePaths.add(imgPaths[i]);
		}
		SnapHelper snapHelper = new PagerSnapHelper();
		// attachToRecyclerView throws if the view already has a fling listener, so clearing it
		// lets this method run again for a later set of images.
		imageRecycler.setOnFlingListener(null);
		snapHelper.attachToRecyclerView(imageRecycler);
		BaseDataBindingAdapter<String, ViewDataBinding> adapter = new OrderImgZoomAdapter(this);
		adapter.submitList(imagePaths);
		imageRecycler.setAdapter(adapter);

		imageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					LinearLayoutManager manager = (LinearLayoutManager) imageRecycler.getLayoutManager();

				}
			}
		});
	}

	/**
	 * Static, so the caller passes in everything it needs. Only the search action is consumed
	 * (true), and any other action returns false so the editor handles it normally.
	 */
	public static boolean onSearchAction(EditText searchEditText, OrderListPage orderListPage, ViewPager2 viewPager, TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String content = searchEditText.getText().toString();
			// Goes through getFragment so a restored fragment gets the query rather than a
			// prebuilt one that is not on screen.
			orderListPage.getFragment(viewPager.getCurrentItem()).searchOrders(content);
			return true;
		}
		return false;
	}

	private void onUploadImagesResult(DataResult<List<UploadImgBean>> result) {
		if (result.getResponseStatus().isSuccess()) {
			// Joins URLs with commas and no trailing comma, so uploads a, b and c give "a,b,c".
			StringBuffer imgPath = new StringBuffer();
			for (int i = 0; i < result.getResult().size(); i++) {
				if (i == result.getResult().size() - 1) {
					imgPath.append(result.getResult().get(i).getUrl());
				} else {
					imgPath.append(result.getResult().get(i).getUrl());
					imgPath.append(",");
				}
			}

			if (uploadMode == 3) {
				orderRequester.offlinePay(new OfflinePayReq(orderNo, imgPath.toString()));
			}

		} else {
			// On failure no pay request is sent and the server message is shown.
			ToastUtils.showShortToast(result.getResponseStatus().getMessage());
		}
	}

	private void onOfflineVoucherResult(DataResult<?> result) {
		// Message 123 goes out on both success and failure, before the toast.
		messenger.input(new PageMessage(123));
		if (result.getResponseStatus().isSuccess()) {
			ToastUtils.showShortToast("上传线下支付凭证成功");
		} else {
			ToastUtils.showShortToast(result.getResponseStatus().getMessage());
		}
	}

	/**
	 * One fragment per tab is built up front, and createFragment hands back those same instances.
	 * After the activity is recreated the pager restores its own fragments instead, so getFragment
	 * looks for the restored one first to reach the page that is actually shown.
	 */
	public class OrderListPage extends FragmentStateAdapter {
		/**
		 * One fragment per tab, built in the constructor and indexed by position.
		 */
		public final List<OrderListFragment> fragments = new ArrayList<>();

		public OrderListPage(@NonNull FragmentActivity fragmentActivity) {
			super(fragmentActivity);
			for (int i = 0; i < tabTitles.length; i++) {
				fragments.add(OrderListFragment.newInstance(i));
			}
		}

		public OrderListFragment getFragment(int i) {
			// The pager tags each fragment it adds with "f" and the item id.
			Fragment shown = getSupportFragmentManager().findFragmentByTag("f" + getItemId(i));
			return shown instanceof OrderListFragment ? (OrderListFragment) shown : fragments.get(i);
		}

		@NonNull
		@Override
		public Fragment createFragment(int position) {
			// Returns the same instance each time rather than a new fragment.
			return fragments.get(position);
		}

		@Override
		public int getItemCount() {
			return tabTitles.length;
		}
	}
}
