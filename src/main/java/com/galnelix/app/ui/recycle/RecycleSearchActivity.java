/*
 * Runs a search screen that switches one container between a history fragment and a results
 * fragment. A query from the keyboard's search action or the search button goes out through the
 * application-scoped PageMessenger as a type 9 PageMessage. The activity also observes that
 * messenger: on type 9 it stores the keyword, shows it in the cover bar and switches to results,
 * and on type 11 it hides the keyboard. Leaving search mode clears or keeps the text and returns
 * to history. A delayed Handler message then refocuses the input and opens the keyboard.
 */
package com.galnelix.app.ui.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

import utils.KeyboardUtils;

public class RecycleSearchActivity extends BaseActivity {

    public PageMessenger messenger;
    public View coverView;
    public TextView keyTextView;
    public View inputLayout;
    public View searchButton;
    public EditText searchInput;

    public RecycleHistoryFragment historyFragment = new RecycleHistoryFragment();
    public RecycleSearchFragment searchFragment = new RecycleSearchFragment();
    public SearchActivityStates states;
    public String keyword = "";

    /**
     * Copies the extras of the given intent, if any, into a new intent for this screen. The
     * context is cast to Activity for the slide animation, so passing any other kind of Context
     * throws ClassCastException after the start call.
     */
    public static void start(Context context, Intent intent) {
        Intent it = new Intent();
        it.setClass(context, RecycleSearchActivity.class);
        if (null != intent) {
            it.putExtras(intent);
        }
        context.startActivity(it);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide pair used by start, so the screen leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout gets the states holder as binding variable 9 and a ClickProxy as variable 2,
        // which is how the layout's click handlers reach the ClickProxy methods.
        return new DataBindingConfig(R.layout.activity_recycle_search, 9, states)
            .addBindingParam(2, new ClickProxy());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    /**
     * Hides history, shows results and hides the search button. commitAllowingStateLoss lets the
     * switch run even after the state has been saved, though such a change can be lost on restore.
     */
    public final void showSearchFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(historyFragment).show(searchFragment);
        transaction.commitAllowingStateLoss();
        searchButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        coverView = findViewById(R.id.v_cover);
        searchInput = findViewById(R.id.et_input);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Empty input is consumed by returning true, so
                // nothing is sent and the editor does no further handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchInput.getText().toString())) {
                        return true;
                    }

                    KeyboardUtils.hideKeyboard(RecycleSearchActivity.this.getBaseContext(), searchInput);
                    // The query is not applied here. It goes out through the messenger and comes
                    // back through onStateChange, which shows the keyword and switches to the
                    // results fragment.
                    messenger.input(new PageMessage(9, searchInput.getText().toString()));

