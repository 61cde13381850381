// Stand-in for AMap's search SDK (com.amap.api.services.core.ServiceSettings), whose served copy belongs to the lookups that
// ask AMap's servers: it keeps the privacy consent that the search stand-ins (GeocodeSearch, PoiSearch) check, as the SDK's do.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static synchronized void updatePrivacyShow(Context context, boolean contains, boolean show) { privacyShown = contains && show; }

    public static synchronized void updatePrivacyAgree(Context context, boolean agree) { privacyAgreed = agree; }

    /** As the SDK: no search before the user has been shown and agreed to the privacy terms (its codes 555571, 555575). */
    static synchronized void requirePrivacy() throws AMapException {
        if (!privacyShown) throw new AMapException("隐私合规校验失败", 1, "隐私合规校验失败", 555571);
        if (!privacyAgreed) throw new AMapException("隐私合规校验失败", 1, "隐私合规校验失败", 555575);
    }
}
