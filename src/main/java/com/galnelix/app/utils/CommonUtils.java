/*
 * Static helpers shared across the app: they validate Chinese ID card numbers and mobile numbers,
 * build an uppercase MD5 request signature shaped by the stored login config, parse Gson responses
 * and build JSON request bodies, format prices and counts for display, mask phone numbers, and
 * wrap Android services for the keyboard, app store, connectivity, version lookup, screen size and
 * installed packages. Only buildSignature reads shared state (Configs.loginConfig), and
 * hasInternetCapability uses the application context from MainApplication. The other methods work
 * only on their arguments. ID card format and checksum are checked by two separate methods, so a
 * caller wanting full validation calls both.
 */
package com.galnelix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galnelix.app.MainApplication;
import com.galnelix.app.data.bean.LoginConfigBean;
import com.galnelix.app.data.config.Configs;
import com.live.module.core.base.data.BaseBean;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonUtils {

    /**
     * 高德地图应用包名
     */
    public static final String AMAP_PACKAGE_NAME = "com.autonavi.minimap"; //高德地图 应用包名

    /**
     * 身份证号格式正则
     */
    public static final String ID_CARD_REGEX = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|X|x)$";

    /**
     * Accepts exactly 18 characters in this order: a six-digit code not starting with 0, a birth
     * year from 1800 to 2099, month 01–12, day 01–31, three digits, then a digit or X/x. The day
     * is not checked against the month, and the check character is not verified here;
     * isIdCardChecksumValid does that. A null argument throws from the matcher.
     */
    public static boolean isIdCardFormatValid(String str) {
        return Pattern.compile(ID_CARD_REGEX).matcher(str).matches();
    }

    /*
     * 校验身份证
     * */
    public static boolean isIdCardChecksumValid(String idCard) {
        // Multiplies each of the first 17 digits by its weight, takes the sum modulo 11 as an
        // index into validateCode, and compares that character with the 18th one ignoring case.
        // For example, a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X
        // or x. Null input, input shorter than 18 characters or a non-digit among the first 17 all
        // throw inside the try and yield false. Characters after the 18th are ignored.
        try {
            // 校验身份证
            char a[] = idCard.toCharArray();// 将身份证每个数转换成字符串
            int Wi[] = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            String validateCode[] = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
            int sumNum = 0;
            for (int i = 0; i < 17; i++) {
                // 遍历前17位数字并*Wi[i]相加
                int charNum = Integer.parseInt(String.valueOf(a[i]));
                sumNum += charNum * Wi[i];
            }
            // 取模
            int index = sumNum % 11;
            String checkByte = validateCode[index];
            char code = a[17];

            return checkByte.toUpperCase().equals(String.valueOf(code).toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * 判断11位是否是一个手机号码
     *
     * @param mobile
     * @return
     */
    public static boolean isMobileNumber(String mobile) {
        // The length is checked first, so null or any length other than 11 returns false without
        // running the regex. The pattern then accepts only the listed three-digit prefixes
        // followed by eight digits; for example, 150 passes but 154 does not. isValidMobile is the
        // looser check that accepts any 11 digits starting with 1.
        if (mobile != null && mobile.length() == 11) {
            String regex = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(16[6])|(17[3,5-8])|(18[0-9])|(19[2-4,8-9]))\\d{8}$";
            return mobile.matches(regex);
        } else {
            return false;
        }
    }

    /**
     * 根据登录配置裁剪设备id和随机串，拼接后计算MD5签名
     *
     * @param deviceId
     * @param version
     * @return
     */
    public static String buildSignature(String deviceId, String version, String nonce,
                                        String time) {
        // With no login config, or when its length or sequence is empty, the signature input is
        // the four values joined by commas. Otherwise the length code sets how many leading
        // characters of deviceId and nonce are kept (H 4, Z 8, X 16, T 32). Any other code leaves
        // length 0 and gives empty parts. Sequence S reverses both values before trimming: with
        // code H, deviceId abcdef12 becomes 21fedcba and then 21fe. version and time are never
        // trimmed.
        try {
            LoginConfigBean loginConfig = Configs.loginConfig.get();
            StringBuffer result = new StringBuffer();
            if (loginConfig == null || TextUtils.isEmpty(loginConfig.getLength())
                    || TextUtils.isEmpty(loginConfig.getSequence())) {
                result.append(deviceId).append(",").append(version).append(",")
                        .append(nonce).append(",").append(time);
            } else {
                int length = 0;
                switch (loginConfig.getLength()) {
                    case "H":
                        length = 4;
                        break;
                    case "X":
                        length = 16;
                        break;
                    case "T":
                        length = 32;
                        break;
                    case "Z":
                        length = 8;
                        break;
                }
                if (TextUtils.equals("S", loginConfig.getSequence())) {
                    deviceId = new StringBuilder(deviceId).reverse().toString();
                    nonce = new StringBuilder(nonce).reverse().toString();
                }
                // Trimming is capped at the actual length, so a value shorter than the code's
                // length is kept whole. deviceId and nonce must be non-null in this branch.
                String device = deviceId.substring(0, length > deviceId.length() ?
                        deviceId.length() : length);
                nonce = nonce.substring(0, length > nonce.length() ? nonce.length() : length);
                result.append(device).append(",").append(version).append(",")
                        .append(nonce).append(",").append(time);
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII input the digest
            // depends on that charset.
            byte[] bytes = digest.digest(result.toString().getBytes());
            StringBuilder builder = new StringBuilder();
            // Each byte is masked to 0–255 and written as two hex digits, with single digits
            // padded by 0 (byte 0x0A gives 0a). The 32-character result is then uppercased. Only
            // NoSuchAlgorithmException leads to the null return; any other exception reaches the
            // caller.
            for (byte b : bytes) {
                String str = Integer.toHexString(b & 0xFF);
                if (str.length() == 1) {
                    builder.append('0');
                }
                builder.append(str);
            }
            return builder.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 弹出输入法
     *
     * @param view
     */
    public static void showKeyboard(View view) {
        // Does nothing for a null view or when the input method service is unavailable; flag 0
        // passes no extra show flags.
        if (null != view) {
            InputMethodManager inputManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != inputManager) {
                inputManager.showSoftInput(view, 0);
            }
        }
    }

    /**
     * 打开app应用商店页面
     *
     * @param activity
     */
    public static void openAppStore(Activity activity) {
        // Opens this app's own store listing through a market: URI. When no installed app can
        // handle it, startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse("market://details?id=com.galnelix.app");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }


    /**
     * Returns a new empty list for null input, empty input and malformed JSON, so callers can
     * iterate on those paths without a null check. The list type is built at runtime from
     * objectClass because a generic List<T> cannot be named directly.
     */
    public static <T> List<T> parseList(String json, Class<T> objectClass) {

        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }

        try {
            Type objectType = TypeToken.getParameterized(List.class, objectClass).getType();
            return new Gson().fromJson(json, objectType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Deserializes a response wrapped in BaseBean<T> and returns only its data part. Unlike
     * parseList, it catches nothing: malformed JSON throws JsonSyntaxException, and for null or
     * empty input Gson returns null, so getData throws.
     */
    public static <T> T parseData(String data, Class<T> cls) {
        Type type = TypeToken.getParameterized(BaseBean.class, cls).getType();
        BaseBean<T> t = new Gson().fromJson(data, type);
        return t.getData();
    }

    /**
     * DecimalFormat #.00 rounds to two places (half-even by default) and drops the leading zero.
     * So 0.5 gives .50, which is fixed to 0.50, while zero gives .00, which becomes plain 0. 3.456
     * gives 3.46.
     */
    public static String formatPrice(BigDecimal price) {
        String priceString = new DecimalFormat("#.00").format(price);
        if (TextUtils.equals(priceString, ".00")) {
            priceString = "0";
        }
        if (priceString.startsWith(".")) {
            priceString = "0" + priceString;
        }
        return priceString;
    }

    /**
     * Returns true only when the active network's capabilities include VALIDATED, meaning the
     * system has verified its connectivity. With no capabilities object it returns false.
     */
    public static boolean hasInternetCapability() {
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities actNw =
                cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (actNw != null) {
            return actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } else {
            return false;
        }
    }

    /**
     * Returns true as soon as one character falls in U+4E00–U+9FA5. Characters outside that range,
     * such as Chinese punctuation, do not count. A null argument throws.
     */
    public static boolean containsChinese(String tempStr) {
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = pattern.matcher(tempStr);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the two-decimal formatters, there is no zero special case: 0 formats as .0 and
     * becomes 0.0, and 0.26 becomes 0.3.
     */
    public static String formatOneDecimal(double num) {
        String priceString = new DecimalFormat("#.0").format(num);
        if (priceString.startsWith(".")) {
            priceString = "0" + priceString;
        }
        return priceString;
    }

    /**
     * Follows the same rules as formatPrice, applied to a double: 0 gives 0, 0.5 gives 0.50 and
     * 12.3 gives 12.30.
     */
    public static String formatTwoDecimals(double num) {
        String priceString = new DecimalFormat("#.00").format(num);
        if (TextUtils.equals(priceString, ".00")) {
            priceString = "0";
        }
        if (priceString.startsWith(".")) {
            priceString = "0" + priceString;
        }
        return priceString;
    }

    /**
     * Empty input gives 0.00, but a parsed zero goes through formatTwoDecimals and gives 0. Text
     * that is not a number, such as abc, is returned unchanged because the parse failure is
     * swallowed.
     */
    public static String formatPriceString(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0.00";
        }
        String priceString = number;
        try {
            priceString = formatTwoDecimals(Double.parseDouble(number));
        } catch (Exception e) {
        }
        return priceString;
    }

    /**
     * The float is widened to double before formatting, so rounding starts from its binary value;
     * 0.1f still shows 0.10. Output rules match formatPrice.
     */
    public static String formatFloatPrice(float price) {
        String priceString = new DecimalFormat("#.00").format(price);
        if (TextUtils.equals(priceString, ".00")) {
            priceString = "0";
        }
        if (priceString.startsWith(".")) {
            priceString = "0" + priceString;
        }
        return priceString;
    }

    /**
     * Produces the same output as formatFloatPrice for every input.
     */
    public static String formatFloatPriceAlt(float price) {
        String priceString = new DecimalFormat("#.00").format(price);
        if (TextUtils.equals(priceString, ".00")) {
            priceString = "0";
        }
        if (priceString.startsWith(".")) {
            priceString = "0" + priceString;
        }
        return priceString;
    }

    /**
     * HTML escaping is disabled, so characters such as <, > and & stay literal in the JSON instead
     * of becoming unicode escapes. The body is sent with a UTF-8 JSON media type.
     */
    public static RequestBody toJsonRequestBody(Object data) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new GsonBuilder().disableHtmlEscaping().create().toJson(data));
    }

    /**
     * Keeps the first four characters and appends three dots only when the text is longer than
     * four: abcdef gives abcd..., and abcd is returned as is. Length counts UTF-16 units, and null
     * throws.
     */
    public static String truncateWithEllipsis(String source) {
        if (source.length() <= 4) {
            return source;
        }
        String preString = source.substring(0, 4);
        return preString + "...";
    }

    /**
     * Integer division rounds each bucket down: 250 gives 已售200+, 1500 gives 已售1000+, 12345 gives
     * 已售1W+ and 250000000 gives 已售2亿+. Below 100, including negative counts, the exact number is
     * shown.
     */
    public static String formatSaleCount(int count) {
        if (count < 100) {
            return "已售" + count;
        }
        if (count < 1000) {
            return "已售" + count / 100 + "00+";
        }
        if (count < 10000) {
            return "已售" + count / 1000 + "000+";
        }
        if (count < 100000000) {
            return "已售" + count / 10000 + "W+";
        }
        return "已售" + count / 100000000 + "亿+";
    }

    /**
     * Uses the same buckets as formatSaleCount without the prefix; for example, 99 gives 99 and
     * 3456 gives 3000+.
     */
    public static String formatSaleCountShort(int count) {
        if (count < 100) {
            if (count == 0) {
                return "0";
            }
            return "" + count;
        }
        if (count < 1000) {
            return count / 100 + "00+";
        }
        if (count < 10000) {
            return count / 1000 + "000+";
        }
        if (count < 100000000) {
            return count / 10000 + "W+";
        }
        return count / 100000000 + "亿+";
    }

    /**
     * getRealMetrics measures the full display in pixels, including areas taken by system bars.
     */
    public static int getScreenWidth(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = context.getWindowManager().getDefaultDisplay();
        display.getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Each call returns a new random 36-character UUID string.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns an empty string if the package lookup fails. getAppVersionName returns the same
     * value by the same lookup.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with the forced flag. The edit text's
     * window token identifies which window to hide the keyboard from.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Replaces positions 3 to 6 with four asterisks: 13812345678 gives 138****5678.
     * StringBuilder.replace clamps the end, so 13812 gives 138****, but input shorter than three
     * characters throws.
     */
    public static String maskPhoneMiddle(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder result = new StringBuilder(source);
        result.replace(3, 7, "****");
        return result.toString();
    }

    /**
     * Keeps the first three characters and always appends eight asterisks, whatever the length:
     * 13812345678 gives 138******** and 1234 gives 123********. Input shorter than three
     * characters throws.
     */
    public static String maskPhoneTail(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder result = new StringBuilder(source);
        result.replace(3, source.length(), "********");
        return result.toString();
    }

    /**
     * Above 9999, the count is shown in units of ten thousand with one decimal: 12345 gives 1.2+万,
     * and 99999 rounds to 10.0+万. Smaller counts are printed as they are.
     */
    public static String formatCountWan(int count) {
        if (count > 9999) {
            return formatOneDecimal(Double.valueOf(count + "") / 10000d) + "+万";
        } else {
            return count + "";
        }
    }

    /**
     * 用于检查高德地图应用是否已安装
     *
     * @param context
     * @return
     */
    public static boolean isAmapInstalled(Context context) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 已安装的应用程序包信息列表
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // Walks the installed-package list and stops at the first entry whose name equals
        // AMAP_PACKAGE_NAME.
        boolean isExitIntent = false;// 应用是否已经安装
        for (PackageInfo packageInfo : packageInfos) {
            String pn = packageInfo.packageName;
            if (pn.equals(AMAP_PACKAGE_NAME)) {
                isExitIntent = true;
                break;
            }
        }
        return isExitIntent;
    }

    /**
     * 验证手机格式
     */
    public static boolean isValidMobile(String mobiles) {

        // Looser than isMobileNumber: any 11 digits starting with 1 pass, and null or empty input
        // returns false.
        if (TextUtils.isEmpty(mobiles)) return false;
        String telRegex = "^1\\d{10}$";
        Pattern p = Pattern.compile(telRegex);
        Matcher m = p.matcher(mobiles);
        return m.matches();

    }

    /*
     * 正则表达式：验证字符串是否为数字
     * */
    public static boolean isDigitsOnly(String str) {
        // The pattern uses *, so an empty string matches and returns true; null throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}
