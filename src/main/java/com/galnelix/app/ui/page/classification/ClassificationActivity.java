/*
 * Runs a category-browsing page with four linked parts. A vertical tab list, a horizontal chip row
 * that a five-column grid panel mirrors, a lower-level category strip that a drop-down flex panel
 * mirrors, and a paged product list. Data moves one level at a time through
 * ClassificationRequester. A tab result asks for the chip row, a chip result asks for the lower
 * level, and that result asks for page 1 of products. Each answer reaches an observer callback
 * that rebuilds its views and sends the next request. Index fields such as firstSelectedPos and
 * selectedThirdPos link list positions to child views built in the same order. The panel slide
 * animations share the animating flag and the heights measured on a delay.
 */
package com.galnelix.app.ui.page.classification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.DisplayUtils;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CategoryItemBean;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ClassificationRequester;
import com.galnelix.app.ui.page.classification.adapter.ClassificationFirstAdapter;
import com.galnelix.app.ui.page.classification.adapter.ClassificationProductAdapter;
import com.galnelix.app.ui.page.classification.adapter.ClassificationTabAdapter;
import com.galnelix.app.ui.scan.ScanCodeActivity;
import com.galnelix.app.ui.search.SearchActivity;
import com.galnelix.app.utils.MyLinearLayoutManager;
import com.galnelix.app.widget.TextBanner;
import com.galnelix.app.widget.errorview.ErrorView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import banner.HotSearchBannerAdapter;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.LoginUtils;

/**
 * Holds all page state in fields on the activity. initViewModel assigns the view-model fields, and
 * onCreate finds the views and wires them up.
 */
public class ClassificationActivity extends BaseActivity {

    // Click handlers bound from the layout
    public class ActionHandler {
        public void onBack() {
            // finish is overridden below, so this back action also plays the reverse slide.
            finish();
        }

        public void openScan() {
            // The scanner opens only when LoginUtils.checkLogin returns true for this activity.
            if (LoginUtils.checkLogin(ClassificationActivity.this)) {
                ScanCodeActivity.launch(ClassificationActivity.this, null);
            }
        }

        public void openSearch() {
            if (LoginUtils.checkLogin(ClassificationActivity.this)) {
                Intent intent = null;
                // The search page gets the keyword the banner shows now, as the "intent_source"
                // extra. A null intent is passed when the banner is missing or its position is
                // past the end of hotKeywords. Example: with three keywords and banner position 1,
                // the second keyword is sent.
                if (keywordBanner != null) {
                    if (keywordBanner.getmCurrentPosition() < hotKeywords.size()) {
                        intent = new Intent();
                        intent.putExtra("intent_source", hotKeywords.get(keywordBanner.getmCurrentPosition()));
                    }
                }
                SearchActivity.start(ClassificationActivity.this, intent);
            }
        }

        public void openGrid() {
            // Slides the grid from -gridHeight to 0 over 600 ms and fades the first cover in. It
            // also closes the lower-level panel so only one overlay is open. gridHeight stays 0
            // until gridHeightHandler has measured it, and before that the slide covers no
            // distance.
            slideIn(gridView, gridHeight, false, 600);
            fadeIn(firstCover);
            closeThirdPanel();
            arrowImage.setRotation(270);
        }

        public void closeGrid() {
            // Does the same steps as hideGridPanel, which the first cover's tap listener calls.
            slideOut(gridView, gridHeight, false, 600);
            fadeOut(firstCover);
        }

        public void closeThirdPanel() {
            thirdCategoryShown = false;
            // Closes over 400 ms, while hideThirdPanel does the same steps in 300 ms.
            slideOut(thirdCategoryView, thirdCategoryHeight, false, 400);
            fadeOut(secondCover);
        }

