// Stand-in for the Aliyun face verification SDK (com.alipay.face.api, ZIM), not served here: the verification result callback.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
