/*
 * Routes numeric jump types, usually from server-supplied link data, to app screens: each type
 * picks a target page, and `content` is usually a slash-separated path whose last segment is an
 * id. jumpWithEntrance and jumpWithBean handle a few types in their own way, and jumpWithEntrance
 * passes anything it did not open on to jumpByType. jumpByTypeFromContext mirrors jumpByType for
 * callers that hold only a Context, and adds some extra types. Login is checked per case, through
 * LoginUtils.checkLogin or the shared Configs.isLogin flag. openUpWallet, openLiveList and
 * openRightsList are small wrappers around a single launch.
 */
package com.galnelix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galnelix.app.data.bean.ActivityJumpBean;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.allowance.AllowanceNewActivity;
import com.galnelix.app.ui.balance.BalanceActivity;
import com.galnelix.app.ui.balance.BalanceListActivity;
import com.galnelix.app.ui.classification.ClassificationActivity;
import com.galnelix.app.ui.greatxia.activity.GreatXiaActivity;
import com.galnelix.app.ui.live.activity.PLVLiveListActivity;
import com.galnelix.app.ui.live.bean.LiveJumpBean;
import com.galnelix.app.ui.main.MainTab;
import com.galnelix.app.ui.message.activity.NewMessageActivity;
import com.galnelix.app.ui.mine.subsidy.MineSubsidyActivity;
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity;
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity;
import com.galnelix.app.ui.page.locallife.LocalLifeActivity;
import com.galnelix.app.ui.page.localshop.uiview.activity.LocalShopActivity;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.order.OrderDetailActivity;
import com.galnelix.app.ui.page.order.OrderListNewActivity;
import com.galnelix.app.ui.product.ProductDetailsActivity;
import com.galnelix.app.ui.recycle.RecycleOrderAddressActivity;
import com.galnelix.app.ui.rgh.RongGuangHuiActivity;
import com.galnelix.app.ui.scan.ScanCodeNewActivity;
import com.galnelix.app.ui.search.kt.activity.SearchActivity;
import com.galnelix.app.ui.yunvip.gate.YunCaiMemberGate;
import com.live.module.core.utils.ToastUtils2;

import org.json.JSONObject;

public class JumpUtils {

    /**
     * Returns the last slash-separated segment of `in` when it is all digits, otherwise "".
     * Example: "goods/detail/123" gives "123" and "goods/detail/abc" gives "". A bare "123" has no
     * slash, so split yields one element and the result is "".
     */
    public static String getLastSegment(String in) {
        String res = "";
        if (!TextUtils.isEmpty(in)) {
            String val[] = in.split("/");
            // String.split drops trailing empty strings, so "a/42/" still yields ["a","42"]. A
            // leading slash yields an empty first element, so "/42" still has length 2.
            if (val.length > 1) {
                res = val[val.length - 1];
                if (!CommonUtils.isDigitsOnly(res)) {
                    res = "";
                }
            }
        }
        return res;
    }

    /**
     * 带解析实体的跳转
     */
    public static void jumpWithBean(Activity act, int type, Object t) {
        // `type` decides how `t` is read: 28 casts it to RecycleAddressBean, 32 to
        // ActivityJumpBean, and 30 and 33 ignore it. Any other type does nothing, and a `t` of the
        // wrong class throws ClassCastException at the cast.
        switch (type) {
            case 28:
                /** 回收订单 */
                RecycleAddressBean info = ((RecycleAddressBean) t);
                Intent intentOrder = new Intent();
                intentOrder.putExtra("intent_source", info);
                RecycleOrderAddressActivity.start(act, intentOrder);
                break;
            case 30:
                /** 直播列表 */
                openLiveList(act);
                break;
            case 32:
                /** 打开平台活动 */
                ActivityJumpBean jumpBean = ((ActivityJumpBean) t);
                // Here intent_source carries the activity title. jumpByType's case 32 puts the
                // numeric id there instead.
                if (jumpBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("intent_key", jumpBean.getId());
                    intent.putExtra("intent_source", jumpBean.getTitle());
                    intent.putExtra("intent_source_1", jumpBean.getValue());
                    intent.putExtra("intent_type", "activity");
                    SearchActivity.start(act, intent);
                }
                break;
            case 33:
                /** 云采会员 */
                YunCaiMemberGate.openYunCai(act);
                break;
        }
    }