                    return true; // 忽略回车键
                }

                // Returning false for other actions leaves them to the editor's default handling.
                return false;
            }
        });
        searchInput.setOnFocusChangeListener((view, hasFocus) -> onSearchFocusChange(view, hasFocus));
        searchButton = findViewById(R.id.btn_search);
        inputLayout = findViewById(R.id.lin_input);
        keyTextView = findViewById(R.id.tv_key);

        // Both fragments are added once here, or reused when restored, and are only hidden or
        // shown afterwards, so each keeps its own state across switches.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Without this check, a recreated activity would add a second pair of fragments on top of
        // the ones the fragment manager restored.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentByTag("history") instanceof RecycleHistoryFragment
                && getSupportFragmentManager().findFragmentByTag("search") instanceof RecycleSearchFragment) {
            historyFragment = (RecycleHistoryFragment) getSupportFragmentManager().findFragmentByTag("history");
            searchFragment = (RecycleSearchFragment) getSupportFragmentManager().findFragmentByTag("search");
        } else {
            transaction.add(R.id.frame_content, historyFragment, "history").show(historyFragment);
            transaction.add(R.id.frame_content, searchFragment, "search").hide(searchFragment);
        }
        // In the restored branch the transaction is empty, and committing it has no effect.
        transaction.commitAllowingStateLoss();

        // 监听view 层需要改变状态的消息
        messenger.output(this, event -> RecycleSearchActivity.this.onStateChange(event));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // History is hidden only while results are shown, so in that state Back leaves search
            // mode and the activity stays open.
            if (historyFragment != null && !historyFragment.isVisible()) {
                exitSearchMode();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen pauses, so it does not stay up over the next
        // screen.
        KeyboardUtils.hideKeyboard(getBaseContext(), searchInput);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume queues the focus-and-keyboard message 50 ms later, after the resume has
        // finished.
        handler.sendEmptyMessageDelayed(0, 50);
    }

    /**
     * Click targets for the layout. Each method reads the activity's views and messenger directly.
     */
    public class ClickProxy {
        public void onBack() {
            // Follows the same rule as the Back key: from results it returns to history, and from
            // history it closes the screen.
            if (historyFragment != null && !historyFragment.isVisible()) {
                exitSearchMode();
                return;
            }

            finish();
        }
        public void onSearch() {
            if (TextUtils.isEmpty(searchInput.getText().toString())) {
                return;
            }
            // Sends the same type 9 message as the keyboard action but does not hide the keyboard
            // itself.
            messenger.input(new PageMessage(9, searchInput.getText().toString()));
        }
        public void onClear() {
            // Type 10 carries no text, and onStateChange here takes no action on it.
            messenger.input(new PageMessage(10));
        }
        /**
         * Unlike exitSearchMode, this keeps the typed text, so the user can edit the query while
         * viewing history.
         */
        public void onReset() {
            coverView.setVisibility(View.GONE);
            inputLayout.setVisibility(View.GONE);
            showHistoryFragment();
            handler.sendEmptyMessageDelayed(0, 50);
        }
        public void onExit() {
            exitSearchMode();
        }
    }

    /**
     * Hides the cover and input bar, empties the editor and returns to history, then schedules the
     * refocus message so typing can resume at once.
     */
    public final void exitSearchMode() {
        coverView.setVisibility(View.GONE);
        searchInput.setText("");
        inputLayout.setVisibility(View.GONE);
        showHistoryFragment();
        handler.sendEmptyMessageDelayed(0, 50);
    }

    /**
     * Mirror of showSearchFragment: results hidden, history shown, search button visible again.
     */
    public final void showHistoryFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(searchFragment).show(historyFragment);
        transaction.commitAllowingStateLoss();
        searchButton.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the input method service to show the keyboard for the editor with no flags. This is
     * called from the handler once the editor has requested focus.
     */
    public final void showKeyboard() {
        ((InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchInput, 0);
    }

    /**
     * Every message is handled the same way whatever its what value. The Handler is created with
     * no Looper argument, so it uses the thread that builds the activity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            searchInput.requestFocusFromTouch();
            // Places the caret after the last character.
            searchInput.setSelection(searchInput.getText().length());
            showKeyboard();
            super.handleMessage(msg);
        }
    };

    /**
     * Moves the caret to the end each time the editor gains focus.
     */
    private void onSearchFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            searchInput.setSelection(searchInput.getText().length());
        }
    }

    /**
     * Only types 9 and 11 change this screen, and every other message type is ignored.
     */
    private void onStateChange(PageMessage event) {
        switch (event.type) {

            case 9:

                // The last received keyword is kept in a field, and showKeyword copies it into the
                // editor and the label.
                keyword = event.getStringData();
                showKeyword(keyword);
                showSearchFragment();

                break;

            case 11:

                KeyboardUtils.hideKeyboard(getBaseContext(), searchInput);
                break;

            default:
                break;
        }
    }

    /**
     * Shows the cover and input bar and writes the same key into both the editor and the label.
     */
    public final void showKeyword(String key) {
        coverView.setVisibility(View.VISIBLE);
        searchInput.setText(key);
        inputLayout.setVisibility(View.VISIBLE);
        keyTextView.setText(key);
    }

    /**
     * Holds no state of its own and only gives the binding a StateHolder instance.
     */
    public static class SearchActivityStates extends StateHolder {

    }
}
