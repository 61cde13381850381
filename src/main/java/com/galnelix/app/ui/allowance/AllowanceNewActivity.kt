/*
 * Shows a screen of allowance coupons followed by recommended products, driven by
 * AllowanceViewModel through a one-way action/effect loop. Clicks, refreshes, lifecycle events and
 * event-bus messages become AllowanceAction values passed to viewModel.onAction. Each
 * AllowanceUiState is rendered while the activity is started, and one-shot AllowanceEffect values
 * trigger navigation, pull-to-refresh completion, toasts, location requests and authentication
 * dialogs. Receiving a coupon may go through a confirmation prompt, then a phone-bind or
 * certification dialog. Closing either without confirming reports AuthenticationCancelled, unless
 * a suppression flag was set just before the code closed it itself.
 */
package com.galnelix.app.ui.allowance

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import report.PageReporter
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.databinding.ActivityAllowanceNewKtBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.allowance.adapter.AllowanceParentAdapter
import com.galnelix.app.ui.allowance.adapter.AllowanceRecommendationStateAdapter
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.contract.AllowanceEffect
import com.galnelix.app.ui.allowance.model.AllowanceReceiveType
import com.galnelix.app.ui.allowance.model.AllowanceType
import com.galnelix.app.ui.allowance.model.toAllowanceRecommendationUiModel
import com.galnelix.app.ui.allowance.model.toProductItemBeanNew
import com.galnelix.app.ui.allowance.state.AllowanceLoadState
import com.galnelix.app.ui.allowance.state.AllowanceRecommendationLoadState
import com.galnelix.app.ui.allowance.state.AllowanceUiState
import com.galnelix.app.ui.allowance.viewmodel.AllowanceViewModel
import com.galnelix.app.ui.dstribution.data.PhoneBindData
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.main.fragment.kt.adapter.SoldierListProviderAdapter
import com.galnelix.app.ui.mine.subsidy.SubsidyGovernmentDetailsActivity
import com.galnelix.app.ui.page.main.dialog.TopDialog
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneBindDialog
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.LocationFunctionalUtils
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import constants.HomeItemType
import app.image.GlideImageLoader

/**
 * Implements VerifyConfirmCallback so the certification dialog reports its verification outcome
 * back through onVerifyStatus.
 */
