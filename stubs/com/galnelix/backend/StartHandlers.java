// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.BackendStub.Req;

import java.util.List;
import java.util.Map;

import static com.galnelix.backend.Views.m;

/** The paths the start and the main screen call: H5 packages, running activities, customer service, sign-in, reminders, releases. */
final class StartHandlers {
    private StartHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        // Offline H5 packages as published (publishH5Package); the stand-in runs no platform activities.
        s.on("GET", "v2/general/app/local/h5", r -> List.copyOf(st.h5Packages));
        s.on("GET", front + "activity/config/get", r -> List.of());
        s.on("GET", front + "index/get/customer/service", r -> {
            r.user();
            return m("consumerH5Url", v.url("h5/kefu"));
        });
        s.on("POST", front + "vip/userInfo/signIn", r -> {
            r.user();
            return "签到成功";
        });
        // No live-commerce activity takes sign-ups here (no activity: no data), and no order is paid cash on delivery.
        s.on("GET", front + "order/order/cash/on/delivery", r -> {
            r.user();
            return m("orderNos", List.of());
        });
        s.on("GET", front + "version/control/newest/{osType}", r -> release(st, r));
    }

    /** The newest release in the legacy update bean's shape (openUpgrade "1" = forced). */
    private static Object release(Store st, Req r) {
        Map<String, Object> a = st.appRelease;
        if (a == null || !String.valueOf(a.get("osType")).equals(r.need("osType"))) throw new Store.ApiError(Store.NOT_FOUND, "暂无新版本");
        return m("version", a.get("version"), "versionName", a.get("versionName"), "versionDesc", a.get("versionDesc"),
                "forceStatus", Boolean.TRUE.equals(a.get("forceStatus")) ? 1 : 0, "openUpgrade", Boolean.TRUE.equals(a.get("forceStatus")) ? "1" : "0",
                "androidAddress", a.get("osAddress"), "publishTime", a.get("publishTime"));
    }
}
