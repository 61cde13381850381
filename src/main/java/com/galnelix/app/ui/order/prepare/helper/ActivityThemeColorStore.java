/*
 * Holds the current activity theme data in static fields: a version string, a color protocol built
 * from a color map, and a map of order parameters. update and updateOrderParams write these
 * independently, the getters read them back, and clear sets all three to null. The fields are
 * volatile, so a write on one thread is seen by later reads on another.
 */
package com.galnelix.app.ui.order.prepare.helper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.galnelix.app.ui.order.prepare.bean.ActivityThemeColorBean;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     desc   : 活动主题色存储（单例）
 * </pre>
 */
@StabilityInferred(parameters = 0)
public final class ActivityThemeColorStore {

    @NotNull
    public static final ActivityThemeColorStore INSTANCE = new ActivityThemeColorStore();

    public static final int $stable = 8;

    @Nullable private static volatile String version;

    @Nullable private static volatile PrepareOrderColorProtocol colorProtocol;

    @Nullable private static volatile Map<String, String> orderParams;

    private ActivityThemeColorStore() {
    }

    public static void update(@Nullable ActivityThemeColorBean data) {
        // A null bean leaves every stored value as it was. A non-null bean overwrites version even
        // when its version is null.
        if (data == null) return;
        version = data.getVersion();
        // A null or empty color map clears any protocol built earlier rather than keeping it.
        // getColorProtocol then returns null until a later update brings colors.
        colorProtocol = (data.getColors() != null && !data.getColors().isEmpty())
                ? PrepareOrderColorProtocol.Companion.fromMap(data.getColors())
                : null;
    }

    public static void updateOrderParams(@Nullable Map<String, String> params) {
        // Stores the caller's map reference as is, so later changes to that map are visible
        // through getOrderParams.
        orderParams = params;
    }

    public static void clear() {
        version = null;
        colorProtocol = null;
        orderParams = null;
    }

    @Nullable
    public static PrepareOrderColorProtocol getColorProtocol() {
        return colorProtocol;
    }

    @Nullable
    public static Map<String, String> getOrderParams() {
        return orderParams;
    }

    @Nullable
    public static String getVersion() {
        return version;
    }
}
