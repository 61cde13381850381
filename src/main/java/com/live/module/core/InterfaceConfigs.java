/*
 * Callback that hands an integer error code to its implementer for handling.
 */
package com.live.module.core;

/**
 * 类描述: 监听配置
 */
public interface InterfaceConfigs {
    void dealErrorCode(int errorCode);
}
