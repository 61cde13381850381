/*
 * Shows a bottom-anchored dialog for picking a start date and an end date with the dateChoose
 * wheel, and hands the two dates back in chronological order. setTime stores dot-separated
 * presets; show() then calls setData, which converts them with doChangeUnit into "yyyy年M月d日" text
 * in the two fields and selects the start field. isStartTime decides which field the wheel's
 * callback writes to, and tapping a field switches it. On confirm, both texts are parsed, ordered
 * and sent through timeCall as a two-element list.
 */
package com.galnelix.app.ui.dstribution.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogChooseDateBinding
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.base.BaseDialog
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.utils.ToastUtils2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ChooseDateDialog @JvmOverloads constructor(
    context: Context,
    private val timeCall: BaseAdapterItemCall<MutableList<String>>? = null
) : BaseDialog<DialogChooseDateBinding>(context, R.style.Dialog_Fullscreen) {

    companion object {
        private const val MAX_TEXT_SIZE = 55
        private const val MIN_TEXT_SIZE = 50
    }

    /**
     * Set only by setChooseTitleView; the wheel callback in initData writes the picked date into
     * the start field when true and the end field when false.
     */
    private var isStartTime = true
    /**
     * Raw presets from setTime, kept so setData can restore them on every show and on clear.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var isClear = false

    private fun initClickListener() {
        // 初始化点击事件
        binding.ivBreak.setCheckLoginClickListener {
            dismiss() // 关闭对话框
        }
        // Discards wheel edits: both fields go back to the presets and the dialog returns to start
        // mode.
        binding.tvClear.setCheckLoginClickListener {
            // 恢复为初始设置的时间
            setData()
        }
        binding.tvOk.setCheckLoginClickListener {
            val startTimeStr = binding.tvStartTime.text.toString() // 获取开始时间
            val endTimeStr = binding.tvEndTime.text.toString() // 获取结束时间

            // A field is empty when its preset was null or empty, because doChangeUnit returns ""
            // for those.
            if (startTimeStr.isEmpty() || endTimeStr.isEmpty()) {
                // 判断开始和结束时间是否为空，若为空给出提示
                ToastUtils2.showBottomToastOnce("请选择时间")
                return@setCheckLoginClickListener
            }
            //判断选择的时间先后
            val format = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
            // A text that fails to parse stays 0L and so sorts as the earlier date.
            var startTime = 0L
            var endTime = 0L
            try {
                val date = format.parse(startTimeStr)
                startTime = date?.time ?: 0L
            } catch (e: Exception) {

            }
            try {
                val date = format.parse(endTimeStr)
                endTime = date?.time ?: 0L
            } catch (e: Exception) {

            }
            val list = mutableListOf<String>()
            // Example: start "2024年5月3日", end "2024年1月1日" gives startTime > endTime, so the list
            // is ["2024年1月1日", "2024年5月3日"]. Equal dates take the else branch.
            if (startTime < endTime) {
                list.add(startTimeStr)
                list.add(endTimeStr)
            } else {
                list.add(endTimeStr)
                list.add(startTimeStr)
            }
            timeCall?.clickItemCall(list, 0)
            dismiss()
        }
        binding.tvStartTime.setCheckLoginClickListener {
            // 设置开始时间选择
            setChooseTitleView(true)
            // Points the wheel at the date already shown in the tapped field.
            binding.dateChoose.setShowDate(binding.tvStartTime.text.toString())
        }
        binding.tvEndTime.setCheckLoginClickListener {
            // 设置结束时间选择
            setChooseTitleView(false)
            binding.dateChoose.setShowDate(binding.tvEndTime.text.toString())
        }
    }

    // 设置选择时间的视图显示
    private fun setChooseTitleView(isStart: Boolean) {
        // Updated before the styling so that later wheel picks go to the highlighted field.
        isStartTime = isStart
        if (isStart) {
            // 设置开始时间选中的样式
            binding.tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_E20113))
            binding.tvStartTime.setBackgroundResource(R.drawable.shape_ffeeee_r12)
            // 设置结束时间未选中的样式
            binding.tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C4F54))
            binding.tvEndTime.setBackgroundResource(R.drawable.bg_f4f8fb_r12)
        } else {
            // 设置开始时间未选中的样式
            binding.tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C4F54))
            binding.tvStartTime.setBackgroundResource(R.drawable.bg_f4f8fb_r12)
            // 设置结束时间选中的样式
            binding.tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_E20113))
            binding.tvEndTime.setBackgroundResource(R.drawable.shape_ffeeee_r12)
        }
    }

    /**
     * Example: "2024.3.5" becomes "2024年3月5日". Parts after the third are dropped, and input with
     * fewer than three parts is returned unchanged.
     */
    fun doChangeUnit(year: String?): String {
        if (year.isNullOrEmpty()) return ""
        val dates = year.split(".")
        if (dates.size >= 3) {
            return dates[0] + "年" + dates[1] + "月" + dates[2] + "日"
        }
        return year
    }

    override fun initData() {
        // 初始化对话框数据
        window?.apply {
            // The attributes are assigned back so that the window applies the new height.
            val lp = attributes // 获取窗口布局参数
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 设置高度
            attributes = lp // 应用布局参数
            setGravity(Gravity.BOTTOM) // 设置窗口重力
        }

        // 设置年份、月份和日期的默认选项
        binding.dateChoose.setDefaultYear(2024, "")
        binding.dateChoose.setDefaultMoth("")
        binding.dateChoose.setDefaultDay("")
        binding.dateChoose.setYearFontSize(MIN_TEXT_SIZE, MAX_TEXT_SIZE) // 设置年份字体大小
        binding.dateChoose.setMonFontSize(MIN_TEXT_SIZE, MAX_TEXT_SIZE) // 设置月份字体大小
        binding.dateChoose.setDayFontSize(MIN_TEXT_SIZE, MAX_TEXT_SIZE) // 设置日期字体大小
        binding.dateChoose.setYearFontColor(
            ContextCompat.getColor(context, R.color.color_AFB3BA),
            ContextCompat.getColor(context, R.color.color_222222)
        ) // 设置年份字体颜色
        binding.dateChoose.setMonthFontColor(
            ContextCompat.getColor(context, R.color.color_AFB3BA),
            ContextCompat.getColor(context, R.color.color_222222)
        ) // 设置月份字体颜色
        binding.dateChoose.setDayFontColor(
            ContextCompat.getColor(context, R.color.color_AFB3BA),
            ContextCompat.getColor(context, R.color.color_222222)
        ) // 设置日期字体颜色
        // A pick that fails the strict check below is ignored, so the field keeps its last valid
        // date.
        binding.dateChoose.setItemCall { date, _ ->
            // 监听日期选择的变化
            if (!date.isChineseDateCompat()) return@setItemCall
            if (isStartTime) {
                // 更新开始时间
                binding.tvStartTime.text = date
            } else {
                // 更新结束时间
                binding.tvEndTime.text = date
            }
        }

        setCancelable(true) // 设置对话框可以取消
        setCanceledOnTouchOutside(true) // 设置点击外部可以取消对话框

        initClickListener() // 初始化点击事件
    }

    /**
     * Non-lenient parsing rejects dates that don't exist, such as "2024年2月30日", and ParseException
     * becomes false.
     */
    fun String.isChineseDateCompat(): Boolean {
        val format = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
        format.isLenient = false
        return try {
            val parsedDate = format.parse(this)
            // The round trip rejects zero-padded text: "2024年03月05日" formats back to "2024年3月5日",
            // so it fails.
            parsedDate?.let { format.format(it) == this } ?: false
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * The wheel is loaded with the raw start preset, while the fields show the converted presets.
     */
    fun setData() {
        // 设置选定的时间
        binding.dateChoose.loadDataView(false, startTime)
        binding.tvStartTime.text = doChangeUnit(startTime) // 设置显示的开始时间
        binding.tvEndTime.text = doChangeUnit(endTime) // 设置显示的结束时间
        setChooseTitleView(true) // 设置为开始时间选择模式
    }

    /**
     * Only stores the values; they appear at the next show() or clear.
     */
    fun setTime(start: String?, end: String?) {
        // 设置开始和结束时间
        startTime = start
        endTime = end
    }

    override fun show() {
        // 显示对话框
        super.show()
        // Runs after every super.show(), so each showing starts from the presets in start mode.
        setData() // 设置初始数据
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }
}
