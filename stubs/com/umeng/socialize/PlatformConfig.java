// Stand-in for Umeng Share (com.umeng.socialize), not served here: remembers the platform settings it is given; nothing is shared from here.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;

    public static synchronized void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
