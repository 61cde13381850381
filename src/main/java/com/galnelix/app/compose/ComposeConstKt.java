/*
 * Holds a fixed table of thirteen gift entries that point at files bundled with the app, built
 * once when the class is loaded and handed out through one static getter.
 */
package com.galnelix.app.compose;

import com.sydedex.livelib.bean.GiftBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ComposeConstKt {

    /**
     * Ids run from 1 to 13. Only the first entry differs: its second path is an SVGA file given
     * without the asset scheme, and it has no name. The rest use the same webp for both paths.
     */
    @NotNull
    private static final List<GiftBean> liveGiftImageLogoList = CollectionsKt.listOf(
        new GiftBean(1, "file:///android_asset/live_svga/豪华跑车/A豪华跑车.webp", "live_svga/豪华跑车/gift_gif_91.svga", "", "", "", 0),
        new GiftBean(2, "file:///android_asset/image/icon_01.webp", "file:///android_asset/image/icon_01.webp", "干杯", "", "", 0),
        new GiftBean(3, "file:///android_asset/image/icon_02.webp", "file:///android_asset/image/icon_02.webp", "超级赞", "", "", 0),
        new GiftBean(4, "file:///android_asset/image/icon_03.webp", "file:///android_asset/image/icon_03.webp", "玫瑰", "", "", 0),
        new GiftBean(5, "file:///android_asset/image/icon_04.webp", "file:///android_asset/image/icon_04.webp", "666", "", "", 0),
        new GiftBean(6, "file:///android_asset/image/icon_05.webp", "file:///android_asset/image/icon_05.webp", "换新星", "", "", 0),
        new GiftBean(7, "file:///android_asset/image/icon_06.webp", "file:///android_asset/image/icon_06.webp", "爱心", "", "", 0),
        new GiftBean(8, "file:///android_asset/image/icon_07.webp", "file:///android_asset/image/icon_07.webp", "冰阔乐", "", "", 0),
        new GiftBean(9, "file:///android_asset/image/icon_08.webp", "file:///android_asset/image/icon_08.webp", "比耶", "", "", 0),
        new GiftBean(10, "file:///android_asset/image/icon_09.webp", "file:///android_asset/image/icon_09.webp", "快乐熊", "", "", 0),
        new GiftBean(11, "file:///android_asset/image/icon_10.webp", "file:///android_asset/image/icon_10.webp", "比心", "", "", 0),
        new GiftBean(12, "file:///android_asset/image/icon_11.webp", "file:///android_asset/image/icon_11.webp", "亲亲", "", "", 0),
        new GiftBean(13, "file:///android_asset/image/icon_12.webp", "file:///android_asset/image/icon_12.webp", "彩虹", "", "", 0)
    );

    /**
     * Returns the same list object on every call, not a copy, so all callers share the thirteen
     * entries in id order; position is id minus one, e.g. id 5 sits at index 4.
     */
    @NotNull
    public static final List<GiftBean> getLiveGiftImageLogoList() {
        return liveGiftImageLogoList;
    }
}
