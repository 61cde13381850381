/*
 * Legacy Java callback that receives a non-null upload error message.
 */
package com.galnelix.app.upload;

import org.jetbrains.annotations.NotNull;

@kotlin.Deprecated(message = "旧 Java 上传回调；新代码消费媒体调用的失败结果")
public interface UploadFailureCallback {
    void onFailure(@NotNull String error);
}
