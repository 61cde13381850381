/*
 * Bottom-anchored comment input whose listener hears every edit through onInputTextString and each
 * send tap through onClickSend. Hint, maximum length and the keyboard request are kept in fields
 * and applied in onStart, so callers may set them before the first show. setHint and setMaxNumber
 * also apply at once when the views already exist. A send with visible text clears the field and
 * closes the dialog.
 */
package com.galnelix.app.ui.page.life.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.galnelix.app.R;

/**
 * 评论输入弹框
 */
public class CommendInputDialog extends Dialog {

    private EditText etInput;
    private String hint;
    /**
     * onStart installs a length filter only when this is above 0.
     */
    private int maxNumber;
    private boolean showKeyboard;
    private OnTextSendListener mOnTextSendListener;

    public CommendInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commend_input);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Created in onCreate, which runs before onStart, so onStart can use it. The setters check
        // it for null because they may run before onCreate.
        etInput = findViewById(R.id.et_input);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnTextSendListener != null) {
                    // This also fires for the setText("") after a send, reporting an empty string.
                    mOnTextSendListener.onInputTextString(s.toString());
                }
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = etInput.getText().toString();
                if (mOnTextSendListener != null) {
                    // The listener receives the raw text, spaces included, even when it is blank.
                    mOnTextSendListener.onClickSend(msg);
                }
                // The text is kept when nothing but spaces was typed, so the user can go on.
                if (!msg.trim().isEmpty()) {
                    etInput.setText("");
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Settings made before the first show are applied once the views exist.
        etInput.setHint(hint);
        if (maxNumber > 0) {
            // setFilters replaces any filters the field had, including ones from the layout.
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
        }
        etInput.requestFocus();
        if (showKeyboard && getWindow() != null) {
            // Asks the window to show the soft keyboard when the dialog appears with the focused
            // field.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (etInput != null) {
            etInput.setHint(hint);
        }
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        if (etInput != null) {
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
        }
    }

    public void showKeyboard() {
        showKeyboard = true;
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onInputTextString(String msg);

        void onClickSend(String msg);
    }
}
