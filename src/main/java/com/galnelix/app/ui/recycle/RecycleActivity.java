/*
 * Runs a step-by-step recycling valuation form. Attribute groups loaded by the requester appear in
 * an expandable list. Choosing an option appends the group that option links to, and choosing a
 * leaf option appends a photo group. Photos picked in a bottom sheet come back as page message 17,
 * and three non-blank paths make the price button clickable and fill the request's images.
 * Submitting sends the request with one valuation entry per answered group and, when a price comes
 * back, opens the publish page with the filled request. When the page is started with an order
 * number, the order detail loads first so its stored names and ids can preselect options.
 */
package com.galnelix.app.ui.recycle;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AttributesItemBean;
import com.galnelix.app.data.bean.AttributesSecondItemBean;
import com.galnelix.app.data.bean.RecycleAttributesBean;
import com.galnelix.app.data.bean.RecycleCategoryItemBean;
import com.galnelix.app.data.bean.RecycleDetailBean;
import com.galnelix.app.data.bean.RecycleValuationBean;
import com.galnelix.app.data.bean.RecyclingValuationRequestBean;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.domain.event.AppEventSubscriber;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.scan.PhotoFragment;

import message.PageMessage;

import album.AlbumModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.AttributesAdapter;

import utils.KeyboardUtils;

public class RecycleActivity extends BaseActivity {
    private ExpandableListView expandableListView;
    private AttributesAdapter adapter;
    private FrameLayout photoContainer;
    /**
     * Created once and reused: showPhotoFragment adds it on first use and only shows it after
     * that.
     */
    private PhotoFragment photoFragment = new PhotoFragment();
    private AlbumModel imageSelector;

    /**
     * Holds one entry per answered group, indexed by group position; each entry's child is the
     * chosen option. The whole list is sent as the request's attrs on submit.
     */
    private List<RecycleValuationBean> valuations = new ArrayList<>();
    private PageMessenger messenger;
    private RecycleRequester requester;
    private RecycleActivityStates states;
    /**
     * Collects the order number, images, attrs and finally the price across the flow, then goes
     * whole to the publish page.
     */
    private RecyclingValuationRequestBean request = new RecyclingValuationRequestBean();
    /**
     * Category type passed to loadAttributes: 1 unless the intent_key extra parses to another int.
     * The order-number path never reads intent_key, so it keeps 1.
     */
    private int recycleType = 1;
    private View loadingView;
    /**
     * Option names to preselect, taken from the order detail's attrs; empty for a new valuation.
     */
    private List<String> selectedNames = new ArrayList<>();
    /**
     * Ids of groups whose options matched selectedNames. Replaced by the detail's attr ids when
     * those exist, and decides the first list of groups in setupList.
     */
    private List<Integer> selectedIds = new ArrayList<>();


