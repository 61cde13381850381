// Stand-in for the Aliyun face verification SDK (com.alipay.face.api, ZIM), not served here: makes the verification entry point.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
