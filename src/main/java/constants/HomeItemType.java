package constants;

import com.live.module.core.base.adapter.BaseMoreAdapter;

/**
 * Row types of the home, search and product lists (BaseMoreAdapterData.holderType, one provider
 * each), and the two product layouts of the search page (PRIMARY grid, SECONDARY list).
 */
public final class HomeItemType {
    public static final int NO_DATA = BaseMoreAdapter.TYPE_NO_DATA;
    public static final int PRODUCT = 1;
    public static final int PRODUCT_VERTICAL = 2;
    public static final int PRODUCT_ITEM = 3;
    public static final int NO_MORE = 4;
    public static final int SEARCH_NO_DATA = 5;
    public static final int SINGLE_BANNER = 6;
    public static final int MODULE = 7;
    public static final int MODULE_ITEM = 8;
    public static final int MODULE_LIST = 9;
    public static final int GREAT_XIA = 10;
    public static final int YUN_CAI = 11;
    public static final int BANNER = 12;
    public static final int BANNER_LIST = 13;
    public static final int CATEGORY = 14;
    public static final int CATEGORY_ALT = 15;
    public static final int CITY_SUBSIDY = 16;
    public static final int AD = 17;
    public static final int HOME_LOCATION = 18;
    public static final int SECKILL = 19;
    public static final int DATA_MODEL = 20;
    public static final int MAIN_ITEM = 21;
    public static final int MAIN_ITEM_ALT = 22;
    public static final int MAIN_MODULE = 23;
    public static final int ACTIVITY = 24;
    public static final int CUSTOM_MODULE = 25;
    public static final int CUSTOM_MODULE_SECONDARY = 26;
    /** The home's product rows: drawn by the PRODUCT provider, opened by the home's item callback. */
    public static final int CUSTOM_PRODUCT = PRODUCT;
    public static final int SEARCH_AD = 28;

    /** Search page layouts: grid, list; the search page starts in the grid. */
    public static final int PRIMARY = PRODUCT;
    public static final int SECONDARY = PRODUCT_VERTICAL;
    public static final int TYPE_LIST = SECONDARY;
    public static final int DEFAULT_LAYOUT_TYPE = PRIMARY;

    private HomeItemType() {
    }
}
