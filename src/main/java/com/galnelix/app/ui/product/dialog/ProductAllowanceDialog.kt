/*
 * Shows a bottom popup with a product's price and allowance breakdown and a list of claimable
 * government subsidy coupons. onCreate fills the price rows from ProductDetailDialogInfo, builds
 * the coupon adapter, wires clicks, registers observers on a ProductDetailViewModel and then
 * requests the coupon list. Claiming a coupon may first go through phone binding and real-name
 * verification: a phone that arrives by event bus is bound through the view model, a successful
 * bind opens certification, and a verified callback sets the global verify flag. The id of the
 * coupon being claimed is kept in a field so the claim result can mark the matching row as
 * claimed.
 */
package com.galnelix.app.ui.product.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.bean.product.CouponItemData
import com.galnelix.app.data.bean.product.ProductDetailDialogInfo
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogProductAllowanceBinding
import com.galnelix.app.databinding.ItemAllowanceGovernmentNewDataBindingBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.allowance.AllowanceNewActivity
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.dstribution.data.PhoneBindData
import com.galnelix.app.ui.mine.subsidy.SubsidyGovernmentDetailsActivity
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneBindDialog
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import java.math.BigDecimal

/**
 * 优惠信息弹窗
 */
class ProductAllowanceDialog(
    context: Context,
    private val subsidyInfo: ProductDetailDialogInfo?,
    val productId: Long,
    val addressId: String?,
) : BaseBottomPopupDialog<DialogProductAllowanceBinding>(context), CertificationDialog.VerifyConfirmCallback {

    /**
     * Created by the dialog itself on first use, so its LiveData results are observed with this
     * dialog as the lifecycle owner.
     */
    val detailViewModel: ProductDetailViewModel by lazy {
        ProductDetailViewModel()
    }
    /**
     * Set in initAdapter. The observers reach it with safe calls, so results that arrive while it
     * is null are dropped.
     */
    var governmentAdapter: AllowanceGovernmentAdapter? = null
    /**
     * Kept so the bind-success observer can dismiss the phone binding dialog that the coupon click
     * path opened.
     */
    var phoneBindDialog: PhoneBindDialog? = null
    var certificationDialog: CertificationDialog? = null
    /**
     * Coupon id of the latest claim request. The claim-result observer matches rows and
     * subsidyInfo.cid against it, so it must be set before receiveGovernment is called.
     */
    var governmentCouponId: String = ""
    /**
     * Phone from the last PhoneBindData event, kept until the bind result arrives so it can be
     * written into the cached user info. It stays empty if no event came.
     */
    var userBindPhone: String = ""

    private fun doObserve() {
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            // Only events tagged "PhoneBindData" are handled and any other tag is ignored. The
            // cast assumes such events carry a PhoneBindData.
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                when (event.tag) {
                    "PhoneBindData" -> {
                        val bindRequest = WechatBindRequest()
                        val phoneBindData = event.data as PhoneBindData
                        // Stored before the request because the bind-result observer has no access
                        // to the event data.
                        userBindPhone = phoneBindData.phone
                        bindRequest.phone = phoneBindData.phone
                        bindRequest.captcha = phoneBindData.code
                        bindRequest.type = "androidWx"
                        detailViewModel.bindPhone(bindRequest)
                    }
                }
            }
        })
        detailViewModel.couponListCall.observe(this) {
            // A null or empty list leaves the adapter's current rows in place rather than clearing
            // them.
            if (it.isNullOrEmpty().not()) {
                governmentAdapter?.setList(it)
            }
        }
        detailViewModel.bindPhoneCall.observe(this) {
            // Only an explicit true counts as success, so false or null leaves the phone dialog
            // open.
            if (it == true) {
                phoneBindDialog?.dismiss()
                //绑定成功
                if (userBindPhone.isNotEmpty()) {
                    Configs.userInfoNew.get().realPhone = userBindPhone
                    Configs.userInfoNew.get().phone = userBindPhone
                }
                //实名认证
                certificationDialog = CertificationDialog(context!!)
                certificationDialog?.verifyConfirmCallback = this
            }
        }
        detailViewModel.receiveGovernmentCall.observe(this) {
            // The non-null value is stored as the row's couponUserId, which the llDetail click
            // later needs to open the details page.
            if (it != null) {
                ToastUtils2.showBottomToastOnce("领取成功")
                var changePosition = -1
                // Every row whose couponId matches is marked, and changePosition ends on the last
                // match. For example, rows with ids A, B, C and governmentCouponId B give position
                // 1.
                governmentAdapter?.data?.forEachIndexed { index, dataBean ->
                    if (dataBean.couponId == governmentCouponId) {
                        dataBean.claimed = true
                        dataBean.couponUserId = it
                        changePosition = index
                    }
                }
                governmentAdapter?.notifyItemChanged(changePosition)
                subsidyInfo?.let {
                    // A null cid is compared as an empty string. When the claimed coupon is the
                    // one in the header allowance row, its badge is hidden, just as
                    // initSubsidyInfo does when isReceive is true.
                    if ((it.cid ?: "") == governmentCouponId) {
                        binding.ivAllowState.visibility = View.GONE
                    }
                }
            }
        }
        detailViewModel.receiveGovernmentFailedCall.observe(this) {
            ToastUtils2.showBottomToastOnce(it.message)
        }
    }

    private fun initAdapter() {
        with(binding.rvAllowance) {
            governmentAdapter = AllowanceGovernmentAdapter()
            adapter = governmentAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initSubsidyInfo() {
        // With a null subsidyInfo, every price row keeps its layout defaults.
        subsidyInfo?.let { info ->
            binding.tvApvPrice.setAmountText(normalizeDecimal(info.currentPrice.orEmpty()))
            binding.tvApvPriceReduceDesc.text = info.currentMaxDiscountAmountDesc.orEmpty()
            binding.tvApvPriceReduce.setAmountText(
                normalizeDecimal(
                    info.currentMaxDiscountAmount.orEmpty()
                )
            )
            binding.tvAreaPrice1.setAmountText(normalizeDecimal(info.currentOtPrice.orEmpty()))
            binding.tvAreaPrice2.setAmountText(
                normalizeDecimal(
                    info.currentDiscountPrice.orEmpty()
                )
            )

            // Null, empty or any zero amount, such as "0" or "0.00", count as no allowance.
            if (info.currentAllowPrice.isNullOrEmpty().not() && normalizeDecimal(info.currentAllowPrice) != "0") {
                // Enabling the row lets its click toggle the detail section. The else branch
                // disables it, so the toggle does not fire.
                binding.linSubsidy.isEnabled = true
                binding.ivSubsidyArrow.visibility = View.VISIBLE
                // isReceive false or null shows the badge, and only true hides it.
                binding.ivAllowState.visibility =
                    if (info.isReceive == true) View.GONE else View.VISIBLE
                binding.tvAreaPrice3.setAmountText(
                    normalizeDecimal(
                        info.currentAllowPrice.orEmpty()
                    )
                )
                binding.tvAreaPrice4.setAmountText(
                    normalizeDecimal(
                        info.currentAllowPrice.orEmpty()
                    )
                )
                binding.tvAllowName.text = info.currentAllowName.orEmpty()
            } else {
                // The allowance amount shows "0" whatever the raw value was, for example null or
                // "0.00".
                binding.tvAreaPrice3.setAmountText("0")
                binding.linSubsidy.isEnabled = false
                binding.ivSubsidyArrow.visibility = View.GONE
            }
        }
    }

    /**
     * 把：1.00 → 1，49.50 → 49.5，0.0 → 0
     */
    fun normalizeDecimal(value: String?): String {
        // Null becomes an empty string and an empty string is returned as is, so setAmountText
        // gets "" in both cases. Any other non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException.
        if (value.isNullOrEmpty()) return value ?: ""

        // stripTrailingZeros can turn "100" into a negative scale, which is why the plain string
        // form is used below. For "12.500" the result is 12.5.
        val bd = BigDecimal(value).stripTrailingZeros()
        // toPlainString 防止科学计数（如 1E+2）
        return bd.toPlainString().let { if (it == "-0") "0" else it }
    }

    private fun setupListener() {
        binding.ivClose.setOnClickListener { dismiss() }

        // 津贴补贴详情
        binding.linSubsidy.setOnClickListener {
            // Each click flips linAllow and picks the matching background: the large one when the
            // section is open and the small one when it is closed.
            if (binding.linAllow.visibility == View.VISIBLE) {
                binding.linAllow.visibility = View.GONE
                binding.linAllowanceDetail.setBackgroundResource(R.mipmap.bg_product_detail_allow_small)
            } else {
                binding.linAllow.visibility = View.VISIBLE
                binding.linAllowanceDetail.setBackgroundResource(R.mipmap.bg_product_detail_allow)
            }
        }

        // 更多福利
        binding.tvAllowanceMore.setOnClickListener {
            // The Intent is empty, so the allowance page gets no extras from here.
            AllowanceNewActivity.start(context, Intent())
        }

        // 详情
        binding.tvDetail.setOnClickListener {
            PageRouter.toProtocolPage(context, "/h5/agreement/discountMeassage", "星选会员优惠券优惠协议")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_allowance
    }

    /**
     * The height is 74% of the screen height, truncated. A 2400 px screen gives 1776 px.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.74f).toInt()

    /**
     * Price rows and the adapter are set up before the observers are registered, and the coupon
     * list is requested last, so the list result finds governmentAdapter already created.
     */
    override fun onCreate() {
        super.onCreate()
        initSubsidyInfo()
        initAdapter()
        setupListener()
        doObserve()
        detailViewModel.getCouponList(productId, addressId)
    }

    companion object {
        /**
         * Each call builds and shows a new dialog, and the caller keeps no reference to it.
         */
        fun show(context: Context, subsidyInfo: ProductDetailDialogInfo?, productId: Long, addressId: String?) {
            XPopup.Builder(context)
                .asCustom(
                    ProductAllowanceDialog(
                        context,
                        subsidyInfo,
                        productId,
                        addressId
                    )
                ).show()
        }
    }

    override fun onVerifyStatus(isVerify: Boolean) {
        // A false result leaves the certification dialog open and the stored verify flag
        // unchanged.
        if (isVerify) {
            certificationDialog?.dismiss()
            Configs.isUserVerify.set(true)
        }
    }

    /**
     * 政府补贴适配器
     */
    inner class AllowanceGovernmentAdapter :
        BaseQuickAdapter<CouponItemData, BaseDataBindingHolder<ItemAllowanceGovernmentNewDataBindingBinding>>(R.layout.item_allowance_government_new_data_binding) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemAllowanceGovernmentNewDataBindingBinding>,
            item: CouponItemData
        ) {
            holder.dataBinding?.run {
                // Amounts go through normalizeDecimal, so 20.00 shows as 20 and a 100.00 threshold
                // as 100.
                tvTitleMoney.text = normalizeDecimal(item.discountAmount.toString())
                tvTitleMoneyMax.text = "满" + normalizeDecimal(item.thresholdAmount.toString()) + "元可用"
                tvTitle.text = item.couponName
                tvTitleTime.text = "有效期：" + item.couponsValidityPeriod
                // Only claimed == true gets the used-state styling. False and null both show the
                // claim button.
                if (item.claimed == true) {
                    tvState.text = "去使用"
                    tvState.background = ContextCompat.getDrawable(context, R.drawable.bg_fff0f0_r44)
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.color_FF2020))
                } else {
                    tvState.text = "立即领取"
                    tvState.background = ContextCompat.getDrawable(context, R.drawable.bg_ff2020_r6)
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                tvState.setOnClickListener {
                    // The unclaimed path tries to claim the coupon, while the claimed path opens
                    // the search page for this coupon.
                    if (item.claimed != true) {
                        // The phone and verification checks run only when realNameFlag is not 1.
                        // Coupons with flag 1 go straight to the claim request.
                        if (item.realNameFlag != 1) {
                            //是否需要绑定手机号
                            if (Configs.userInfoNew.get().realPhone.isEmpty()) {
                                CommonDialog.create(context,
                                    "温馨提示",
                                    "请先绑定手机号，绑定成功后才可以领取补贴券",
                                    "去绑定",
                                    confirmCallback = {
                                        phoneBindDialog = PhoneBindDialog.create(context)
                                    })
                                return@setOnClickListener
                            }
                            //是否需要实名认证
                            if (Configs.isUserVerify.get().not()) {
                                CommonDialog.create(
                                    context,
                                    "温馨提示",
                                    "请先进行实名认证，实名认证成功后才可以领取补贴券",
                                    "去实名",
                                    confirmCallback = {
                                        certificationDialog = CertificationDialog(context!!)
                                        certificationDialog?.verifyConfirmCallback = this@ProductAllowanceDialog
                                    }
                                )
                                return@setOnClickListener
                            }
                        }

                        // Recorded before the request so receiveGovernmentCall can find this row.
                        // A null id is stored as an empty string.
                        governmentCouponId = item.couponId ?: ""
                        //优惠券id
                        detailViewModel.receiveGovernment(item.couponId.toString())
                    } else {
                        // The search page gets this coupon's id and name together with a fixed
                        // type string and CouponType 2.
                        AllowanceSearchNewActivity.start(context,
                            Intent().apply {
                                putExtra("intent_type", "coupon_government")
                                putExtra("intent_key", item.couponId)
                                putExtra("CouponType", 2)
                                putExtra("intent_source", item.couponName)
                            })
                    }
                }

                llDetail.setOnClickListener {
                    // Only a row that is explicitly unclaimed and has realNameFlag 1 is blocked
                    // with a toast. Every other row falls through.
                    if (item.claimed == false) {
                        if (item.realNameFlag == 1) {
                            ToastUtils2.showBottomToastOnce("请先领取才能查看详情")
                            return@setOnClickListener
                        }
                    }
                    // Without a couponUserId, which only a claim result sets in this dialog, the
                    // tap does nothing.
                    item.couponUserId?.let {
                        SubsidyGovernmentDetailsActivity.startActivity(
                            context,
                            it.toLong(),
                            0,
                            "立即使用"
                        )
                    }
                }
            }
        }

    }
}
