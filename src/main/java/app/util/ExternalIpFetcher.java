/*
 * Asks a fixed HTTP endpoint for the device's public IP address and delivers it to an IpCallback.
 * The response body is cut down to the text from its first '{' to its first '}', parsed as JSON,
 * and its cip field goes to onSuccess. An empty body, missing braces, a JSON parse error or a
 * transport failure each send the same fixed JSON fallback string to onError instead.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 获取本机外网ip
 */
public class ExternalIpFetcher {

    /**
     * 返回的ip信息回调：
     * 1、获取成功，onSuccess 返回 cip 的值；
     * 2、获取失败、异常，onError 返回："{\"cip\": \"\", \"cid\": \"CN\", \"cname\": \"CHINA\"}"
     */
    public interface IpCallback {
        void onSuccess(String result);
        void onError(String error);
    }

    /**
     * A null callback returns at once without sending any request, since there would be nowhere to
     * deliver a result.
     */
    public static void getExternalIp(final IpCallback callback) {
        if (callback == null) {
            return;
        }
        String url = "http://pv.sohu.com/cityjson?ie=utf-8";
        HttpUtil.get(url, new HttpUtil.Callback() {

            @Override
            public void onResponse(String obj) {
                LogUtil2.logInfo("---获取本机外网ip结果-- "+obj);
                // An empty body is reported through onError.
                if (TextUtils.isEmpty(obj)) {
                    callback.onError("{\"cip\": \"\", \"cid\": \"CN\", \"cname\": \"CHINA\"}");
                    return;
                }
                int startIndex = obj.indexOf("{");
                int endIndex = obj.indexOf("}");
                // Covers a body with no '{', a body with no '}' (endIndex is -1), and a '}' that
                // comes before the first '{'.
                if (startIndex < 0 || endIndex < startIndex) {
                    callback.onError("{\"cip\": \"\", \"cid\": \"CN\", \"cname\": \"CHINA\"}");
                    return;
                }
                String subString = obj.substring(startIndex, endIndex + 1);
                if (subString != null) {
                    // 获取cip的value值
                    try {
                        JSONObject jsonObject = new JSONObject(subString);
                        // optString returns an empty string when cip is absent, so onSuccess can
                        // receive "" rather than an address.
                        callback.onSuccess(jsonObject.optString("cip"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError("{\"cip\": \"\", \"cid\": \"CN\", \"cname\": \"CHINA\"}");
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                LogUtil2.logInfo("---获取手机外网ip异常--- "+e.getMessage());
                callback.onError("{\"cip\": \"\", \"cid\": \"CN\", \"cname\": \"CHINA\"}");
            }
        });

    }

}
