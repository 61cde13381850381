/*
 * Holds the fixed names, storage keys and sizes that the offline H5 package code shares. These
 * include the directory names for packages and temporary files, the file names expected inside an
 * unpacked package, an MMKV store ID with key prefixes, a buffer size and a one-minute interval.
 * Every member is a compile-time constant except the resource alias set, which is built once at
 * class load.
 */
package com.galnelix.app.h5.offline;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Central constants used by the h5 offline package system.
 */
@StabilityInferred(parameters = 0)
public final class H5OfflineConfig {

    /**
     * Single shared instance; the private constructor keeps it the only one, and it is how the
     * instance getter below is reached.
     */
    public static final H5OfflineConfig INSTANCE = new H5OfflineConfig();

    private H5OfflineConfig() {}

    public static final String TAG = "H5Offline";

    // 离线包所在目录和临时目录名称
    @NotNull public static final String ROOT_DIR_NAME = "h5_offline";

    @NotNull public static final String TEMP_DIR_NAME = "tmp";

    // 离线包解压结果的资源根目录名称
    @NotNull public static final String PKG_RESOURCES = "lib";

    // 资源根目录的可选名称：lib 或 resources
    @NotNull
    public static final Set<String> PKG_RESOURCES_ALIASES = SetsKt.setOf(PKG_RESOURCES, "resources");

    /**
     * Returns the static set itself rather than a copy, so both access paths see one object.
     */
    @NotNull
    public final Set<String> getPKG_RESOURCES_ALIASES() {
        return PKG_RESOURCES_ALIASES;
    }

    // 离线包内置文件名称，包括版本信息 JSON 和安装完成标记文件
    @NotNull public static final String MANIFEST_FILE_NAME = "version.json";

    @NotNull public static final String INSTALL_MARKER_FILE = ".installed";

    // 默认的入口文件路径
    @NotNull public static final String DEFAULT_ENTRY_FILE = "index.html";

    // 离线资源路径段，以及 MMKV 存储 ID 与 key 前缀
    @NotNull public static final String OFFLINE_SEGMENT = "local";

    @NotNull public static final String MMKV_ID = "h5_offline";

    @NotNull public static final String KEY_INSTALLED_VERSION_PREFIX = "installed_version_";

    @NotNull public static final String KEY_OUTDATED_PREFIX = "outdated_";

    @NotNull public static final String KEY_LAST_CHECK_AT_PREFIX = "last_check_at_";

    // 缓冲区大小和检查间隔时间
    public static final int BUFFER_SIZE = 8 * 1024;

    /**
     * 60_000 ms is exactly one minute.
     */
    public static final long CHECK_INTERVAL_MS = 60_000L;

    public static final int $stable = 8;
}
