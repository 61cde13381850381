/*
 * Keeps one shared payment manager that takes a type and a JSON payload, from WebView JavaScript
 * through openPay or from the typed start methods, and routes it through dispatchPayRequest. The
 * request goes to a WeChat mini program, Alipay QR payment, an Alipay mini program or native
 * WeChat pay. Each path reads the weakly held context. When the context is gone, a parameter is
 * missing or the client app is absent, it reports a code and a PayUtils result to the listener
 * instead. Failures are reported only after setListener. release drops the singleton, so the next
 * getInstance builds a new one.
 */
package pay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付SDK管理类
 * <p>
 * 统一管理支付宝和微信支付的初始化和支付操作
 *
 */
@SuppressWarnings("unused")
public class PaySdkManager {
    
    public static final String TAG = "SdkManager";
    
    // 内部静态引用
    public static Object lock = new Object();
    
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile PaySdkManager instance;
    
    // 字段
    public IWXAPI wxApi;
    /**
     * May be null; every report checks it first, so results are dropped until setListener is
     * called.
     */
    public PayResultListener listener;
    public PayResultHandler resultHandler;
    /**
     * Only set through setReturnUrl and read through getReturnUrl; no payment path uses it.
     */
    public String returnUrl;
    /**
     * Holds the context from the first getInstance call, which may be an Activity; resultHandler
     * gets the application context instead.
     */
    public WeakReference<Context> contextRef;
    
