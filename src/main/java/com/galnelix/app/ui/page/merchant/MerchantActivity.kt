/*
 * Shows one merchant's shop page. It has a header with logo, name and rating, a follow button, and
 * a four-page pager kept in step with a tab strip and a bottom bar, plus search, share, menu and
 * customer-service actions. initialize reads the merchant id, wires the pager, bottom bar and
 * clicks, and starts observing the view model before asking it for the shop index and the shop
 * detail. The index fills the header and is needed for sharing. The detail holds the follow state
 * and service link, and while it is null the follow, service and feedback actions do nothing.
 */
package com.galnelix.app.ui.page.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import report.PageReporter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.ShareBean
import com.galnelix.app.data.bean.kt.merchant.MerchantBean
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityMerchantBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.merchant.adapter.MerchantPageAdapter
import com.galnelix.app.ui.page.merchant.dialog.ActivityShareShopDialog
import com.galnelix.app.ui.page.merchant.fragment.ClassificationFragment
import com.galnelix.app.ui.page.merchant.fragment.CommodityFragment
import com.galnelix.app.ui.page.merchant.fragment.FeaturedFragment
import com.galnelix.app.ui.page.merchant.fragment.NewProductFragment
import com.galnelix.app.ui.page.merchant.model.MerchantViewModel
import com.galnelix.app.ui.product.dialog.ProductMenuDialog
import com.galnelix.app.ui.product.dialog.ProductMenuScene
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.utils.LoginUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.EventBusHelper
import com.live.module.core.utils.ImageUtils
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

