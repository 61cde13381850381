// Stand-in for the Aliyun face verification SDK (com.alipay.face.api, ZIM), not served here: a verification result.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