    /**
     * 构造函数，初始化各支付SDK
     */
    public PaySdkManager(Context context) {
        // 环境校验
        if (isDeviceRooted()) {
            // The dialog does not stop construction: the manager is still built and returned. The
            // process exits only when the user taps the button.
            new AlertDialog.Builder(context)
                    .setTitle("警告")
                    .setMessage("您的手机存在安全风险，请检查手机是否越狱或者root。")
                    .setCancelable(false)
                    .setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            System.exit(0);
                        }
                    }).show();

        }
        // 使用弱引用存储context
        contextRef = new WeakReference<>(context);

        // 初始化微信API
        this.wxApi = WXAPIFactory.createWXAPI(context, null);

        // 初始化支付结果处理器
        resultHandler = new PayResultHandler(context.getApplicationContext());
    }
    
    
    /**
     * 检测root
     */
    public static boolean isDeviceRooted() {
        // Looks for an su file in each directory, for example /system/xbin/su. An exception on any
        // check stops the loop, and the method then returns false.
        String[] paths = {
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
        };
        for (String path : paths) {
            try {
                if (new File(path + "su").exists()) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }

        }
        return false;
    }

    /**
     * 获取管理器实例
     */
    public static PaySdkManager getInstance(Context context) {
        // The context matters only on the first call; later calls return the existing instance
        // whatever context they pass.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PaySdkManager(context);
                }
            }
        }
        return instance;
    }
    
    /**
     * 支付结果翻译
     */
    public static  String getPayResultMessage(String message){
        // Maps the codes used in listener callbacks to text. Null or any unlisted code, such as
        // "1004", gives the unknown-error text.
        String result = null;
       if("0000".equals(message)){
           result=   "支付请求发送成功，商户订单是否成功支付应该以商户后台收到支付结果";
       }else if("9999".equals(message)){
           result=   "其他支付错误";
       }else  if("1001".equals(message)){
           result=   "参数错误";
       }else  if("1003".equals(message)){
           result=   "支付客户端未安装";
       }else  if("2001".equals(message)){
           result=   "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态";
       }else  if("2002".equals(message)){
           result=   "订单号重复";
       }else  if("2003".equals(message)){
           result=   "订单支付失败";
       }else  if("005".equals(message)){
           result=   "认证被否决";
       }else  if("1000".equals(message)){
           result= "用户取消支付";
       }else  if("1002".equals(message)){
           result= "网络连接错误";
       }else  if("006".equals(message)){
           result=   "不支持错误";
       }else  if("007".equals(message)){
           result=   "被屏蔽所有操作，可能由于签名不正确或无权限";
       }

       else {
           result=   "未知错误";
       }
        return result;

    }
    
    /**
     * 释放资源，防止内存泄漏
     */
    public void release() {
        if (wxApi != null) {
            wxApi.detach();
            wxApi = null;
        }
        if (resultHandler != null) {
            resultHandler.release();
        }

        // The next getInstance then creates a new manager with a new context, API and handler.
        // Callers still holding this object keep a detached one whose openPay reports the context
        // as gone.
        instance = null;
        contextRef.clear();
        System.gc(); // 主动请求垃圾回收
    }

    /**
     * URL编码
     *
     * @param url 需要编码的URL
     * @return 编码后的URL
     */
    public String urlEncode(String url) {
        // Null or empty input gives "", as does any encoding failure, so callers never get null.
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "URLEncoded Empty error:" + url);
            return "";
        }
        try {
            // Produces form-style UTF-8 encoding, for example "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(new String(url.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "URLEncoded error:" + url, e);
            return "";
        }
    }


    /**
     * 获取返回支付Url
     */
    public String getReturnUrl() {
        return returnUrl;
    }
    
    /**
     * 获取结果监听器
     */
    public PayResultListener getListener() {
        return listener;
    }

    /**
     * 标准化scheme格式
     */
    public String normalizeScheme(String scheme) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(scheme)) {
            return scheme;
        }
        String[] split = scheme.split(";");
        if (split.length > 1 || split[0].indexOf(':') != split[0].indexOf("://")) {
            String appScheme = "";
            for (String schemeStr : split) {
                if (schemeStr == null || schemeStr.equals("")) {
                    continue;
                }
                schemeStr = schemeStr.trim();
                // Entries for other platforms are skipped and the last Android entry wins. If
                // there is none the result is "", which dispatchPayRequest reports as a missing
                // scheme.
                if (schemeStr.startsWith("Android:")) {
                    appScheme = schemeStr.replace("Android:", "");
                } else if (schemeStr.startsWith("android:")) {
                    appScheme = schemeStr.replace("android:", "");
                }
            }
            if (!appScheme.isEmpty() && !appScheme.contains("://")) {
                appScheme += "://";
            }
            return appScheme;
        } else {
            String appScheme = split[0];
            return !appScheme.contains("://") ? appScheme + "://" : appScheme;
        }
    }
    
    /**
     * 获取支付结果处理器
     */
    public PayResultCallback2 getResultHandler() {
        return resultHandler;
    }
    
    /**
     * 设置返回支付Url scheme
     */
    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
    
    /**
     * 启动支付宝小程序
     */
    public void launchAlipayMiniProgram(Context context,String appId,String appScheme,String pagePath,String appPayRequest){
        try {
            // Only appScheme, appId and the appPayRequest query are encoded; pagePath and the "?"
            // after it go in raw. dispatchPayRequest passes the payload's miniuser as appId and
            // minipath as pagePath.
            Uri uri = Uri.parse("alipays://platformapi/startapp?thirdPartSchema=" + urlEncode(appScheme) + "&ap_framework_sceneId=1300&chInfo=ch_outerUrl&appId=" + urlEncode(appId) + "&page=" + pagePath + "?" + urlEncode("appPayRequest="+appPayRequest) + "&query=" + urlEncode("ap_framework_sceneId=1300"));
            if (!"alipays".equalsIgnoreCase(uri.getScheme())) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Any failure to start, such as no activity that handles the URI, is printed and
            // swallowed without notifying the listener.
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 支付宝二维码支付
     * 
     * @param qrCode 包含qrCode字段的支付参数
     */
    public final void startQrCodePay(String qrCode) {
        // The payload must be JSON with a qrCode field; dispatchPayRequest reports anything else
        // as a parameter error.
        PayRequest payData = new PayRequest();
        payData.type = "02";
        payData.payload = qrCode;
        dispatchPayRequest(payData);
    }
    
    /**
     * 第三方appPay支付（支付宝小程序）
     * 
     * @param payload 支付参数，包含miniuser、minipath、appScheme
     */
    public final void startAppPayWithScheme(String payload) {
        PayRequest payData = new PayRequest();
        // Tagged "04" here, though openPay reaches this method with type "03".
        payData.type = "04";

        if (payload.contains("\"appScheme\":\"\"")) {
            // 这里需匹配具体的支付的应用scheme,如果有多个用;隔开
            payload = payload.replace("\"appScheme\":\"\"", "\"appScheme\":\"iOS:qmfpppay;Android:qmfpppay\"");
        }
        payData.payload = payload;
        dispatchPayRequest(payData);

    }

    /**
     * 解析的tn号
     */
    public final String parseTn(String payload) {
        // Invalid JSON or a missing tn returns the fallback string instead of throwing.
        try {
            JSONObject jsonObject = new JSONObject(payload);
            return jsonObject.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
            return "空";
        }
    }
    
    /**
     * 启动订单支付
     */
    public final void startOrderPay(String orderInfo) {
        PayRequest payData = new PayRequest();
        payData.type = "01";
        payData.payload = orderInfo;

        dispatchPayRequest(payData);
    }

    /**
     * 供JavaScript调用的支付入口
     *
     * @param type 支付类型 - "01": 订单支付（微信小程序）, "02": 二维码, "03": 第三方appPay（支付宝小程序）, "05": 微信原生
     * @param payload 支付参数
     */
    @JavascriptInterface
    public void openPay(String type, String payload) {
        // Checked before dispatch, so a collected context is reported as 9999 here. Any type other
        // than the four below is ignored without a callback.
        Context context = contextRef.get();
        if(context == null){
            if(listener!=null) {
                listener.onResult("9999", PayUtils.buildResult("传入的上下文环境不能为空", "context被系统回收", null));
            }
            return;
        }
        if (type.equals("01")) {
            startOrderPay(payload);

        } else if (type.equals("02")) {
            startQrCodePay(payload);
        } else if (type.equals("03")) {
            startAppPayWithScheme(payload);
        } else  if (type.equals("05")) {
            startDirectPay(payload);
        }
    }


    /**
     * 微信支付
     */
    public final void startDirectPay(String payload) {
        PayRequest payData = new PayRequest();
        payData.type = "05";
        payData.payload = payload;
        dispatchPayRequest(payData);
    }
    
    /**
     * 分发支付请求的公共方法
     * 
     * @param data 支付请求，type为支付类型，payload为JSON格式的支付参数
     */
    public void dispatchPayRequest(PayRequest data) {
        // 判断是否是订单支付
        try {
           // Parsing comes first, so invalid JSON of any type ends in the outer catch with a 9999
           // parameter error.
           JSONObject jsonObject=  new JSONObject(data.payload);
            if ("01".equals(data.type)) {
                String appId = "";
                String username = "gh_placeholder";
                String path = "pages/appPay/index?appPayRequest=";
                try {
                    // A missing appid throws JSONException, which is rethrown to the outer catch.
                    // A missing miniuser or minipath only shows a toast and returns without
                    // calling the listener.
                    appId = jsonObject.getString("appid");
                    String miniUser = jsonObject.optString("miniuser");
                    String miniPath = jsonObject.optString("minipath");
                    if (TextUtils.isEmpty(miniUser) || TextUtils.isEmpty(miniPath)){
                        showToast("appid或跳转路径未配置请联系客户经理");
                        return;
                    }
                    if (!TextUtils.isEmpty(miniUser)) {
                        username = miniUser;
                    }

                    if (!TextUtils.isEmpty(miniPath)) {
                        path = miniPath + "?appPayRequest=";
                    }
                }catch (JSONException e){
                    throw e;
                }


                Context context = contextRef.get();
                if(context == null){
                    if(listener!=null){
                        listener.onResult("9999", PayUtils.buildResult("传入的上下文环境不能为空", "context被系统回收", null));
                    }
                    return;
                }
                if (PayUtils.isWeChatInstalled(context)){
                    // Creates a separate API bound to the payload's appid instead of using the
                    // wxApi field, which has no app id.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);

                    // The whole JSON payload is encoded and appended. For example, minipath
                    // "pages/pay" gives a path of "pages/pay?appPayRequest=%7B%22appid%22...".
                    String urlEncode = urlEncode(data.payload);
                       path = path + urlEncode;
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = username;  //不同的小程序的原始ID
                    req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 0;  //拉起小程序的类型：正式版

                    wxapi.sendReq(req);
                }else{
                    if(listener!=null){
                        listener.onResult("1003", PayUtils.buildResult(getPayResultMessage("1003"), null, null));
                    }
                }


            } else if ("02".equals(data.type)) {
                // A missing qrCode throws to the outer catch.
                String qrCode = jsonObject.getString("qrCode");
                String[] split = qrCode.split("/");
                Context context = contextRef.get();
                if(context == null){
                    if(listener!=null){
                        listener.onResult("9999", PayUtils.buildResult("传入的上下文环境不能为空", "context被系统回收", null));
                    }
                    return;
                }
                if (PayUtils.isAlipayInstalled(context)){
                    // Only the text after the last '/' goes to Alipay, so "a/b/xyz" gives "xyz". A
                    // code without '/' is passed whole.
                    PayUtils.startAlipayQrPay(context,split[split.length-1]);
                }else{
                    if(listener!=null){
                        listener.onResult("1003", PayUtils.buildResult(getPayResultMessage("1003"), null, null));
                    }
                }

            } else if ("04".equals(data.type)) {

                String miniAppName = jsonObject.optString("miniuser");
                String miniAppOriginalId = jsonObject.optString("minipath");
                // optString gives "" for a missing key. normalizeScheme returns it unchanged, and
                // the check below reports it as a missing scheme.
                String appScheme = normalizeScheme(jsonObject.optString("appScheme"));
                Context context = contextRef.get();
                if(context == null){
                    PayResultListener schemeListener = listener;
                    if(schemeListener!=null) {
                        schemeListener.onResult("9999", PayUtils.buildResult("传入的上下文环境不能为空", "context被系统回收", null));
                    }
                    return;
                }
                // Both miniuser and minipath must be present; either one missing shows a toast and
                // reports 9999.
                if (!TextUtils.isEmpty(appScheme)) {
                    if (!TextUtils.isEmpty(miniAppName) && !TextUtils.isEmpty(miniAppOriginalId)) {
                        if (PayUtils.isAlipayInstalled(context)) {
                            launchAlipayMiniProgram(context, miniAppName, appScheme, miniAppOriginalId, data.payload);
                        } else if (listener != null) {
                            listener.onResult("1003", PayUtils.buildResult(getPayResultMessage("1003"), null, null));
                        }
                    } else {

                        showToast("appid或跳转路径未配置请联系客户经理");
                        PayResultListener minipathListener = listener;
                        if(minipathListener!=null) {
                            minipathListener.onResult("9999", PayUtils.buildResult("参数错误", "minipath缺失", null));
                        }
                    }
                }else {
                    showToast("appScheme未配置请联系客户经理");
                    PayResultListener schemeListener = listener;
                    if(schemeListener!=null) {
                        schemeListener.onResult("9999", PayUtils.buildResult("参数错误", "scheme缺失", null));
                    }
                }


            } else if ("05".equals(data.type)) {
                // 处理微信原生支付
                String appid = jsonObject.optString("appid");
                // optString returns "" for a missing key, so the check below catches absent and
                // empty fields alike.
                String partnerid = jsonObject.optString("partnerid");
                String prepayid = jsonObject.optString("prepayid");
                String noncestr = jsonObject.optString("noncestr");
                String timestamp = jsonObject.optString("timestamp");
                String packageStr = jsonObject.optString("package");
                String sign = jsonObject.optString("sign");
                // All seven fields are required. One empty field shows a toast and reports 9999
                // before the context is looked up.
                if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(partnerid) || TextUtils.isEmpty(prepayid) || TextUtils.isEmpty(
                        noncestr) || TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(packageStr) || TextUtils.isEmpty(sign)) {
                    showToast("支付参数缺失请联系客户经理");
                    if (listener != null) {
                        listener.onResult("9999", PayUtils.buildResult("参数错误", "支付参数缺失", null));
                    }
                    return;
                }

                Context context = contextRef.get();
                if(context == null){
                    PayResultListener directPayListener = listener;
                    if(directPayListener!=null) {
                        directPayListener.onResult("9999", PayUtils.buildResult("传入的上下文环境不能为空", "context被系统回收", null));
                    }
                    return;
                }

                // As in the "01" path, each request gets a new API bound to the payload's appid.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
                    PayReq req = new PayReq();
                    req.appId = appid;
                    req.partnerId = partnerid;
                    req.prepayId = prepayid;
                    req.nonceStr = noncestr;
                    req.timeStamp = timestamp;
                    req.packageValue = packageStr;
                    req.sign = sign;
                    api.sendReq(req);
            }
        } catch (JSONException e){
            // Catches parse failures and missing required keys from every branch and reports a
            // single 9999 parameter error.
            e.printStackTrace();
            PayResultListener jsonListener = listener;
            if(jsonListener!=null) {
                jsonListener.onResult("9999", PayUtils.buildResult("参数错误", "参数错误", null));
            }
        }
    }
    
    /**
     * Returns this so the call can be chained onto getInstance.
     */
    public PaySdkManager setListener(PayResultListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 显示Toast提示
     */
    public final void showToast(String message) {
        // Does nothing if the context was collected, so the message can be lost without notice.
        Context context = contextRef.get();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
