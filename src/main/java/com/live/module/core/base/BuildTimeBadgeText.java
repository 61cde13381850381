/*
 * Prefixes a raw build-time string with a fixed label for badge display.
 */
package com.live.module.core.base;

/**
 * UI 展示用打包时间标识。
 */
final class BuildTimeBadgeText {

    private BuildTimeBadgeText() {
    }

    /**
     * 返回带统一前缀的角标文案。
     */
    public static String format(String buildTimeRaw) {
        return "打包时间 " + buildTimeRaw;
    }
}
