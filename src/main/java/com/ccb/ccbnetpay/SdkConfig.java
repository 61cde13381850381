/*
 * Collects fixed settings for a payment SDK: server addresses, version and channel strings, a user
 * agent built from the version, environment codes with a mutable current environment, and two
 * lookup tables for page codes. Every value in pageAliases is a key in epayPageNames, so the two
 * tables can be chained to turn an alias into an EPay page name.
 */
package com.ccb.ccbnetpay;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK core configuration: endpoints, build constants and page name tables.
 */
public class SdkConfig {

    // ─── Environment ───────────────────────────────────────────────
    public static final boolean DEBUG             = false;
    public static final String  HOST_URL          = "https://ibsbjstar.ccb.com.cn/";
    public static final String  MAIN_URL          = "https://ibsbjstar.ccb.com.cn/CCBIS/ccbMain";
    public static final String  B2C_MAIN_URL      = "https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlat_00";
    public static final String  VERSION_NAME      = "2.4.0";
    public static final String  CHANNEL_ID        = "1";
    public static final String  PACKAGE_NAME      = "com.chinamworld.main";
    public static final boolean SANDBOX_ENABLED   = false;
    public static final String  USER_AGENT        = "CCBSDK/" + VERSION_NAME;

    // ─── Environment identifiers ───────────────────────────────────
    public static final int ENV_DEV  = 0;
    public static final int ENV_TEST = 1;
    public static final int ENV_PROD = 2;

    // Host URL without its trailing slash
    public static final String SERVER_HOST = HOST_URL.substring(0, 28);

    /**
     * Non-final and shared across the process, starting at ENV_DEV.
     */
    public static int currentEnv = ENV_DEV;

    // ─── Page code aliases ─────────────────────────────────────────
    public static Map<String, String> pageAliases = new HashMap<String, String>() {{
        put("P1_51", "P1");
        put("P1_52", "P1_2");
        put("P1_53", "P1_3");
        put("P1_54", "P1_4");
        put("P1_55", "P1_5");
        put("P1_56", "P1_6");
        put("P1_57", "P1_7");
        put("P1_58", "P1_8");
        put("P1_59", "P1_9");
        put("P1_60", "P1_10");
        put("P1_61", "P1_11");
        put("P1_62", "P1_12");
        put("P1_63", "P1_13");
    }};

    // ─── EPay page variants ────────────────────────────────────────
    public static Map<String, String> epayPageNames = new HashMap<String, String>() {{
        // "P1" and "P1_0" share one page name.
        put("P1",    "B2CMainPlatP1_EPAY");
        put("P1_0",  "B2CMainPlatP1_EPAY");
        put("P1_2",  "B2CMainPlat_02_EPAY");
        put("P1_3",  "B2CMainPlat_03_EPAY");
        put("P1_4",  "B2CMainPlat_04_EPAY");
        put("P1_5",  "B2CMainPlat_05_EPAY");
        put("P1_6",  "B2CMainPlat_06_EPAY");
        put("P1_7",  "B2CMainPlat_07_EPAY");
        put("P1_8",  "B2CMainPlat_08_EPAY");
        put("P1_9",  "B2CMainPlat_09_EPAY");
        put("P1_10", "B2CMainPlat_10_EPAY");
        put("P1_11", "B2CMainPlat_11_EPAY");
        put("P1_12", "B2CMainPlat_12_EPAY");
        put("P1_13", "B2CMainPlat_13_EPAY");
        put("P1_T",  "B2CMainPlat_T_EPAY");
    }};
}
