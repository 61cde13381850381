package pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 支付结果回调接口
 */
public interface PayResultCallback2 {
    
    /**
     * 支付结果回调
     * 
     * @param context 上下文
     * @param baseResp 微信返回的结果
     */
     void onPayResult(Context context,BaseResp baseResp);




}
