/*
 * Connects screens to the app's network repositories. Each fetch, edit, bind or submit method
 * calls one request on the AppRepository2 or ProductRepository2 singleton and subscribes to it.
 * Every DataResult the returned Observable emits is written into one matching MutableResult
 * holder. The methods return nothing, so callers learn the outcome only by observing that holder,
 * through its public final field or its getter. The holders are the only state the class keeps,
 * and calling a method again writes the new emission into the same holder, replacing the old one.
 * fetchPolymerizeProducts joins two requests into one pair, and submitPersonInfo rewrites its body
 * before sending.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.BalanceBean;
import com.galnelix.app.data.bean.BalanceListBean;
import com.galnelix.app.data.bean.BalanceRequestBean;
import com.galnelix.app.data.bean.BindAccountRequest;
import com.galnelix.app.data.bean.BindHadPhoneBean;
import com.galnelix.app.data.bean.EditeRequestBean;
import com.galnelix.app.data.bean.MessageListBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.ProfessionItemBean;
import com.galnelix.app.data.bean.SubsidyListBean;
import com.galnelix.app.data.bean.UserAuthenticationBean;
import com.galnelix.app.data.bean.UserInfoBean;
import com.galnelix.app.data.bean.WechatBindRequest;
import com.galnelix.app.data.bean.WithdrawItemBean;
import com.galnelix.app.data.bean.WithdrawListBean;
import com.galnelix.app.data.bean.WithdrawPersonInfoReq;
import com.galnelix.app.data.bean.WithdrawReq;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.galnelix.app.data.bean.kt.setpasswd.AlipayPayoutsInfoKtResponse;
import com.galnelix.app.data.repository.AppRepository2;
import com.galnelix.app.data.repository.ProductRepository2;

import java.util.List;

import io.reactivex.Observable;

import kotlin.Pair;

public class UserRequester extends Requester {

    /**
     * Each holder is filled only by setValue in the method that subscribes to its request. A
     * DataResult carries both a payload and a response status, which fetchPolymerizeProducts reads
     * through getResult and getResponseStatus.
     */
    public final MutableResult<DataResult<PolymerizeBean>> polymerizeResult = new MutableResult<>();
    public final MutableResult<DataResult<UserInfoBean>> userInfoResult = new MutableResult<>();
    public final MutableResult<DataResult<BalanceBean>> balanceResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> verifyCodeResult = new MutableResult<>();
    public final MutableResult<DataResult<BalanceListBean>> balanceListResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> editContactResult = new MutableResult<>();
    /**
     * Filled by editProfile with the result of requestUpdateProfile, and read through
     * getRemoveBindResult.
     */
    public final MutableResult<DataResult<String>> removeBindResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> editNicknameResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> editAccountResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> editBankResult = new MutableResult<>();
    /**
     * Filled by editAddress, and handed out by getAuthResult as well as by this field.
     */
    public final MutableResult<DataResult<String>> editAddressResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> editWithdrawResult = new MutableResult<>();
    public final MutableResult<DataResult<MessageListBean>> messageListResult = new MutableResult<>();    //我的消息通知
    /**
     * Written by bindPhone from requestBindWechat, and read through getBindPhoneStatus.
     */
    public final MutableResult<DataResult<Boolean>> bindPhoneResult = new MutableResult<>();     //绑定手机号
    /**
     * Written by bindWechat, which sends requestUnbindWechat.
     */
    public final MutableResult<DataResult<String>> bindWechatResult = new MutableResult<>();
    /**
     * Written by logout, which sends requestWithdrawStatus.
     */
    public final MutableResult<DataResult<String>> logoutResult = new MutableResult<>();     // 注销账号
    /**
     * Written by deleteUser, which sends requestAgreement.
     */
    public final MutableResult<DataResult<String>> deleteUserResult = new MutableResult<>();     // 删除账号
    public final MutableResult<DataResult<String>> bindPhoneNumberResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> bindHadPhoneResult = new MutableResult<>();     // 已经绑定手机号码，替换手机号码
    public final MutableResult<DataResult<ProductListBeanNew>> productListResult = new MutableResult<>();     // 产品列表
    public final MutableResult<DataResult<ProductListBean>> recommendProductsResult = new MutableResult<>();
    /**
     * Receives the response to submitPersonInfo.
     */
    public final MutableResult<DataResult<Boolean>> withdrawVerifyResult = new MutableResult<>();
    /**
     * Written by submitWithdraw.
     */
    public final MutableResult<DataResult<AlipayPayoutsInfoKtResponse>> alipayPayoutsResult = new MutableResult<>(); //申请提现
    public final MutableResult<DataResult<List<WithdrawListBean>>> withdrawListResult = new MutableResult<>();     // 提现列表
    public final MutableResult<DataResult<List<ProfessionItemBean>>> professionListResult = new MutableResult<>();     // 专业列表
    public final MutableResult<DataResult<Boolean>> verifyFlagResult = new MutableResult<>();
    /**
     * Set by fetchBindPhoneStatus from requestSwitchStatus. fetchVerifyFlag and fetchSettingFlag
     * fill the two neighbouring flags.
     */
    public final MutableResult<DataResult<Boolean>> subsidyFlagResult = new MutableResult<>(); // subsidy 开关
    public final MutableResult<DataResult<Boolean>> settingFlagResult = new MutableResult<>(); // setting 开关
    public final MutableResult<DataResult<Boolean>> bindAccountResult = new MutableResult<>();    //确认绑定
    public final MutableResult<DataResult<UserAuthenticationBean>> userAuthResult = new MutableResult<>();	// USER_INFO AUTH
    public final MutableResult<DataResult<WithdrawItemBean>> withdrawRecordResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> withdrawStatusResult = new MutableResult<>();
    public final MutableResult<DataResult<WithdrawItemBean>> withdrawItemResult = new MutableResult<>();   // 提现详情
    public final MutableResult<DataResult<String>> serviceTokenResult = new MutableResult<>();	// serviceToken
    /**
     * The pair's first value is the product page and its second is the polymerize payload. The
     * status it carries comes from the polymerize request alone.
     */
    public final MutableResult<DataResult<Pair<ProductListBean,PolymerizeBean>>> polymerizeProductsResult = new MutableResult<>();	// 聚合接口
    public final MutableResult<DataResult<SubsidyListBean>> subsidyListResult = new MutableResult<>();	// 补贴


    /**
     * Filled by fetchUserAuthentication.
     */
    public MutableResult<DataResult<UserAuthenticationBean>> getUserAuthentication() {
        return userAuthResult;
    }


    public MutableResult<DataResult<String>> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    public MutableResult<DataResult<BalanceBean>> getBalance() {
        return balanceResult;
    }

    public MutableResult<DataResult<BalanceListBean>> getBalanceList() {
        return balanceListResult;
    }

    public MutableResult<DataResult<Boolean>> getBindAccountResult() {
        return bindAccountResult;
    }

    public MutableResult<DataResult<String> > getWithdrawStatus() {
        return withdrawStatusResult;
    }

    public MutableResult<DataResult<String>> getBindPhoneNumberResult() {
        return bindPhoneNumberResult;
    }

    public MutableResult<DataResult<String>> getBindHadPhoneResult() {
        return bindHadPhoneResult;
    }

    public MutableResult<DataResult<String>> getBindWechatResult() {
        return bindWechatResult;
    }

    /**
     * Shows what bindPhone writes, not what fetchBindPhoneStatus writes, since that method fills
     * subsidyFlagResult.
     */
    public MutableResult<DataResult<Boolean>> getBindPhoneStatus() {
        return bindPhoneResult;
    }

    public MutableResult<DataResult<String>> getLogoutResult() {
        return logoutResult;
    }

    public MutableResult<DataResult<String>> getDeleteUserResult() {
        return deleteUserResult;
    }

    public MutableResult<DataResult<String>> getRemoveBindResult() {
        return removeBindResult;
    }

    /**
     * Returns the same holder that editAddress fills, so observers of this getter see editAddress
     * outcomes.
     */
    public MutableResult<DataResult<String>> getAuthResult() {
        return editAddressResult;
    }

    public MutableResult<DataResult<String>> getEditBankResult() {
        return editBankResult;
    }

    public MutableResult<DataResult<String>> getEditWithdrawResult() {
        return editWithdrawResult;
    }

    public MutableResult<DataResult<String>> getEditAccountResult() {
        return editAccountResult;
    }

    public MutableResult<DataResult<String>> getEditContactResult() {
        return editContactResult;
    }

    public MutableResult<DataResult<String>> getEditNicknameResult() {
        return editNicknameResult;
    }

    public MutableResult<DataResult<Pair<ProductListBean,PolymerizeBean>>> getPolymerizeProducts() {
        return polymerizeProductsResult;
    }

    /**
     * Filled by fetchBindPhoneStatus.
     */
    public MutableResult<DataResult<Boolean>> getSubsidyFlag() {
        return subsidyFlagResult;
    }

    public MutableResult<DataResult<Boolean>> getVerifyFlag() {
        return verifyFlagResult;
    }

    public MutableResult<DataResult<Boolean>> getSettingFlag() {
        return settingFlagResult;
    }

    public MutableResult<DataResult<MessageListBean>> getMessageList() {
        return messageListResult;
    }

    /**
     * The annotation only silences the lint warning about discarding the Disposable that subscribe
     * returns. The request runs the same way without it.
     */
    @SuppressLint("CheckResult")
    public void fetchVerifyCode(String code){
        AppRepository2.getInstance()
                .requestVerifyCode(code)
                .subscribe(verifyCodeResult::setValue);
    }

    public MutableResult<DataResult<List<ProfessionItemBean>>> getProfessionList() {
        return professionListResult;
    }

    /**
     * Sends the WeChat bind request and publishes its Boolean result. bindWechat, further down,
     * sends requestUnbindWechat into a different holder.
     */
    public  void bindPhone(WechatBindRequest wechatBindRequest){
           AppRepository2.getInstance()
                .requestBindWechat(wechatBindRequest)
                .subscribe(bindPhoneResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void fetchBalanceList(BalanceRequestBean requestBean){
        AppRepository2.getInstance()
                .requestBalanceList(requestBean)
                .subscribe(balanceListResult::setValue);
    }

    public MutableResult<DataResult<String>> getServiceTokenResult() {
        return serviceTokenResult;
    }

    public void bindAccount(BindAccountRequest requestBean){
        AppRepository2.getInstance()
                .requestBindAccount(requestBean)
                .subscribe(bindAccountResult::setValue);
    }

    //提现详情
    public MutableResult<DataResult<WithdrawItemBean>> getWithdrawItemResult() {
        return withdrawItemResult;
    }

    /**
     * Takes no argument and publishes whatever requestAgreement emits into deleteUserResult.
     */
    public void deleteUser(){
        AppRepository2.getInstance()
                .requestAgreement()
                .subscribe(deleteUserResult::setValue);
    }

    /**
     * Both this method and bindPhoneNumber take a BindHadPhoneBean. This one sends
     * requestChangePhone, and bindPhoneNumber sends requestVerifyPhone into its own holder.
     */
    public void bindHadPhone(BindHadPhoneBean requestBean){
        AppRepository2.getInstance()
                .requestChangePhone(requestBean)
                .subscribe(bindHadPhoneResult::setValue);
    }

    public MutableResult<DataResult<WithdrawItemBean>> getWithdrawRecordResult() {
        return withdrawRecordResult;
    }

    public void bindPhoneNumber(BindHadPhoneBean requestBean){
        AppRepository2.getInstance()
                .requestVerifyPhone(requestBean)
                .subscribe(bindPhoneNumberResult::setValue);
    }

    // 提现列表
    public MutableResult<DataResult<List<WithdrawListBean>>> getWithdrawListResult() {
        return withdrawListResult;
    }

    public void bindWechat(WechatBindRequest wechatRequest){
        AppRepository2.getInstance()
                .requestUnbindWechat(wechatRequest)
                .subscribe(bindWechatResult::setValue);
    }

    public MutableResult<DataResult<Boolean>> getWithdrawVerifyResult() {
        return withdrawVerifyResult;
    }

    /**
     * Despite its getter-style name, this starts a request and returns nothing. The token arrives
     * later in getServiceTokenResult.
     */
    public void getServiceToken(){
        AppRepository2.getInstance()
                .requestServiceToken()
                .subscribe(serviceTokenResult::setValue);
    }

    /**
     * Stores the String result of requestWithdrawStatus as the logout outcome. fetchWithdrawStatus
     * sends requestAccountStatus instead.
     */
    public void logout(){
        AppRepository2.getInstance()
                .requestWithdrawStatus()
                .subscribe(logoutResult::setValue);
    }

    public MutableResult<DataResult<AlipayPayoutsInfoKtResponse>> getAlipayPayoutsResult() {
        return alipayPayoutsResult;
    }


    /**
     * The outcome lands in removeBindResult, read through getRemoveBindResult, and not in a holder
     * named after profiles.
     */
    public void editProfile(EditeRequestBean withdrawRequest){
        AppRepository2.getInstance()
                .requestUpdateProfile(withdrawRequest)
                .subscribe(removeBindResult::setValue);
    }

    /**
     * Writes the switch status into subsidyFlagResult, so getSubsidyFlag reports it, not
     * getBindPhoneStatus.
     */
    public void fetchBindPhoneStatus() {
        AppRepository2.getInstance()
                .requestSwitchStatus()
                .subscribe(subsidyFlagResult::setValue);
    }

    // 修改地址
    public void editAddress(EditeRequestBean withdrawRequest){
        // The edit methods all take an EditeRequestBean and differ only in the repository call and
        // the holder they fill. Here requestSaveDraft feeds editAddressResult.
        AppRepository2.getInstance()
                .requestSaveDraft(withdrawRequest)
                .subscribe(editAddressResult::setValue);
    }

    /**
     * Publishes the Boolean from requestVipStatus as the verify flag.
     */
    public void fetchVerifyFlag(){
        AppRepository2.getInstance()
                .requestVipStatus()
                .subscribe(verifyFlagResult::setValue);
    }

    public void editBank(EditeRequestBean withdrawRequest){
        AppRepository2.getInstance()
                .requestEditInfo(withdrawRequest)
                .subscribe(editBankResult::setValue);
    }

    /**
     * Publishes the Boolean from requestFeatureFlag into settingFlagResult.
     */
    public void fetchSettingFlag() {
        AppRepository2.getInstance()
                .requestFeatureFlag()
                .subscribe(settingFlagResult::setValue);
    }

    public void editWithdraw(EditeRequestBean withdrawRequest){
        AppRepository2.getInstance()
                .requestProfile(withdrawRequest)
                .subscribe(editWithdrawResult::setValue);
    }

    /**
     * One page of the recommended products as the old mine pages read them (ProductListBean),
     * into recommendProductsResult.
     */
    public void fetchRecommendProducts(int pageNo, int pageSize){
        // Uses ProductRepository2 rather than AppRepository2. The same getProductPage call is the
        // first half of fetchPolymerizeProducts.
        ProductRepository2.getInstance()
                .getProductPage(pageNo,pageSize)
                .subscribe(recommendProductsResult::setValue);
    }

    public MutableResult<DataResult<ProductListBean>> getRecommendProductsResult() {
        return recommendProductsResult;
    }

    /**
     * Unlike fetchRecommendProducts, this passes type and yields ProductListBeanNew into
     * productListResult. The two holders are separate, so observers of one never see the other's
     * pages.
     */
    public void fetchProductList(int pageNo, int pageSize, int type){
        AppRepository2.getInstance()
                .requestProductPage(pageNo,pageSize,type)
                .subscribe(productListResult::setValue);
    }

    public void editAccount(EditeRequestBean withdrawRequest){
        AppRepository2.getInstance()
                .requestEditAvatar(withdrawRequest)
                .subscribe(editAccountResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void fetchPolymerize(){
        AppRepository2.getInstance()
                .requestPolymerize()
                .subscribe(polymerizeResult::setValue);
    }

    /**
     * Sends requestEditAddress, whereas editAddress sends requestSaveDraft, so pick an edit method
     * by the holder and request it uses, not by its name.
     */
    public void editContact(EditeRequestBean withdrawRequest){
        AppRepository2.getInstance()
                .requestEditAddress(withdrawRequest)
                .subscribe(editContactResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void fetchUserInfo() {
        AppRepository2.getInstance()
                .requestUserInfo()
                .subscribe(userInfoResult::setValue);
    }

    public void editNickname(EditeRequestBean requestBean){
        // Sends requestEditGender, and the result goes to editNicknameResult.
        AppRepository2.getInstance()
                .requestEditGender(requestBean)
                .subscribe(editNicknameResult::setValue);
    }

    /**
     * The WithdrawReq goes out through requestApplyWithdraw, and the payout response arrives in
     * alipayPayoutsResult.
     */
    public void submitWithdraw(WithdrawReq reqBody){
        AppRepository2.getInstance()
                .requestApplyWithdraw(reqBody)
                .subscribe(alipayPayoutsResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void fetchBalance(){
        AppRepository2.getInstance()
                .requestBalance()
                .subscribe(balanceResult::setValue);
    }



    public void submitPersonInfo(WithdrawPersonInfoReq withdrawRequest){
        // Changes are made to the object that copy() returns, not through the withdrawRequest
        // reference.
        WithdrawPersonInfoReq requestBody = withdrawRequest.copy();
        // verify=true is sent as absent
        if (requestBody.getVerify() != null && requestBody.getVerify()){
            requestBody.setVerify(null);
        }
        AppRepository2.getInstance()
                .requestWithdrawInfo(requestBody)
                .subscribe(withdrawVerifyResult::setValue);
    }

    public void fetchWithdrawStatus() {
        AppRepository2.getInstance()
                .requestAccountStatus()
                .subscribe(withdrawStatusResult::setValue);
    }

    /**
     * Fetches one withdrawal by id into withdrawItemResult. fetchWithdrawRecord takes no id and
     * fills the separate withdrawRecordResult, which has the same WithdrawItemBean type.
     */
    public void fetchWithdrawItem(int id) {
        AppRepository2.getInstance()
                .requestWithdrawItem(id)
                .subscribe(withdrawItemResult::setValue);
    }

    public void fetchWithdrawRecord() {
        AppRepository2.getInstance()
                .requestLatestWithdraw()
                .subscribe(withdrawRecordResult::setValue);
    }

    public void fetchWithdrawList(){
        AppRepository2.getInstance()
                .requestWithdrawList()
                .subscribe(withdrawListResult::setValue);
    }

    /**
     * The argument order is limit then page, the reverse of the pageNo, pageSize order used by the
     * product methods.
     */
    public void fetchMessages(int limit,int page) {
        AppRepository2.getInstance()
                .requestMessages(limit,page)
                .subscribe(messageListResult::setValue);
    }

    public void fetchPolymerizeProducts(int pageNo, int pageSize, int type){
        // zip waits for one emission from each source and combines them in order. The pair gets
        // the product result first and the polymerize result second, and only the polymerize
        // response status is kept. For example, a failed page together with a successful
        // polymerize call still publishes polymerize's status. If either source completes without
        // emitting, nothing is published.
        Observable.zip(ProductRepository2.getInstance().getProductPage(pageNo,pageSize),
                AppRepository2.getInstance().requestPolymerize(),
                (r1, r2) -> new DataResult<>(new Pair<>(r1.getResult(),r2.getResult()), r2.getResponseStatus()))
                .subscribe(polymerizeProductsResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void fetchSubsidies(final int page,final int subsidyManner,final int useType){
        // Each call replaces whatever subsidyListResult held, so the holder never gathers pages by
        // itself.
        AppRepository2.getInstance()
                .requestSubsidies(page,subsidyManner,useType)
                .subscribe(subsidyListResult::setValue);
    }

    public MutableResult<DataResult<SubsidyListBean>> getSubsidyList() {
        return subsidyListResult;
    }

    public MutableResult<DataResult<PolymerizeBean>> getPolymerize() {
        return polymerizeResult;
    }

    /**
     * The String type goes straight to requestProfessions, and the list lands in
     * professionListResult.
     */
    public void fetchProfessions(String type) {
        AppRepository2.getInstance()
                .requestProfessions(type)
                .subscribe(professionListResult::setValue);
    }


    public MutableResult<DataResult<ProductListBeanNew>> getProductList() {
        return productListResult;
    }

    // 拉取用户审核状态
    public void fetchUserAuthentication() {
        AppRepository2.getInstance()
                .requestUserAuthentication()
                .subscribe(userAuthResult::setValue);
    }

    public MutableResult<DataResult<UserInfoBean>> getUserInfo() {
        return userInfoResult;
    }
}