        public void toggleThirdPanel() {
            // Taps during any slide are ignored. slideIn and slideOut set animating, and their end
            // listeners clear it, so thirdCategoryShown cannot flip while the panel is moving.
            if (animating) {
                return;
            }
            if (!thirdCategoryShown) {
                thirdCategoryShown = true;
                slideIn(thirdCategoryView, thirdCategoryHeight, false, 300);
                fadeIn(secondCover);
                // The arrow sits at 90 degrees while the panel is open and 270 while it is closed.
                // Every close path in this activity resets it to 270.
                arrowImage.setRotation(90);
            } else {
                thirdCategoryShown = false;
                slideOut(thirdCategoryView, thirdCategoryHeight, false, 300);
                fadeOut(secondCover);
                arrowImage.setRotation(270);
            }
        }
    }
    /**
     * Tab entries shown by tabAdapter. The adapter shares this list object, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<ClassificationBean> categoryList = new ArrayList<>();
    private RecyclerView tabRecycler, menuRecycler;
    private ClassificationTabAdapter tabAdapter;
    /**
     * Index of the selected tab. It starts at 0 and changes in onTabSelected.
     */
    private int tabPosition = 0;
    private LinearLayoutManager productLayoutManager;
    private RecyclerView firstTypeRecycler;
    private List<List<ClassificationBean>> groups = new ArrayList<>();
    private ClassificationFirstAdapter firstAdapter;
    /**
     * animating is true while a slideIn or slideOut runs. loadingMore blocks further page requests
     * until onProductLoaded runs. thirdCategoryShown records whether toggleThirdPanel last opened
     * the lower panel.
     */
    private boolean animating, loadingMore, thirdCategoryShown;
    /**
     * Slide distances in pixels, measured by the delayed handlers. Both stay 0 until their first
     * measurement.
     */
    private int thirdCategoryHeight;
    private int gridHeight;
    private View firstCover, secondCover;
    /**
     * firstSelectedPos indexes secondLevelList and the chips in categoryContainer.
     * selectedThirdPos indexes firstLevelList and the children of both thirdCategoryLayout and
     * flexCategory, which are built from that list in the same order.
     */
    private int firstSelectedPos, selectedThirdPos;
    private BasePopupView loadingPopup;
    private ErrorView errorView;
    private RelativeLayout mainLayout;
    private String currentCategoryId;
    /**
     * Products are requested 16 per page. pageNum is 1-based, loadNextPage advances it, and each
     * new category resets it to 1.
     */
    private int pageSize = 16;
    private int pageNum = 1;
    private ClassificationProductAdapter productAdapter;
    /**
     * Holds the entries from onThirdLevelLoaded or onProductsAndCategoryLoaded. It backs both the
     * horizontal strip and the flex panel.
     */
    private List<ClassificationBean> firstLevelList = new ArrayList<>();
    /**
     * Holds the chip-row entries from onSecondLevelLoaded. The same list is handed to firstAdapter
     * for the grid.
     */
    private List<ClassificationBean> secondLevelList = new ArrayList<>();
    /**
     * Rows shared with productAdapter. Every change is made in place and followed by a notify
     * call.
     */
    private List<CategoryItemBean> productItems = new ArrayList<>();
    private LinearLayout categoryContainer, thirdCategoryLayout;
    private View gridView;
    private TextView currentTypeText;
    private HotSearchBannerAdapter hotSearchAdapter;
    private View thirdCategoryView;
    private FlexboxLayout flexCategory;
    private RoundImageView addImage;
    private MainDataBannerBean banner;
    /**
     * Category id from the "intent_key" extra. onSecondLevelLoaded preselects the chip with this
     * id, and scrollToSelectedHandler scrolls only when it is non-empty.
     */
    private String initialCategoryId;
    private HorizontalScrollView typeScroll, thirdTypeScroll;
    /**
     * Copy of the banner keywords. openSearch reads it using the banner's current position.
     */
    private List<String> hotKeywords = new ArrayList<>();
    private TextBanner keywordBanner;
    private ImageView arrowImage;
    private FlexboxLayout flexLayoutHolder;

    private ClassificationActivity.ClassificationStates states;
    protected ClassificationRequester requester;
    protected PageMessenger messenger;

    /**
     * Callers must pass an Activity, because the context is cast to set the slide transition;
     * startInNewTask checks for this instead. Extras are copied onto a new explicit intent.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, ClassificationActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * NEW_TASK is added, and the transition is set only when the context is an Activity.
     */
    public static void startInNewTask(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, ClassificationActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The reverse slide is set after super.finish, so leaving mirrors the opening transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 9 and 2 are the generated binding variable ids
        return new DataBindingConfig(R.layout.activity_classification_new, 9, states)
                .addBindingParam(2, new ActionHandler());
    }

