/*
 * Lets the user submit or update a recycle valuation passed in the launching intent, after
 * choosing a pickup address. onCreate reads the valuation, subscribes to address, publish,
 * image-upload and support-token results, and asks for the default address. The publish button
 * stays unclickable until an address is loaded or saved. Publishing is a chain: onPublishClick
 * shows a loading popup, starts a 20 s timeout and uploads images; onImagesUploaded turns the
 * paths into URLs and submits the valuation; onPublishResult closes the popup and, on success,
 * posts message 22 and finishes. Address edits arrive as messenger events 19 to 21, and address,
 * valuation and loadingPopup are the state these handlers share.
 */
package com.galnelix.app.ui.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.data.bean.RecyclingValuationRequestBean;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity;
import com.galnelix.app.ui.recycle.dialog.RecycleAddressAddDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import message.PageMessage;
import com.galnelix.app.utils.LoginUtils;
import utils.ListJoiner;

public class RecyclePublishActivity extends BaseActivity {
    public RecycleActivityStates states;
    public RecycleRequester requester;
    public PageMessenger messenger;
    public RecycleAddressAddDialog addressDialog;
    public RecycleAddressBean address;
    public TextView nameView;
    public TextView addressView, titleView;
    public TextView publishButton;
    public RecyclingValuationRequestBean valuation;
    public ImageRequester imageRequester;
    public AppCompatTextView priceView;
    public UserRequester userRequester;
    public BasePopupView loadingPopup;
    // Dismisses the loading popup once the publish timeout message arrives
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Event 19 opens AddressActivity with the current address, which may be null. Event 20 fills
     * an open add-address dialog. Event 21 copies the submitted fields into address, creating it
     * if needed, then saves it; the id is set later by onAddressSaved.
     */
    private void handleEvent(PageMessage event) {
        switch (event.eventType) {
            case 19:
                Intent intent = new Intent();
                intent.putExtra("intent_key", address);
                AddressActivity.start(RecyclePublishActivity.this, intent);
                break;
            case 20:
                if (addressDialog != null) {
                    addressDialog.fillAddress(event.getAddressBean());
                }
                break;
            case 21:
                if (address == null) {
                    address = new RecycleAddressBean();
                }
                address.setPhone(event.getAddressBean().getPhone());
                address.setRealName(event.getAddressBean().getRealName());
                address.setAddrDetail(event.getAddressBean().getAddrDetail());
                address.setLat(event.getAddressBean().getLat());
                address.setLon(event.getAddressBean().getLon());
                address.setDistRegionId(event.getAddressBean().getDistRegionId());
                requester.saveAddress(address);
                break;
            default:
                break;
        }
    }

