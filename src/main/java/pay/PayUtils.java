/*
 * Static helpers for the pay manager, sharing only one Gson instance. buildResult packs a message,
 * its detail and the raw response into the JSON string a PayResultListener receives. The two
 * install checks ask the package manager for the wallet app's package. startAlipayQrPay hands a QR
 * code to Alipay through a view intent on an alipays URI.
 */
package pay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.gson.Gson;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of {@link PaySdkManager}: result JSON, installed-app checks and the Alipay QR hand-off.
 */
public final class PayUtils {

    private static final Gson GSON = new Gson();

    private PayUtils() {
    }

    /** Result JSON with the message, its detail and the raw response; null values are left out. */
    public static String buildResult(String message, String detail, String response) {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips a null value, so a result built with only a message has just the errMsg
            // key, and an all-null call gives "{}".
            json.putOpt("errMsg", message);
            json.putOpt("errDetail", detail);
            json.putOpt("response", response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static <T> String toJson(T value, Class<T> type) {
        return GSON.toJson(value, type);
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /** Opens Alipay's scanner on the given QR code. */
    public static void startAlipayQrPay(Context context, String qrCode) {
        try {
            // The QR code is URL-encoded because it travels as a query parameter, and its own
            // characters such as '&' or '=' would otherwise split it.
            Uri uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode="
                    + URLEncoder.encode(qrCode, "UTF-8"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets this start from a non-Activity context, such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, including no app handling the URI, is only printed, so the caller gets
            // no signal that the scanner did not open.
            e.printStackTrace();
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which the catch below turns into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
