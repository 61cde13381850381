/*
 * Shows a centered popup with a title, two button labels and a list of PasteAddressBean rows.
 * Confirm runs confirmCallback and then dismisses, while cancel only dismisses. create builds the
 * popup and shows it in one call.
 */
package com.galnelix.app.ui.mine.address.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.PasteAddressBean
import com.galnelix.app.databinding.DialogPasteAddressBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.address.adapter.PasteAddressAdapter
import com.galnelix.app.widget.recyclerview.decoration.VerticalSpaceItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 粘贴地址弹窗
 */
@SuppressLint("ViewConstructor")
class PasteAddressDialog(
    context: Context,
    val title: String?,
    val cancel: String?,
    val confirm: String?,
    val list: List<PasteAddressBean>?,
    val confirmCallback: () -> Unit?
) : CenterPopupView(context) {
    /**
     * Assigned in addInnerContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPasteAddressBinding

    override fun addInnerContent() {
        super.addInnerContent()

        // Binds to contentView, which is available once super.addInnerContent() has run.
        binding = DialogPasteAddressBinding.bind(contentView)

        // A null title or label leaves that TextView showing empty text.
        binding.tvTitle.text = title
        binding.tvCancel.text = cancel
        binding.tvConfirm.text = confirm

        binding.listContent.layoutManager = LinearLayoutManager(context)
        binding.listContent.addItemDecoration(VerticalSpaceItemDecoration(20))
        val adapter: BaseQuickAdapter<PasteAddressBean, BaseViewHolder> = PasteAddressAdapter()
        binding.listContent.adapter = adapter
        // The adapter gets a copy of list, or null when list is null.
        adapter.setNewInstance(list?.toMutableList())

        binding.tvCancel.setCheckLoginClickListener { dismiss() }
        // The callback runs before dismiss, and its nullable Unit result is ignored.
        binding.tvConfirm.setCheckLoginClickListener {
            confirmCallback()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_paste_address

    companion object {
        fun create(
            context: Context,
            title: String?,
            cancel: String?,
            confirm: String?,
            list: List<PasteAddressBean>?,
            confirmCallback: () -> Unit?
        ) {
            // Nothing is returned, so callers cannot keep a handle to dismiss the popup
            // themselves.
            XPopup.Builder(context).asCustom(
                PasteAddressDialog(
                    context,
                    title,
                    cancel,
                    confirm,
                    list,
                    confirmCallback
                )
            ).show()
        }
    }
}