    /**
     * A null result keeps any address already held. When an address exists, its id, coordinates
     * and region are copied into the valuation, the name and detail are shown, and publishing is
     * enabled.
     */
    private void onAddressLoaded(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult() != null) {
                address = (RecycleAddressBean) result.getResult();
            }
            if (address != null) {
                if (valuation != null) {
                    valuation.setAddrId(address.getId());
                    valuation.setLat(address.getLat());
                    valuation.setLon(address.getLon());
                    valuation.setDistRegionId(address.getDistRegionId());
                }
                nameView.setText(address.getRealName());
                nameView.setTextColor(getColor(R.color.color_66666));
                addressView.setText(address.getAddrDetail());
                addressView.setVisibility(View.VISIBLE);
                publishButton.setSelected(true);
                publishButton.setClickable(true);
            }
        }
    }

    /**
     * The result string is the new address id, parsed to int, so "42" sets id 42. An empty or
     * failed result changes nothing. Event 21 sets address before saveAddress is called.
     */
    private void onAddressSaved(DataResult result) {
        if (result.getResponseStatus().isSuccess() &&
                !TextUtils.isEmpty((String) result.getResult())) {
            address.setId(Integer.parseInt((String) result.getResult()));
            if (valuation != null) {
                valuation.setAddrId(address.getId());
                valuation.setLat(address.getLat());
                valuation.setLon(address.getLon());
                valuation.setDistRegionId(address.getDistRegionId());
            }
            // Any '#' in the detail text is removed for display, so "Block 3#201" is shown as
            // "Block 3201".
            addressView.setText(address.getAddrDetail().replace("#", ""));
            addressView.setVisibility(View.VISIBLE);
            nameView.setText(address.getRealName());
            nameView.setTextColor(getColor(R.color.color_66666));
            publishButton.setSelected(true);
            publishButton.setClickable(true);
        }
    }

    /**
     * The popup is closed whatever the outcome. On success, message 22 is posted before finish().
     * On failure the page stays open with the server message, so the user can try again.
     */
    private void onPublishResult(DataResult result) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("提交回收商品成功");
            messenger.input(new PageMessage(22));
            finish();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * The image list is replaced, in order, by the uploaded URLs. An empty orderNo submits a new
     * record, and any other value updates an existing one. On failure the popup is closed and the
     * message shown. With no address nothing is submitted and the popup stays until the timeout.
     */
    private void onImagesUploaded(DataResult result) {
        if (result.getResponseStatus().isSuccess() && address != null) {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < ((List) result.getResult()).size(); i++) {
                urls.add(((UploadImgBean) ((List) result.getResult()).get(i)).getUrl());
            }
            this.valuation.setImgs(urls);
            // The address id is read at submit time, so an address saved after the page opened is
            // the one submitted.
            this.valuation.setAddrId(address.getId());
            if (TextUtils.isEmpty(valuation.getOrderNo())) {
                requester.submitValuationRecord(valuation);
            } else {
                requester.updateValuationRecord(valuation);
            }
        } else if (!result.getResponseStatus().isSuccess()) {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Customer support opens only when the token request succeeds; the token string becomes the
     * chat bean's service token.
     */
    private void onKefuTokenResult(DataResult result) {
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        openKefu((String) result.getResult());
    }

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, RecyclePublishActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_recycle_publish, 9, states).addBindingParam(2, new ClickHandler());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(RecycleActivityStates.class);
        requester = getActivityScopeViewModel(RecycleRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
        userRequester = getActivityScopeViewModel(UserRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false).init();
        // The valuation may be absent; then the price is not set, address handlers skip copying
        // into it, and uploadImages does nothing.
        valuation = (RecyclingValuationRequestBean) getIntent().getSerializableExtra("intent_key");
        nameView = findViewById(R.id.tv_name);
        addressView = findViewById(R.id.tv_address);
        titleView = findViewById(R.id.tv_title);
        // The page title is whatever text the caller put in the intent_source extra.
        titleView.setText(getIntent().getStringExtra("intent_source"));
        publishButton = findViewById(R.id.tv_recycle_publish);
        priceView = findViewById(R.id.atv_price);
        messenger.output(RecyclePublishActivity.this, event -> handleEvent(event));
        requester.getDefaultAddress().observe(RecyclePublishActivity.this, result -> RecyclePublishActivity.this.onAddressLoaded(result));
        requester.getAddressSave().observe(RecyclePublishActivity.this, result -> RecyclePublishActivity.this.onAddressSaved(result));
        requester.getValuationRecord().observe(RecyclePublishActivity.this, result -> RecyclePublishActivity.this.onPublishResult(result));
        imageRequester.getUploadImg().observe(RecyclePublishActivity.this, result -> {
            RecyclePublishActivity.this.onImagesUploaded(result);
        });
        userRequester.getServiceTokenResult().observe(RecyclePublishActivity.this, result -> {
            RecyclePublishActivity.this.onKefuTokenResult(result);
        });
        // Publishing stays disabled until onAddressLoaded or onAddressSaved has an address;
        // loadDefaultAddress starts the first of these.
        publishButton.setClickable(false);
        requester.loadDefaultAddress();
        if (valuation != null) {
            priceView.setText(valuation.getPrice().toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the loading popup is showing, Back is consumed. Otherwise the case falls through
        // to default, and the key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (loadingPopup != null && loadingPopup.isShow()) {
                    return true;
                }
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing drops the pending timeout so the popup is not closed while the page is hidden;
        // onResume re-arms a full 20 s if the popup is still showing.
        handler.removeMessages(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadingPopup != null && loadingPopup.isShow()) {
            handler.sendEmptyMessageDelayed(0, 20000);
        }
    }

    /**
     * Touching outside cannot dismiss the popup. It closes only through a result, an upload
     * failure or the timeout message.
     */
    public final void showLoadingPopup() {
        loadingPopup = new XPopup.Builder(RecyclePublishActivity.this).hasShadowBg(false)
                .dismissOnTouchOutside(false).isLightStatusBar(true)
                .asLoading("").show();
    }

    /**
     * Opens the support chat page with chat id "0", user type 4 and the given token, under the
     * title text set here.
     */
    public final void openKefu(String token) {
        Intent intent = new Intent();
        intent.putExtra("intent_key", 1);
        KefuGoodsBean bean = new KefuGoodsBean();
        bean.setChatId("0");
        bean.setChatUserType(4);
        bean.setServiceToken(token);
        intent.putExtra("intent_source", bean);
        intent.putExtra("intent_url_title", "平台客服");
        WebviewKefuActivity.start(this, intent);
    }

    public class ClickHandler {
        public void onBackClick() {
            // Toolbar Back is ignored while the popup shows, the same as the hardware key in
            // onKeyDown.
            if (loadingPopup != null && loadingPopup.isShow()) {
                return;
            }
            RecyclePublishActivity.this.finish();
        }

        public void onAddAddressClick() {
            // The dialog is kept so that event 20 can fill it with the address chosen in
            // AddressActivity.
            addressDialog = RecycleAddressAddDialog.showDialog(RecyclePublishActivity.this, address);
        }

        public void onPublishClick() {
            // The popup and its timeout are set up before the upload starts, so an early result
            // still finds loadingPopup set.
            showLoadingPopup();
            // Hide the loading popup after 20 seconds if no result arrived
            handler.sendEmptyMessageDelayed(0, 20000);
            uploadImages();
        }

        public void onLocationClick() {
            // Requests a support-chat token only when LoginUtils.checkLogin passes; the reply goes
            // to onKefuTokenResult.
            if (!LoginUtils.checkLogin(RecyclePublishActivity.this)) {
                return;
            }
            userRequester.getServiceToken();
        }
    }

    public final void uploadImages() {
        // With no valuation or no images, nothing is uploaded or submitted, and the loading popup
        // closes only on the 20 s timeout.
        if (valuation != null && valuation.getImgs() != null && valuation.getImgs().size() > 0) {
            List<UploadImgBean> images = new ArrayList<>();
            // Each path from ListJoiner.join becomes an UploadImgBean with an empty second
            // argument, and the list is uploaded in one request.
            for (String path : ListJoiner.join(valuation.getImgs())) {
                images.add(new UploadImgBean(path, ""));
            }
            imageRequester.uploadRecycleImages(images, "product", "9");
        }
    }

    public static class RecycleActivityStates extends StateHolder {
        public final State<Boolean> submitting = new State<>(false);
    }
}
