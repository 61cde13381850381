/*
 * Models each navigation or in-app action the router can be asked to perform as one closed set of
 * types. Targets that need no input are data objects: each is a single instance whose toString is
 * its name. Targets that need input are data classes, whose equality and hashCode come from their
 * constructor values. Because the base implements Serializable, an action can pass through Java
 * serialization, and the data objects keep their singleton identity when read back.
 */
package com.galnelix.app.router

import java.io.Serializable

/**
 * The compiler knows every subtype of this sealed class, so an exhaustive when over PageJumpAction
 * stops compiling until a newly added subtype is handled.
 */
sealed class PageJumpAction : Serializable {
    data object Login : PageJumpAction()
    data object LoginOut : PageJumpAction()
    data object Home : PageJumpAction()
    data object Life : PageJumpAction()
    data object Shop : PageJumpAction()
    data object Cart : PageJumpAction()
    data object Me : PageJumpAction()
    data object Back : PageJumpAction()
    /**
     * All three fields are nullable with no defaults, so each caller must pass every field,
     * writing null where it has no value.
     */
    data class Goods(val keyword: String?,val type: String?,val id: String?) : PageJumpAction()
    data class Brand(val id: String?,val keyword: String?) : PageJumpAction()
    /**
     * Only id is required, so GoodsDetails("1") equals GoodsDetails("1", null, null, null),
     * because the omitted fields default to null.
     */
    data class GoodsDetails(
        val id: String,
        val entranceType: String? = null,
        val seckillActivityId: String? = null,
        val seckillSessionName: String? = null,
    ) : PageJumpAction()

    data class ShopDetails(val id: String) : PageJumpAction()

    data class Webview(val url: String) : PageJumpAction()

    data object Activity : PageJumpAction()

    data object GardenerProduct : PageJumpAction()

    data object ComradeProduct : PageJumpAction()

    // navigate to `我的补贴`
    data object MeSubsidy : PageJumpAction()


    /**
     * 打开直播列表
     */
    data object LiveList : PageJumpAction()
    // 打开app
    data object OpenApp : PageJumpAction()

    //去扫码支付
    data class ScanPay(val orderNo: String) : PageJumpAction()

    //从h5接收优惠券
    data class ReceiveCoupon(val data: String?,val needRealNameAuth: Boolean = false) : PageJumpAction()
    /**
     * RealNameAuth carries no data, unlike ReceiveCoupon, whose needRealNameAuth flag defaults to
     * false.
     */
    data object RealNameAuth : PageJumpAction()

    data object DaXiaProduct : PageJumpAction()

    data object Normal : PageJumpAction()

    data object CampusProduct : PageJumpAction()

    //订单二维码
    data class Qrcode(val url: String) : PageJumpAction()

    //点击营销活动标签跳转到全网搜
    data class CommodityMarketing(
        val semLabelId: String,
        val semProduct: String,
        val keyword: String
    ) : PageJumpAction()

    //跳转到消息类型
    data object Message : PageJumpAction()

    //跳转到单独消息类型的详情，比如活动通知、公告通知等等
    data class ToNotification(val title: String?, val content: String?) : PageJumpAction()

    //刷新首页数据
    data object RefreshHomeData : PageJumpAction()
    data object ApplyPromotion : PageJumpAction()   //申请推广
    /**
     * orderType is a plain Int, and this class checks no range for it.
     */
    data class Order(val orderType: Int) : PageJumpAction()
    /**
     * isAfter is a nullable Boolean, so it has three distinct states (true, false and null), and
     * each gives a different equality.
     */
    data class OrderDetails(val orderNo: String, val isAfter: Boolean?,val refundOrderNo: String?) : PageJumpAction()

    // 余额中心
    data object BalanceCenter : PageJumpAction()
    data object YunCai : PageJumpAction()
    // 强制刷新h5数据
    data object ForceH5Update : PageJumpAction()

    // 优惠券使用
    data class CouponUse(val id: String,val couponType: String) : PageJumpAction()
    // 拍照
    data class TakePhoto(val params: String) : PageJumpAction()
    // 商品分类
    data class GoodsCategory(val id: String) : PageJumpAction()

    // 修改地址
    data class ModifyAddress(val params: String) : PageJumpAction()

    // 优惠券记录
    data class CouponRecord(val data: String?) : PageJumpAction()

    data object SearchProductType : PageJumpAction()

    // 提现记录
    data object WithdrawRecord : PageJumpAction()

    // h5地图获取位置
    data class MapAction(val data: String?) : PageJumpAction()

    // 实名认证
    data class FaceVerify(val realName: String?,val identityCardNo: String?,val callbackMethod: String?, val flowId: String? = null) : PageJumpAction()

    //专享补贴
    data class SpecialSubsidy(val id: String?) : PageJumpAction()
    //定制服
    data class CostumeConfig(val params: String?) : PageJumpAction()
    //融光汇
    data class RongGuangHui(val data: String?) : PageJumpAction()
    data class PlaceOrder(val params: String) : PageJumpAction()

    /**
     * All four fields are non-null strings, so every value must be supplied when the action is
     * built.
     */
    data class SubsidyDetails(val couponId: String, val regionId: String, val couponType: String,val couponName: String) : PageJumpAction()

    //原生拨打电话
    data class Call(val phone: String) : PageJumpAction()
    data class RefreshLive(val activNo: String) : PageJumpAction()
    // 优惠券弹窗信息
    data class AlertCouponInfo(val id: String,val couponType: String,val couponName: String,val couponAmount: String) : PageJumpAction()

    /**
     * forwardData is nullable with no default, so a caller with nothing to forward must pass null
     * explicitly.
     */
    data class CustomerService(val forwardData: String?) : PageJumpAction()

    data object SubsidyZone : PageJumpAction()

    data object Unknown : PageJumpAction()   //无效页面
}
