package app.api;

import com.galnelix.app.data.bean.BalanceBean;
import com.galnelix.app.data.bean.BalanceListBean;
import com.galnelix.app.data.bean.MessageListBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ProfessionItemBean;
import com.galnelix.app.data.bean.SubsidyListBean;
import com.galnelix.app.data.bean.UserAuthenticationBean;
import com.galnelix.app.data.bean.UserInfoBean;
import com.galnelix.app.data.bean.WithdrawItemBean;
import com.galnelix.app.data.bean.WithdrawListBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.galnelix.app.data.bean.kt.setpasswd.AlipayPayoutsInfoKtResponse;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户相关接口
 */
public interface UserApi {

    /**
     * 微信登录绑定手机号
     * @return bool
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/login/wechat/binding/phone")
    Call<BaseBean<Boolean>> bindWechatPhone(@Body RequestBody body);

    /**
     * 获取提现详情
     * @param orderId 提现单号
     */
    @GET("api/front/payouts/get/payout/alipay/order/details/{id}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<WithdrawItemBean>> getAlipayOrderDetail(@Path("id") int orderId);

    /**
     * 清除全部未读消息
     * @return data
     */
    @GET("api/front/im/conv/unared/all/clear")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> clearUnreadMessages();

    /**
     * 个人中心聚合数据
     * @return data
     */
    @GET("api/front/user/center/polymerize/data")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<PolymerizeBean>> getPolymerizeData();

    /**
     * 获取提现状态
     * @return data
     */
    @GET("api/front/payouts/get/judgment/payouts/in/progress")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<Boolean>> checkPayoutsInProgress();

    /**
     * 判断账号是否关联支付宝账号
     * @return data
     */
    @GET("api/front/payouts/get/judgment/payouts/bind/alipay/account")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<Boolean>> checkBindAlipayAccount();

    /**
     * 获取当前账号的支付宝账号
     * @return data
     */
    @GET("api/front/payouts/get/user/alipay/account")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> getUserAlipayAccount();

    /**
     * 获取余额
     * @return data
     */
    @GET("api/front/balance/center/balance")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<BalanceBean>> getBalance();

    /**
     * 获取余额账单
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/balance/center/bill")
    Call<BaseBean<BalanceListBean>> getBalanceBill(@Body RequestBody body);

    /**
     * 提现确认绑定支付宝信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/payouts/post/submit/payouts/info/v2")
    Call<BaseBean<AlipayPayoutsInfoKtResponse>> submitPayoutsInfo(@Body RequestBody body);

    /**
     * 获取设置提现用户信息状态
     * @return data
     */
    @GET("api/front/payouts/get/judgment/payouts/user/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<Boolean>> checkPayoutsUserInfo();

    /**
     * 申请提现,绑定支付宝账号
     * @return bool
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/payouts/post/payouts/bind/alipay/account")
    Call<BaseBean<Boolean>> bindAlipayAccount(@Body RequestBody body);

    /**
     * 获取提现职业分类
     * @param dictType 字典类型
     * @return data
     */
    @GET("api/front/payouts/get/category")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<ProfessionItemBean>>> getProfessionCategory(@Query("dictType") String dictType);

    /**
     * 会员签到
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/vip/userInfo/signIn")
    Call<BaseBean<String>> signIn();

    /**
     * 获取客服token
     * @return data
     */
    @GET("api/front/login/get/my/customer/token")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> getServiceToken();

    /**
     * 获取用户信息
     * @return data
     */
    @GET("api/front/user/center/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<UserInfoBean>> getUserInfo();

    /**
     * 修改头像
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/avatar")
    Call<BaseBean<String>> editAvatar(@Body RequestBody body);

    /**
     * 修改昵称
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/nickname")
    Call<BaseBean<String>> editNickname(@Body RequestBody body);

    /**
     * 修改性别
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/sex")
    Call<BaseBean<String>> editSex(@Body RequestBody body);

    /**
     * 修改生日
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/birthday")
    Call<BaseBean<String>> editBirthday(@Body RequestBody body);

    /**
     * 修改地址
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/address")
    Call<BaseBean<String>> editAddress(@Body RequestBody body);

    /**
     * 修改个人简介
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/personalProfile")
    Call<BaseBean<String>> editPersonalProfile(@Body RequestBody body);

    /**
     * 修改背景图片
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/user/edit/backgroudPic")
    Call<BaseBean<String>> editBackgroundPic(@Body RequestBody body);

    /**
     * 注销账号
     * @return data
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/logoff")
    Call<BaseBean<String>> logoff();

    /**
     * 修改绑定手机号
     * @return result
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/update/binding/v2")
    Call<BaseBean<String>> updateBinding(@Body RequestBody body);

    /**
     * 修改绑定手机 - 发送验证码
     * @return result
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/user/update/binding/phone/code/new")
    Call<BaseBean<String>> updateBindingPhoneCode(@Body RequestBody body);

    /**
     * 绑定发送验证码
     * @return result
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/login/send/bind/captcha/code/new")
    Call<BaseBean<String>> sendBindCaptcha(@Body RequestBody body);

    /**
     * 余额中心兑换码兑换
     * @return result
     */
    @GET("api/front/balance/center/exchange/code")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> exchangeBalanceCode(@Query("code") String code);

    /**
     * 获取消息列表
     * @param limit 每页显示条数
     * @param page  当前页
     */
    @GET("api/front/im/conv/page/list/native")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<MessageListBean>> getMessageList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 获取提现失败信息
     * @return data
     */
    @GET("api/front/payouts/get/payouts/fail/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<WithdrawItemBean>> getPayoutsFailInfo();

    /**
     * 获取推荐商品列表（使用 v2/product/recommend）
     * @param current 当前页
     * @param size 显示条数
     */
    @GET("v2/product/recommend")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<ProductListBeanNew>> getRecommendProductList(
        @Query("current") Integer current,
        @Query("size") Integer size
    );

    /**
     * 获取提现信息列表
     * @return data
     */
    @GET("api/front/payouts/get/payouts/info/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<WithdrawListBean>>> getPayoutsInfoList();

    /**
     * 获取最近一次提现用户信息
     * @return data
     */
    @GET("api/front/payouts/get/payouts/last/info")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<UserAuthenticationBean>> getLastPayoutsInfo();

    /**
     * 设置提现用户信息
     * @return bool
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/payouts/post/payouts/user/info")
    Call<BaseBean<Boolean>> submitPayoutsUserInfo(@Body RequestBody body);

    /**
     * 获取我的补贴列表
     * @param limit 限制数量
     * @param page 当前页
     * @param subsidyManner 补贴方式
     * @param useType 领取状态
     * @return data
     */
    @GET("api/front/user/center/my/subsidy/list/v2")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<SubsidyListBean>> getMySubsidyList(@Query("limit") int limit,
                                                @Query("page") int page,
                                                @Query("subsidyManner") int subsidyManner,
                                                @Query("useType") int useType);

    /**
     * 订单统计
     * @return data
     */
    @GET("v2/nady/order/count")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<Integer>> getOrderCount();

    /**
     * 判断当前账号的工单领取者
     * @return data
     */
    @GET("v2/nady/order/collector/check")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<Boolean>> checkOrderCollector();
}