    @Override
    public void initViewModel() {
        // getDataBindingConfig passes states into the binding config, so it must be assigned here
        // first. states and requester are activity-scoped, while messenger is application-scoped.
        states = getActivityScopeViewModel(ClassificationActivity.ClassificationStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(ClassificationRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialCategoryId = getIntent().getStringExtra("intent_key");
        mainLayout = findViewById(R.id.view_main);
        errorView = findViewById(R.id.view_error);
        tabRecycler = findViewById(R.id.rv_tab);
        menuRecycler = findViewById(R.id.rv_menu);
        thirdCategoryView = findViewById(R.id.rel_third_category);
        firstTypeRecycler = findViewById(R.id.rv_first_type);
        flexCategory = findViewById(R.id.flex_category);
        addImage = findViewById(R.id.iv_add);
        currentTypeText = findViewById(R.id.tv_current_type);
        thirdCategoryLayout = findViewById(R.id.lin_third_category);
        typeScroll = findViewById(R.id.hsv_type);
        thirdTypeScroll = findViewById(R.id.hsv_third_type);
        firstCover = findViewById(R.id.v_cover_1);
        keywordBanner = findViewById(R.id.tb_keyword);
        arrowImage = findViewById(R.id.iv_third_type);
        // Tapping the dim cover behind the grid closes the grid.
        firstCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassificationActivity.this.hideGridPanel();
            }
        });
        secondCover = findViewById(R.id.v_cover_2);
        // Tapping the cover behind the lower panel closes it and resets the arrow. hideThirdPanel
        // clears thirdCategoryShown.
        secondCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideThirdPanel();
                arrowImage.setRotation(270);
            }
        });
        tabAdapter = new ClassificationTabAdapter(this, categoryList);
        tabRecycler.setLayoutManager(new MyLinearLayoutManager(this));
        tabRecycler.setFocusable(false);
        //设置不自动获焦点
        tabRecycler.setAdapter(tabAdapter);
        // Marks tab 0 as selected before any tab data has arrived.
        tabAdapter.selectAndRefresh(tabPosition);
        // A grid pick does what a chip tap does, and also scrolls the chip row to the chip and
        // closes the grid. Unlike the chip listener, it reloads the lower level even when pos is
        // already selected.
        firstAdapter = new ClassificationFirstAdapter(this, new ClassificationFirstAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos) {
                updateSelection(pos);
                firstSelectedPos = pos;
                ClassificationActivity.this.scrollTabIntoView();
                requester.requestThirdLevel(secondLevelList.get(firstSelectedPos).getId());
                firstAdapter.notifyDataSetChanged();
                ClassificationActivity.this.hideGridPanel();
            }
        });
        // Grid panel with five columns, sharing secondLevelList with the chip row.
        firstTypeRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        firstTypeRecycler.setFocusable(false);
        firstTypeRecycler.setAdapter(firstAdapter);
        tabAdapter.setClickListener((view, pos) -> onTabSelected(view, pos));
        categoryContainer = findViewById(R.id.lin_category);
        gridView = findViewById(R.id.rel_grid);
        firstTypeRecycler = findViewById(R.id.rv_first_type);
        groups = new ArrayList<>();
        productAdapter = new ClassificationProductAdapter(this, productItems, new ClassificationProductAdapter.OnProductActionListener() {
            @Override
            public void onAdClicked() {
                // Shows the lower panel at once with no animation, and leaves thirdCategoryShown
                // as it was.
                thirdCategoryView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSearchKeyword(String id) {
                // Switches category from inside the product list. It goes back to page 1, empties
                // the rows, flags the matching entry of firstLevelList and requests products.
                // Unlike selectCategory, it does not restyle the strips, set the label or close
                // the panel.
                currentCategoryId = id;
                pageNum = 1;
                if (!productItems.isEmpty()) {
                    productItems.clear();
                    productAdapter.notifyDataSetChanged();
                }
                for (int j = 0; j < firstLevelList.size(); j++) {
                    if (TextUtils.equals(currentCategoryId, firstLevelList.get(j).getId())) {
                        firstLevelList.get(j).setSelect(true);
                    } else {
                        firstLevelList.get(j).setSelect(false);
                    }
                }
                requester.requestProducts(currentCategoryId, pageSize, pageNum);
            }
        });
        productLayoutManager = new MyLinearLayoutManager(this);
        menuRecycler.setLayoutManager(productLayoutManager);
        menuRecycler.setFocusable(false);
        menuRecycler.setAdapter(productAdapter);
        // The observers are registered before requestCategories and requestBanner are sent. Each
        // handler may send the next level's request, so one response leads to the next load.
        requester.getCategoryResult().observe(this, r -> onCategoryListLoaded(r));
        requester.getSecondLevelResult().observe(this, r -> onSecondLevelLoaded(r));
        requester.getTabResult().observe(this, r -> onTabListLoaded(r));
        requester.getThirdLevelResult().observe(this, r -> onThirdLevelLoaded(r));
        requester.getProductResult().observe(this, r -> onProductLoaded(r));
        requester.getProductAndCategoryResult().observe(this, r -> onProductsAndCategoryLoaded(r));
        requester.getBannerResult().observe(this, r -> onBannerLoaded(r));
        requester.requestCategories();
        requester.requestBanner();
        // Only the two product callbacks dismiss this popup.
        showLoadingPopup();
        menuRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
                int visibleItems = productLayoutManager.getChildCount();
                int totalItems = productLayoutManager.getItemCount();
                int firstVisibleItem = productLayoutManager.findLastVisibleItemPosition();
                if (!loadingMore) {
                    // The check uses the last visible position. With 16 rows loaded, 5 on screen
                    // and row 11 last visible, 5 + 11 = 16 reaches the total, so page 2 is
                    // requested. The >= 0 test skips the state with no visible rows, where the
                    // position is -1.
                    if ((visibleItems + firstVisibleItem) >= totalItems && (firstVisibleItem >= 0)) {
                        loadNextPage();
                    }
                }
            }
        });
        // When no hot words are configured, the banner gets one fixed default keyword, so it never
        // starts empty.
        List<String> hotSearches = Configs.hotSearchWords.get();
        if (hotSearches == null || hotSearches.isEmpty()) {
            hotSearches = new ArrayList<>();
            hotSearches.add("冰箱");
        }
        showHotKeywords(hotSearches);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The keyword banner rotates only between onStart and onStop.
        keywordBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        keywordBanner.stopAutoPlay();
    }

    private void loadNextPage() {
        // loadingMore is set before the request and cleared by onProductLoaded. That callback also
        // moves pageNum back when the request fails.
        loadingMore = true;
        pageNum += 1;
        requester.requestProducts(currentCategoryId, pageSize, pageNum);
    }

    /**
     * Selects one lower-level entry by id and reloads products from page 1, keeping both strips,
     * the label and the panel in step.
     */
    private void selectCategory(String categoryId) {
        currentCategoryId = categoryId;
        pageNum = 1;
        // clearHighlight has to run before the loop, because it unstyles the old selectedThirdPos,
        // which the loop overwrites.
        clearHighlight();
        if (!productItems.isEmpty()) {
            productItems.clear();
            productAdapter.notifyDataSetChanged();
        }
        for (int j = 0; j < firstLevelList.size(); j++) {
            if (TextUtils.equals(currentCategoryId, firstLevelList.get(j).getId())) {
                firstLevelList.get(j).setSelect(true);
                highlightCategory(j);
                selectedThirdPos = j;
            } else {
                firstLevelList.get(j).setSelect(false);
            }
        }
        // If no entry matches, selectedThirdPos keeps its old value and the label shows that
        // entry's name. It must still be a valid index into firstLevelList.
        currentTypeText.setText(firstLevelList.get(selectedThirdPos).getName());
        requester.requestProducts(currentCategoryId, pageSize, pageNum);
        hideThirdPanel();
        arrowImage.setRotation(270);
    }

    private void highlightCategory(int position) {
        // Each strip is checked on its own bounds, so a strip that is shorter or not built yet is
        // skipped instead of throwing.
        if (position < thirdCategoryLayout.getChildCount()) {
            TextView textView = thirdCategoryLayout.getChildAt(position).findViewById(R.id.tv_title);
            textView.setSelected(true);
            textView.setBackgroundResource(R.drawable.bg_ffebec_r6);
        }
        if (position < flexCategory.getChildCount()) {
            TextView textView = flexCategory.getChildAt(position).findViewById(R.id.tv_title);
            textView.setSelected(true);
            textView.setBackgroundResource(R.drawable.bg_ffebec_r6);
        }
    }

    private void clearHighlight() {
        if (selectedThirdPos < thirdCategoryLayout.getChildCount()) {
            TextView textView = thirdCategoryLayout.getChildAt(selectedThirdPos).findViewById(R.id.tv_title);
            textView.setSelected(false);
            textView.setBackgroundResource(R.drawable.bg_f4f4f4_r6);
        }
        if (selectedThirdPos < flexCategory.getChildCount()) {
            TextView textView = flexCategory.getChildAt(selectedThirdPos).findViewById(R.id.tv_title);
            textView.setSelected(false);
            textView.setBackgroundResource(R.drawable.bg_f4f4f4_r6);
        }
    }

    private void scrollThirdToSelected() {
        // Example: with a strip 1000 px wide, a child at x 800 scrolls to 300 so the child starts
        // mid-strip. A child at x 200 scrolls to 200, which lines its left edge up with the
        // strip's edge.
        int offset = (int) thirdCategoryLayout.getChildAt(selectedThirdPos).getX();
        if (offset > thirdTypeScroll.getWidth() / 2) {
            thirdTypeScroll.scrollTo(offset - thirdTypeScroll.getWidth() / 2, 0);
        } else {
            thirdTypeScroll.scrollTo(offset, 0);
        }
    }

    /**
     * Binding state passed to the layout. items starts as an empty list, and this activity never
     * changes it.
     */
    public static class ClassificationStates extends StateHolder {
        public final State<List<Object>> items = new State<>(new ArrayList<>());
    }

    /**
     * Rebuilds the chip row from the given list. A selected entry gets white text on the red
     * background, and every other entry gets dark text. Each chip's tag holds its index.
     */
    private void renderFirstLevel(List<ClassificationBean> data) {
        if (categoryContainer.getChildCount() > 0) {
            categoryContainer.removeAllViews();
        }
        for (int i = 0; i < data.size(); i++) {
            View v = ClassificationActivity.this.getLayoutInflater().inflate(R.layout.item_classification, null, false);
            RoundImageView imageView = v.findViewById(R.id.riv_icon);
            TextView title = v.findViewById(R.id.tv_title);
            title.setText(data.get(i).getName());
            if (data.get(i).isSelect()) {
                title.setTextColor(Color.parseColor("#FFFFFF"));
                title.setBackgroundResource(R.drawable.bg_e20113_r6);
            } else {
                title.setTextColor(Color.parseColor("#111111"));
                title.setBackgroundResource(R.drawable.bg_tran_r20);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    // A tap on the chip that is already selected does nothing. Otherwise the lower
                    // level is requested for secondLevelList at that index, so the row must have
                    // been built from secondLevelList for the lookup to match.
                    int pos = (int) v1.getTag();
                    if (firstSelectedPos != pos) {
                        updateSelection(pos);
                        firstSelectedPos = pos;
                        requester.requestThirdLevel(secondLevelList.get(firstSelectedPos).getId());
                    }
                }
            });
            ImageLoader2.load(imageView, data.get(i).getIcon());
            v.setTag(i);
            categoryContainer.addView(v);
        }
    }

    /**
     * Rebuilds the flex panel from the given list and sets selectedThirdPos to the last flagged
     * entry. Tapping a chip selects that category and scrolls the horizontal strip to it.
     */
    private void renderSecondLevel(List<ClassificationBean> data) {
        if (flexCategory.getChildCount() > 0) {
            flexCategory.removeAllViews();
        }
        for (int i = 0; i < data.size(); i++) {
            View v = ClassificationActivity.this.getLayoutInflater().inflate(R.layout.item_third_category_child_f, null, false);
            TextView title = v.findViewById(R.id.tv_title);
            if (data.get(i).isSelect()) {
                selectedThirdPos = i;
                title.setSelected(true);
                title.setBackgroundResource(R.drawable.bg_ffebec_r6);
            } else {
                title.setSelected(false);
                title.setBackgroundResource(R.drawable.bg_f4f4f4_r6);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    ClassificationBean item = firstLevelList.get(pos);
                    selectCategory(item.getId());
                    scrollThirdToSelected();
                }
            });
            title.setText(data.get(i).getName());
            v.setTag(i);
            flexCategory.addView(v);
        }
        // The panel's height depends on how many chips wrap, so it is measured again 100 ms after
        // each rebuild. Until then toggleThirdPanel slides by the previous height.
        thirdHeightHandler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Rebuilds the horizontal strip from the same list as the flex panel, in the same order, and
     * resets its scroll to the start.
     */
    private void renderThirdLevel(List<ClassificationBean> data) {
        if (thirdCategoryLayout.getChildCount() > 0) {
            thirdCategoryLayout.removeAllViews();
        }
        for (int i = 0; i < data.size(); i++) {
            View v = ClassificationActivity.this.getLayoutInflater().inflate(R.layout.item_third_category_child, null, false);
            TextView title = v.findViewById(R.id.tv_title);
            if (data.get(i).isSelect()) {
                selectedThirdPos = i;
                title.setSelected(true);
                title.setBackgroundResource(R.drawable.bg_ffebec_r6);
            } else {
                title.setSelected(false);
                title.setBackgroundResource(R.drawable.bg_f4f4f4_r6);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    ClassificationBean item = firstLevelList.get(pos);
                    selectCategory(item.getId());
                }
            });
            title.setText(data.get(i).getName());
            v.setTag(i);
            thirdCategoryLayout.addView(v);
        }
        thirdTypeScroll.scrollTo(0, 0);
    }

    /**
     * Both specs are UNSPECIFIED, so the view is measured at its natural size whatever its parent
     * allows. That gives the full panel height as a slide distance.
     */
    public int measureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    /**
     * Order matters: secondLevelList flags are set first, then the chip at pos is highlighted,
     * then the chip at firstSelectedPos is reset when it differs from pos. Callers assign
     * firstSelectedPos only after this call returns.
     */
    private void updateSelection(int pos) {
        // Only the entry at pos stays flagged. Every other flag in secondLevelList is cleared.
        for (int i = 0; i < secondLevelList.size(); i++) {
            if (pos == i) {
                secondLevelList.get(i).setSelect(true);
            } else {
                secondLevelList.get(i).setSelect(false);
            }
        }
        if (categoryContainer.getChildCount() > pos) {
            View newChild = categoryContainer.getChildAt(pos);
            TextView title = newChild.findViewById(R.id.tv_title);
            title.setTextColor(Color.parseColor("#FFFFFF"));
            title.setBackgroundResource(R.drawable.bg_e20113_r6);
        }
        if (firstSelectedPos != pos && categoryContainer.getChildCount() > firstSelectedPos) {
            View oldChild = categoryContainer.getChildAt(firstSelectedPos);
            TextView title = oldChild.findViewById(R.id.tv_title);
            title.setTextColor(Color.parseColor("#111111"));
            title.setBackgroundResource(R.drawable.bg_tran_r20);
        }
    }

    private void showHotKeywords(List<String> data) {
        // hotKeywords is cleared and refilled, while the banner adapter gets the passed list
        // itself.
        if (!hotKeywords.isEmpty()) {
            hotKeywords.clear();
        }
        hotKeywords.addAll(data);
        hotSearchAdapter = new HotSearchBannerAdapter(this, R.layout.item_hot_search_banner, data);
        keywordBanner.setAdapter(hotSearchAdapter);
    }

    private void showLoadingPopup() {
        loadingPopup = new XPopup.Builder(this)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    /**
     * Fades over 300 ms and then sets GONE, so the cover stops catching taps after it disappears.
     */
    private void fadeOut(final View view) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                view.setVisibility(View.GONE);
            }
        });
        fadeOut.setDuration(300);
        fadeOut.start();
    }

    private void hideGridPanel() {
        slideOut(gridView, gridHeight, false, 600);
        fadeOut(firstCover);
    }

    private void hideThirdPanel() {
        thirdCategoryShown = false;
        slideOut(thirdCategoryView, thirdCategoryHeight, false, 300);
        fadeOut(secondCover);
    }

    /**
     * Moves the view up by viewHeight pixels and fades it to half alpha, then hides it and clears
     * animating. When isHorizontal is true the distance is first converted from dp to px, but
     * every call here passes false. Example: viewHeight 480 and time 600 animate translationY from
     * 0 to -480 over 600 ms.
     */
    private void slideOut(final View view, int viewHeight, boolean isHorizontal, int time) {
        animating = true;
        String distanceStr = viewHeight + "";
        if (isHorizontal) {
            distanceStr = DisplayUtils.dp2px(viewHeight) + "";
        }
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(view, "translationY", 0, -Float.parseFloat(distanceStr));
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f);
        AnimatorSet set = new AnimatorSet();
        set
                .play(slideAnim)
                .with(fadeOut);
        set.setDuration(time);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                view.setVisibility(View.GONE);
                animating = false;
            }
        });
        set.start();
    }

    /**
     * Visibility is set right after start, so the view appears at alpha 0 and brightens over 300
     * ms. The listener adds no steps of its own.
     */
    private void fadeIn(final View view) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(fadeIn);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
            }
        });
        set.setDuration(300);
        set.start();
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses slideOut. The view starts viewHeight pixels above its place at half alpha and moves
     * to 0 at full alpha. It is made visible right after start, and animating is cleared when the
     * set ends.
     */
    private void slideIn(final View view, int fullHeight, boolean isHorizontal, int time) {
        animating = true;
        String distanceStr = fullHeight + "";
        if (isHorizontal) {
            distanceStr = DisplayUtils.dp2px(fullHeight) + "";
        }
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(view, "translationY", -Float.parseFloat(distanceStr), 0);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(slideAnim).with(slideAnim)
                .with(fadeIn);
        set.setDuration(time);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                animating = false;
            }
        });
        set.start();
        view.setVisibility(View.VISIBLE);
    }

    /**
     * These handlers use the no-argument constructor, so they run on the looper of the thread that
     * creates the activity. Each message triggers one measurement.
     */
    Handler thirdHeightHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            thirdCategoryHeight = measureHeight(ClassificationActivity.this.thirdCategoryView);
            super.handleMessage(msg);
        }
    };
    Handler gridHeightHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Measured 100 ms after onSecondLevelLoaded fills the grid, so the grid's items have
            // had time to be added.
            gridHeight = measureHeight(gridView);
            super.handleMessage(msg);
        }
    };

    Handler scrollToSelectedHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Runs on the same 100 ms delay so the rebuilt chip row can be laid out. It scrolls
            // only for a page opened with a category id.
            if (!TextUtils.isEmpty(initialCategoryId)) {
                scrollTabIntoView();
            }
            super.handleMessage(msg);
        }
    };

    private void scrollTabIntoView() {
        // Uses the same rule as scrollThirdToSelected, but with the screen width. It needs a child
        // at firstSelectedPos in categoryContainer.
        int offset = (int) categoryContainer.getChildAt(firstSelectedPos).getX();
        if (offset > ScreenUtils.getScreenWidth() / 2) {
            typeScroll.scrollTo(offset - ScreenUtils.getScreenWidth() / 2, 0);
        } else {
            typeScroll.scrollTo(offset, 0);
        }
    }

    /**
     * An empty successful result keeps the current chips. Otherwise the list is replaced, a chip
     * is preselected, the row and grid are rebuilt, the lower level is requested, and measuring
     * and scrolling are scheduled.
     */
    private void onSecondLevelLoaded(DataResult<List<ClassificationBean>> r) {
        if (r.getResponseStatus().isSuccess()) {
            if (r.getResult().isEmpty()) {
                return;
            }
            if (!secondLevelList.isEmpty()) {
                secondLevelList.clear();
            }
            secondLevelList.addAll(r.getResult());
            int matchIndex = 0;
            for (int j = 0; j < secondLevelList.size(); j++) {
                // The first entry whose id equals initialCategoryId wins; with no match, index 0
                // is used. Example: a match at index 3 highlights chip 3 and requests its lower
                // level.
                if (TextUtils.equals(initialCategoryId, secondLevelList.get(j).getId())) {
                    matchIndex = j;
                    firstSelectedPos = j;
                    break;
                }
            }
            firstSelectedPos = matchIndex;
            secondLevelList.get(matchIndex).setSelect(true);
            renderFirstLevel(secondLevelList);
            firstAdapter.setItems(secondLevelList);
            requester.requestThirdLevel(secondLevelList.get(matchIndex).getId());
            gridHeightHandler.sendEmptyMessageDelayed(0, 100);
            scrollToSelectedHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    private void onBannerLoaded(DataResult<MainDataBannerBean> r) {
        if (r.getResponseStatus().isSuccess()) {
            // banner keeps the whole result. The image view is shown only on success.
            banner = r.getResult();
            ImageLoader2.load(addImage, r.getResult().getImageUrl());
            addImage.setVisibility(View.VISIBLE);
        } else {
            addImage.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the lower-level entries and rebuilds both strips, then appends the returned
     * products. An empty product list clears the rows and shows the error view. A failure changes
     * nothing except dismissing the popup.
     */
    private void onProductsAndCategoryLoaded(DataResult<Pair<ProductListBean, List<ClassificationBean>>> r) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (r.getResponseStatus().isSuccess()) {
            if (!firstLevelList.isEmpty()) {
                firstLevelList.clear();
            }
            firstLevelList.addAll(r.getResult().getSecond());
            renderThirdLevel(firstLevelList);
            renderSecondLevel(firstLevelList);
            if (!r.getResult().getFirst().getList().isEmpty()) {
                errorView.setVisibility(View.GONE);
                for (int i = 0; i < r.getResult().getFirst().getList().size(); i++) {
                    CategoryItemBean categoryItemBean = new CategoryItemBean();
                    categoryItemBean.type = ClassificationProductAdapter.TYPE_PRODUCT;
                    categoryItemBean.itemData = r.getResult().getFirst().getList().get(i);
                    productItems.add(categoryItemBean);
                }
                // On page 1 the range covers two positions more than the rows added: 16 products
                // give a range of 0 to 18. Here the range always starts at position 0.
                int changeCount = r.getResult().getFirst().getList().size();
                if (pageNum == 1) {
                    changeCount = changeCount + 2;
                }
                productAdapter.notifyItemRangeChanged(0, changeCount);
            } else {
                if (!productItems.isEmpty()) {
                    productItems.clear();
                    productAdapter.notifyDataSetChanged();
                }
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears loadingMore on every response, so paging can continue even after a failure.
     */
    private void onProductLoaded(DataResult<ProductListBean> r) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        loadingMore = false;
        // Example: if page 3 fails, pageNum goes back to 2 and the next scroll asks for page 3
        // again. A failed page 1 stays at 1.
        if (!r.getResponseStatus().isSuccess() && pageNum > 1) {
            pageNum -= 1;
        }
        if (r.getResponseStatus().isSuccess()) {
            if (!r.getResult().getList().isEmpty()) {
                errorView.setVisibility(View.GONE);
                // New rows are inserted starting at the adapter's current count, one for each
                // returned product.
                int olderSize = productAdapter.getItemCount();
                for (int i = 0; i < r.getResult().getList().size(); i++) {
                    CategoryItemBean categoryItemBean = new CategoryItemBean();
                    categoryItemBean.type = ClassificationProductAdapter.TYPE_PRODUCT;
                    categoryItemBean.itemData = r.getResult().getList().get(i);
                    productItems.add(categoryItemBean);
                }
                productAdapter.notifyItemRangeInserted(olderSize, r.getResult().getList().size());
            } else {
                // An empty later page means the end of the list, so the rows already shown are
                // kept and no error view appears.
                if (pageNum == 1) {
                    // show empty status
                    if (!productItems.isEmpty()) {
                        productItems.clear();
                        productAdapter.notifyDataSetChanged();
                    }
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void onThirdLevelLoaded(DataResult<List<ClassificationBean>> r) {
        if (r.getResponseStatus().isSuccess()) {
            if (r.getResult().isEmpty()) {
                return;
            }
            // A new lower-level list always starts products at page 1 with its first entry
            // selected. The entries' ids are assumed to be products' category ids.
            pageNum = 1;
            if (!firstLevelList.isEmpty()) {
                firstLevelList.clear();
            }
            firstLevelList.addAll(r.getResult());
            firstLevelList.get(0).setSelect(true);
            renderThirdLevel(firstLevelList);
            renderSecondLevel(firstLevelList);
            if (!productItems.isEmpty()) {
                productItems.clear();
                productAdapter.notifyDataSetChanged();
            }
            currentTypeText.setText(r.getResult().get(0).getName());
            // currentCategoryId is assigned inside the argument list, so later page requests use
            // the first entry's id.
            requester.requestProducts(currentCategoryId = r.getResult().get(0).getId(), pageSize, pageNum);
        }
    }

    private void onTabListLoaded(DataResult<List<ClassificationBean>> r) {
        if (r.getResponseStatus().isSuccess()) {
            if (r.getResult().isEmpty()) {
                return;
            }
            // Selects tab 0 and asks for its chip row before categoryList is refilled. The chip
            // request only needs the id from the result.
            tabAdapter.setSelectedPosition(0);
            currentCategoryId = r.getResult().get(0).getId();
            requester.requestSecondLevel(r.getResult().get(0).getId());
            if (!categoryList.isEmpty()) {
                categoryList.clear();
            }
            categoryList.addAll(r.getResult());
            tabAdapter.notifyDataSetChanged();
        }
    }

    private void onCategoryListLoaded(DataResult<List<ClassificationBean>> r) {
        if (r.getResponseStatus().isSuccess()) {
            List<ClassificationBean> data = r.getResult();
            // Fills the chip row straight from this result. A success shows the main layout, and a
            // failure shows the error view in its place.
            renderFirstLevel(data);
            List<ClassificationBean> thirdData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getChildList() != null) {
                    for (int j = 0; j < data.get(i).getChildList().size(); j++) {
                        thirdData.add(data.get(i).getChildList().get(j));
                    }
                }
            }
            errorView.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }
    }

    private void onTabSelected(View view, int pos) {
        tabPosition = pos;
        // Loads the chip row for the tapped tab, resets paging to page 1 and closes the lower
        // panel. The later responses then rebuild the rest of the page.
        requester.requestSecondLevel(categoryList.get(pos).getId());
        tabAdapter.selectAndRefresh(pos);
        pageNum = 1;
        currentCategoryId = categoryList.get(pos).getId();
        hideThirdPanel();
        arrowImage.setRotation(270);
    }

}
