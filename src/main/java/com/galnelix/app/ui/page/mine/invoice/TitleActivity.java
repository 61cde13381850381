/*
 * Runs the form screen that creates an invoice title or edits an existing one. onCreate wires the
 * views, observes the add, update and detail results of InvoiceRequester, and requests the detail
 * for the id taken from the launch intent. A successful detail fills TitleStates and the widgets
 * through populateFields. The user's choices go through TitleActivityHandler into the same
 * TitleStates fields and into typeText, whose display string doubles as the selected bill type.
 * submit reads both back, and validateInput guards it before the bean goes to requester as an add
 * or an update.
 */
package com.galnelix.app.ui.page.mine.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.TitleAddRequestBean;
import com.galnelix.app.data.bean.TitleBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.InvoiceRequester;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.dialog.CommonPickerPopupNew;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.ImageLoader2;

public class TitleActivity extends BaseActivity {

    /**
     * Application-scoped PageMessenger, the same scope TitleFragment listens on for page events.
     */
    public PageMessenger messenger;
    public TitleStates titleStates;
    public InvoiceRequester requester;

    public TitleBarView titleBar;
    public RelativeLayout emailLayout;
    public LinearLayout companyLayout;
    public AppCompatImageView personIcon, companyIcon,defaultIcon;
    public TextView typeText;
    public View normalTypeLayout, specialTypeLayout;
    /**
     * Filled once in onCreate; its order matters because showTypePicker stops at "专用发票" for
     * personal titles and takes currentPosition as an index into this list.
     */
    public List<String> typeNames = new ArrayList<>();
    /**
     * 0 when the intent carries no "intent_title_id" extra, as when TitleFragment's add button
     * launches with null extras.
     */
    public long titleId;
    /**
     * Stays null until a detail request succeeds; submit uses null to choose add over update.
     */
    public TitleBean currentTitle;