    /**
     * Only type 19 is handled here, and it also reads an entrance flag from `labelId`. Every other
     * type, and a type 19 whose content yields no numeric id, is passed to jumpByType.
     */
    public static void jumpWithEntrance(Activity act, int type, String content, String text, String labelId) {
        /** 是否已直接打开商品详情 */
        boolean isFoundYZYL = false;

        if (type == 19) { // 商品详情
            if (!TextUtils.isEmpty(content)) {
                String entrance = "";
                // 从附加数据的 params 中读取入口类型
                JSONObject jsonObj;
                try {
                    // `labelId` must be a JSON object whose "params" value is itself a JSON
                    // string. Example: {"params":"{\"entranceType\":\"1\"}"} gives entrance "1",
                    // so the detail page gets true. A null labelId, bad JSON or a missing key
                    // throws, the exception is caught, and entrance stays "", which gives false.
                    String params = new JSONObject(labelId).getString("params");
                    jsonObj = new JSONObject(params);
                    entrance = jsonObj.getString("entranceType");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            // Setting the flag before the launch keeps the fallback below from
                            // opening a second screen for the same tap.
                            isFoundYZYL = true;
                            // The id is parsed as a long, as jumpByType parses the same segment.
                            ProductDetailsActivity.startActivity(act, Long.parseLong(res), null, null, null, entrance.equals("1"));
                        }
                    }
                }
            }
        }
        /** 未直接打开商品详情时，按类型跳转 */
        if (!isFoundYZYL) {
            // For type 19 this runs only when content is empty or its last segment is not all
            // digits, and jumpByType's case 19 applies the same checks, so nothing opens.
            jumpByType(act, type, content, text);
        }
    }

    /**
     * 跳转到Activity，判断类型
     */
    public static void jumpByType(Activity act, Integer type, String content, String text) {
        // The switch unboxes `type`, so a null would throw NullPointerException without this early
        // return.
        if (type == null) {
            return;
        }
        switch (type) {

            case 0: //웹， H5  内置浏览器
                // The login check runs only for URLs containing the live-channel marker, because
                // of short-circuit evaluation. Other URLs open without it, and a live URL opens
                // only when checkLogin returns true.
                if (!TextUtils.isEmpty(content)
                        && (!content.contains("live/live?channelId=") || LoginUtils.checkLogin(act))) {
                    // An empty title is replaced by a single space here, whereas
                    // jumpByTypeFromContext passes "".
                    PageRouter.toCommonWebViewPage(content, TextUtils.isEmpty(text) ? " " : text, act);
                }
                break;
            case 1:  //首页
                PageRouter.toMainActivity(act, MainTab.HOME);
                break;
            case 2: //生活
                PageRouter.toMainActivity(act, MainTab.LIFE);
                break;
            case 4:  //购物车
                PageRouter.toMainActivity(act, MainTab.CART);
                break;
            case 5:  //我的
                PageRouter.toMainActivity(act, MainTab.MINE);
                break;
            case 3:
            case 13: //活动
                PageRouter.toMainActivity(act, MainTab.ACTIVE);
                break;
            case 19: //商品
                // Example: "product/88012" opens product 88012 through the three-null overload,
                // without the entrance flag that jumpWithEntrance passes.
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            ProductDetailsActivity.startActivity(act, Long.parseLong(res), null);
                        }
                    }
                }
                break;

            case 39:  //余额
                if (LoginUtils.checkLogin(act)) {
                    BalanceActivity.start(act, null);
                }
                break;
            case 25: //关键词搜索
                // For a category search, the numeric id goes in intent_key and `text` goes in
                // intent_source, presumably as the shown label. Case 29 has the same layout but
                // uses the type "brand".
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            Intent intent = new Intent();
                            intent.putExtra("intent_key", res);
                            intent.putExtra("intent_source", text);
                            intent.putExtra("intent_type", "category");
                            SearchActivity.start(act, intent);
                        }
                    }
                }
                break;
            case 29: //品牌搜索
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            Intent intent = new Intent();
                            intent.putExtra("intent_key", res);
                            intent.putExtra("intent_source", text);
                            intent.putExtra("intent_type", "brand");
                            SearchActivity.start(act, intent);
                        }
                    }
                }
                break;
            case 32: //搜索首页营销标识
                // Unlike cases 25 and 29, the id fills both intent_key and intent_source, and
                // `text` moves to intent_source_1.
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            Intent intent = new Intent();
                            intent.putExtra("intent_key", res);
                            intent.putExtra("intent_source", res);
                            intent.putExtra("intent_source_1", text);
                            intent.putExtra("intent_type", "activity");
                            SearchActivity.start(act, intent);
                        }
                    }
                }
                break;
            case 11: //津贴首页
                AllowanceNewActivity.start(act, null);
                break;
            case 12: //生活馆
                LocalShopActivity.start(act, null);
                break;
            case 17: //专项津贴首页（城市列表页）
                SpecialSubsidiesActivity.start(act, null);
                break;
            case 18: //专项津贴详情页
                // The region id is passed as a string extra, and intent_key is always set to an
                // empty string.
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            Intent intent = new Intent();
                            intent.putExtra("intent_region_id", res);
                            intent.putExtra("intent_key", "");
                            SpecialSubsidiesOtherActivity.start(act, intent);
                        }
                    }
                }
                break;
            case 20: // 商家店铺
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            MerchantActivity.startActivity(act, Long.parseLong(res));
                        }
                    }
                }
                break;
            case 21: // 订单详情
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    // Only the order-detail case skips the digit check, so any last segment, such
                    // as "SO-2024A", is passed as the order id, but only after login succeeds.
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (LoginUtils.checkLogin(act)) {
                            OrderDetailActivity.start(act, res);
                        }
                    }
                }
                break;
            case 22: // 本地生活
                LocalLifeActivity.start(act, null);
                break;
            case 24:// 扫码
                ScanCodeNewActivity.Companion.start(act, null);
                break;
            case 14:  // 消息
                // The toast is shown here in addition to whatever checkLogin itself does when the
                // user is not logged in.
                if (LoginUtils.checkLogin(act)) {
                    NewMessageActivity.startActivity(act);
                } else {
                    ToastUtils2.showBottomToastOnce("请登录");
                }
                break;
            case 15: // 分类
                // The classification page is always opened; `content` is forwarded whole as
                // intent_source only when it is non-empty.
                Intent intentCat = new Intent();
                if (!TextUtils.isEmpty(content)) {
                    intentCat.putExtra("intent_source", content);
                }
                ClassificationActivity.start(act, intentCat);
                break;

            case 40: //订单列表
                // Accepts either a path or a bare value. "orders/4" and "4" both open tab 9,
                // "orders/2" opens tab 2, and "-1" is admitted explicitly and parsed to -1.
                // Anything else opens nothing.
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (LoginUtils.checkLogin(act) && (CommonUtils.isDigitsOnly(res) || res.equals("-1"))) {
                            // Segment "4" is mapped to 9. Every other accepted value is passed on
                            // as its own parsed number.
                            if (res.equals("4")) {
                                OrderListNewActivity.Companion.start(act, 9);
                            } else {
                                OrderListNewActivity.Companion.start(act, Integer.parseInt(res));
                            }
                        }
                    } else {
                        if (val.length == 1) {
                            if (LoginUtils.checkLogin(act) && (CommonUtils.isDigitsOnly(content) || content.equals("-1"))) {
                                if (content.equals("4")) {
                                    OrderListNewActivity.Companion.start(act, 9);
                                } else {
                                    OrderListNewActivity.Companion.start(act, Integer.parseInt(content));
                                }
                            }
                        }
                    }
                }
                break;

            case 26: // 奖金
                // Reads the shared login flag directly instead of calling checkLogin. A logged-out
                // user gets a toast and is sent to the home tab.
                if (Configs.isLogin.get()) {
                    MineSubsidyActivity.start(act, null);
                } else {
                    ToastUtils2.showBottomToastOnce("请登录");
                    PageRouter.toMainActivity(act, MainTab.HOME);
                }
                break;
            case 27: // 留存
                // Requires both the login flag and cached user info, because the user id from that
                // info becomes intent_key for the balance list.
                if (Configs.isLogin.get() && Configs.userInfoNew.get() != null) {
                    Intent intentR = new Intent();
                    if (Configs.userInfoNew.get() != null) {
                        intentR.putExtra("intent_key", Configs.userInfoNew.get().getUserId());
                    }
                    BalanceListActivity.start(act, intentR);
                } else {
                    ToastUtils2.showBottomToastOnce("请登录");
                    PageRouter.toMainActivity(act, MainTab.HOME);
                }
                break;

            case 33:/** 云采会员 */
                YunCaiMemberGate.openYunCai(act);
                break;
            case 30:/** 直播列表 */
                openLiveList(act);
                break;
        }
    }

    /**
     * Same routing as jumpByType for callers without an Activity, plus types -2, 28 and 34. Some
     * screens are launched through startByContext variants, and several receive the shared
     * `intent` prepared below.
     */
    public static void jumpByTypeFromContext(Context act, Integer type, String content, String text) {
        if (type == null) {
            return;
        }
        Intent intent = new Intent();
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context. The flag is carried only by cases that pass this shared `intent`: -2, 11, 15,
        // 17, 22, 24, 26, 27, 28, 30 and 34.
        if (!(act instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        switch (type) {

            case -2: //主页
                // Type -2 exists only in this method and opens the main page with the prepared
                // intent rather than a specific tab.
                PageRouter.toMainActivity(act, intent);
                break;
            case 0: //웹， H5  内置浏览器
                if (!TextUtils.isEmpty(content)
                        && (!content.contains("live/live?channelId=") || LoginUtils.checkLogin(act))) {
                    // An empty title becomes "" here, not the single space used by jumpByType.
                    PageRouter.toCommonWebViewPage(content, TextUtils.isEmpty(text) ? "" : text, act);
                }
                break;
            case 1: //首页
                PageRouter.toMainActivity(act, MainTab.HOME);
                break;
            case 2: //生活
                PageRouter.toMainActivity(act, MainTab.LIFE);
                break;
            case 4: //购物车
                PageRouter.toMainActivity(act, MainTab.CART);
                break;
            case 5: //我的
                PageRouter.toMainActivity(act, MainTab.MINE);
                break;
            case 3:
            case 13: //活动
                PageRouter.toMainActivity(act, MainTab.ACTIVE);
                break;
            case 11: //津贴首页
                AllowanceNewActivity.startByContext(act, intent);
                break;
            case 12: //生活馆
                LocalShopActivity.startByContext(act);
                break;
            case 17: //专项津贴首页（城市列表页）
                SpecialSubsidiesActivity.startByContext(act, intent);
                break;
            case 18: //专项津贴详情页
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            // intent1 is created fresh, so it does not carry the NEW_TASK flag set
                            // on `intent`. The same holds in cases 25, 29 and 32.
                            Intent intent1 = new Intent();
                            intent1.putExtra("intent_region_id", res);
                            intent1.putExtra("intent_key", "");
                            SpecialSubsidiesOtherActivity.startByContext(act, intent1);
                        }
                    }
                }
                break;
            case 19: //商品详情
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            ProductDetailsActivity.startActivityByContext(act, Long.parseLong(res), null);
                        }
                    }
                }
                break;
            case 20: // 商家店铺
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            MerchantActivity.startActivityByContext(act, Long.parseLong(res));
                        }
                    }
                }
                break;
            case 21: // 订单详情
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (LoginUtils.checkLogin(act)) {
                            OrderDetailActivity.start(act, res);
                        }
                    }
                }
                break;
            case 39: //余额
                if (LoginUtils.checkLogin(act)) {
                    BalanceActivity.start(act, null);
                }
                break;
            case 22: // 本地生活
                LocalLifeActivity.startByContext(act, intent);
                break;
            case 25: //关键词搜索
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("intent_key", res);
                            intent1.putExtra("intent_source", text);
                            intent1.putExtra("intent_type", "category");
                            SearchActivity.startByContext(act, intent1);
                        }
                    }
                }
                break;
            case 29: //品牌搜索
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("intent_key", res);
                            intent1.putExtra("intent_source", text);
                            intent1.putExtra("intent_type", "brand");
                            SearchActivity.startByContext(act, intent1);
                        }
                    }
                }
                break;
            case 32: //搜索首页营销标识
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        if (CommonUtils.isDigitsOnly(res)) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("intent_key", res);
                            intent1.putExtra("intent_source", res);
                            intent1.putExtra("intent_source_1", text);
                            intent1.putExtra("intent_type", "activity");
                            SearchActivity.startByContext(act, intent1);
                        }
                    }
                }
                break;
            case 24:// 扫码
                ScanCodeNewActivity.Companion.start(act, intent);
                break;
            case 14: // 消息
                if (LoginUtils.checkLogin(act)) {
                    NewMessageActivity.startActivity(act);
                } else {
                    ToastUtils2.showBottomToastOnce("请登录");
                }
                break;
            case 15: // 分类
                if (!TextUtils.isEmpty(content)) {
                    intent.putExtra("intent_source", content);
                }
                ClassificationActivity.startByContext(act, intent);
                break;
            case 40: //订单列表
                if (!TextUtils.isEmpty(content)) {
                    String val[] = content.split("/");
                    if (val.length > 1) {
                        String res = val[val.length - 1];
                        // Only the digit check is applied here; "-1" is not admitted explicitly as
                        // it is in jumpByType. Segment "4" still maps to tab 9.
                        if (LoginUtils.checkLogin(act) && CommonUtils.isDigitsOnly(res)) {
                            if (res.equals("4")) {
                                OrderListNewActivity.Companion.start(act, 9);
                            } else {
                                OrderListNewActivity.Companion.start(act, Integer.parseInt(res));
                            }
                        }
                    } else {
                        if (val.length == 1) {
                            if (LoginUtils.checkLogin(act) && CommonUtils.isDigitsOnly(content)) {
                                if (content.equals("4")) {
                                    OrderListNewActivity.Companion.start(act, 9);
                                } else {
                                    OrderListNewActivity.Companion.start(act, Integer.parseInt(content));
                                }
                            }
                        }
                    }
                }
                break;
            case 27: // 留存
                // The user id is written into the shared `intent`, so a non-Activity caller's
                // NEW_TASK flag goes with it to the balance list.
                if (Configs.isLogin.get() && Configs.userInfoNew.get() != null) {
                    if (Configs.userInfoNew.get() != null) {
                        intent.putExtra("intent_key", Configs.userInfoNew.get().getUserId());
                    }
                    BalanceListActivity.startByContext(act, intent);
                } else {
                    ToastUtils2.showBottomToastOnce("请登录");
                    PageRouter.toMainActivity(act, MainTab.HOME);
                }
                break;
            case 26: // 奖金
                if (Configs.isLogin.get()) {
                    MineSubsidyActivity.startByContext(act, intent);
                } else {
                    ToastUtils2.showBottomToastOnce("请登录");
                    PageRouter.toMainActivity(act, MainTab.HOME);
                }
                break;
            case 28:
                /** 回收订单 */
                RecycleAddressBean data = CommonUtils.parseData(content, RecycleAddressBean.class);
                // `content` is parsed into a RecycleAddressBean by CommonUtils.parseData. The page
                // opens only when parsing returns non-null, and the bean travels as intent_source.
                if (data != null) {
                    intent.putExtra("intent_source", data);
                    RecycleOrderAddressActivity.start(act, intent);
                }
                break;
            // Unlike openLiveList, which passes null, this case passes the shared intent, so the
            // flag set for non-Activity callers reaches the live list.
            case 30:
                /** 直播列表 */
                PLVLiveListActivity.start(act, intent);
                break;
            case 33:
                /** 云采会员 */
                YunCaiMemberGate.openYunCai(act);
                break;
            // The great-xia page needs login. Returning early when checkLogin fails has the same
            // effect as break, since nothing follows the switch.
            case 34:
                //大侠活动
                if (!LoginUtils.checkLogin(act)) {
                    return;
                }
                GreatXiaActivity.start(act, intent);
                break;
        }
    }

    /**
     * Forwards both strings unchanged to the rights-list screen.
     */
    public static void openRightsList(Context act, String mobileIconId, String rightsIdList) {
        RongGuangHuiActivity.Companion.start(act, mobileIconId, rightsIdList);
    }

    /**
     * 打开云闪付，判断是否安装
     */
    public static void openUpWallet(Activity activity) {
        Uri uri = Uri.parse("upwallet://");
        // resolveActivity returns null when no installed app handles the upwallet scheme. Checking
        // it first lets the method show a toast instead of letting startActivity throw
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        //如果未安装云闪付
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils2.showBottomToastOnce("没有下载云闪付！");
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * 打开直播列表封装
     */
    public static void openLiveList(Context activity) {
        // Opens the live list with no extras. jumpWithBean and jumpByType reach it for type 30.
        PLVLiveListActivity.start(activity, null);
    }

    /**
     * Opens the live list with null extras, the same launch as openLiveList.
     */
    public static void openLiveListWithData(LiveJumpBean data, Activity activity) {
        PLVLiveListActivity.start(activity, null);
    }
}
