package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The pages' small helpers: hiding the soft keyboard, formatting prices, counts and phone
 * numbers, reading JSON string arrays and the app's version.
 */
public final class KeyboardUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    private KeyboardUtils() {
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    /** Two decimals, from a number or its text; an empty or unreadable price is 0.00. */
    public static String formatPrice(Object price) {
        if (price instanceof BigDecimal) return formatMoney((BigDecimal) price);
        try {
            return formatMoney(new BigDecimal(String.valueOf(price).trim()));
        } catch (RuntimeException e) {
            return "0.00";
        }
    }

    public static String formatMoney(BigDecimal money) {
        return money == null ? "0.00" : money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Without trailing zeros: 5.50 shows 5.5, 3.00 shows 3. */
    public static String formatAmount(BigDecimal amount) {
        return amount == null ? "0" : amount.stripTrailingZeros().toPlainString();
    }

    public static String formatNumber(float number) {
        return String.format(java.util.Locale.US, "%.2f", number);
    }

    /** 10000 and up as W+, 100000000 and up as 亿+, as the product cards show counts. */
    public static String formatCount(int count) {
        if (count >= 100000000) return count / 100000000 + "亿+";
        if (count >= 10000) return count / 10000 + "W+";
        return String.valueOf(Math.max(count, 0));
    }

    public static String formatSales(Integer sales) {
        return formatCount(sales == null ? 0 : sales);
    }

    /** 13812345678 shows as 138****5678; other text is shown as it is. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean containsChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    /** A keyword on one line: no surrounding blanks, line breaks as spaces, null as "". */
    public static String sanitize(String text) {
        return text == null ? "" : text.replaceAll("[\\r\\n]+", " ").trim();
    }

    /** A JSON array string as a list; empty or unreadable JSON gives an empty list. */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        try {
            List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return toList(json, clazz);
    }

    public static <T> List<T> getList(String json, Class<T> clazz) {
        return toList(json, clazz);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Opens the app's page in the phone's app store, where the new version is installed. */
    public static void startUpdate(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            com.live.module.core.utils.ToastUtils2.showBottomToastOnce("未找到应用市场");
        }
    }
}