    /**
     * Only toasts the outcome; unlike the add result, a successful update leaves the screen open.
     */
    public static void showModifyResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("修改成功");
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * from must be an Activity, because it is cast to one for the slide transition; extras are
     * merged only when non-null.
     */
    public static void launch(Context from, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(from, TitleActivity.class);
        if(extras != null){
            intent.putExtras(extras);
        }
        from.startActivity(intent);
        ((Activity) from).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Plays the reverse slide, so leaving mirrors the animation set in launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Exposes titleStates and a new TitleActivityHandler to the layout under the binding ids given
     * here.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_mine_title, 9, titleStates)
                .addBindingParam(2, new TitleActivityHandler());
    }

    /**
     * The requester is activity-scoped, so the add, update and detail results observed in onCreate
     * belong to this screen alone.
     */
    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        titleStates = getActivityScopeViewModel(TitleStates.class);
        requester = getActivityScopeViewModel(InvoiceRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = findViewById(R.id.title_bar);
        emailLayout = findViewById(R.id.rl_email);
        companyLayout = findViewById(R.id.rl_for_compamy);
        personIcon = findViewById(R.id.iv_person);
        companyIcon = findViewById(R.id.iv_company);
        defaultIcon = findViewById(R.id.iv_defalt);
        titleBar.setTitle("发票抬头");

        typeNames.add("普通发票");
        typeNames.add("专用发票");
        typeText = findViewById(R.id.tv_type);
        normalTypeLayout =  findViewById(R.id.ll_type_1);
        specialTypeLayout = findViewById(R.id.ll_type_2);
        // The detail request at the end of onCreate uses this value as it is read here.
        titleId = getIntent().getLongExtra("intent_title_id",0);

        titleBar.setBackListener(this::onBackClick);

        // On success, posts page event 82 through the application-scoped messenger before closing.
        // TitleFragment reloads its list when it receives 82. An empty failure message falls back to
        // "添加失败".
        requester.getAddTitleResult().observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (result.getResponseStatus().isSuccess()) {
                    ViewModelScope scope = new ViewModelScope();
                    PageMessenger applicationScopeViewModel = scope.getApplicationScopeViewModel(PageMessenger.class);
                    PageMessage pageEvent = new PageMessage(82);
                    applicationScopeViewModel.input(pageEvent);
                    ToastUtils.showShortToast("添加成功");
                    finish();
                } else {
                    if(TextUtils.isEmpty(result.getResponseStatus().getMessage())){
                        ToastUtils.showShortToast("添加失败");
                    }else{
                        ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                    }
                }
            }
        });
        // Any update result is only toasted, through showModifyResult.
        requester.getUpdateTitleResult().observe(this, result -> {
            TitleActivity.showModifyResult(result);
        });
        // A successful detail is stored in currentTitle and copied into the form; a failure
        // toasts, falling back to "获取失败" when the message is empty, and closes the screen.
        requester.getTitleDetailResult().observe(this, new Observer<DataResult<TitleBean>>() {
            @Override
            public void onChanged(DataResult<TitleBean> titleBeanDataResult) {
                if(titleBeanDataResult.getResponseStatus().isSuccess()){
                    currentTitle = titleBeanDataResult.getResult();
                    populateFields();
                }else{
                    if(TextUtils.isEmpty(titleBeanDataResult.getResponseStatus().getMessage())){
                        ToastUtils.showShortToast("获取失败");
                    }else{
                        ToastUtils.showShortToast(titleBeanDataResult.getResponseStatus().getMessage());
                    }
                    finish();
                }
            }
        });
        requester.requestTitleDetail(titleId);
    }

    // 表单校验
    public final boolean validateInput() {
        // Checks run in order: name, then mailbox, then the tax id only for company titles
        // (invoiceType 2). The first empty field toasts and stops, so at most one message shows.
        if (TextUtils.isEmpty(titleStates.headerName.get())) {
            ToastUtils.showShortToast("请输入发票抬头");
            return false;
        }
        if (TextUtils.isEmpty(titleStates.mailbox.get())) {
            ToastUtils.showShortToast("请输入邮箱");
            return false;
        }
        if (titleStates.invoiceType.get() == 2&& TextUtils.isEmpty(titleStates.taxId.get())) {
            ToastUtils.showShortToast("请输入税号");
            return false;
        }
        return true;
    }

    /**
     * Does nothing while currentTitle is null; otherwise copies every bean field into TitleStates
     * and then syncs the widgets that are not bound to it.
     */
    public final void populateFields(){
        if(currentTitle != null){
            titleStates.headerName.set(currentTitle.getHeaderName());
            titleStates.invoiceType.set(currentTitle.getHeaderType());
            titleStates.mailbox.set(currentTitle.getMailbox());
            titleStates.taxId.set(currentTitle.getTaxId());
            titleStates.openingBank.set(currentTitle.getOpeningBank());
            titleStates.bankAccount.set(currentTitle.getBankAccount());
            titleStates.enterpriseAddress.set(currentTitle.getEnterpriseAddress());
            titleStates.enterpriseMobile.set(currentTitle.getEnterpriseMobile());
            titleStates.isDefault.set(currentTitle.isDefault());

            // A bill type other than 1 or 2 leaves typeText as it was.
            if(currentTitle.getBillType()==1){
                typeText.setText("普通发票");
            }else if(currentTitle.getBillType()==2){
                typeText.setText("专用发票");
            }

            // Type 1 shows the personal icon as selected and hides the company block; any other
            // value selects company and shows it. The email row is visible either way.
            if(titleStates.invoiceType.get()==1){
                ImageLoader2.load(personIcon,R.mipmap.ic_shop_cart_select);
                ImageLoader2.load(companyIcon,R.mipmap.ic_shop_cart_unselect);
                emailLayout.setVisibility(View.VISIBLE);
                companyLayout.setVisibility(View.GONE);
            }else{
                ImageLoader2.load(personIcon,R.mipmap.ic_shop_cart_unselect);
                ImageLoader2.load(companyIcon,R.mipmap.ic_shop_cart_select);
                emailLayout.setVisibility(View.VISIBLE);
                companyLayout.setVisibility(View.VISIBLE);
            }

            // Selected icon when isDefault is true, unselected otherwise, the same rule
            // toggleDefault uses.
            ImageLoader2.load(defaultIcon,titleStates.isDefault.get()? R.mipmap.ic_shop_cart_select:R.mipmap.ic_shop_cart_unselect);
        }
    }

    // 选择发票类型
    public final void showTypePicker() {
        // For a personal title the loop breaks on reaching "专用发票", so with the two names added in
        // onCreate the picker offers only "普通发票"; a company title gets both.
        List<String> subList = new ArrayList<>();
        // 如果个人 则不显示专用发票
        boolean currentIsPersonal = titleStates.invoiceType.get()==1;
        for (int i = 0; i < typeNames.size(); i++) {
            if (currentIsPersonal&& TextUtils.equals(typeNames.get(i), "专用发票")) {
                break;
            }
            subList.add(typeNames.get(i));
        }
        // The highlighted row is found by matching the shown text against typeNames, with 0 when
        // nothing matches, for example before any bill type is loaded.
        String standTypeText = typeText.getText().toString();
        int currentPosition = 0;
        for (int i = 0; i < typeNames.size(); i++) {
            if (TextUtils.equals(standTypeText, typeNames.get(i))) {
                currentPosition = i;
                break;
            }
        }

        // CommonPickerPopupNew is typed as the library's CommonPickerPopup, so only that type's
        // setters are used here.
        CommonPickerPopup mCustomCommonPickerPopupStyle = new CommonPickerPopupNew(this);
        mCustomCommonPickerPopupStyle.setCurrentItem(currentPosition);
        mCustomCommonPickerPopupStyle.setPickerData(subList);
        mCustomCommonPickerPopupStyle.textColorCenter = Color.parseColor("#FF1D29");
        mCustomCommonPickerPopupStyle.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String pickerItem) {
                // An empty pick leaves the text unchanged, but the visibility check below still
                // runs and shows normalTypeLayout.
                if (!TextUtils.isEmpty(pickerItem)) {
                    typeText.setText(pickerItem);
                }
                // Choosing "专用发票" hides normalTypeLayout; any other pick shows it again.
                if (TextUtils.equals(pickerItem, "专用发票")) {
                    normalTypeLayout.setVisibility(View.GONE);
                } else {
                    normalTypeLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancel() {

            }
        });

        new XPopup.Builder(this).asCustom(mCustomCommonPickerPopupStyle).show();
    }

    /**
     * Its methods run against this activity's fields, so they share TitleStates and the views with
     * populateFields and submit.
     */
    public class TitleActivityHandler {

        public void onTypeRowClick() {
            showTypePicker();
        }

        /**
         * Stores the type before switching widgets, so validateInput and submit see the new value
         * right away.
         */
        public void selectInvoiceType(int type) {
            titleStates.invoiceType.set(type);
            if(type==1){
                // A personal title cannot keep "专用发票", which the picker does not offer for type 1,
                // so the bill type drops back to "普通发票" and the normal block is shown again.
                if (TextUtils.equals(typeText.getText(), "专用发票")) {
                    typeText.setText("普通发票");
                    normalTypeLayout.setVisibility(View.VISIBLE);
                }
                ImageLoader2.load(personIcon,R.mipmap.ic_shop_cart_select);
                ImageLoader2.load(companyIcon,R.mipmap.ic_shop_cart_unselect);
                emailLayout.setVisibility(View.VISIBLE);
                companyLayout.setVisibility(View.GONE);
            }else{
                ImageLoader2.load(personIcon,R.mipmap.ic_shop_cart_unselect);
                ImageLoader2.load(companyIcon,R.mipmap.ic_shop_cart_select);
                emailLayout.setVisibility(View.VISIBLE);
                companyLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Nothing is sent unless validateInput passes; its toast already explains a refusal.
         */
        public void submit() {
            if (validateInput()) {

                TitleAddRequestBean bean = new TitleAddRequestBean();
                bean.setHeaderName(titleStates.headerName.get());
                bean.setHeaderType(titleStates.invoiceType.get());
                bean.setMailbox(titleStates.mailbox.get());
                // Company-only fields are copied only for type 2, so values typed before switching
                // to personal stay out of the request.
                if(titleStates.invoiceType.get()==2){
                    bean.setTaxId(titleStates.taxId.get());
                    bean.setOpeningBank(titleStates.openingBank.get());
                    bean.setBankAccount(titleStates.bankAccount.get());
                    bean.setEnterpriseAddress(titleStates.enterpriseAddress.get());
                    bean.setEnterpriseMobile(titleStates.enterpriseMobile.get());
                }
                // The bill type is read back from the displayed text: "普通发票" gives 1 and "专用发票"
                // gives 2, and any other text leaves the bean's bill type unset.
                String type = typeText.getText().toString();
                if (TextUtils.equals(type, "普通发票")) {
                    bean.setBillType(1);
                } else if (TextUtils.equals(type, "专用发票")) {
                    bean.setBillType(2);
                }
                bean.setDefault(titleStates.isDefault.get());

                // Editing sends the loaded id as an update; otherwise the title is added.
                if(currentTitle!=null){//修改
                    bean.setId(currentTitle.getId());
                    requester.requestUpdateTitle(bean);
                }else{//添加
                    requester.requestAddTitle(bean);
                }

            }
        }

        /**
         * Flips isDefault and redraws the icon from the new value.
         */
        public  void toggleDefault(){
            titleStates.isDefault.set(!titleStates.isDefault.get());
            ImageLoader2.load(defaultIcon,titleStates.isDefault.get()? R.mipmap.ic_shop_cart_select:R.mipmap.ic_shop_cart_unselect);
        }
    }

    /**
     * Form state read by the layout binding and by this activity's methods.
     */
    public static class TitleStates extends StateHolder {

        /**
         * A new form starts as a personal title (1) marked as default, with every text field
         * empty.
         */
        public final State<Integer> invoiceType = new State<>(1);
        public final State<String> headerName = new State<>("");
        public final State<String> mailbox = new State<>("");
        public final State<String> taxId = new State<>("");
        public final State<String> openingBank = new State<>("");
        public final State<String> bankAccount = new State<>("");
        public final State<String> enterpriseAddress = new State<>("");
        public final State<String> enterpriseMobile = new State<>("");
        public final State<Boolean> isDefault = new State<>(true);
    }
}
