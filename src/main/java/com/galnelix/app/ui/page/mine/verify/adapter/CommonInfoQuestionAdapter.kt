/*
 * Renders each question with one radio-style row per option, checking the option that equals the
 * stored answer for that question's qid. Callers hand over questions and answers together through
 * submit, and option clicks report the qid and option text back, so the caller updates the answers
 * and submits again.
 */
package com.galnelix.app.ui.page.mine.verify.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemCommonInfoOptionKtBinding
import com.galnelix.app.ui.page.mine.verify.model.CommonInfoQuestion

class CommonInfoQuestionAdapter(
    private val onOptionClick: (String, String) -> Unit
) : BaseQuickAdapter<CommonInfoQuestion, BaseViewHolder>(R.layout.item_common_info_question_kt) {

    /**
     * Keyed by question qid, with the chosen option text as the value, and replaced whole on each
     * submit.
     */
    private var selectedAnswers: Map<String, String> = emptyMap()

    fun submit(questions: List<CommonInfoQuestion>, selectedAnswers: Map<String, String>) {
        // Set before setNewInstance so that the rebind it triggers reads the new answers.
        this.selectedAnswers = selectedAnswers
        setNewInstance(questions.toMutableList())
    }

    override fun convert(holder: BaseViewHolder, item: CommonInfoQuestion) {
        holder.setText(R.id.tv_question_title, item.title)

        val optionsContainer = holder.getView<ViewGroup>(R.id.ll_options)
        // Rows are recycled, so options left from a previously bound question must be cleared
        // before this question's options are inflated.
        optionsContainer.removeAllViews()

        item.options.forEach { option ->
            val optionBinding = ItemCommonInfoOptionKtBinding.inflate(
                LayoutInflater.from(holder.itemView.context),
                optionsContainer,
                false
            )
            optionBinding.tvOption.text = option
            optionBinding.ivRadio.setImageResource(
                if (option == selectedAnswers[item.qid]) {
                    R.drawable.ic_common_info_radio_checked
                } else {
                    R.drawable.ic_common_info_radio_unchecked
                }
            )
            optionBinding.root.setOnClickListener {
                onOptionClick(item.qid, option)
            }
            optionsContainer.addView(optionBinding.root)
        }
    }
}