    private double price;
    private boolean hasOrderNo;
    private RecycleDetailBean detail;


    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the
     * activity; the album listener's onSuccess posts message 0 here to show the sheet.
     */
    private Handler showPhotoHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showPhotoFragment();
            super.handleMessage(msg);
        }
    };

    /**
     * Groups currently shown, in order; this list is handed to the adapter as its data.
     */
    private List<AttributesItemBean> chosenAttributes = new ArrayList<>();
    /**
     * Position of the last chosen option, or -1 after a deselect, used to unselect the previous
     * option when another one in the same group is picked. Starts at 0.
     */
    private int selectedChildIndex;
    /**
     * Hides the loading view when the delayed message 0 sent by submitValuation fires.
     */
    private Handler hideLoadingHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            loadingView.setVisibility(View.GONE);
            super.handleMessage(msg);
        }
    };
    private TextView estimatedPriceView;
    private String categoryName;
    /**
     * Maps a group id to its group bean. Built in onAttributesLoaded from each option's
     * selectChildId link plus the first id, and used to find the next group to append.
     */
    private Map<Integer, AttributesItemBean> attributeMap = new HashMap<>();
    private TopDialog tipDialog;
    /**
     * Blocks repeated permission and picker requests. Cleared on denial, on picker cancel and when
     * the sheet is shown.
     */
    private boolean permissionRequesting;

    /**
     * Copies the extras of the given intent into a fresh explicit intent. The cast for the slide
     * animation means context must be an Activity, or it throws ClassCastException.
     */
    public static void start(Context context, Intent intent) {
        Intent start = new Intent();
        start.setClass(context, RecycleActivity.class);
        if (intent != null) {
            start.putExtras(intent);
        }
        context.startActivity(start);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide used by start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds states and a SubmitHandler into the layout under these binding ids, so the layout
        // can call submitValuation.
        return new DataBindingConfig(R.layout.activity_recycle, 9, states)
                .addBindingParam(2, new SubmitHandler());
    }

    @Override
    protected void initViewModel() {
        // The messenger is application-scoped and also passed to the adapter; states and requester
        // live only as long as this activity.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(RecycleActivityStates.class);
        requester = getActivityScopeViewModel(RecycleRequester.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending ten-second hide, so after a pause only a valuation result hides the
        // loading view.
        hideLoadingHandler.removeMessages(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        expandableListView = findViewById(R.id.el_data);
        photoContainer = findViewById(R.id.frame_photo);
        imageSelector = AlbumModel.getInstance();
        loadingView = findViewById(R.id.loading);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        estimatedPriceView = findViewById(R.id.tv_estimated_price);
        TextView tvTitle = findViewById(R.id.tv_title);
        // The category name from the launcher is the title; a loaded order detail replaces it.
        categoryName = getIntent().getStringExtra("intent_source");
        tvTitle.setText(categoryName);
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        // Page messages from the shared messenger and the bus events below all end in
        // onPageMessage.
        messenger.output(this, this::onPageMessage);
        // The photo sheet reports on the event bus: its picks are this page's message 17, its cancel message 8.
        getLifecycle().addObserver(new AppEventSubscriber() {
            @Override
            public void handleAppEvent(AppEvent event) {
                if (event instanceof AppEvent.RecyclePhotoAdd) {
                    onPageMessage(new PageMessage(17, TextUtils.join(",", ((AppEvent.RecyclePhotoAdd) event).getPaths())));
                } else if (event instanceof AppEvent.PhotoPanelHide) {
                    onPageMessage(new PageMessage(8));
                }
            }
        });
        // Observers are registered before any load starts, so the first results are delivered
        // here.
        requester.getAttributes().observe(this, this::onAttributesLoaded);
        requester.getValuation().observe(this, this::onValuationResult);
        requester.getOrderDetail().observe(this, result -> {
            onDetailLoaded(tvTitle, result);
        });
        // With an order number, attributes load only after onDetailLoaded succeeds. Without one,
        // they load at once with the type from intent_key. parseInt throws NumberFormatException
        // if that extra is not numeric.
        if (getIntent().getStringExtra("intent_source_1") != null) {
            hasOrderNo = true;
            requester.loadOrderDetail(getIntent().getStringExtra("intent_source_1"));
            request.setOrderNo(getIntent().getStringExtra("intent_source_1"));
        } else {
            if (getIntent().getStringExtra("intent_key") != null) {
                recycleType = Integer.parseInt(getIntent().getStringExtra("intent_key"));
            }
            loadCategory(recycleType);
        }
        // The price button stays unclickable until three photos are picked.
        estimatedPriceView.setClickable(false);
    }

    /**
     * On failure nothing more loads, so the list stays empty. On success the stored attr names
     * become selectedNames before the attributes request, so onAttributesLoaded can mark them.
     */
    private void onDetailLoaded(TextView tvTitle, DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            detail = (RecycleDetailBean) result.getResult();
            categoryName = ((RecycleDetailBean) result.getResult()).getCategoryName();
            tvTitle.setText(categoryName);
            selectedNames = KeyboardUtils.toList(((RecycleDetailBean) result.getResult()).getOrderAttrs(), String.class);
            loadCategory(recycleType);
        }
    }

    private void onValuationResult(DataResult result) {
        // Hidden for both outcomes; a failed result shows nothing further.
        loadingView.setVisibility(View.GONE);
        if (result.getResponseStatus().isSuccess()) {
            // The result is a numeric string, and parseDouble throws if it is not.
            request.setPrice(Double.parseDouble(((String) result.getResult())));
            Intent intent = new Intent();
            intent.putExtra("intent_key", request);
            intent.putExtra("intent_source", categoryName);
            RecyclePublishActivity.start(RecycleActivity.this, intent);
        }
    }

    /**
     * For each option of each group, an option whose name is in selectedNames is marked selected.
     * Its group id is recorded and a valuation entry for that group is appended, so a group with
     * two matching names gets two entries. An option with a nonzero selectChildId, say 7, maps 7
     * to the group with id 7 in the same list.
     */
    private void onAttributesLoaded(DataResult result) {
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        // A null or empty list returns before the adapter is built, so nothing is shown.
        if (((RecycleAttributesBean) result.getResult()).getDataList() == null || ((RecycleAttributesBean) result.getResult()).getDataList().isEmpty()) {
            return;
        }
        int size = ((RecycleAttributesBean) result.getResult()).getDataList().size();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < ((RecycleAttributesBean) result.getResult()).getDataList().get(i).getChild().size(); j++) {
                int id = ((RecycleAttributesBean) result.getResult()).getDataList().get(i).getChild().get(j).getSelectChildId();
                String name = ((RecycleAttributesBean) result.getResult()).getDataList().get(i).getChild().get(j).getName();
                if (selectedNames.contains(name)) {
                    ((RecycleAttributesBean) result.getResult()).getDataList().get(i).getChild().get(j).setSelect(true);
                    selectedIds.add(((RecycleAttributesBean) result.getResult()).getDataList().get(i).getId());
                    RecycleValuationBean valuationBean = new RecycleValuationBean(((RecycleAttributesBean) result.getResult()).getDataList().get(i).getCategoryId(),
                                                                                  ((RecycleAttributesBean) result.getResult()).getDataList().get(i).getId());
                    valuations.add(valuationBean);
                }
                // A selectChildId of 0 marks a leaf option with no follow-up group; the click
                // handler then adds the photo group.
                if (id != 0) {
                    AttributesItemBean item = findAttributeById(id, ((RecycleAttributesBean) result.getResult()).getDataList());
                    if (item != null) {
                        attributeMap.put(id, item);
                    }
                }
            }
        }
        // The first group is always stored under its id, even when the search returns null.
        AttributesItemBean item = findAttributeById(((RecycleAttributesBean) result.getResult()).getFirstId(), ((RecycleAttributesBean) result.getResult()).getDataList());
        attributeMap.put(((RecycleAttributesBean) result.getResult()).getFirstId(), item);
        setupList(((RecycleAttributesBean) result.getResult()).getFirstId());
    }

    private void loadCategory(int type) {
        requester.loadAttributes(type);
    }

    /**
     * Linear search that returns the first group with a matching id, or null.
     */
    private AttributesItemBean findAttributeById(int id, List<AttributesItemBean> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            if (id == dataList.get(i).getId()) {
                return dataList.get(i);
            }
        }
        return null;
    }

    /**
     * Message 8 hides the sheet, 15 starts the permission check and picker, 17 carries
     * comma-joined photo paths, and 22 closes the page; other types are ignored.
     */
    private void onPageMessage(PageMessage event) {
        switch (event.type) {
            case 8:
                hidePhotoFragment();
                break;
            case 15:
                checkPermissionAndPick();
                break;
            case 17:
                String pics = event.getStringData();
                // The paths are stored as the name of the only option in the last group, which is
                // the photo group added by addPhotoItem, so the adapter can show them.
                adapter.getData().get(adapter.getGroupCount() - 1).getChild().get(0).setName(pics);
                adapter.notifyDataSetChanged();
                String[] paths = pics.split(",");
                // Needs exactly three non-blank parts. "a,b,c" passes. "a, ,c" fails on the blank
                // middle, and "a,b," fails because split drops trailing empty strings and returns
                // two parts.
                if (paths.length == 3 && !TextUtils.isEmpty(paths[0].trim()) && !TextUtils.isEmpty(paths[1].trim()) && !TextUtils.isEmpty(paths[2].trim())) {
                    estimatedPriceView.setSelected(true);
                    estimatedPriceView.setClickable(true);
                    List<String> list = new ArrayList<>();
                    list.add(paths[0]);
                    list.add(paths[1]);
                    list.add(paths[2]);
                    request.setImgs(list);
                } else {
                    ToastUtils.showShortToast("请添加至少3张图片");
                }
                // The sheet closes whether or not the photos were accepted.
                hidePhotoFragment();
                break;
            case 22:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * commitAllowingStateLoss lets the hide run even after state is saved without throwing. The
     * container view is left visible.
     */
    private void hidePhotoFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        transaction.hide(photoFragment);
        transaction.commitAllowingStateLoss();
    }

    private void checkPermissionAndPick() {
        if (permissionRequesting) {
            return;
        }
        permissionRequesting = true;
        // From API 33 the image-media permission applies; older versions need external storage
        // read.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES :
                Manifest.permission.READ_EXTERNAL_STORAGE;
        if (!mRxPermissions.isGranted(permission)) {
            mRxPermissions.request(permission).subscribe(this::onPermissionResult);
            // The tip dialog is shown while the system prompt is pending.
            showImgTipDialog();
        } else {
            launchPhotoPicker();
        }
    }

    /**
     * On grant the flag stays set until the picker cancels or the sheet opens.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            launchPhotoPicker();
        } else {
            permissionRequesting = false;
            ToastUtils.showShortToast("请在设置中开启访问文件夹权限");
        }
    }

    private void launchPhotoPicker() {
        // onSuccess goes through showPhotoHandler, so showPhotoFragment runs on that handler's
        // looper rather than inside the album callback.
        imageSelector.select(getBaseContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onSuccess() {
                showPhotoHandler.sendEmptyMessage(0);
            }

            @Override
            public void onCancel() {
                permissionRequesting = false;
            }
        });
    }


    /**
     * Builds a new adapter on each call and fills it with either the preselected groups or just
     * the start group.
     */
    private void setupList(int startId) {
        adapter = new AttributesAdapter(messenger, getBaseContext());
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Tapping a selected option clears it. Its group's text and valuation child are
                // cleared, every later group is unselected, and groups after this one are dropped.
                AttributesSecondItemBean item = adapter.getData().get(groupPosition).getChild().get(childPosition);
                if (item.isSelect()) {
                    selectedChildIndex = -1;
                    adapter.getData().get(groupPosition).setChildContent("");
                    adapter.getData().get(groupPosition).getChild().get(childPosition).setSelect(false);
                    valuations.get(groupPosition).setChild(null);
                    clearSelectionsFrom(groupPosition + 1);
                    if (chosenAttributes.size() > groupPosition + 1) {
                        truncateList((ArrayList) chosenAttributes, groupPosition + 1);
                    }
                } else {
                    // When another option is picked, the previously chosen one in this group is
                    // unselected. This is skipped in the photo group (id 1000) or when the old
                    // index is past this group's size.
                    if (selectedChildIndex != -1 && selectedChildIndex != childPosition &&
                            adapter.getData().get(groupPosition).getId() != 1000 &&
                            selectedChildIndex < adapter.getData().get(groupPosition).getChild().size()) {
                        adapter.getData().get(groupPosition).getChild().get(selectedChildIndex).setSelect(false);
                        if (valuations.size() > groupPosition + 1) {
                            truncateList((ArrayList) valuations, groupPosition);
                        }
                    }
                    // Later groups are dropped because the new choice may link to a different next
                    // group. For example, with groups [A, B] and an option in A linking to C, the
                    // list becomes [A] and then [A, C].
                    if (chosenAttributes.size() > groupPosition + 1) {
                        truncateList((ArrayList) chosenAttributes, groupPosition + 1);
                    }
                    clearSelectionsFrom(groupPosition);
                    adapter.getData().get(groupPosition).setChildContent(item.getName());
                    adapter.getData().get(groupPosition).getChild().get(childPosition).setSelect(true);
                    // A linked option appends its target group with every option reset. A leaf
                    // option appends the photo group unless the last group already is one.
                    if (item.getSelectChildId() != 0) {
                        AttributesItemBean IT = attributeMap.get(item.getSelectChildId());
                        for (int i = 0; i < IT.getChild().size(); i++) {
                            IT.getChild().get(i).setSelect(false);
                        }
                        chosenAttributes.add(IT);
                    } else {
                        if ((chosenAttributes.get(chosenAttributes.size() - 1).getId() != 1000)) {
                            addPhotoItem();
                        }
                    }
                    RecycleValuationBean valuationBean = new RecycleValuationBean(adapter.getData().get(groupPosition).getCategoryId(),
                                                                                  adapter.getData().get(groupPosition).getId());
                    // Cuts the valuations to groupPosition before appending, so the new entry
                    // lands at that index. For example, with three entries and a click in group 1,
                    // the list is cut to one, grows to two, and index 1 gets the option.
                    if (valuations.size() > groupPosition) {
                        truncateList((ArrayList) valuations, groupPosition);
                    }
                    valuations.add(valuationBean);
                    // If fewer than groupPosition entries existed, the new entry sits below
                    // groupPosition. Then no option is stored and selectedChildIndex keeps its old
                    // value.
                    if (valuations.size() > groupPosition) {
                        valuations.get(groupPosition).setChild(new RecycleCategoryItemBean(item.getCategoryId(), item.getId()));
                        selectedChildIndex = childPosition;
                    }
                }
                adapter.notifyDataSetChanged();
                // Collapses the answered group and opens the next one if it exists.
                expandableListView.collapseGroup(groupPosition);
                if (groupPosition + 1 < chosenAttributes.size()) {
                    expandableListView.expandGroup(groupPosition + 1);
                }
                // Returning false leaves the list's default child-click handling in place.
                return false;
            }
        });
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false keeps the default expand and collapse on group taps.
                return false;
            }
        });
        // Attr ids from the order detail replace the ids matched by name.
        if (detail != null && detail.getAttrIds() != null && !detail.getAttrIds().isEmpty()) {
            selectedIds.clear();
            selectedIds.addAll(detail.getAttrIds());
        }
        // One group per preselected id, in order; otherwise only the start group.
        if (!selectedIds.isEmpty()) {
            for (int i = 0; i < selectedIds.size(); i++) {
                chosenAttributes.add(attributeMap.get(selectedIds.get(i)));
            }
        } else {
            chosenAttributes.add(attributeMap.get(startId));
        }
        adapter.setData(chosenAttributes);
        expandableListView.expandGroup(0);
    }

    // Appends the photo group (id 1000) with three empty image slots.
    private void addPhotoItem() {
        AttributesItemBean item = new AttributesItemBean();
        item.setId(1000);
        item.setName("照片");
        List<AttributesSecondItemBean> secondItemBeanList = new ArrayList<>();
        AttributesSecondItemBean secondItemBean = new AttributesSecondItemBean();
        // Three blank segments, which message 17's check rejects until real paths replace them.
        secondItemBean.setName(" , , ");
        secondItemBeanList.add(secondItemBean);
        item.setChild(secondItemBeanList);
        chosenAttributes.add(item);
    }

    /**
     * Unselects every option in groups from startIndex to the end; does nothing when startIndex is
     * not below the group count.
     */
    private void clearSelectionsFrom(int startIndex) {
        if (adapter.getData().size() > startIndex) {
            for (int groupPosition = startIndex; groupPosition < adapter.getData().size(); groupPosition++) {
                for (int i = 0; i < adapter.getData().get(groupPosition).getChild().size(); i++) {
                    adapter.getData().get(groupPosition).getChild().get(i).setSelect(false);
                }
            }
        }
    }

    /**
     * Drops elements from fromIndex to the end. fromIndex equal to the size removes nothing, and a
     * larger one makes subList throw IndexOutOfBoundsException.
     */
    private void truncateList(ArrayList list, int fromIndex) {
        list.removeAll(list.subList(fromIndex, list.size()));
    }

    public static class RecycleActivityStates extends StateHolder {
        /**
         * Bound into the layout through getDataBindingConfig, starting as false.
         */
        public final State<Boolean> enabled = new State<>(false);
    }

    private void showPhotoFragment() {
        // The container is made visible here because hidePhotoFragment never hides it.
        photoContainer.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        Bundle bundle = new Bundle();
        // Arguments and a maximum of three photos are set on every call, before the fragment is
        // added or shown again.
        bundle.putString("intent_type", "recycle");
        bundle.putInt("intent_key", 3);
        photoFragment.setArguments(bundle);
        photoFragment.setMax(3);
        if (photoFragment.isAdded()) {
            fragmentTransaction.show(photoFragment);
        } else {
            fragmentTransaction.add(R.id.frame_photo, photoFragment).show(photoFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
        // Clears the guard so the picker can be opened again.
        permissionRequesting = false;
    }

    /**
     * Bound into the layout so a tap there calls submitValuation.
     */
    public class SubmitHandler {
        public void submitValuation() {
            // A visible loading view means a submit is already in flight, so repeated taps are
            // ignored.
            if (loadingView.getVisibility() == View.VISIBLE) {
                return;
            }
            loadingView.setVisibility(View.VISIBLE);
            // 1000 * 10 ms is ten seconds: if no result arrives by then, the loading view is
            // hidden anyway.
            hideLoadingHandler.sendEmptyMessageDelayed(0, 1000 * 10);
            // Sends the per-group valuation entries as they stand when the tap happens.
            request.setAttrs(valuations);
            requester.submitValuation(request);
        }
    }

    private void showImgTipDialog() {
        // Keeps the shown dialog in tipDialog.
        tipDialog = TopDialog.show(this, R.string.img_title, R.string.img_content, R.drawable.ic_tip_img);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes a visible photo sheet first instead of leaving the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && photoFragment.isVisible()) {
            hidePhotoFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