class AllowanceNewActivity : BaseMvvmActivity<ActivityAllowanceNewKtBinding, AllowanceViewModel>(),
    CertificationDialog.VerifyConfirmCallback {

    /** 认证提示 Dialog（绑定手机 / 去实名）的状态封装 */
    class AuthenticationPromptState(val message: String, val confirmText: String) {
        /**
         * The prompt currently on screen; cleared on confirm or dismiss, and checked so a second
         * prompt is not stacked over it.
         */
        var dialog: CommonDialog? = null
        /**
         * When true, the next dismissal of the prompt is not reported as a cancellation; it is
         * reset after every dismissal and before each new prompt.
         */
        var suppressCancellation = false
    }

    /**
     * Explanatory banner shown while the location permission request is pending; dismissed on the
     * permission result or when location finishes.
     */
    private var locationTipDialog: TopDialog? = null

    /** 实名认证弹框，onDestroy 时手动 dismiss */
    private var certificationDialog: CertificationDialog? = null
    /**
     * Set before the code closes the certification dialog itself, or after a verification result,
     * so that dismissal is not reported as a user cancellation.
     */
    private var suppressCertificationCancellation = false

    /** 手机号绑定弹框，由 effect 驱动展示 */
    private var phoneBindDialog: PhoneBindDialog? = null
    /**
     * Same role as suppressCertificationCancellation, but for the phone-bind dialog.
     */
    private var suppressPhoneBindCancellation = false

    /**
     * Each prompt keeps its own state, so the bind-phone and certification prompts are tracked and
     * suppressed independently.
     */
    private val bindPhonePromptState = AuthenticationPromptState("请先绑定手机号，绑定成功后才可以领取补贴券", "去绑定")

    private val certificationPromptState = AuthenticationPromptState("请先进行实名认证，实名认证成功后才可以领取补贴券", "去实名")

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        locationTipDialog?.dismiss()
        // Both permissions must be granted; a user who grants only approximate location gives
        // fine=false, coarse=true, so granted is false.
        val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        // The result is reported either way, but location lookup starts only when both permissions
        // were granted.
        viewModel.onAction(AllowanceAction.LocationPermissionResult(granted))
        if (granted) {
            startLocation()
        }
    }

    private val allowanceAdapter: AllowanceParentAdapter by lazy {
        // Coupon rows raise their own AllowanceAction values, which are forwarded unchanged to the
        // view model.
        AllowanceParentAdapter { action ->
            viewModel.onAction(action)
        }
    }

    private val soldierListProviderAdapter: SoldierListProviderAdapter by lazy {
        SoldierListProviderAdapter().apply {
            // Ignores rows that are not product items or do not carry a ProductItemBeanNew, then
            // converts the product back into the recommendation model the view model expects.
            setOnItemClickSingle { adapter, _, i ->
                val item = adapter.getItem(i) as? BaseMoreAdapterData ?: return@setOnItemClickSingle
                if (item.holderType != HomeItemType.PRODUCT) return@setOnItemClickSingle
                val product = item.data as? ProductItemBeanNew ?: return@setOnItemClickSingle
                viewModel.onAction(AllowanceAction.RecommendationClicked(product.toAllowanceRecommendationUiModel()))
            }
        }
    }

    private val recommendationStateAdapter: AllowanceRecommendationStateAdapter by lazy {
        AllowanceRecommendationStateAdapter()
    }

    /**
     * Items appear in this order: coupons, recommended products, then the recommendation
     * load-state footer. With view types not isolated, child view-type ids pass through unchanged,
     * so equal ids from different children are treated as the same kind of holder.
     */
    private val contentAdapter: ConcatAdapter by lazy {
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        ConcatAdapter(config, allowanceAdapter, soldierListProviderAdapter, recommendationStateAdapter)
    }

    /**
     * Turns off the base automatic loading display because this screen manages its own progress
     * bar in renderCouponState. RestorePendingReceive is sent last, after adapters and listeners
     * are attached.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        isAutoShowLoading = false
        setupRecyclerView()
        setupListeners()
        observeExternalEvents()
        PageReporter.report(this, 11, "")
        viewModel.onAction(AllowanceAction.RestorePendingReceive)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Collection runs only while the activity is STARTED and restarts on each start. State and
        // effects use separate coroutines so a slow render cannot hold back effects. collectLatest
        // abandons a render when a newer state arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collectLatest { state ->
                        render(state)
                    }
                }
                launch {
                    viewModel.effect.collect { effect ->
                        handleEffect(effect)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Two-column vertical staggered grid shared by coupons, products and the footer.
        viewBinding.rvAllowance.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.rvAllowance.adapter = contentAdapter
        viewBinding.srl.setEnableRefresh(true)
        viewBinding.srl.setEnableLoadMore(true)
        viewBinding.srl.setOnRefreshListener {
            // Clears the no-more-data mark first, so load-more works again after a refresh even if
            // the previous page had ended.
            viewBinding.srl.resetNoMoreData()
            viewModel.onAction(AllowanceAction.Refresh)
        }
        viewBinding.srl.setOnLoadMoreListener {
            viewModel.onAction(AllowanceAction.LoadRecommendationMore)
        }
    }

    private fun setupListeners() {
        viewBinding.ivBack.setOnClickListener {
            viewModel.onAction(AllowanceAction.Back)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onAction(AllowanceAction.Back)
            }
        })
        viewBinding.tvMenuAll.setOnClickListener {
            viewModel.onAction(AllowanceAction.SelectType(AllowanceType.ALL))
        }
        viewBinding.tvMenuPlatform.setOnClickListener {
            viewModel.onAction(AllowanceAction.SelectType(AllowanceType.PLATFORM))
        }
        viewBinding.tvMenuGovernment.setOnClickListener {
            viewModel.onAction(AllowanceAction.SelectType(AllowanceType.GOVERNMENT))
        }
    }

    /**
     * Each state replaces the whole coupon list, the recommendation list and the footer state. The
     * load-more footer is then synced: NoMore marks it finished, and any other state re-enables
     * it.
     */
    private fun render(state: AllowanceUiState) {
        renderBackground(state)
        renderMenu(state.selectedType)
        renderCouponState(state)
        allowanceAdapter.submitCoupons(state.coupons)
        soldierListProviderAdapter.setList(
            state.recommendations.map {
                BaseMoreAdapterData(it.toProductItemBeanNew(), HomeItemType.PRODUCT)
            }.toMutableList()
        )
        recommendationStateAdapter.submitState(state.recommendationState)
        if (state.recommendationState is AllowanceRecommendationLoadState.NoMore) {
            viewBinding.srl.finishLoadMoreWithNoMoreData()
        } else {
            viewBinding.srl.resetNoMoreData()
        }
    }

    private fun renderBackground(state: AllowanceUiState) {
        // With a null background config nothing changes, and blank URLs are skipped, so previously
        // loaded images stay in place.
        val config = state.background ?: return
        if (config.topHeaderPic.isNotBlank()) {
            GlideImageLoader.loadUrl(viewBinding.ivTop, config.topHeaderPic)
        }
        if (config.backgroundPic.isNotBlank()) {
            GlideImageLoader.loadBackgroundUrl(viewBinding.ivBackgroundP, config.backgroundPic)
        }
    }

    private fun renderCouponState(state: AllowanceUiState) {
        // The spinner shows only on a first load. Loading with coupons already present keeps the
        // list visible, while Loading with an empty list shows the spinner and hides the list as
        // INVISIBLE, which keeps its layout.
        val showLoading = state.couponState is AllowanceLoadState.Loading && state.coupons.isEmpty()
        viewBinding.pbAllowance.visibility = if (showLoading) View.VISIBLE else View.GONE
        viewBinding.rvAllowance.visibility = if (showLoading) View.INVISIBLE else View.VISIBLE
    }

    private fun renderMenu(type: AllowanceType) {
        renderMenuItem(viewBinding.tvMenuAll, type == AllowanceType.ALL)
        renderMenuItem(viewBinding.tvMenuPlatform, type == AllowanceType.PLATFORM)
        renderMenuItem(viewBinding.tvMenuGovernment, type == AllowanceType.GOVERNMENT)
    }

    /**
     * Selected tabs use red text on a pale-red background; unselected tabs use dark text on white.
     */
    private fun renderMenuItem(view: TextView, selected: Boolean) {
        view.setTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.color_FF0000 else R.color.color_222222
            )
        )
        view.setBackgroundResource(if (selected) R.drawable.bg_ffeeee_r5 else R.drawable.bg_ffffff_r5)
    }

    /**
     * Maps each one-shot effect to a UI operation. Most effects navigate away or open a dialog;
     * the remaining ones finish the pull-to-refresh states.
     */
    private fun handleEffect(effect: AllowanceEffect) {
        when (effect) {
            AllowanceEffect.Finish -> finish()
            AllowanceEffect.FinishRefresh -> viewBinding.srl.finishRefresh()
            is AllowanceEffect.FinishLoadMore -> {
                if (effect.noMore) {
                    viewBinding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    viewBinding.srl.finishLoadMore()
                }
            }
            is AllowanceEffect.OpenProductDetails -> {
                ProductDetailsActivity.startActivity(this, effect.productId.toLong())
            }
            is AllowanceEffect.OpenSearch -> {
                val intent = Intent(this, AllowanceSearchNewActivity::class.java).apply {
                    // GOVERNMENT receive type sends "coupon_government" with CouponType 2; any
                    // other type sends "coupon" with CouponType 1.
                    putExtra("intent_type", if (effect.receiveType == AllowanceReceiveType.GOVERNMENT) "coupon_government" else "coupon")
                    putExtra("intent_key", effect.couponId)
                    putExtra("CouponType", if (effect.receiveType == AllowanceReceiveType.GOVERNMENT) 2 else 1)
                }
                AllowanceSearchNewActivity.start(this, intent)
            }
            is AllowanceEffect.OpenCouponDetail -> {
                PageRouter.toCommonWebViewPage(effect.url, "", this)
            }
            is AllowanceEffect.OpenGovernmentDetails -> {
                SubsidyGovernmentDetailsActivity.startActivity(
                    this,
                    effect.couponUserId,
                    0,
                    "立即使用"
                )
            }
            is AllowanceEffect.OpenSpecialNote -> {
                PageRouter.toCommonWebViewPage(effect.url, "规则说明", this)
            }
            is AllowanceEffect.ShowMessage -> {
                ToastUtils2.showBottomToastOnce(effect.message)
            }
            AllowanceEffect.OpenLogin -> {
                LoginOneActivity.start(this, null)
            }
            AllowanceEffect.ShowBindPhonePrompt -> showBindPhonePrompt()
            AllowanceEffect.ShowCertificationPrompt -> {
                // The phone-bind dialog is closed with suppression first, so moving on to
                // certification is not reported as a cancellation.
                dismissPhoneBindDialog()
                showCertificationPrompt()
            }
            AllowanceEffect.DismissReceiveAuthentication -> {
                // Closes both authentication dialogs without reporting a cancellation. The
                // CommonDialog prompts are not touched here.
                dismissPhoneBindDialog()
                dismissCertificationDialog()
            }
            AllowanceEffect.RequestLocationPermission -> requestLocationPermission()
            is AllowanceEffect.RefreshGovernmentCoupon -> {
                EventBusUtils.postData(effect.couponId, "refresh_zf_coupon")
            }
        }
    }

    private fun showAuthenticationPrompt(
        promptState: AuthenticationPromptState,
        isShowing: () -> Boolean,
        openDialog: () -> Unit
    ) {
        // Does nothing if the follow-up dialog is already showing, or if this prompt is still on
        // screen.
        if (isShowing()) return
        val existingDialog = promptState.dialog
        if (existingDialog != null && existingDialog.isShow) return
        promptState.suppressCancellation = false
        // Shared by the confirm lambda and onDismiss, so a dismissal after confirmation is not
        // reported as a cancellation.
        var confirmed = false
        val dialog = CommonDialog(
            this,
            "温馨提示",
            promptState.message,
            promptState.confirmText
        ) {
            // Clears the stored prompt before opening the follow-up dialog, so the follow-up flow
            // sees no prompt showing.
            confirmed = true
            promptState.dialog = null
            openDialog()
        }
        promptState.dialog = dialog
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    // The identity check ignores dismiss callbacks from any other popup.
                    if (popupView !== dialog) return
                    promptState.dialog = null
                    // Cancellation is reported only when the user closed the prompt without
                    // confirming, no suppression was requested, and the lateinit viewModel is set.
                    if (!confirmed &&
                        !promptState.suppressCancellation &&
                        ::viewModel.isInitialized
                    ) {
                        viewModel.onAction(AllowanceAction.AuthenticationCancelled)
                    }
                    promptState.suppressCancellation = false
                }
            })
            .asCustom(dialog)
            .show()
    }

    private fun showBindPhonePrompt() {
        showAuthenticationPrompt(
            bindPhonePromptState,
            isShowing = { phoneBindDialog?.isShow == true },
            openDialog = { showPhoneBindDialog() }
        )
    }

    private fun showCertificationPrompt() {
        showAuthenticationPrompt(
            certificationPromptState,
            isShowing = { certificationDialog?.isShow == true },
            openDialog = { showCertificationDialog() }
        )
    }

    /**
     * Builds the certification dialog, wires its verification callback and its dismissal callback,
     * and stores it. Dismissal reports a cancellation unless suppressed, then clears both the
     * reference and the flag.
     */
    private fun showCertificationDialog() {
        if (certificationDialog?.isShow == true) return
        suppressCertificationCancellation = false
        val dialog = CertificationDialog(this)
        dialog.verifyConfirmCallback = this
        dialog.onDismissCallback = {
            val shouldCancel = !suppressCertificationCancellation &&
                ::viewModel.isInitialized
            if (shouldCancel) {
                viewModel.onAction(AllowanceAction.AuthenticationCancelled)
            }
            certificationDialog = null
            suppressCertificationCancellation = false
        }
        certificationDialog = dialog
    }

    private fun showPhoneBindDialog() {
        // Returns early to avoid a second phone-bind dialog. Tapping outside dismisses it, and
        // that counts as a cancellation unless suppression is set.
        if (phoneBindDialog?.isShow == true) return
        suppressPhoneBindCancellation = false
        val dialog = PhoneBindDialog(this)
        phoneBindDialog = dialog
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    if (popupView !== dialog) return
                    phoneBindDialog = null
                    val shouldCancel = !suppressPhoneBindCancellation &&
                        ::viewModel.isInitialized
                    if (shouldCancel) {
                        viewModel.onAction(AllowanceAction.AuthenticationCancelled)
                    }
                    suppressPhoneBindCancellation = false
                }
            })
            .asCustom(dialog)
            .show()
    }

    override fun onVerifyStatus(isSuccess: Boolean) {
        // Suppression is set for both success and failure, so the dialog's later dismissal is not
        // reported as a second, cancelling outcome.
        suppressCertificationCancellation = true
        viewModel.onAction(AllowanceAction.AuthenticationResult(isSuccess))
    }

    private fun dismissCertificationDialog() {
        certificationDialog?.let {
            // The flag is set before dismiss() because dismiss can run the dismissal callback,
            // which checks it.
            suppressCertificationCancellation = true
            it.dismiss()
            certificationDialog = null
        }
    }

    private fun dismissPhoneBindDialog() {
        phoneBindDialog?.let {
            // The flag is set before dismiss() for the same reason: the popup's onDismiss checks
            // it.
            suppressPhoneBindCancellation = true
            it.dismiss()
            phoneBindDialog = null
        }
    }

    private fun requestLocationPermission() {
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // If both permissions are already held, location starts directly and no banner or system
        // request is shown.
        if (fineLocationGranted && coarseLocationGranted) {
            startLocation()
            return
        }
        // Any earlier banner is closed first, so repeated requests never leave two banners open.
        locationTipDialog?.dismiss()
        locationTipDialog = TopDialog.show(
            this,
            R.string.position_title,
            R.string.position_content,
            R.drawable.ic_tip_location
        )
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun startLocation() {
        // On completion the banner is closed and the completed flag is reported to the view model.
        LocationFunctionalUtils.getLocationInfoWithComplete(this, { completed ->
            locationTipDialog?.dismiss()
            viewModel.onAction(AllowanceAction.LocationCompleted(completed))
        })
    }

    private fun observeExternalEvents() {
        // The subscriber is tied to the activity lifecycle. Only "PhoneBindData" messages whose
        // payload is a PhoneBindData are handled; all others are ignored.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleDataEvent(dataEvent: EventBusMessage.DataEvent<*>) {
                if (dataEvent.tag == "PhoneBindData") {
                    val data = dataEvent.data as? PhoneBindData ?: return
                    viewModel.onAction(AllowanceAction.PhoneBindSubmitted(data.phone, data.code))
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from login or detail pages, so a receive that
        // was waiting on those pages can continue.
        if (::viewModel.isInitialized) {
            viewModel.onAction(AllowanceAction.ResumePendingReceive)
        }
    }

    override fun onDestroy() {
        // PageDestroyed is reported only on a real finish, not when the activity is recreated for
        // a configuration change.
        if (::viewModel.isInitialized && !isChangingConfigurations) {
            viewModel.onAction(AllowanceAction.PageDestroyed)
        }
        // All four suppression flags are set before the dismissals below, so teardown never
        // reports AuthenticationCancelled.
        suppressPhoneBindCancellation = true
        suppressCertificationCancellation = true
        bindPhonePromptState.suppressCancellation = true
        certificationPromptState.suppressCancellation = true
        phoneBindDialog?.dismiss()
        certificationDialog?.dismiss()
        bindPhonePromptState.dialog?.dismiss()
        certificationPromptState.dialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // NEW_TASK is added only for a non-Activity context, because starting an activity from
            // such a context requires it; startByContext always adds it.
            launch(context, intent, newTask = context !is Activity)
        }

        @JvmStatic
        fun startByContext(context: Context, intent: Intent?) {
            launch(context, intent, newTask = true)
        }

        private fun launch(context: Context, intent: Intent?, newTask: Boolean) {
            val launchIntent = Intent(context, AllowanceNewActivity::class.java)
            // Only the extras of the given intent are copied; its component, action and flags are
            // ignored. A null intent adds no extras.
            intent?.let(launchIntent::putExtras)
            if (newTask) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(launchIntent)
            (context as? Activity)?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }
}