class MerchantActivity : BaseMvvmActivity<ActivityMerchantBinding,MerchantViewModel>() {
    companion object {
        /**
         * Opens the shop page for merId. The slide animation is applied only when the context is
         * an Activity, since other contexts have no transition to override.
         */
        @JvmStatic
        fun startActivity(context: Context, merId: Long) {
            val starter = Intent(context, MerchantActivity::class.java)
                .putExtra("merId", merId)
            context.startActivity(starter)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        /**
         * Same as startActivity but sets FLAG_ACTIVITY_NEW_TASK, which Android requires when the
         * launching context is not an Activity, such as an application context.
         */
        @JvmStatic
        fun startActivityByContext(context: Context, merId: Long) {
            val starter = Intent(context, MerchantActivity::class.java)
                .putExtra("merId", merId)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    /**
     * Public so code holding this activity can read the id. It asks MerchantEntryParams on each
     * call instead of returning the cached merId field.
     */
    fun getMerId() : Long {
        return MerchantEntryParams.INSTANCE.readMerId(this)
    }

    /**
     * Cached copy of the id, filled in initialize and then used for requests, reporting, search
     * and the info page.
     */
    private var merId = 0L
    /**
     * Latest values pushed by the view model. Both stay null until the first response arrives, and
     * most actions return early while they are null.
     */
    var merchantIndex:MerchantIndex? = null
    var merchantDetail:MerchantBean? = null

    /**
     * Tab labels indexed by pager position, so their order must match pageCreators because
     * TabLayoutMediator reads titles[position].
     */
    private val titles = arrayOf("精选", "商品", "新品", "分类")

    //简洁，本质与单独在new中创建fragment并添加到list没区别
    private val pageCreators = listOf<() -> Fragment>(
        { FeaturedFragment.newInstance() },
        { CommodityFragment.newInstance() },
        { NewProductFragment.newInstance() },
        { ClassificationFragment.newInstance() }
    )

    /**
     * Plays the reverse of the entry slide, so the page leaves to the right.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun isStatusBar(): Boolean {
        return false
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initImmersionBar()
        EventBusHelper.getInstance().register(this)
        merId = getMerId()
        PageReporter.report(this,20,merId.toString())
        initViewPager()
        initBottomBar()
        initClicks()
        observeData()

        // The observers were attached in observeData just above, before these two requests are
        // issued.
        viewModel.requestMerchantIndex(merId)

        viewModel.requestMerchantDetail(merId)

        //添加监听商品反馈的通知
        lifecycle.addObserver(object : AppEventSubscriber() {
            // Only ProductFeedback is handled, and only when the user is logged in and the detail
            // is loaded. Any other case is ignored.
            override fun handleAppEvent(event: AppEvent) {
                if (event == AppEvent.ProductFeedback) {
                    if (LoginUtils.checkLogin(this@MerchantActivity)) {
                        if (merchantDetail != null) {
                            openKefu()
                        }
                    }
                }
            }
        })
    }

    private fun initViewPager() {
        // Swiping is disabled, so pages change only through the tab strip or the bottom bar
        // buttons.
        viewBinding.viewPage2.setUserInputEnabled(false)
        viewBinding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the bottom bar highlight matching the shown page, whichever control
                // changed it.
                setHomeIndex(position)
                super.onPageSelected(position)
            }
        })

        val adapter = MerchantPageAdapter(this)
        // Pages are added in list order: FeaturedFragment at 0, CommodityFragment at 1,
        // NewProductFragment at 2 and ClassificationFragment at 3.
        pageCreators.forEach { adapter.addPage(it) }
        viewBinding.viewPage2.setAdapter(adapter)

        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPage2) { tab, position ->
            tab.text = titles[position]
        }
            .attach()
    }

    private fun initBottomBar() {
        // The bottom bar has no button for position 2. tvHome jumps to 0, tvProduct to 1 and
        // tvClassification to 3, all without smooth scrolling.
        viewBinding.tvHome.setCheckLoginClickListener {
            viewBinding.viewPage2.setCurrentItem(0, false)
        }
        viewBinding.tvProduct.setCheckLoginClickListener {
            viewBinding.viewPage2.setCurrentItem(1, false)
        }
        viewBinding.tvClassification.setCheckLoginClickListener {
            viewBinding.viewPage2.setCurrentItem(3, false)
        }
        // Only this button passes requireLogin = true.
        viewBinding.tvService.setCheckLoginClickListener(requireLogin = true) {
            toService()
        }
    }

    private fun initClicks() {
        viewBinding.vBack.setCheckLoginClickListener {
            finish()
        }
        viewBinding.vSearch.setCheckLoginClickListener {
            search()
        }
        viewBinding.vShare.setCheckLoginClickListener {
            share()
        }
        viewBinding.vMenu.setCheckLoginClickListener {
            showMenu()
        }
        viewBinding.linCollect.setCheckLoginClickListener {
            collect()
        }
        viewBinding.ivLogo.setCheckLoginClickListener {
            toMerchantInfo()
        }
        viewBinding.tvTitle.setCheckLoginClickListener {
            toMerchantInfo()
        }
        viewBinding.ratingBar.setCheckLoginClickListener {
            toMerchantInfo()
        }
    }

    private fun collect() {
        // Does nothing until the detail has loaded. It then passes the current follow state along
        // with merId to the view model.
        merchantDetail?:return
        viewModel.changeCollectState(merId, merchantDetail!!.isCollect)
    }

    private fun observeData() {
        //店铺首页信息
        lifecycleScope.launch {
            // Collection starts once the lifecycle is at least CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.merchantIndex.collect { index ->
                    merchantIndex = index
                    merchantIndex?.let { setHeaderData(it) }
                }
            }
        }

        //店铺详情，用于关注状态
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.merchantDetail.collect { detail ->
                    merchantDetail = detail
                    // A null detail is shown as not followed.
                    val isCollect = merchantDetail?.isCollect ?: false
                    updateCollectView(isCollect)
                }
            }
        }

        //关注状态变化
        viewModel.collectEvent.observe(this) { isCollect ->
            merchantDetail?.isCollect = isCollect
            // The cached detail was patched just above, so the next collect() call sends the new
            // state. For example, after a result of true, the next tap passes true.
            updateCollectView(isCollect)
            ToastUtils2.show(if (isCollect) "关注成功" else "已取消关注")
        }
    }

    //展示去客服聊天界面
    private fun openKefu() {
        // Needs the detail for its service URL and name. A missing URL is passed as an empty
        // string.
        val merchantDetail = merchantDetail ?: return
        // Login is checked again here because this is also reached from the feedback event and
        // toService.
        if (!LoginUtils.checkLogin(this)) return
        PageRouter.toKeFuWebView(this,merchantDetail.customerServiceUrl?:"",merchantDetail.name,null)
    }

    private fun search() {
        val bundle = Intent()
        // Search is scoped with intent_type "store" and this merchant's id as the key.
        bundle.putExtra("intent_type", "store")
        bundle.putExtra("intent_key", merId.toString())
        SearchActivity.start(this, bundle)
    }

    fun setHeaderData(merchantIndex: MerchantIndex) {
        ImageLoader2.loadCompatUrlWithListener(viewBinding.ivLogo, merchantIndex.avatar, R.mipmap.ic_launcher)
        viewBinding.tvTitle.setText(merchantIndex.name)

        //虽然RatingBar 的rating属性不能为null，但服务端接口返回可以为null
        val starLevel = merchantIndex.starLevel
        // A null or non-numeric starLevel gives 0 stars. For example, "4.5" becomes 4.5f and null
        // becomes 0.0f, while the label below shows the raw string, or nothing for null.
        val ratingValue = starLevel?.toFloatOrNull() ?: 0.0f
        viewBinding.ratingBar.setRating(ratingValue)

        viewBinding.tvScoreLevel.setText(starLevel ?: "")
    }

    private fun setHomeIndex(position:Int) {
        // All four are cleared first so that at most one stays selected.
        viewBinding.tvHome.setSelected(false)
        viewBinding.tvProduct.setSelected(false)
        viewBinding.tvClassification.setSelected(false)
        viewBinding.tvService.setSelected(false)
        // Positions 1 and 2 both highlight tvProduct. For example, selecting the third tab lights
        // tvProduct, and any position outside 0 to 3 leaves all four cleared.
        when (position) {
            0 -> viewBinding.tvHome.setSelected(true)
            1, 2 -> viewBinding.tvProduct.setSelected(true)
            3 -> viewBinding.tvClassification.setSelected(true)
            else -> {}
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
    }

    private fun toService() {
        // Returns early without the detail, and openKefu repeats the same check.
        merchantDetail?:return
        openKefu()
    }

    private fun share() {
        val merchantInfo = merchantIndex

        // Sharing needs the loaded index. Until it arrives, a toast asks the user to try again
        // later.
        if (merchantInfo == null) {
            ToastUtils2.show("店铺信息加载中，请稍后再试")
            return
        }


        val userInfoNew = Configs.userInfoNew.get()

        val merId = merchantInfo.id
        // Sharing user's id, or 0 when no user info is stored.
        val value = userInfoNew?.userId?:0
        val name = merchantInfo.name
        val merAvatar = merchantInfo.avatar
        val type = "shop"
        val bean =  ShareBean(type,value,merId.toLong())
        // The share text embeds the ShareBean (type "shop", user id, merchant id) as JSON,
        // Base64-encoded and placed between the ## markers.
        @Suppress("SpellCheckingInspection")
        val text = "复制整段消息，打开示例商城APP##"+ImageUtils.encodeBase64String(Gson().toJson(bean).toByteArray())+"##我给你分享了一个超赞的店铺【${name}】等你来挑！"

        val h5Url = merchantInfo.shareUrl
        // The dialog receives the index, two title strings, the h5 share link, the text built
        // above, a fallback icon and the shop avatar. The listener overrides nothing.
        ActivityShareShopDialog.create(this, "YOUR_WX_APP_ID")
            .addInnerContent(merchantInfo,"推荐好店","店铺好物，等你来挑！", h5Url,text, R.mipmap.ic_launcher,merAvatar ,object : ActivityShareShopDialog.ShareActionListener {})
    }

    private fun showMenu() {
        ProductMenuDialog.create(this, ProductMenuScene.SHOP, object : ProductMenuDialog.ProductMenuListener {
            // The menu's collect entry reuses collect(), the same path as the linCollect button.
            override fun collect() = this@MerchantActivity.collect()
        })
    }








    private fun toMerchantInfo() {
        // Opens the info page with the cached merId. The logo, title and rating bar all lead here.
        MerchantInformationActivity.startActivity(this, merId)
    }


    fun updateCollectView(isCollect:Boolean) {
        // Label, vFlag visibility and background are changed together so all three always reflect
        // the same state. vFlag is shown only when the shop is not followed.
        if (isCollect) {
            viewBinding.tvCollect.setText("已关注")
            viewBinding.vFlag.setVisibility(View.GONE)
            viewBinding.linCollect.setBackgroundResource(R.drawable.bg_rect_cecece_r7)
        } else {
            viewBinding.tvCollect.setText("关注")
            viewBinding.vFlag.setVisibility(View.VISIBLE)
            viewBinding.linCollect.setBackgroundResource(R.drawable.bg_rect_ff1d29_r7)
        }
    }


}
