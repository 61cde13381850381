/*
 * Shows a "mine" page through a RecyclerView adapter whose top item, inflated from
 * ItemMineKtTopBinding, holds the user's profile, order counts, latest order card, VIP images and
 * a grid menu. bindingViewData casts the item and its MineTopData payload, then runs these steps
 * in order: user info, click wiring and menu setup. When a PolymerizeBean is present it goes on to
 * the order badges, order card, VIP state and write-off visibility; when it is absent it resets
 * everything instead. The last bound binding is kept in _binding, so the public setters can change
 * the views and rebuild the menu between binds. Clicks from both the item views and the nested
 * menu grid go to one MineClickListener.
 */
package com.galnelix.app.ui.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.galnelix.app.R
import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.databinding.ItemMineKtTopBinding
import com.galnelix.app.ui.main.adapter.MenuBarAdapter
import com.galnelix.app.ui.main.data.MineTopData
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.adapter.BaseMoreAdapter
import com.live.module.core.base.adapter.BaseViewHolder
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.utils.StringUtils

/**
 * 我的
 */
class MineKtAdapter(dataList: ObservableArrayList<BaseMoreAdapterData>):
    BaseMoreAdapter(dataList) {

    /**
     * Holds the binding of the most recently bound top item. It stays null until the first bind,
     * so before that the setters only store their values.
     */
    private var _binding: ItemMineKtTopBinding? = null
    /**
     * bindClickListeners captures this value at bind time, while the menu grid callback reads it
     * again at click time.
     */
    private var mListener: MineClickListener? = null
    /**
     * Replaced with a new instance on every bindMenuBar call. A null value means bindMenuBar has
     * not run yet, and onViewAttachedToWindow checks for that.
     */
    private var menuBarAdapter: MenuBarAdapter? = null
    /**
     * These three flags feed refreshMenuBarData. Their setters can change them at any time, and
     * resetToInitialState sets them back to false and 0.
     */
    private var hasMerchantWriteOffPower: Boolean = false
    private var isNadyCollector: Boolean = false
    private var nadyOrderCount: Int = 0


    companion object {
        /**
         * Items whose getHolderType() equals this value get this view type. All other items fall
         * through to the base adapter's type.
         */
        const val TYPE_TOP = 1
    }

    /**
     * Each callback maps to one destination. Many are triggered from both an icon and its label,
     * and some also come from the menu grid.
     */
    interface MineClickListener {
        // 个人信息页面
        fun personInfo()

        // 客服
        fun customerService()

        // 设置
        fun setting()

        // 消息
        fun msg()

        // 补贴
        fun subsidy()

        // 收藏
        fun collect()

        // 浏览
        fun browse()

        // 商户
        fun merchant()

        // 查看全部订单
        fun allOrder()

        // 待支付
        fun awaitPayment()

        // 待发货
        fun awaitShipped()

        // 待收货
        fun awaitReceipt()

        // 待评价
        fun awaitEvaluate()

        // 售后
        fun afterSale()

        // onViewClicked
        fun centerOrderClick()

        // 收货地址管理
        fun addressManage()

        // 分销推广
        fun distributionPromotion()

        // 积分中心
        fun pointsCenter()

        // 商家入驻
        fun merchantsSettled()

        // 发票管理
        fun invoiceManagement()

        // 商户核销
        fun merchantWriteOff()

        // 国补订单
        fun nationalSubsidyCollect()

        // 点击vip
        fun onclickType(type: Int)
    }

    fun getMListener(): MineClickListener? = mListener

    /**
     * This and setListener assign the same field. Changing it after a bind does not rewire the
     * item views until the next bind, but menu grid clicks see the new value immediately.
     */
    fun setMListener(listener: MineClickListener?){
        this.mListener = listener
    }

    fun setListener(listener: MineClickListener?){
        this.mListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        if(dataList[position].getHolderType() == TYPE_TOP){
            return TYPE_TOP
        }

        return super.getItemViewType(position)
    }

    /**
     * Inflates the top layout for whatever viewType is passed, without a parent.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        viewType: Int
    ): ViewBinding {
        // 返回 View
        return ItemMineKtTopBinding.inflate(inflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindingViewData(
        itemBinding: ViewBinding,
        data: BaseMoreAdapterData,
        position: Int
    ) {
        // The base binding runs before the casts, so it happens even for items that are then
        // skipped.
        super.bindingViewData(itemBinding, data, position)
        // If either cast fails, the method returns early and the view keeps what it showed before.
        val binding = itemBinding as? ItemMineKtTopBinding ?: return
        val topData = data.data as? MineTopData ?: return
        // Stored before bindMenuBar, so refreshMenuBarData adjusts the span count of this item's
        // grid.
        _binding = binding
        val polymerizeBean = topData.polymerizeBean

        // 1. 处理用户信息和基础状态
        updateUserInfo(binding, polymerizeBean, topData.unReadCount)

        // 2. 处理点击事件
        bindClickListeners(binding)

        // 3. 处理菜单栏
        bindMenuBar(binding)

        // 4. 处理订单数据
        if (polymerizeBean == null) {
            // With no bean, the user info, clicks and menu have already been applied. The reset
            // then hides the badges, order card and VIP images and clears the menu flags, and the
            // VIP and write-off steps below are skipped.
            resetToInitialState(binding)
            return
        }

        updateOrderBadges(binding, polymerizeBean)
        updateOrderResponse(binding, polymerizeBean)

        // 5. 处理VIP状态
        updateVipStatus(binding)

        // 6. 处理商户核销等状态
        updateMerchantWriteOffVisibility(binding)
    }

    // 绑定所有点击监听器
    private fun bindClickListeners(binding: ItemMineKtTopBinding) {
        // Without a listener, no click listener is attached, and the views keep any listeners set
        // on them earlier.
        val listener = mListener ?: return

        with(binding) {
            // 基础功能点击
            ivAvatar.setOnClickListener { listener.personInfo() }
            tvUsername.setOnClickListener { listener.personInfo() }
            ivService.setOnClickListener { listener.customerService() }
            tvService.setOnClickListener { listener.customerService() }
            ivSetting.setOnClickListener { listener.setting() }
            tvSetting.setOnClickListener { listener.setting() }
            ivMsg.setOnClickListener { listener.msg() }
            tvMsg.setOnClickListener { listener.msg() }
            // The unread count label opens messages too, just like the message icon and text.
            tvMsgNum.setOnClickListener { listener.msg() }

            // 快捷菜单点击
            llSubsidy.setOnClickListener { listener.subsidy() }
            llCollect.setOnClickListener { listener.collect() }
            llBrowse.setOnClickListener { listener.browse() }
            llMerchant.setOnClickListener { listener.merchant() }

            // 订单
            clOrder.setOnClickListener { listener.allOrder() }
            llPayment.setOnClickListener { listener.awaitPayment() }
            llShip.setOnClickListener { listener.awaitShipped() }
            llReceipt.setOnClickListener { listener.awaitReceipt() }
            llEvaluate.setOnClickListener { listener.awaitEvaluate() }
            llAfterSale.setOnClickListener { listener.afterSale() }

            // 公告
            clOrderResponse.setOnClickListener { listener.centerOrderClick() }

            // 菜单栏
            ivAddressManage.setOnClickListener { listener.addressManage() }
            tvAddressManage.setOnClickListener { listener.addressManage() }
            ivDistributionPromotion.setOnClickListener { listener.distributionPromotion() }
            tvDistributionPromotion.setOnClickListener { listener.distributionPromotion() }
            ivPointsCenter.setOnClickListener { listener.pointsCenter() }
            tvPointsCenter.setOnClickListener { listener.pointsCenter() }
            ivMerchantsSettled.setOnClickListener { listener.merchantsSettled() }
            tvMerchantsSettled.setOnClickListener { listener.merchantsSettled() }
            ivInvoiceManagement.setOnClickListener { listener.invoiceManagement() }
            tvInvoiceManagement.setOnClickListener { listener.invoiceManagement() }
            ivMerchantWriteOff.setOnClickListener { listener.merchantWriteOff() }
            tvMerchantWriteOff.setOnClickListener { listener.merchantWriteOff() }

            // VIP相关
            ivMineVip.setOnClickListener { listener.onclickType(1) }
            // ivMineVip passes 1 and ivVipText passes 0. The values are forwarded unchanged for
            // the listener to tell the two apart.
            ivVipText.setOnClickListener { listener.onclickType(0) }
        }
    }

    /**
     * 绑定菜单栏
     */
    private fun bindMenuBar(binding: ItemMineKtTopBinding) {
        // Called on every bind. It resets the grid to 5 columns, which refreshMenuBarData may then
        // lower to 4.
        val context = binding.root.context
        
        // 设置 RecyclerView 布局（5列）
        binding.rvMenuBar.layoutManager = GridLayoutManager(context, 5)
        
        // 设置间距（只设置一次）
        if (binding.rvMenuBar.itemDecorationCount == 0) {
            // Item 间距（dp转px）
            val itemSpacing = (12 * context.resources.displayMetrics.density + 0.5f).toInt()
            // Both values convert dp to px with +0.5 rounding. At density 3 this gives 12 dp →
            // 36.5 → 36 px and 16 dp → 48.5 → 48 px.
            val rowSpacing = (16 * context.resources.displayMetrics.density + 0.5f).toInt()
            // The decoration is added only when none exists, so repeated binds do not stack the
            // offsets.
            binding.rvMenuBar.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The span count is read at layout time, so the offsets follow the 4/5 column
                    // switch. It falls back to 5 if the layout manager is not a grid.
                    val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 5
                    val position = parent.getChildAdapterPosition(view)
                    // Returning here leaves the offsets at zero for a view with no adapter
                    // position.
                    if (position == RecyclerView.NO_POSITION) return
                    
                    // 均分间距：每个 item 左右各分担一半间距
                    val column = position % spanCount
                    // Splits itemSpacing across the columns so every cell loses the same width:
                    // with 5 columns at density 3, itemSpacing is 36 px and column 0 gets left 0, right 29;
                    // column 1 gets left 7, right 22; column 4 gets left 28, right 0. Each pair
                    // sums to about 29 px, and the outer edges get nothing.
                    outRect.left = column * itemSpacing / spanCount
                    // With 4 columns at density 3 (36 px), column 0 gets left 0 and right 27,
                    // column 1 gets 9 and 18, and column 3 gets 27 and 0.
                    outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount
                    
                    // 上方间距（除了第一行）
                    if (position >= spanCount) {
                        // Only rows after the first get top space. With 5 columns, position 5
                        // starts row two and gets 48 px at density 3.
                        outRect.top = rowSpacing
                    }
                }
            })
        }
        
        // 初始化 Adapter
        menuBarAdapter = MenuBarAdapter()
        // A fresh adapter replaces the one from the previous bind, along with its click callback.
        binding.rvMenuBar.adapter = menuBarAdapter
        
        // 设置点击回调
        menuBarAdapter?.setOnMenuBarClickListener { type, _ ->
            when (type) {
                // Menu types are mapped to listener calls here. Any type without a branch is
                // ignored, and the second callback argument is not used.
                MenuBarAdapter.MenuBarType.ADDRESS_MANAGE -> {
                    mListener?.addressManage()
                }
                MenuBarAdapter.MenuBarType.DISTRIBUTION_PROMOTION -> {
                    mListener?.distributionPromotion()
                }
                MenuBarAdapter.MenuBarType.POINTS_CENTER -> {
                    mListener?.pointsCenter()
                }
                MenuBarAdapter.MenuBarType.INVOICE_MANAGEMENT -> {
                    mListener?.invoiceManagement()
                }
                MenuBarAdapter.MenuBarType.MERCHANT_WRITE_OFF -> {
                    mListener?.merchantWriteOff()
                }
                MenuBarAdapter.MenuBarType.MERCHANT_SETTLED -> {
                    mListener?.merchantsSettled()
                }
                MenuBarAdapter.MenuBarType.NATIONAL_SUBSIDY_COLLECT -> {
                    // nationalSubsidyCollect is reachable only from the menu grid, since no item
                    // view calls it.
                    mListener?.nationalSubsidyCollect()
                }
                else -> {}
            }
        }

        // 刷新数据
        refreshMenuBarData()
    }

    /**
     * 刷新菜单栏数据
     */
    private fun refreshMenuBarData() {
        // Collects menu labels for setHideData. It is rebuilt from the current flags on every
        // call.
        val hideList = ArrayList<String>()
        
        // 核销权限：无权限则隐藏
        if (!hasMerchantWriteOffPower) {
            hideList.add("商户核销")
        }
        
        // 不是国补收藏人：隐藏国补订单
        if (!isNadyCollector) {
            hideList.add("国补订单")
        }
        // This label is added on every refresh, whatever the flags are.
        hideList.add("商家入驻")
        // 设置隐藏列表和角标数量
        menuBarAdapter?.setHideData(
            ArrayList(hideList),
            nadyOrderCount
        )
        
        // 动态调整列数：数量 < 5 用 4 列，>= 5 用 5 列
        val itemCount = menuBarAdapter?.data?.size ?: 0
        // The count is read after setHideData. For example, 4 items give 4 columns and 6 items
        // give 5; a null adapter gives 0, so 4 columns.
        val spanCount = if (itemCount < 5) 4 else 5
        
        // Uses _binding rather than a parameter, so a call from a setter changes the last bound
        // grid. Before the first bind nothing changes.
        val layoutManager = _binding?.rvMenuBar?.layoutManager
        // The span count is assigned only when it differs from the current value.
        if (layoutManager is GridLayoutManager && layoutManager.spanCount != spanCount) {
            layoutManager.spanCount = spanCount
        }
    }

    /**
     * Null or empty names become the login prompt. A name containing Chinese that is longer than
     * 10 characters is cut to its first 9 plus "...", while any other name longer than 16 is cut
     * to 15 plus "...". So a 14-character Latin name stays whole, but a 14-character name with
     * Chinese is shortened.
     */
    private fun showNickName(nickName: String?): String {
        if (StringUtils.isNullOrEmpty(nickName)) return "点击登录"

        val name = nickName ?: "点击登录"
        return when {
            CommonUtils.containsChinese(name) && name.length > 10 ->
                name.substring(0, 9) + "..."
            name.length > 16 -> name.substring(0, 15) + "..."
            else -> name
        }
    }

    /**
     * Shows "99+" above 99, so 150 becomes "99+". Zero or below hides the view, though its text is
     * still set.
     */
    private fun updateBadge(view: TextView, number: Int){
        view.text = if (number > 99) "99+" else number.toString()
        view.visibility = if (number > 0) View.VISIBLE else View.GONE
    }

    /**
     * Makes the top item span all columns under a staggered grid. Other layout params are left
     * alone.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<ViewBinding?>) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if(holder.itemViewType == TYPE_TOP) {
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
            
            // 菜单栏未初始化时重新绑定
            val binding = _binding
            // Builds the menu here only if a binding exists but bindMenuBar has never run for it.
            if (binding != null && menuBarAdapter == null) {
                bindMenuBar(binding)
            }
        }
    }


    // 更新用户基础信息
    private fun updateUserInfo(binding: ItemMineKtTopBinding, bean: PolymerizeBean?, unReadMsg: Int) {
        // The logged-in branch: a non-null bean fills in the avatar, name, masked phone and audit
        // cover.
        if (bean != null) {
            with(binding) {
                // 用户信息
                ImageLoader2.loadCompatUrlWithListener(ivAvatar, bean.avatar, R.mipmap.ic_default_logo)
                tvUsername.text = showNickName(bean.nickname)
                tvPhone.visibility = View.VISIBLE
                tvPhone.text = CommonUtils.maskPhoneMiddle(bean.phone)

                // 头像状态
                vStateCover.visibility = if (bean.isAvatarAudit) View.VISIBLE else View.INVISIBLE
                // The cover image is loaded only while the avatar is under audit. Otherwise the
                // view is just made invisible and keeps its previous image.
                if (bean.isAvatarAudit) {
                    ImageLoader2.loadUrlWithError(vStateCover, bean.avatarCover, R.drawable.transparent)
                }

                // 消息数量
                countBadgeView.setCount(unReadMsg)
            }
        } else {
            // 未登录状态
            with(binding) {
                // This branch does not reset countBadgeView. The null bean path later calls
                // resetToInitialState, which sets it to 0.
                ImageLoader2.loadRoundResource(ivAvatar, R.mipmap.ic_default_logo)
                tvUsername.text = "点击登录"

                tvPhone.visibility = View.GONE
                tvMsgNum.visibility = View.GONE
                vStateCover.visibility = View.INVISIBLE
            }
        }
    }

    // 更新订单数量徽章
    private fun updateOrderBadges(binding: ItemMineKtTopBinding, bean: PolymerizeBean?) {
        if (bean == null) return
        with(binding) {
            // Each count goes straight to the view's setCount; how zero or large values are shown
            // depends on that view.
            tvPaymentNum.setCount(bean.awaitPayCount)

            tvShipNum.setCount(bean.awaitShippedCount)
            tvReceiptNum.setCount(bean.receiptCount)
            tvEvaluateNum.setCount(bean.awaitReplyCount)
        }
    }

    // 更新订单响应状态
    private fun updateOrderResponse(binding: ItemMineKtTopBinding, bean: PolymerizeBean?) {
        if (bean == null) return

        // Without an order response the card is hidden in the else branch.
        val orderData = bean.centerOneOrderResponse
        if (orderData != null) {
            with(binding) {
                // 停止之前的倒计时
                countTimerView.stopCountDown()

                // 设置倒计时
                val remainingTime = orderData.restTime
                // The countdown runs only when orderStatus is 0 and restTime is positive. restTime
                // is scaled by 1000, so 90 becomes 90000. It was stopped above, so any other
                // status leaves the timer hidden and stopped.
                if(orderData.orderStatus == 0 && remainingTime > 0) {
                    countTimerView.visibility = View.VISIBLE
                    countTimerView.startCountDown(remainingTime * 1000L)
                }else{
                    countTimerView.visibility = View.GONE
                }
                clOrderResponse.visibility = View.VISIBLE

                ImageLoader2.loadRoundUrl(ivProduct, orderData.proImage)

                tvOrderStatus.text = orderData.orderStatusStr
                tvOrderTip.text = orderData.orderInfo
                // Status 0 shows the to_pay text, and every other status shows to_comment.
                tvOrderAction.text = root.context.getString(if(orderData.orderStatus == 0) R.string.to_pay else R.string.to_comment)

            }
        } else {
            // The timer is stopped as well as hidden when there is no order data.
            binding.countTimerView.stopCountDown()
            binding.clOrderResponse.visibility = View.GONE
        }
    }

    // 更新VIP状态显示
    private fun updateVipStatus(binding: ItemMineKtTopBinding) {
        // The member cache is read only at bind time, so changes appear on the next bind. A null
        // cache falls to the else branch.
        val cache = YunCaiMemberStore.get()
        // Always visible here; only resetToInitialState hides it.
        binding.ivMineVip.visibility = View.VISIBLE

        when { // VIP会员
            cache != null && cache.isVip -> {
                binding.ivVipText.setImageResource(R.mipmap.icon_mine_vip)
                binding.ivVipText.visibility = View.VISIBLE
                binding.ivVipIcon.visibility = View.VISIBLE
            }
            // A yunCaiType of 4 without VIP hides both VIP images.
            cache != null && cache.yunCaiType == 4 ->{
                binding.ivVipText.visibility = View.GONE
                binding.ivVipIcon.visibility = View.GONE
            }
            // 其他情况
            else -> {
                binding.ivVipText.setImageResource(R.mipmap.icon_no_vip_text)
                binding.ivVipText.visibility = View.GONE
                binding.ivVipIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the flag, which setMerchantWriteOffPower may have set before this bind.
     */
    private fun updateMerchantWriteOffVisibility(binding: ItemMineKtTopBinding) {
        binding.ivMerchantWriteOff.visibility = if (hasMerchantWriteOffPower) View.VISIBLE else View.GONE
        binding.tvMerchantWriteOff.visibility = if (hasMerchantWriteOffPower) View.VISIBLE else View.GONE
    }

    // 重置为初始状态
    private fun resetToInitialState(binding: ItemMineKtTopBinding) {
        with(binding) {
            // 隐藏所有角标
            tvPaymentNum.visibility = View.GONE
            tvShipNum.visibility = View.GONE
            tvReceiptNum.visibility = View.GONE
            tvEvaluateNum.visibility = View.GONE

            // 隐藏订单响应
            countTimerView.stopCountDown()
            clOrderResponse.visibility = View.GONE

            // 重置VIP状态
            ivVipText.visibility  = View.GONE
            ivVipIcon.visibility = View.GONE

            // 重置VIP菜单
            ivMineVip.visibility = View.GONE

            // 重置商户核销状态
            ivMerchantWriteOff.visibility = View.GONE
            tvMerchantWriteOff.visibility = View.GONE

            // 重置其他计数
            countBadgeView.setCount(0)
        }
        // Clearing these flags also overwrites any values the setters stored earlier. The refresh
        // then hides the write-off and subsidy entries and passes a count of 0.
        hasMerchantWriteOffPower = false
        isNadyCollector = false
        nadyOrderCount = 0
        refreshMenuBarData()
    }

    /**
     * 设置商户核销权限
     */
    fun setMerchantWriteOffPower(hasPower: Boolean) {
        // Before the first bind, only the flag is stored, and the next bind applies it. After
        // that, the last bound views and the menu update right away.
        hasMerchantWriteOffPower = hasPower
        // 直接更新 UI
        val binding = _binding
        if (binding != null) {
            binding.ivMerchantWriteOff.visibility = if (hasPower) View.VISIBLE else View.GONE
            binding.tvMerchantWriteOff.visibility = if (hasPower) View.VISIBLE else View.GONE
        }
        refreshMenuBarData()
    }

    /**
     * 设置是否是国补收藏人
     */
    fun setNadyCollector(isCollector: Boolean) {
        // refreshMenuBarData only acts on a menu that bindMenuBar has already created.
        isNadyCollector = isCollector
        refreshMenuBarData()
    }

    /**
     * 设置国补订单数量
     */
    fun setNadyOrderCount(count: Int) {
        // The count is passed to setHideData on every refresh, together with the hide list.
        nadyOrderCount = count
        refreshMenuBarData()
    }

}
