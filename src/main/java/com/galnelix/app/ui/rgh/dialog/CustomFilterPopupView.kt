/*
 * Shows a price-range popup under a partial shadow, with minimum and maximum fields that accept
 * decimal numbers and are tied to a price input validator. Reset clears both fields and the
 * maximum field's error, then tells the listener if one is set. Confirm requires both fields to be
 * filled, puts the smaller value first and hands both strings to the listener before closing.
 * Until setCallBackListener supplies a listener, confirm reports nothing and leaves the popup
 * open.
 */
package com.galnelix.app.ui.rgh.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.galnelix.app.R
import com.live.module.core.utils.PriceInputValidator
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.impl.PartShadowPopupView

//价格区间筛选弹窗
@SuppressLint("ViewConstructor")
class CustomFilterPopupView(context: Context) : PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_filter_popup
    }

    override fun onCreate() {
        super.onCreate()
        val etMinPrice: EditText = findViewById(R.id.et_min_price)
        val etMaxPrice: EditText = findViewById(R.id.et_max_price)
        PriceInputValidator.bind(etMinPrice)
        // The maximum field is bound with the minimum field as a second argument, while the
        // minimum field is bound alone.
        PriceInputValidator.bind(etMaxPrice, etMinPrice)
        etMinPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        etMaxPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            etMinPrice.setText("")
            etMaxPrice.setText("")
            etMaxPrice.error = null
            mLisenter?.onReSetClick()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            if (etMinPrice.text.toString().isEmpty()){
                ToastUtils2.showToast("最低价不能为空")
                return@setOnClickListener
            }
            if (etMaxPrice.text.toString().isEmpty()){
                ToastUtils2.showToast("最高价不能为空")
                return@setOnClickListener
            }
            if (mLisenter != null) {
                val min = etMinPrice.text.toString()
                val max = etMaxPrice.text.toString()
                // Values are compared as numbers, and the field texts are swapped when reversed.
                // Entering 50 and 20 leaves 20 and 50 in the fields, and the listener receives
                // those two strings.
                if (min.toDouble() > max.toDouble()) {
                    etMinPrice.setText(max)
                    etMaxPrice.setText(min)
                }
                mLisenter!!.onFilterClick(etMinPrice.text.toString(), etMaxPrice.text.toString())
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("tag", "CustomPartShadowPopupView onDismiss")
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "CustomPartShadowPopupView onShow")
    }

    interface CallBackListener {
        fun onFilterClick(minPrice: String, maxPrice: String)
        fun onReSetClick()
    }

    /**
     * Null until setCallBackListener is called. Confirm checks it before reporting, and reset
     * calls it only through a safe call.
     */
    private var mLisenter: CallBackListener? = null
    fun setCallBackListener(listener: CallBackListener) {
        mLisenter = listener
    }

}
