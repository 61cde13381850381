/*
 * Gathers each stored setting as a static field, so any page reads or writes a value through
 * Configs without holding a reference. The KeyValue objects are built when the class loads. The
 * two plain static fields sit beside them in memory only and are lost when the process ends. The
 * fields are grouped by login state, location and station, cached content, and switches.
 */
package com.galnelix.app.data.config;

import com.galnelix.app.data.bean.ActiveItemBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.LoginConfigBean;
import com.galnelix.app.data.bean.MemberInfoBean;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.ui.live.bean.LiveJumpBean;
import com.kunminx.architecture.data.config.keyvalue.KeyValueBoolean;
import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.config.keyvalue.KeyValueString;

import java.util.List;

/**
 * The app's stored settings. Each value is kept under its own key by the KeyValue classes and
 * outlives the process.
 */
public class Configs {

    /* login */
    public static final KeyValueBoolean isLogin = new KeyValueBoolean("isLogin");
    /**
     * token and refreshToken sit under separate keys from isLogin, so code that signs the user out
     * has to reset each of them itself.
     */
    public static final KeyValueString token = new KeyValueString("token");
    public static final KeyValueString refreshToken = new KeyValueString("refreshToken");
    /**
     * Shares its key with userInfo, which is this very object cast to another type, so a write
     * through either name changes what both of them read.
     */
    public static final KeyValueSerializable<UserInfoNew> userInfoNew = new KeyValueSerializable<>("userInfoNew");
    /** The same stored user as {@link #userInfoNew}, for the pages that read it as a UserInfo. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final KeyValueSerializable<UserInfo> userInfo = (KeyValueSerializable) userInfoNew;
    public static final KeyValueString userGroup = new KeyValueString("userGroup");
    public static final KeyValueBoolean isUserVerify = new KeyValueBoolean("isUserVerify");
    public static final KeyValueBoolean isPromoter = new KeyValueBoolean("isPromoter");
    public static final KeyValueBoolean isLogout = new KeyValueBoolean("isLogout");
    /**
     * Stored as one serialized value, so each set replaces the whole list.
     */
    public static final KeyValueSerializable<List<String>> usedAccount = new KeyValueSerializable<>("usedAccount");
    public static final KeyValueSerializable<LoginConfigBean> loginConfig = new KeyValueSerializable<>("loginConfig");
    public static final KeyValueSerializable<MemberInfoBean> userMember = new KeyValueSerializable<>("userMember");
    /**
     * yunCaiExpirationPrompt and yunCaiExpirationDays are both stored as text, so the days count
     * has to be parsed by whoever reads it.
     */
    public static final KeyValueString yunCaiExpirationPrompt = new KeyValueString("yunCaiExpirationPrompt");
    public static final KeyValueString yunCaiExpirationDays = new KeyValueString("yunCaiExpirationDays");
    public static final KeyValueSerializable<MerchantSettledApplyRequestBean> merchantApply = new KeyValueSerializable<>("merchantApply");
    /**
     * A stored flag rather than a plain field, so it stays set after the app restarts.
     */
    public static final KeyValueBoolean mineRefresh = new KeyValueBoolean("mineRefresh");
    /** Set once a login has opened its first page; held for this run only. */
    public static boolean isFirstLoginRedirect;

    /* location and station */
    public static final KeyValueSerializable<LocationBean> location = new KeyValueSerializable<>("location");
    /**
     * These two key strings are in capitals, unlike the rest. The key strings, not the field
     * names, locate the stored values, so renaming a string loses whatever was saved under it.
     */
    public static final KeyValueBoolean LOCATION_PERMISSION_DENIED = new KeyValueBoolean("LOCATION_PERMISSION_DENIED");
    public static final KeyValueBoolean REFRESH_LOCATION = new KeyValueBoolean("REFRESH_LOCATION");
    public static final KeyValueString stationId = new KeyValueString("stationId");
    public static final KeyValueString userPageEdition = new KeyValueString("userPageEdition");
    public static final KeyValueString regionId = new KeyValueString("regionId");

    /* content */
    public static final KeyValueSerializable<List<ActiveItemBean>> activeInfo = new KeyValueSerializable<>("activeInfo");
    /**
     * hotSearchWords and activeInfo each keep a whole list under one key, so an update replaces
     * the stored list instead of merging into it.
     */
    public static final KeyValueSerializable<List<String>> hotSearchWords = new KeyValueSerializable<>("hotSearchWords");
    public static final KeyValueSerializable<LiveJumpBean> liveJump = new KeyValueSerializable<>("liveJump");
    public static final KeyValueString customerService = new KeyValueString("customerService");
    public static final KeyValueString splashVideo = new KeyValueString("splashVideo");
    public static final KeyValueSerializable<Integer> ignoreVersion = new KeyValueSerializable<>("ignoreVersion");
    /** Which home entry ("ICON", "BANNER") opened the current page; held for this run only. */
    public static String cachedValue;

    /* switches */
    public static final KeyValueBoolean isShowTips = new KeyValueBoolean("isShowTips");
    public static final KeyValueString jpushToken = new KeyValueString("jpushToken");
    public static final KeyValueBoolean jpushPrivate = new KeyValueBoolean("jpushPrivate");
    public static final KeyValueString changeBaseUrl = new KeyValueString("changeBaseUrl");
}
