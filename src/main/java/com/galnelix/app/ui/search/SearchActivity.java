/*
 * Runs a search screen that switches between a history fragment and a results fragment in one
 * container, with a keyword field that shows suggestions as the user types. Typed text goes to the
 * requester, and its suggestion result fills the list below the field. A submitted keyword is sent
 * through the application-scoped messenger as a code 9 message and comes back through handleEvent,
 * which shows the results fragment. The shared searching flag stops suggestion requests while text
 * is set by code or a search is shown, and showHistoryFragment clears it again. Launch extras
 * decide which fragment shows first and what keyword or hint appears.
 */
package com.galnelix.app.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.search.adapter.RecomKeywordAdapter;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import utils.KeyboardUtils;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    /**
     * Both fragments are created once and added to the same container in onCreate; later switches
     * only hide and show them, so each keeps its state.
     */
    public HistoryFragment historyFragment = new HistoryFragment();
    public SearchFragment searchFragment = new SearchFragment();

    public View searchButton;
    public TextView keyText;

    public EditText searchInput;
    public View coverView;
    public RecyclerView recomList;
    public View inputLayout;
    public SearchActivityStates states;
    public PageMessenger messenger;
    public SearchRequester requester;
    public RecomKeywordAdapter recomAdapter;
    public String messageKey = "";
    /**
     * True while a search is shown or being submitted; the TextWatcher skips suggestion requests
     * while it is set.
     */
    public boolean searching;
    /**
     * Latest non-empty text sent for suggestions; handleRecomResult copies it into every returned
     * bean.
     */
    public String inputKeyword;

    public String intentType;

    /**
     * Copies the given intent's extras into a new explicit intent. The context is cast to Activity
     * for the slide animation, so it must be an Activity.
     */
    public static void start(Context context, Intent intent) {
        Intent intentStart = new Intent();
        intentStart.setClass(context, SearchActivity.class);
        if (intent != null) {
            intentStart.putExtras(intent);
        }
        context.startActivity(intentStart);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity launch this screen.
     */
    public static void startNewTask(Context context, Intent intent) {
        Intent intentStart = new Intent();
        intentStart.setClass(context, SearchActivity.class);
        if (intent != null) {
            intentStart.putExtras(intent);
        }
        intentStart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentStart);

        // a new task may be started from a context that is not an Activity
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide used on opening, so leaving slides the other way.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        ClickHandler handler = new ClickHandler();
        return new DataBindingConfig(R.layout.activity_search, 9, states)
                .addBindingParam(2, handler);
    }

    @Override
    public void initViewModel() {
        // States and requester live in activity scope, while the messenger is taken from
        // application scope and so is shared beyond this activity.
        states = getActivityScopeViewModel(SearchActivityStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(SearchRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //键盘自适应
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true).fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();

        coverView = findViewById(R.id.v_cover);
        searchInput = findViewById(R.id.et_input);
        recomList = findViewById(R.id.rv_recom_keyword);
        // The keyboard's search action submits: empty text is consumed and ignored; otherwise the
        // keyboard and suggestions hide, searching is set and the keyword is posted as a code 9
        // message. Other actions return false so default handling runs.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchInput.getText().toString())) {
                        return true;
                    }
                    KeyboardUtils.hideKeyboard(getBaseContext(), searchInput);
                    recomList.setVisibility(View.GONE);
                    searching = true;
                    messenger.input(new PageMessage(9,
                            searchInput.getText().toString()));
                    return true;
                }
                return false;
            }
        });
        // Puts the caret after the last character whenever the field gains focus.
        searchInput.setOnFocusChangeListener((view, hasFocus) -> {
            selectEndOnFocus(view, hasFocus);
        });


        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "ab" while searching is false requests suggestions for "ab" and
                // shows the list; clearing the field hides the list without a request.
                if (!searching) {
                    String content = searchInput.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        recomList.setVisibility(View.GONE);
                    } else {
                        inputKeyword = content;
                        requester.recommendKeyword(content, null);
                        recomList.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchButton = findViewById(R.id.btn_search);

        inputLayout = findViewById(R.id.lin_input);
        keyText = findViewById(R.id.tv_key);

        // With a type extra, four extras are copied into one bundle given to both fragments as
        // arguments; with no type but an intent_source, that source only becomes the field's hint.
        intentType = getIntent().getStringExtra("intent_type");
        if (!TextUtils.isEmpty(intentType)) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_key", getIntent().getStringExtra("intent_key"));
            bundle.putString("intent_source", getIntent().getStringExtra("intent_source"));
            bundle.putString("intent_source_1", getIntent().getStringExtra("intent_source_1"));

            bundle.putString("intent_type", intentType);
            historyFragment.setArguments(bundle);
            searchFragment.setArguments(bundle);

        } else if (TextUtils.isEmpty(intentType) && !TextUtils.isEmpty(getIntent().getStringExtra("intent_source"))) {

            searchInput.setHint(getIntent().getStringExtra("intent_source"));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Example: type "brand", intent_source "A" and intent_source_1 "B" open on results showing
        // "B"; type "activity" with the same extras shows "A". Any other type, or none, without
        // intent_source_1 opens on history. searching is set first so the text written by
        // showSearchKey requests no suggestions.
        if (TextUtils.equals("category", intentType) || TextUtils.equals("coupon", intentType) || TextUtils.equals("ad", intentType)
                || TextUtils.equals("brand", intentType) || TextUtils.equals("activity", intentType) || !TextUtils.isEmpty(getIntent().getStringExtra("intent_source_1"))) {
            searching = true;
            transaction.add(R.id.frame_content, searchFragment).show(searchFragment);
            transaction.add(R.id.frame_content, historyFragment).hide(historyFragment);
            String key = getIntent().getStringExtra("intent_source");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("intent_source_1"))) {
                key = getIntent().getStringExtra("intent_source_1");
            }
            showSearchKey(TextUtils.equals("activity", intentType) ? getIntent().getStringExtra("intent_source") : key);
        } else {

            transaction.add(R.id.frame_content, historyFragment).show(historyFragment);
            transaction.add(R.id.frame_content, searchFragment).hide(searchFragment);
        }
        // Allowing state loss keeps the commit from throwing if the activity's state has already
        // been saved.
        transaction.commitAllowingStateLoss();

        // Setting a listener makes the cover clickable, so taps on it are consumed instead of
        // reaching views beneath it.
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        messenger.output(this, event -> handleEvent(event));


        recomAdapter = new RecomKeywordAdapter(this, messenger);
        recomList.setAdapter(recomAdapter);
        recomList.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        // Each suggestion response goes to handleRecomResult, which replaces the adapter's list.
        requester.getRecomKeywordsResult().observe(this, result -> handleRecomResult(result));

    }

    public final void showKeyboard() {
        ((InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(searchInput, 0);
    }

    private void selectEndOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            searchInput.setSelection(searchInput.getText().length());
        }
    }

    private void handleEvent(PageMessage event) {
        // Code 87 ends suggestion mode by setting searching and hiding the list and keyboard. Code
        // 9 carries the keyword as string data, which is stored in messageKey, written into the
        // field and label, and followed by a switch to results. Code 11 only hides the keyboard;
        // other codes are ignored.
        switch (event.code) {
            case 87:
                searching = true;
                recomList.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(getBaseContext(), searchInput);
                break;

            case 9:
                messageKey = event.getStringData();
                showSearchKey(messageKey);
                showSearchFragment();
                break;

            case 11:
                KeyboardUtils.hideKeyboard(getBaseContext(), searchInput);
                break;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back key: type "activity" finishes at once; any other type but "category" returns from
        // results to history through resetSearch, which clears the text; otherwise default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (TextUtils.equals("activity", intentType)) {
                finish();
                return true;
            } else if (!TextUtils.equals("category", intentType)
                    && historyFragment != null && !historyFragment.isVisible()) {
                resetSearch();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public class ClickHandler {
        public int index = 0;

        public void onNothing() {

        }

        /**
         * Unlike the back key, this keeps the typed text: resetView returns from results to
         * history without clearing the field, and type "category" finishes even from results.
         */
        public void onBack() {
            if (TextUtils.equals("activity", intentType)) {
                finish();
            } else if (TextUtils.equals("category", intentType)) {
                finish();
            } else if (historyFragment != null && !historyFragment.isVisible()) {
                resetView();
            } else {
                finish();
            }

        }

        public void onSearch() {
            // The keyboard is hidden before the empty check, so an empty submit still dismisses
            // it.
            KeyboardUtils.hideKeyboard(getBaseContext(), searchInput);
            if (TextUtils.isEmpty(searchInput.getText().toString())) {
                return;
            }
            recomList.setVisibility(View.GONE);
            searching = true;
            messenger.input(new PageMessage(9,
                    searchInput.getText().toString()));
        }

        public void resetView() {
            coverView.setVisibility(View.GONE);
            inputLayout.setVisibility(View.GONE);
            showHistoryFragment();
            showKeyboard();
            // The delayed message makes the handler focus the field and move the caret to its end
            // about 50 ms later.
            handler.sendEmptyMessageDelayed(0, 50);
        }

        /**
         * Closing finishes only for type "activity"; otherwise it clears the field and returns to
         * history.
         */
        public void onCloseClick() {
            if (TextUtils.equals("activity", intentType)) {
                finish();
            } else {
                resetSearch();
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideKeyboard(getBaseContext(), searchInput);
    }

    /**
     * Writing the keyword into the field fires the TextWatcher, which requests suggestions unless
     * searching is already true.
     */
    public final void showSearchKey(String s) {
        coverView.setVisibility(View.VISIBLE);
        searchInput.setText(s);
        inputLayout.setVisibility(View.VISIBLE);
        keyText.setText(s);
    }

    public final void showSearchFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(historyFragment).show(searchFragment);
        transaction.commitAllowingStateLoss();
        // The search button stays hidden while results show; showHistoryFragment makes it visible
        // again.
        searchButton.setVisibility(View.GONE);
    }

    public final void resetSearch() {
        coverView.setVisibility(View.GONE);
        // The text is cleared before showHistoryFragment resets searching; if searching is still
        // true the watcher skips, and if it is false the empty text only hides the suggestions.
        searchInput.setText("");
        inputLayout.setVisibility(View.GONE);
        showHistoryFragment();
        showKeyboard();
        handler.sendEmptyMessageDelayed(0, 50);
    }

    /**
     * Ignores the message's contents: any message focuses the field and puts the caret after its
     * last character.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            searchInput.requestFocusFromTouch();
            searchInput.setSelection(searchInput.getText().length());
            super.handleMessage(msg);
        }
    };

    public final void showHistoryFragment() {
        // Clearing searching here lets typing request suggestions again.
        searching = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(searchFragment).show(historyFragment);
        transaction.commitAllowingStateLoss();
        searchButton.setVisibility(View.VISIBLE);
    }

    private void handleRecomResult(DataResult<List<RecomKeyWordsBean>> result) {
        // A failed response leaves the current list as it is; an empty success submits a new empty
        // list, which clears old suggestions.
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult().size() > 0) {
                for (int i = 0; i < result.getResult().size(); i++) {
                    result.getResult().get(i).setInputValue(inputKeyword);
                }
                recomAdapter.submitList(result.getResult());
            } else {
                recomAdapter.submitList(new ArrayList<RecomKeyWordsBean>());
            }
        }

    }

    /**
     * Holds no state of its own; an instance is obtained in initViewModel and passed to the
     * layout's data binding.
     */
    public static class SearchActivityStates extends StateHolder {


    }

}
