/*
 * Turns a WeChat mini-program launch response into a result for the listener held by the
 * PaySdkManager singleton. onPayResult reads errCode and errStr from the JSON in the response's
 * extMsg and passes them on through PayUtils.buildResult.
 */
package pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付结果处理类
 */
public class PayResultHandler implements PayResultCallback2 {
    

    // 上下文弱引用
    public WeakReference<Context> contextRef;


    /**
     * 构造函数
     * 
     * @param context 上下文
     */
    public PayResultHandler(Context context){
        // 使用弱引用存储context
        contextRef = new WeakReference<>(context);
    }
    
    /**
     * 释放资源，防止内存泄漏
     */
    public void release() {
        // After this, onPayResult uses the context its caller passes in.
        contextRef = null;
        System.gc(); // 主动请求垃圾回收
    }
    
    /**
     * 微信小程序返回结果回调
     */
    @Override
    public void onPayResult(Context context,BaseResp baseResp) {
        String className = PayUtils.toJson(baseResp,BaseResp.class);

        // Requires baseResp to be a WXLaunchMiniProgram.Resp; any other response type throws
        // ClassCastException here.
        WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;

        String extMsg = launchMiniProgramResp.extMsg;
        String errCode = null;
        String errStr= null;
            // If extMsg is not JSON or lacks a key, the error is printed and whichever value was
            // not read stays null, so the listener may get a null code.
            try {
                JSONObject jsonObject = new JSONObject(extMsg);
                errCode = jsonObject.getString("errCode");
                errStr= jsonObject.getString("errStr");
            }catch (JSONException e){
                e.printStackTrace();
            }




        // getInstance only uses this context if the manager does not exist yet.
        Context ctx = (contextRef != null && contextRef.get() != null) ? contextRef.get() : context;
        if(PaySdkManager.getInstance(ctx).getListener()!=null){

            PaySdkManager.getInstance(ctx).getListener().onResult(errCode,PayUtils.buildResult(errStr,null,className));

        }

    }
    
    /**
     * 映射微信支付错误码到统一的结果码
     * 
     * @param errCode 微信错误码
     * @return 统一结果码
     */
    public final String mapWxErrCodeToResult(int errCode) {
        // Example: ERR_USER_CANCEL gives "1000". ERR_COMM, ERR_AUTH_DENIED, ERR_UNSUPPORT and
        // unknown codes all give "9999".
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                return "0000";
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                return "1000";
            case BaseResp.ErrCode.ERR_COMM:
                return "9999";
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                return "1002";
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
            default:
                return "9999";
        }
    }

    /**
     * 设置结果监听器（不做处理）
     */
    public void setListener(PayResultListener listener) {}


}
