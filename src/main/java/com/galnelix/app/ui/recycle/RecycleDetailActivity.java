/*
 * Shows one recycle order fetched by the id in the "intent_key" extra. onCreate registers
 * observers on RecycleRequester and calls loadOrderDetail. onDetailResult then stores the bean in
 * states.detail and fills the name, address, price, attribute line and up to three photos. The
 * click proxy reads that same state: callOwner, after a login check, either requests phone
 * verification, whose result opens the dialer, or shows a tips dialog. openMap hands the address
 * and coordinates to RecycleOrderAddressActivity.
 */
package com.galnelix.app.ui.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.data.bean.RecycleDetailBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.recycle.dialog.RecyclerTipsDialog;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;
import com.galnelix.app.utils.LoginUtils;

/**
 * 回收详情
 */

public class RecycleDetailActivity extends BaseActivity {

    public RecycleRequester requester;
    public PageMessenger messenger;

    public AppCompatPriceView priceView;
    public TextView nameText, addressText, infoText;
    public ImageView photoTwo;
    public RoundImageView photoOne, photoThree;

    public String recycleId;

    /**
     * The context is cast to Activity for the slide animation, so callers must pass an Activity;
     * any extras are copied onto the new intent.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, RecycleDetailActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Plays the reverse of the slide used in start when the page closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Registers the states holder and a new click proxy with the layout binding under the
        // given variable ids.
        return new DataBindingConfig(R.layout.activity_recycle_detail, 9, states)
                .addBindingParam(2, new RecycleDetailClickProxy());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(RecycleDetailActivityStates.class);
        requester = getActivityScopeViewModel(RecycleRequester.class);
    }

    public RecycleDetailActivityStates states;

    @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceView = findViewById(R.id.tv_price);
        infoText = findViewById(R.id.tv_info);
        photoOne = findViewById(R.id.iv_photo_1);
        photoTwo = findViewById(R.id.iv_photo_2);
        photoThree = findViewById(R.id.iv_photo_3);
        nameText = findViewById(R.id.tv_name);
        addressText = findViewById(R.id.tv_address);

        // A missing extra gives a null id, which is passed to loadOrderDetail as is.
        recycleId = getIntent().getStringExtra("intent_key");
        // Observers are registered before the load call so its result is handled here.
        requester.getOrderDetail().observe(this, it -> onDetailResult(it));
        requester.getPhoneVerification().observe(this, it -> onCallResult(it));
        requester.loadOrderDetail(recycleId);
    }

    private void onDetailResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            // The state takes the result even when it is null, which is why the following check
            // guards every view update.
            states.detail.set((RecycleDetailBean) result.getResult());
            if (states.detail.get() != null) {
                nameText.setText(states.detail.get().getRealName());
                addressText.setText(states.detail.get().getAddrDetail());
                priceView.setPrice(states.detail.get().getPrice().doubleValue());
                // Attributes are joined with "  |  ", e.g. ["A","B","C"] gives "A  |  B  |  C",
                // and a single item gets no separator. When attributes are null, infoText keeps
                // its layout text.
                if(states.detail.get().getOrderAttrs() != null){
                    StringBuffer buffer = new StringBuffer();
                    List<String> attrs = KeyboardUtils.toList(states.detail.get().getOrderAttrs(), String.class);
                    for (int i = 0; i < attrs.size(); i++){
                        buffer.append(attrs.get(i));
                        if(i != attrs.size() - 1){
                            buffer.append("  |  ");
                        }
                    }
                    infoText.setText(buffer.toString());
                }
                if(states.detail.get().getImgs() != null){
                    // Photos fill in order: the first and third load rounded, the second plain.
                    // URLs past the third are ignored, and views without a URL keep their current
                    // content.
                    List<String> imgs = KeyboardUtils.toList(states.detail.get().getImgs(), String.class);
                    if (imgs.size() > 0){
                        ImageLoader2.loadRound(photoOne, imgs.get(0));
                    }
                    if (imgs.size() > 1){
                        ImageLoader2.load(photoTwo, imgs.get(1));
                    }
                    if (imgs.size() > 2){
                        ImageLoader2.loadRound(photoThree, imgs.get(2));
                    }
                }
            }
        }
    }

    private void onCallResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            // The number from the verification result is prefixed with "tel:"; ACTION_DIAL opens
            // the dialer with it filled in and does not place the call.
            Uri data_url = Uri.parse("tel:" + result.getResult());
            intent.setData(data_url);
            startActivity(intent);
        }
    }

    public static class RecycleDetailActivityStates extends StateHolder {
        /**
         * Starts with an empty bean, so the click handlers' null checks pass even before the
         * detail arrives.
         */
        public final State<RecycleDetailBean> detail = new State<>(new RecycleDetailBean());
    }

    public class RecycleDetailClickProxy {

        public void close() {
            RecycleDetailActivity.this.finish();
        }

        public void callOwner() {
            // Nothing happens unless LoginUtils.checkLogin returns true.
            if (LoginUtils.checkLogin(RecycleDetailActivity.this)) {
                // Only orders whose isUserType is true lead to a phone request; all others show
                // RecyclerTipsDialog.
                if (states.detail.get() != null && states.detail.get().isUserType()) {
                    requester.sendPhoneVerification(states.detail.get().getPhone());
                } else {
                    RecyclerTipsDialog.showTips(RecycleDetailActivity.this);
                }
            }
        }

        public void openMap(){
            // Builds a RecycleAddressBean with the address text, longitude and latitude and passes
            // it under "intent_source".
            if(states.detail.get() != null){
                RecycleAddressBean bean = new RecycleAddressBean();
                bean.setAddrDetail(states.detail.get().getAddrDetail());
                bean.setLon(states.detail.get().getLon());
                bean.setLat(states.detail.get().getLat());

                Intent intent = new Intent();
                intent.putExtra("intent_source", bean);

                RecycleOrderAddressActivity.start(RecycleDetailActivity.this, intent);
            }
        }
    }
}
