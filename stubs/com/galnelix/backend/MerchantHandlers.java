// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.galnelix.backend.Store.BAD_REQUEST;

/** The merchant application's phone code and the applications on file (the user centre then reports the applicant isBoss). */
final class MerchantHandlers {
    private MerchantHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        // ---- merchant application: the phone's code, then the application on file ------------------------------
        Map<Integer, Map<String, Object>> applications = new LinkedHashMap<>();
        s.on("POST", front + "merchant/send/settled/code", r -> {
            st.sendSms(r.need("phone"));
            return "发送成功";
        });
        s.on("GET", front + "merchant/captcha/check", r -> {
            if (!r.need("captcha").equals(st.smsCodes.get(r.need("phone")))) throw new ApiError(BAD_REQUEST, "验证码错误或已失效");
            return "验证成功";
        });
        s.wrap("POST", front + "merchant/settled/apply/new", apply -> r -> {
            Object answer = apply.handle(r);
            applications.put(r.user().id, r.map());
            return answer;
        });
        s.wrap("GET", front + "user/center/polymerize/data", data -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) data.handle(r);
            d.put("isBoss", applications.containsKey(r.user().id));
            return d;
        });
    }
}
