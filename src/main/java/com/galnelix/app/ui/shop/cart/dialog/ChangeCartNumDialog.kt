/*
 * Shows a centered popup where the user sets a cart item's quantity with minus and plus buttons or
 * by typing, keeping it within stock, a maximum and a minimum, where a limit of zero or less means
 * no limit. currentNum holds the working value. The buttons change it and call updateNumUI to
 * write it into the field, while the text watcher parses typed text, clamps it and writes back
 * only when the result differs. Confirm passes currentNum to onConfirm and closes the popup, and
 * dismissing hides the keyboard. The companion show functions build the dialog from a cart item or
 * from raw values and display it through XPopup.
 */
package com.galnelix.app.ui.shop.cart.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogChangeCartNumBinding
import com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 修改购物车商品数量弹窗
 */
class ChangeCartNumDialog(
    context: Context,
    private val initialNum: Int,
    private val stock: Int,
    private val buyLimitMin: Int,
    private val buyLimitMax: Int,
    private val onConfirm: (Int) -> Unit
) : CenterPopupView(context) {

    /**
     * Working quantity shared by the buttons, the watcher and confirm; it starts at initialNum
     * unclamped, so an out-of-range initial value stays until the user edits it.
     */
    private var currentNum = initialNum
    private lateinit var binding: DialogChangeCartNumBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_change_cart_num

    override fun onCreate() {
        super.onCreate()
        // binding is only set here, so updateNumUI and onDismiss rely on onCreate having run
        // first.
        binding = DialogChangeCartNumBinding.bind(popupImplView)

        // 初始化展示
        updateNumUI()

        // 减按钮（遵循 ≥ 1/最小购买数量）
        binding.btnMinus.setOnClickListener {
            // With buyLimitMin 3 and currentNum 3 the minimum toast shows; with buyLimitMin 0 the
            // floor is 1.
            val minAllowed = if (buyLimitMin > 0) buyLimitMin else 1
            if (currentNum > minAllowed) {
                currentNum--
                updateNumUI()
            } else {
                val msg = if (buyLimitMin > 0) "不能低于最小购买数量$buyLimitMin" else "该商品不能减少了"
                ToastUtils2.showBottomToastOnce(msg)
            }
        }

        // 加按钮（受库存与最大购买数量限制）
        binding.btnPlus.setOnClickListener {
            // Blocks only when stock is positive and already reached, e.g. stock 5 with currentNum
            // 5; stock 0 never blocks. The max check below works the same way.
            if (stock in 1..currentNum) {
                ToastUtils2.showBottomToastOnce("库存不足")
            } else if (buyLimitMax in 1..currentNum) {
                ToastUtils2.showBottomToastOnce("最大购买${buyLimitMax}件")
            } else {
                currentNum++
                updateNumUI()
            }
        }

        // 直接输入校验
        binding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isEmpty()) {
                    // Cleared input counts as the lowest allowed count but stays empty, so the
                    // next digit typed replaces it.
                    currentNum = if (buyLimitMin > 0) buyLimitMin else 1
                    return
                }
                // Text that does not parse, such as digits beyond Int range, falls back to 1
                // before clamping.
                var num = text.toIntOrNull() ?: 1
                // 下限：至少 1
                if (num < 1) num = 1

                // 库存上限
                if (stock in 1..<num) {
                    num = stock
                    ToastUtils2.showBottomToastOnce("库存不足")
                }

                // 最大购买上限
                if (buyLimitMax in 1..<num) {
                    num = buyLimitMax
                    ToastUtils2.showBottomToastOnce("最大购买${buyLimitMax}件")
                }

                // 最小购买下限
                if (buyLimitMin > 0 && num < buyLimitMin) {
                    num = buyLimitMin
                    ToastUtils2.showBottomToastOnce("最少购买${buyLimitMin}件")
                }

                currentNum = num
                // Writing back only when the text differs ends the loop, because setText fires
                // this watcher again and that second pass finds matching text; the cursor is then
                // moved to the end.
                if (num.toString() != text) {
                    binding.etCount.setText(num.toString())
                    binding.etCount.setSelection(binding.etCount.text.length)
                }
            }
        })

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // After the field is cleared this is the minimum count, even though the box shows
            // empty.
            onConfirm(currentNum)
            dismiss()
        }

        // 初次弹出时，聚焦 EditText 便于键盘输入
        binding.etCount.requestFocus()
    }

    override fun onDismiss() {
        // The guard keeps onDismiss from touching binding when onCreate never set it.
        if (::binding.isInitialized) {
            binding.etCount.clearFocus()
            KeyboardUtils.hideSoftInput(binding.etCount)
        }
        super.onDismiss()
    }

    private fun updateNumUI() {
        val text = currentNum.toString()
        // Skipping equal text avoids refiring the watcher and moving the cursor needlessly.
        if (binding.etCount.text.toString() != text) {
            binding.etCount.setText(text)
            binding.etCount.setSelection(binding.etCount.text.length)
        }
    }

    companion object {
        /**
         * Takes the quantity, stock and limits straight from the cart item.
         */
        fun show(context: Context, item: ShopCartItemBean, onConfirm: (Int) -> Unit) {
            show(
                context,
                initialNum = item.cartNum,
                stock = item.stock,
                buyLimitMin = item.buyLimitMin,
                buyLimitMax = item.buyLimitMax,
                onConfirm = onConfirm
            )
        }

        fun show(
            context: Context,
            initialNum: Int,
            stock: Int,
            buyLimitMin: Int,
            buyLimitMax: Int,
            onConfirm: (Int) -> Unit
        ) {
            // The dialog is wrapped by XPopup.Builder.asCustom and shown; its onCreate runs when
            // it is displayed.
            XPopup.Builder(context)
                .asCustom(
                    ChangeCartNumDialog(
                        context = context,
                        initialNum = initialNum,
                        stock = stock,
                        buyLimitMin = buyLimitMin,
                        buyLimitMax = buyLimitMax,
                        onConfirm = onConfirm
                    )
                ).show()
        }
    }
}
