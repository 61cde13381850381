/*
 * Runs a promotion hub screen with two entry images: one that opens code scanning to get a
 * subsidy, and one that leads into the promoter application flow. An ApplyData object, taken from
 * the intent or fetched again through getApplyData, decides which info card, entries, icons, logo
 * and header background appear. initDataCustom picks the card and can show the subsidy dialog, and
 * it ends by calling setIconImage, which works out the entries and the background. The activity
 * keeps the current data, the pending request, a busy flag and the last entry tapped, and it
 * refetches the data on resume.
 */
package com.galnelix.app.ui.dstribution.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.EmptyViewModel
import com.galnelix.app.R
import com.galnelix.app.data.bean.QrcodeBindData
import com.galnelix.app.databinding.ActivityDistributionPromotionBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.net.HttpCall
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.ui.scan.dialog.ScanAllowanceDialog
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.base.data.BaseBean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * @Description：补贴/积分用户分销中心
 */
class DistributionPromotionActivity :
    BaseMvvmActivity<ActivityDistributionPromotionBinding, EmptyViewModel>() {
    /**
     * Stays null until the intent or a response supplies it; setIconImage and initDataCustom
     * return early while it is null.
     */
    private var applyData: ApplyData? = null
    /**
     * Kept so that onDestroy can cancel a request that is still pending.
     */
    private var applyDataCall: Call<BaseBean<ApplyData>>? = null
    /**
     * Set before enqueue and cleared in the response callback; while it is true, any further
     * getUserDistribution call is dropped and its callback never runs.
     */
    private var isGetUserDistribution = false
    /**
     * Stays 0 until startActivity stores 1 or 2; nothing here resets it, so onResume keeps
     * refetching after a scan entry has been used once.
     */
    private var jumpType = 0

    companion object {
        /**
         * Stores the data as a serializable extra under "applyData", the key that initDataCustom
         * and onNewIntent read back.
         */
        @JvmStatic
        fun start(context: Context, applyData: ApplyData?) {
            Intent(context, DistributionPromotionActivity::class.java).let {
                it.putExtra("applyData", applyData)
                context.startActivity(it)
            }
        }

        /**
         * Also adds the scan result under "QrcodeBindData" so that the subsidy dialog can open on
         * arrival.
         */
        @JvmStatic
        fun start(context: Context, applyData: ApplyData?, data: QrcodeBindData?) {
            Intent(context, DistributionPromotionActivity::class.java).let {
                it.putExtra("applyData", applyData)
                it.putExtra("QrcodeBindData", data)
                context.startActivity(it)
            }
        }
    }


    private fun initDataCustom() {

        // The dialog opens once while the current intent's extra reports a received subsidy;
        // the extra is then removed.
        var qrcodeBindData: QrcodeBindData? = intent.getSerializableExtra("QrcodeBindData") as? QrcodeBindData
        if (qrcodeBindData != null && qrcodeBindData.receiveHxSubsidy == true) { //扫码是否领取成功，领取了弹框
            intent.removeExtra("QrcodeBindData")
            ScanAllowanceDialog.create(this, qrcodeBindData.hxSubsidyImg)
        }

        // Reads the intent only when the field is empty, so data fetched later is not overwritten
        // by the older extra.
        applyData ?: run {
            applyData = intent.getSerializableExtra("applyData") as? ApplyData?
        }
        // With no data from either source, nothing is rendered and setIconImage is not called.
        applyData ?: return
        applyData?.let {
            // When id is non-null, neither branch runs and both cards keep their current
            // visibility.
            if (it.id == null && it.pid == null) { //没注册过
                viewBinding.tvTopJULi.text = "大额补贴，等你来拿"
                viewBinding.item1.root.visibility = View.VISIBLE
                viewBinding.item2.root.visibility = View.GONE
            } else if (it.id == null && it.pid != null) {  //注册过，且被绑定了补贴
                viewBinding.tvTopJULi.text = "更多补贴，正在赶来"
                viewBinding.item1.root.visibility = View.GONE
                viewBinding.item2.root.visibility = View.VISIBLE
                viewBinding.item2.tvNickName.text = it.promoterName
                viewBinding.item2.tvPhone.text = it.promoterPhoneText
                ImageLoader2.loadUrl(viewBinding.item2.ivAvatar, it.promoterAvatar)
                viewBinding.ivGetSubsidy.visibility = View.GONE  //已有邀请人，页面只显示入口2
            }
        }
        setIconImage()
    }

    private fun initView() {
        viewBinding.ivBreak.setCheckLoginClickListener {
            finish()
        }
        // Both entries fetch fresh data before navigating, and a null response leaves the screen
        // unchanged.
        viewBinding.ivGetSubsidy.setCheckLoginClickListener(requireLogin = true) { // 获取补贴
            getUserDistribution { applyData, _ ->
                applyData?.run {
                    startActivity(this, 1)
                }
            }
        }
        viewBinding.ivPromotion.setCheckLoginClickListener(requireLogin = true) {//加入推广
            getUserDistribution { applyData, _ ->
                applyData?.run {
                    startActivity(this, 2)
                }
            }
        }

    }


    private fun setIconImage() {
        applyData ?: return
        applyData?.run {
            //icon
            ImageLoader2.loadUrl(viewBinding.ivGetSubsidy, this.promotionSwitchIcon)
            ImageLoader2.loadUrl(viewBinding.ivPromotion, this.promoterSwitchIcon)
            // Hidden first, then shown again below when no entry ends up visible.
            viewBinding.ivLogo.visibility = View.GONE

            //显示的入口数量，决定头部背景
            var heightNum = 0

            //入口1是否要显示获取补贴
            if (this.promotionSwitch == "true" || this.promotionSwitch == "1") {
                viewBinding.ivGetSubsidy.visibility = View.VISIBLE
                // heightNum counts visible entries; for example, both switches "1", status 2 and
                // id set give 1 + 1 = 2, which selects the taller background.
                heightNum++
                if (this.id == null && this.pid != null) {
                    //入口1优先按照服务端开关判断是否显示，然后在判断是否已经有邀请人，有就不显示获取补贴了
                    viewBinding.ivGetSubsidy.visibility = View.GONE
                    heightNum--
                }
            } else {
                viewBinding.ivGetSubsidy.visibility = View.GONE
            }

            //入口2是否要显示的加入推广
            if (this.promoterSwitch == "true" || this.promoterSwitch == "1") {
                viewBinding.ivPromotion.visibility = View.VISIBLE
                heightNum++
            } else {
                viewBinding.ivPromotion.visibility = View.GONE
            }


            // Checks only the switches; the visibility check at the end covers entries hidden for
            // other reasons.
            if (this.promotionSwitch != "true" && this.promotionSwitch != "1" && this.promoterSwitch != "true" && this.promoterSwitch != "1"){   //2个入口都不显示
                viewBinding.ivLogo.visibility = View.VISIBLE
            }


            //申请状态不为2时隐藏获取补贴，否则按开关和邀请人再判断一次
            if (this.applicationStatus != null && this.applicationStatus != 2) {
                // The count is lowered only if the entry was visible, so it stays in step with
                // what is shown; with status 1 and both switches on, the count becomes 1.
                if (viewBinding.ivGetSubsidy.visibility != View.GONE) {
                    viewBinding.ivGetSubsidy.visibility = View.GONE
                    heightNum--
                }
            } else {
                if (this.promotionSwitch == "true" || this.promotionSwitch == "1") {
                    // Raises the count only when the entry was hidden, so an entry that is already
                    // visible is not counted twice.
                    if (viewBinding.ivGetSubsidy.visibility == View.GONE) heightNum++
                    viewBinding.ivGetSubsidy.visibility = View.VISIBLE
                    if (this.id == null && this.pid != null) {
                        //有邀请人不显示
                        viewBinding.ivGetSubsidy.visibility = View.GONE
                        heightNum--
                    }
                }
            }


            //首页是否要显现推广中心
            if (this.promoteBenefits == "1") { //显现
                // Neither branch changes heightNum, so the background reflects the count from the
                // switch and status checks above.
                if (this.promoterSwitch == "true" || this.promoterSwitch == "1") {
                    viewBinding.ivPromotion.visibility = View.VISIBLE
                }
                // Safe calls are used because these view-binding fields are nullable, meaning the
                // views are missing from some layout configurations.
                viewBinding.ivIconDistribution?.setImageResource(R.mipmap.icon_distribution_have)
                viewBinding.ivIconDistributionTitle?.setImageResource(R.mipmap.icon_fenxiaozhongxin_bottom_top)
            } else if (this.promoteBenefits == "0") {
                viewBinding.ivPromotion.visibility = View.GONE
                viewBinding.ivIconDistribution?.setImageResource(R.mipmap.icon_distribution_no)
                viewBinding.ivIconDistributionTitle?.setImageResource(R.mipmap.icon_fenxiaozhongxin_bottom_top1)
            }
            // TextUtils.isEmpty is true for both null and "", so a missing field gets the "no"
            // icon.
            if (TextUtils.isEmpty(this.promoteBenefits)) {   //服务端没传字段promoteBenefits，先默认显示
                viewBinding.ivIconDistribution?.setImageResource(R.mipmap.icon_distribution_no)
            }

            //显示的入口数量不少于2个用一张背景图，否则用另一张
            if (heightNum >= 2) {
                viewBinding.llTop?.setBackgroundResource(R.mipmap.bg_fenxiaozhongxin_top)
            } else {
                viewBinding.llTop?.setBackgroundResource(R.mipmap.bg_fenxiaozhongxin_top12)
            }

            //如果入口1和入口2都没有显示，那么入口显示默认的标识
            if (viewBinding.ivGetSubsidy.visibility == View.GONE && viewBinding.ivPromotion.visibility == View.GONE) {
                // Final fallback, applied after every rule that hides an entry.
                viewBinding.ivLogo.visibility = View.VISIBLE
            }

        }
    }


    /**
     * type:1扫码跳转     ；2入口按钮跳转
     */
    private fun startActivity(applyData: ApplyData, type: Int) {
        // Stores the fetched data and redraws before navigating, so the screen matches when the
        // user returns.
        this.applyData = applyData
        setIconImage()
        this.jumpType = type
        //入口1扫码界面
        if (jumpType == 1 && (applyData.promotionSwitch == "true" || applyData.promotionSwitch == "1")) {
            // Type 1 opens the scan screen only while the subsidy switch is on.
            ScanCodeNewActivity.start(this, 1)
        }
        //入口2界面跳转
        if (jumpType == 2 && (applyData.promoterSwitch == "true" || applyData.promoterSwitch == "1")) {
            // Status 1 opens the distribution centre and closes this screen; any other non-null
            // status opens the outcome screen and keeps this one open.
            applyData.applicationStatus?.let {
                if (it == 1) {
                    DistributionCentersActivity.start(this, applyData, null)
                    finish()
                    return
                } else {
                    PopularizeOutComeActivity.start(this)
                    return
                }
            } ?: run {   //没有申请状态
                // With no application status, "0" opens the application screen without arguments;
                // otherwise the pid is passed as text only when pid is set and id is null.
                if (applyData.promoteBenefits == "0") {
                    PopularizeActivity.start(this)
                } else {
                    if (applyData.pid != null && applyData.id == null) { //有邀请人时带上邀请人id
                        PopularizeActivity.start(this, applyData.pid.toString())    // 入口2
                    } else {
                        PopularizeActivity.start(this)    // 入口2
                    }
                }

            }

        }
    }


    fun dpToPx(dp: Double): Int {
        // Truncates toward zero, so 10.0 dp at density 2.75 gives 27.5, which becomes 27 px.
        return (dp * resources.displayMetrics.density).toInt()
    }


    fun getUserDistribution(callback: BaseAdapterItemCall<ApplyData?>) {
        if (isGetUserDistribution) return
        isGetUserDistribution = true
        // The call is kept in a field so that onDestroy can cancel it.
        applyDataCall = RetrofitManger.getInstance().getApiService().getApplyData()
        applyDataCall?.enqueue(HttpCall { _, applyData, _ ->
            isGetUserDistribution = false
            // Skips the callback once the activity is finishing or destroyed, so no views are
            // touched after close.
            if (!isFinishing && !isDestroyed)
                callback.clickItemCall(applyData, 0)
        })
    }


    override fun initialize(savedInstanceState: Bundle?) {
        // Uses dark status-bar icons, draws under the status bar, and offsets the title bar below
        // it.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).titleBar(viewBinding.titleBar).init()
        lifecycle.addObserver(object : AppEventSubscriber() {   //处理扫码绑定和推广刷新事件
            override fun handleAppEvent(e: AppEvent) {
                super.handleAppEvent(e)
                // A bind success redraws the screen only when a subsidy was received, and the
                // method returns in both cases.
                if (e is AppEvent.PromoterBindSuccess) {
                    if (e.isReceiveHxSubsidy) {
                        ScanAllowanceDialog.create(this@DistributionPromotionActivity, e.hxSubsidyImg)
                        setIconImage()
                        initDataCustom();
                    }

                    return
                } else if (e is AppEvent.PromoterDistributionRefresh) {
                    //刷新分销数据后进入推广入口

                    getUserDistribution { applyData, _ ->
                        applyData?.run {
                            // startActivity also stores the data, and initDataCustom then redraws
                            // the screen from it.
                            startActivity(this, 2)
                            this@DistributionPromotionActivity.applyData = this
                            initDataCustom()
                        }
                    }
                }


            }
        })

        // Click listeners are set before the first render.
        initView()
        initDataCustom()
    }

    override fun onDestroy() {
        // Cancelling stops the response callback from running after the activity is gone.
        applyDataCall?.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so that its extras are read.
        setIntent(intent)
        (intent.getSerializableExtra("applyData") as? ApplyData)?.let { applyData = it }
        // applyData is replaced only when the new intent carries one; a QrcodeBindData extra in
        // the new intent can open the dialog again.
        initDataCustom()
    }

    override fun onResume() {
        super.onResume()
        // Set by the application screen; it is cleared after finishing so that the next instance
        // is not closed as well.
        if (PopularizeActivity.isGotoOutCome) {//已跳转到申请结果页，关闭当前页面
            finish()
            PopularizeActivity.isGotoOutCome = false
        } else {
            lifecycleScope.launch {
                // The fetch runs in lifecycleScope, so leaving the screen within the 500 ms
                // cancels it.
                delay(500.milliseconds)
                getUserDistribution { applyData, _ ->
                    this@DistributionPromotionActivity.applyData = applyData
                    setIconImage()
                }
            }
        }

        // Runs even after the finish above, but the callback is then skipped; this immediate fetch
        // sets the busy flag, so the delayed fetch is dropped if this one has not yet returned.
        if (jumpType == 1) {//扫码调起
            getUserDistribution { applyData, _ ->
                this@DistributionPromotionActivity.applyData = applyData
                initDataCustom()
            }
        }
    }

}
