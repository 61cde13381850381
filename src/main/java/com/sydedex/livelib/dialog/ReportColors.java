/*
 * Defines seven fixed Compose colors, each built once when the class loads by passing a packed
 * numeric value to ColorKt.Color, and shares them through one INSTANCE whose getters return each
 * color as a raw long.
 */
package com.sydedex.livelib.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ReportColors {
    public static final int $stable = 0;
    @NotNull
    public static final ReportColors INSTANCE;
    /**
     * Each color is stored as the long that a Compose Color wraps, so every getter below returns a
     * long rather than a Color object.
     */
    private static final long TextNormal = ColorKt.Color(4283191124L);
    private static final long SelectedBg = ColorKt.Color(4294963440L);
    private static final long SelectedText = ColorKt.Color(4294916912L);
    private static final long UnselectedBg = ColorKt.Color(4294441210L);
    private static final long ButtonRed = ColorKt.Color(4294911012L);
    private static final long ButtonUnRed = ColorKt.Color(4294947506L);
    private static final long PurpleBorder = ColorKt.Color(4286276095L);

    /**
     * The private constructor leaves the static INSTANCE as the only object of this class.
     */
    private ReportColors() {
    }

    static {
        INSTANCE = new ReportColors();
    }

    public final long getTextNormal() {
        return TextNormal;
    }

    public final long getSelectedBg() {
        return SelectedBg;
    }

    public final long getSelectedText() {
        return SelectedText;
    }

    public final long getUnselectedBg() {
        return UnselectedBg;
    }

    public final long getButtonRed() {
        return ButtonRed;
    }

    public final long getButtonUnRed() {
        return ButtonUnRed;
    }

    public final long getPurpleBorder() {
        return PurpleBorder;
    }
}
