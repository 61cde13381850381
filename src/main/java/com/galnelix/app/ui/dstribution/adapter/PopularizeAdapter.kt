/*
 * Shows a list of PopularizeData form rows, each with a label, a text field, a code label and a
 * trailing icon, and writes typed text straight back into the shared data items. Each ViewHolder
 * attaches a new TextWatcher on every bind. That watcher stores the input, swaps the icon, may
 * toggle the item at index 3 when the phone row changes, and then calls checkAllInput.
 * checkAllInput walks dataList in order and reports through isInPutAll whether every required row
 * is filled. Taps on the code label or the icon go to itemCall, and a PAYLOAD_CODE_TICK payload
 * redraws only the code label.
 */
package com.galnelix.app.ui.dstribution.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ItemPopularizeBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.data.PopularizeData

class PopularizeAdapter(
    var dataList: List<PopularizeData>
) : RecyclerView.Adapter<PopularizeAdapter.ViewHolder>() {

    /**
     * Both callbacks are set through the chainable setters below; while they are null, results and
     * taps are simply not reported.
     */
    private var isInPutAll: ((Boolean) -> Unit)? = null
    private var itemCall: ((PopularizeData, Int) -> Unit)? = null

    companion object {
        /**
         * Passed as a payload to notifyItemChanged so only the code text and colour are redrawn,
         * leaving the field and its watcher untouched.
         */
        const val PAYLOAD_CODE_TICK = "payload_code_tick"
    }

    fun setIsInPutAll(callback: (Boolean) -> Unit) = apply { this.isInPutAll = callback }
    fun setItemCall(callback: (PopularizeData, Int) -> Unit) = apply { this.itemCall = callback }

    inner class ViewHolder(private val binding: ItemPopularizeBinding) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * The watcher attached by the last bind, kept so the next bind can detach it before the
         * holder shows a different item.
         */
        private var textWatcher: TextWatcher? = null
        
        fun bind(data: PopularizeData, position: Int) {
            // 解绑旧的监听器
            textWatcher?.let { binding.edInPutData.removeTextChangedListener(it) }
            
            binding.llContainer.visibility = if (data.isShow) View.VISIBLE else View.GONE
            binding.tvLabel.text = data.title
            binding.tvRequired.visibility = if (data.isNeed) View.VISIBLE else View.GONE
            binding.edInPutData.hint = data.hitContent
            // No watcher is attached at this point, so filling the field from data neither writes
            // back into the item nor reruns checkAllInput.
            binding.edInPutData.setText(data.inPutContent)
            
            binding.viewDivider.visibility = if (data.isCode) View.VISIBLE else View.GONE
            binding.tvCode.visibility = if (data.isCode) View.VISIBLE else View.GONE
            updateCodeStatus(data)
            
            binding.ivNext.visibility = if (data.openImage != -1) View.VISIBLE else View.GONE
            if (data.openImage != -1) {
                binding.ivNext.setImageResource(data.openImage)
            }
            
            // For isLeadershipData rows, only the three listed titles stay editable. For other
            // rows, a row with an icon is tap-only and a row without one is typed into.
            if (data.isLeadershipData) {
                val isDrive = data.title == "真实姓名" || data.title == "手机号码" || data.title == "验证码"
                binding.ivNext.isEnabled = isDrive
                binding.edInPutData.isEnabled = isDrive
            } else {
                binding.ivNext.isEnabled = data.openImage != -1
                binding.edInPutData.isEnabled = data.openImage == -1
            }

            when (data.title) {
                "社区(村)", "学校名称" -> {
                    binding.edInPutData.filters = arrayOf(InputFilter.LengthFilter(30))
                    binding.edInPutData.inputType = InputType.TYPE_CLASS_TEXT
                }
                "手机号码" -> {
                    binding.edInPutData.filters = arrayOf(InputFilter.LengthFilter(11))
                    binding.edInPutData.inputType = InputType.TYPE_CLASS_NUMBER
                }
                "验证码" -> binding.edInPutData.inputType = InputType.TYPE_CLASS_NUMBER
                else -> {
                    binding.edInPutData.filters = arrayOf()
                    binding.edInPutData.inputType = InputType.TYPE_CLASS_TEXT
                }
            }

            // data and position are captured at bind time, so the callback receives the values
            // from the last full bind.
            binding.tvCode.setCheckLoginClickListener { itemCall?.invoke(data, position) }
            binding.ivNext.setCheckLoginClickListener { itemCall?.invoke(data, position) }
            
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val input = s?.toString().orEmpty()
                    data.inPutContent = input
                    
                    if (input.isEmpty()) {
                        binding.ivNext.setImageResource(R.mipmap.icon_chevron_right_huise)
                    } else {
                        binding.ivNext.setImageResource(R.mipmap.icon_chevron_right_heise)
                    }

                    // Example: with a saved realPhone "123" and input "123", item 3 is hidden; any
                    // other input, or no saved phone, shows it. post defers the change
                    // notification until after the current text callback returns.
                    if (data.title == "手机号码") {
                        val realPhone = Configs.userInfoNew.get()?.realPhone
                        binding.root.post {
                            if (dataList.size > 3) {
                                dataList[3].isShow = realPhone.isNullOrEmpty() || realPhone != input
                                notifyItemChanged(3)
                            }
                        }
                    }
                    checkAllInput()
                }
            }
            binding.edInPutData.addTextChangedListener(textWatcher)
        }
        
        fun updateCodeStatus(data: PopularizeData) {
            binding.tvCode.text = data.codeContent
            binding.tvCode.setTextColor(ContextCompat.getColor(binding.root.context, data.codeColor))
        }
    }

    /**
     * Returns at the first failing row, so false is sent once; true is sent only when every row
     * passes. An empty list reports nothing.
     */
    fun checkAllInput() {
        if (dataList.isEmpty()) return
        val phone = Configs.userInfoNew.get()?.realPhone
        var isVerifyCodeNeed = false
        dataList.forEach { data ->
            val input = data.inPutContent.orEmpty()
            // The phone row must come before the code row in dataList. Otherwise isVerifyCodeNeed
            // is still false when the code row is checked, and an empty code passes.
            if (data.title == "手机号码") isVerifyCodeNeed = input.isEmpty() || phone.isNullOrEmpty() || phone != input
            
            // The code row is judged by isVerifyCodeNeed rather than isNeed. For example, a phone
            // that matches the saved realPhone lets an empty code pass.
            if (data.title == "验证码") {
                if (isVerifyCodeNeed && input.isEmpty()) {
                    isInPutAll?.invoke(false)
                    return
                }
            } else if (data.isNeed && input.isEmpty()) {
                isInPutAll?.invoke(false)
                return
            }
        }
        isInPutAll?.invoke(true)
    }

    override fun getItemCount(): Int = dataList.size
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(dataList: List<PopularizeData>) { this.dataList = dataList; notifyDataSetChanged() }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ItemPopularizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    override fun onBindViewHolder(holder: ViewHolder, position: Int) { holder.bind(dataList[position], position) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            // Any other payload falls back to super, which leads to a full bind.
            payloads.contains(PAYLOAD_CODE_TICK) -> holder.updateCodeStatus(dataList[position])
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
