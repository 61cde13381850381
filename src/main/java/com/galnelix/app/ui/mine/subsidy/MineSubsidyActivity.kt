/*
 * Shows a two-tab subsidy screen in which each tab hosts a NewMineSubsidyFragment and has a custom
 * header with a title and a count, styled by whether it is selected. Two placeholder entries in
 * tabDataList build the pager and tabs first. The view model's subsidyCountData later overwrites
 * their counts, and refreshTabCount repaints the headers. Event-bus messages drive a chain of
 * dialogs: an AllowanceVerify event offers phone binding or certification, a PhoneBindData event
 * sends a bind request, and a true bindPhoneCall closes the phone dialog, stores the number in
 * Configs and opens certification.
 */
package com.galnelix.app.ui.mine.subsidy

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import report.PageReporter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityMineSubsidyNewsBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.data.PhoneBindData
import com.galnelix.app.ui.mine.subsidy.data.SubsidyCountBean
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneBindDialog
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage

/**
 * Implements VerifyConfirmCallback so that each CertificationDialog it creates reports its result
 * back through onVerifyStatus.
 */
class MineSubsidyActivity : BaseMvvmActivity<ActivityMineSubsidyNewsBinding, MineSubsidyChildModel>(),
    CertificationDialog.VerifyConfirmCallback {
    companion object {
        @JvmStatic
        @SuppressLint("IntentWithNullActionLaunch")
        fun start(context: Context?, intent: Intent?) {
            // A null context returns without starting anything.
            val context1: Context = context ?: return
            startActivity(context1)
        }

        @JvmStatic
        @SuppressLint("IntentWithNullActionLaunch")
        fun startByContext(context: Context?, intent: Intent?) {
            val context1: Context = context ?: return
            startActivity(context1)
        }

        fun startActivity(context: Context) {
            val intent = Intent(context, MineSubsidyActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is added only for an Application context, because a
            // non-activity context has no task of its own to start the activity in.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Both dialogs are held so that later callbacks (bindPhoneCall, onVerifyStatus) can dismiss
     * the instance shown last; each new dialog replaces the reference.
     */
    private var certificationDialog: CertificationDialog? = null
    private var phoneBindDialog: PhoneBindDialog? = null
    /**
     * List order fixes the tab index: entry 0 takes platformCouponCount and entry 1 takes
     * govCouponCount, and pager page i, tab i and customTabViews[i] all read entry i.
     */
    private val tabDataList = mutableListOf<SubsidyCountBean>()
    /**
     * Filled by the TabLayoutMediator callback; refreshTabCount indexes it in parallel with
     * tabDataList.
     */
    private val customTabViews = mutableListOf<View>()//保存自定义view
    /**
     * Holds the number from the last PhoneBindData event until the bind reports success, so it can
     * be written into the user info; empty means there is nothing to store.
     */
    private var userBindPhone:String= ""

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.titleBar)
            .init()
        viewBinding.ivBreak.setCheckLoginClickListener {
            finish()
        }
        //先add好几个tab标签的数据，然后刷新，刷新后改成真实数据
        tabDataList.add(SubsidyCountBean("平台券",0))
        tabDataList.add(SubsidyCountBean("消费券",0))

        setUpViewPager()  //再存在自定义view并且修改数量
        //埋点
        PageReporter.reportPage(this, 26, "")

        viewModel.subsidyCountData.observe(this){
            // A null value leaves the placeholder counts unchanged; getOrNull skips an entry if
            // the list is shorter.
            if(it!=null){

                tabDataList.getOrNull(0)?.subsidyCount = it.platformCouponCount
                tabDataList.getOrNull(1)?.subsidyCount = it.govCouponCount
                refreshTabCount()
            }
        }

        // A value retained from an earlier instance of this screen is not acted on again.
        var skipRetainedBind = viewModel.bindPhoneCall.value == true
        // LiveData hands its current value to a new observer at once, so the flag captured above
        // swallows exactly that first delivery and lets later changes through.
        viewModel.bindPhoneCall.observe(this, Observer {
            if (skipRetainedBind) {
                skipRetainedBind = false
                return@Observer
            }
            // Only a true result acts; false or null leaves both dialogs as they are.
            if (it == true) {
                phoneBindDialog?.dismiss()
                // The stored phone fields are overwritten only when a number was captured from a
                // PhoneBindData event.
                if (userBindPhone.isNotEmpty()) {
                    Configs.userInfoNew.get()?.realPhone = userBindPhone
                    Configs.userInfoNew.get()?.phone = userBindPhone
                }
                //绑定手机号后，然后继续实名认证弹窗
                certificationDialog =
                    CertificationDialog(this).apply { verifyConfirmCallback = (this@MineSubsidyActivity) }
            }
        })
        // Starts the count request whose result reaches the subsidyCountData observer above.
        getCountData()
        doObserveEventBusData()
    }

    private fun doObserveEventBusData() {
        // Handles two kinds of event: a BasicEvent whose message is AllowanceVerify, and a
        // DataEvent tagged PhoneBindData.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                if (event.message == "AllowanceVerify") {
                    val code = event.code
                    // Other codes are ignored. On confirm, code 1 opens a PhoneBindDialog and code
                    // 2 opens a CertificationDialog wired back to onVerifyStatus.
                    when (code) {
                        1 -> {
                            CommonDialog.create(
                                this@MineSubsidyActivity,
                                "温馨提示",
                                "请先绑定手机号，绑定成功后才可以使用补贴券",
                                "去绑定",
                            ) {
                                phoneBindDialog = PhoneBindDialog.create(this@MineSubsidyActivity)
                            }
                        }

                        2 -> {
                            CommonDialog.create(
                                this@MineSubsidyActivity,
                                "温馨提示",
                                "请先进行实名认证，实名认证成功后才可以使用补贴券",
                                "去实名",
                            ) {
                                certificationDialog =
                                    CertificationDialog(this@MineSubsidyActivity).apply { verifyConfirmCallback = (this@MineSubsidyActivity) }
                            }
                        }
                    }

                }
            }

            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                when (event.tag) {
                    "PhoneBindData" -> {
                        val request = WechatBindRequest()
                        // A payload of another type fails the safe cast, and no request is sent.
                        val bindData = event.data as? PhoneBindData
                        if (bindData != null) {
                            // Saved before the request so that the bindPhoneCall observer can copy
                            // it into the user info once the bind reports true.
                            userBindPhone = bindData.phone
                            request.phone = bindData.phone
                            request.captcha = bindData.code
                            request.type = "androidWx"
                            viewModel.bindPhone(request)
                        }
                    }
                }
            }
        })
    }

    private fun getCountData() {
        viewModel.geSubsidyCountData()
    }


    /**
     * Only a successful check closes the dialog and sets the global verified flag; false leaves
     * the dialog open.
     */
    override fun onVerifyStatus(isVerify: Boolean) {
        if (isVerify) {
            certificationDialog?.dismiss()
            Configs.isUserVerify.set(true)
        }
    }

    /**
     * Inflated with attachToRoot false because TabLayoutMediator attaches it as the tab's
     * customView; the count starts in the unselected style until updateAllTabsStyle restyles it.
     */
    private fun createCustomTabView(position: Int): View {
        val customView = LayoutInflater.from(this).inflate(R.layout.tab_news_mine_subsidy_text, viewBinding.tabLayout,false)
        val title: TextView = customView.findViewById(R.id.tvTitle)
        val count: TextView  = customView.findViewById(R.id.tv_count)
        title.text = tabDataList[position].subsidyStr
        updateCountView(count, tabDataList[position].subsidyCount, false)
        return  customView
    }
    private fun refreshTabCount(){  //获取到真实数据后再刷新一次
        runOnUiThread {
            // Rebuilds the list from the TabLayout only while it is empty; if the posted tab setup
            // has not run yet, tabCount is 0 and nothing is added.
            if (customTabViews.isEmpty()) {
                for (i in 0 until viewBinding.tabLayout.tabCount) {
                    viewBinding.tabLayout.getTabAt(i)?.customView?.let {
                        customTabViews.add(it)
                    }
                }
            }
            for (index in customTabViews.indices) {
                val count = customTabViews[index].findViewById<TextView>( R.id.tv_count)
                // The pager's current item decides which count gets the selected colours, so a
                // refresh keeps the highlight on the open tab.
                val currentItem = viewBinding.viewPage.currentItem
                val hasTargetTag = index == currentItem // 是否为当前选中的Tab
                // 更新背景和文字颜色
                updateCountView(count, tabDataList[index].subsidyCount, hasTargetTag)
            }
        }

    }
    private fun setUpViewPager() {
        // Fragments are built once, up front, from tabDataList, each receiving its subsidyStr as
        // the tabType argument; createFragment returns these same instances.
        val fragmentsList = mutableListOf<Fragment>().apply {
            tabDataList.forEach { bean ->
                val fragment = NewMineSubsidyFragment()
                val bundle = Bundle()
                bundle.putString("tabType", bean.subsidyStr)
                fragment.arguments = bundle
                this.add(fragment)
            }
        }
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this@MineSubsidyActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragmentsList[position]
            }
            override fun getItemCount(): Int {
                return fragmentsList.size
            }
        }
        viewBinding.viewPage.adapter = adapter
        // Swiping is off, so pages change only through tab selection.
        viewBinding.viewPage.isUserInputEnabled = false

        // Runs on a later main-thread pass, so counts reaching refreshTabCount may arrive before
        // or after the tabs exist.
        viewBinding.tabLayout.post {
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPage) { tab, position ->
                val customView = createCustomTabView(position)
                customTabViews.add(customView)
                tab.customView = customView
            }.attach()

            viewBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The bounds check keeps getTabAt within the existing tabs; select() keeps the
                    // tab in step with the page.
                    if (position < viewBinding.tabLayout.tabCount) {
                        val tab = viewBinding.tabLayout.getTabAt(position)
                        tab?.select()
                    }
                    updateAllTabsStyle(position)
                }
            })

            // Styles the first tab as selected right after attach, since no page-change callback
            // has fired yet for item 0.
            updateAllTabsStyle(0)
        }
    }

    // 更新所有标签的样式
    private fun updateAllTabsStyle(selectedPosition: Int) {
        for (i in 0 until viewBinding.tabLayout.tabCount) {
            val tab = viewBinding.tabLayout.getTabAt(i)
            // customView 可能为 null
            tab?.customView?.let { customView ->
                val isSelected = i == selectedPosition
                updateTabStyle(customView, i, isSelected)
            }
        }
    }
    /**
     * The hasTargetTag parameter is the number shown, so 3 becomes "3张". When selected, the count
     * uses R.color.white with bg_ff2020_r6; otherwise it uses color_7C8087 with shape_ffffff_5.
     */
    private fun updateCountView(count: TextView, hasTargetTag: Int, selected: Boolean) {
        count.text = "${hasTargetTag}张"
        val textColor = when {
            selected -> R.color.white
            else -> R.color.color_7C8087
        }
        count.setTextColor(ContextCompat.getColor(this, textColor))

        val backgroundDrawable = when {
            selected -> R.drawable.bg_ff2020_r6
            else -> R.drawable.shape_ffffff_5
        }
        count.background = ContextCompat.getDrawable(this, backgroundDrawable)
    }
    // 更新标签样式
    private fun updateTabStyle(customView: View, position: Int, isSelected: Boolean) {
        val title: TextView = customView.findViewById(R.id.tvTitle)
        val count: TextView = customView.findViewById(R.id.tv_count)
        if (isSelected) {
            title.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000))
            updateCountView(count,tabDataList[position].subsidyCount,true)

        } else {
            title.setTextColor(ContextCompat.getColor(this, R.color.color_4C4F54))
            updateCountView(count,tabDataList[position].subsidyCount,false)

        }
    }

    /**
     * Callable from outside this class to request new counts; the result flows through the
     * subsidyCountData observer into the tab headers.
     */
    fun refreshSubsidyCount() {
        getCountData()
    }
}
