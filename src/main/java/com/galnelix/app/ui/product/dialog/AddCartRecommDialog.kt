/*
 * Shows a bottom popup of products recommended for one product, with selectable category chips
 * above a paged product list. On create it wires the buttons, sets up the list and both observers,
 * then requests the categories. The category result builds two chip containers (a wrapping panel
 * and a horizontal strip) and selects the first chip, which asks for page 1 of products. Scrolling
 * near the end asks for the next page, and the fields page, isLoading, currentType and currentCode
 * link each search request to the list observer. The settle button dismisses the popup, then
 * either opens a cart screen, posts an event or calls the listener, depending on source.
 */
package com.galnelix.app.ui.product.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnelix.app.MainActivity
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.AddCartCategoryBean
import com.galnelix.app.data.bean.ProductAddCartListBean
import com.galnelix.app.databinding.DialogAddCartRecommBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.request.ClassificationRequester
import com.galnelix.app.domain.request.ProductRequester
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.product.adapter.AddCartRecommAdapter
import com.galnelix.app.ui.product.adapter.AddCartRecommItem
import com.galnelix.app.ui.shop.cart.ShopCartNavigator
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.MyLinearLayoutManager
import com.galnelix.app.utils.ViewAnimUtils
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**
 * 添加购物车推荐商品界面
 */
class AddCartRecommDialog(
    context: Context,
    private val productId: String,
    private val source: Int,
    private val listener: IAddCartRecommDialogListener? = null,
    private val isYunCaiMemberProduct: Boolean = false
) : BaseBottomPopupDialog<DialogAddCartRecommBinding>(context) {

    /**
     * The cast throws ClassCastException at construction when the popup is built with a
     * non-Activity context; the activity supplies the screen width and is the target for
     * navigation and finish.
     */
    private val hostActivity: Activity = context as Activity
    private val productRequester = ProductRequester()
    private val categoryRequester = ClassificationRequester()

    /**
     * The adapter uses this list as its data, so every change here must be followed by a notify
     * call in observeData.
     */
    private val dataList = mutableListOf<AddCartRecommItem>()
    private lateinit var adapter: AddCartRecommAdapter

    private lateinit var layoutManager: MyLinearLayoutManager
    /**
     * page stays 0 until the first category request sets it to 1; isLoading blocks further
     * loadNext calls until the list observer runs.
     */
    private var page = 0
    private var isLoading = false

    /**
     * Indexes in thirdList match child positions in both chip containers; click handlers and
     * setThirdSelect/setThirdUnSelect depend on that alignment.
     */
    private val thirdList = mutableListOf<AddCartCategoryBean>()
    private var currentType: String? = null
    /**
     * isAnima blocks toggling while the panel's slide animation runs; it is cleared only in the
     * slide end callbacks.
     */
    private var isShowThird = false //三级目录展开/关闭状态
    private var thirdSelect = 0
    private var isAnima = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_cart_recomm
    }

    /**
     * The popup is capped at 80% of screen height; for example, a 2000 px screen gives 1600.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        // The root is pinned to maxHeight, so the popup does not resize as rows load.
        val layoutParams = binding.root.layoutParams
        layoutParams.height = maxHeight
        binding.root.layoutParams = layoutParams

        binding.vClose.setOnClickListener { dismiss() }

        // 继续购物按钮
        binding.tvShopping.setOnClickListener { dismiss() }

        // 去结算按钮
        binding.tvSettle.setOnClickListener { gotoCart() }

        // linTypes, linTypes1 and the cover all toggle the expanded category panel.
        binding.linTypes.setOnClickListener { showOrHideFlex() }

        binding.linTypes1.setOnClickListener { showOrHideFlex() }

        binding.vCover2.setOnClickListener { showOrHideFlex() }


        initData()
        observeData()

        // 请求三级商品分类
        categoryRequester.requestCategories(productId)
    }

    private fun initData() {
        adapter = AddCartRecommAdapter(dataList)
        // Tapping any recommended item closes the popup.
        adapter.setItemCall { _, _ ->
            dismiss()
        }

        layoutManager = MyLinearLayoutManager(context)
        binding.rvMenu.layoutManager = layoutManager
        binding.rvMenu.isFocusable = false
        binding.rvMenu.adapter = adapter
        binding.rvMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // The next page loads once visible plus last-visible reaches the total: 5
                // children, last index 15 and 20 items give 20 ≥ 20. The lastVisibleItem ≥ 0 check
                // stops an empty list (-1) from triggering a load.
                if (!isLoading && (visibleItemCount + lastVisibleItem >= totalItemCount)
                    && lastVisibleItem >= 0
                ) {
                    loadNext()
                }
            }
        })
    }

    /**
     * thirdHeight is the measured height of the expanded panel and is used as the slide distance
     * in both directions.
     */
    private var thirdHeight: Int = 0

    /**
     * The handler runs on the main thread. It measures the panel, then shows the expand toggle
     * only when the strip's natural width is wider than the screen width minus the qb_px_90
     * margin.
     */
    private val heightHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            thirdHeight = measureHeight(binding.relThirdCategory)
            val width = CommonUtils.getScreenWidth(hostActivity) - hostActivity.resources.getDimension(R.dimen.qb_px_90).toInt()
            binding.linTypes.visibility =
                if (measureWidth(binding.linThirdCategory) > width) View.VISIBLE else View.GONE
        }
    }

    /**
     * This builds the wrapping chip panel, stores the list in thirdList and marks the first bean
     * as selected. An empty list throws at categoryList[0], and the catch leaves no chips and
     * sends no product request.
     */
    private fun initThirdCategory(categoryList: List<AddCartCategoryBean>) {
        try {
            if (binding.flexCategory.childCount > 0)
                binding.flexCategory.removeAllViews()
            thirdList.clear()
            thirdList.addAll(categoryList)
            // 添加三级目录
            categoryList[0].isDefaultSelect = true
            for ((i, bean) in categoryList.withIndex()) {
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_cart_category_child_f, null, false
                )
                val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                if (bean.isDefaultSelect) {
                    thirdSelect = i
                    tvTitle.isSelected = true
                    tvTitle.setBackgroundResource(R.drawable.bg_fff0f0_r5)
                } else {
                    tvTitle.isSelected = false
                    tvTitle.setBackgroundResource(R.drawable.bg_f2f4f7_r5)
                }
                // Each chip's tag holds its index, which is looked up in thirdList when the chip
                // is clicked.
                itemView.setOnClickListener { v ->
                    val tag = v.tag as Int
                    requestThird(thirdList[tag].codeId.toString())
                }
                tvTitle.text = bean.codeName
                itemView.tag = i
                binding.flexCategory.addView(itemView)
            }

            // 获取第一个三级商品数据
            currentType = categoryList[0].type.toString()
            // currentType is set before this call; requestThird then sets it again from the
            // matched bean.
            requestThird(categoryList[0].codeId.toString())

            // Measuring is posted 100 ms after the chips are added rather than done straight away.
            heightHandler.sendEmptyMessageDelayed(0, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 三级分类-滚动标题  自适应有滚动
     */
    private fun initThirdCategoryScroll(
        categoryList: List<AddCartCategoryBean>
    ) {
        // The strip reuses the bean objects that requestThird has already flagged, so only index 0
        // is highlighted here. This method relies on initThirdCategory having filled thirdList,
        // which its click handlers read.
        try {
            if (binding.linThirdCategory.childCount > 0)
                binding.linThirdCategory.removeAllViews()

            // 添加三级目录
            categoryList[0].isDefaultSelect = true
            for ((i, bean) in categoryList.withIndex()) {
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_cart_category_child_f, null, false
                )
                val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                if (bean.isDefaultSelect) {
                    thirdSelect = i
                    tvTitle.setTextColor(Color.parseColor("#FF0000"))
                    tvTitle.isSelected = true
                    tvTitle.setBackgroundResource(R.drawable.bg_fff0f0_r5)
                } else {
                    tvTitle.isSelected = false
                    tvTitle.setBackgroundResource(R.drawable.bg_f2f4f7_r5)
                }
                itemView.setOnClickListener { v ->
                    val tag = v.tag as Int
                    requestThird(thirdList[tag].codeId.toString())
                }
                tvTitle.text = bean.codeName
                itemView.tag = i
                binding.linThirdCategory.addView(itemView)
            }

            // The strip scrolls back to its start whenever it is rebuilt.
            binding.hsvThirdType.scrollTo(0, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun loadNext() {
        isLoading = true
        // The page number advances before the request; a failed request steps it back in
        // observeData, so the next scroll asks for the same page again.
        page++
        productRequester.searchProducts(productId, currentType, currentCode, 20, page)
    }

    /**
     * UNSPECIFIED specs let the view report its full natural size, regardless of the space its
     * parent gives it.
     */
    private fun measureHeight(view: View): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        return view.measuredHeight
    }

    private fun measureWidth(view: View): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        return view.measuredWidth
    }


    // 数据
    private fun observeData() {
        // 获取加购列表结果
        productRequester.getAddCartListResult().observe(this) {
            // isLoading is cleared on every result, whether it succeeded or failed, so a later
            // scroll can load again.
            isLoading = false
            if (it.responseStatus.isSuccess) {
                val list = (it.result as ProductAddCartListBean?)?.list
                if (!list.isNullOrEmpty()) {
                    // list 更新

                    val lastPosition = adapter.itemCount

                    if (page == 1) {
                        dataList.clear()
                        adapter.notifyDataSetChanged()
                    }

                    // Each row gets 0 when currentType equals "1" and 1 otherwise.
                    val hasYunCai = if (TextUtils.equals(currentType, "1")) 0 else 1

                    for (product in list) {
                        dataList.add(AddCartRecommItem(hasYunCai, product))
                    }


                    // Page 1 was notified as a whole above; later pages insert only the new rows.
                    if (page > 1)
                        adapter.notifyItemRangeInserted(lastPosition, list.size)

                } else {
                    // An empty first page clears rows left from the previous category. An empty
                    // later page leaves the rows in place, and page keeps its increment, so a
                    // further scroll asks for the page after it.
                    if (page == 1) {
                        if (dataList.isNotEmpty()) {
                            dataList.clear()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // A failed load-more returns page to the last page that was loaded.
                if (page > 1) page--
                ToastUtils2.showBottomToastOnce(it.responseStatus.message)
            }
        }

        // 获取三级商品分类结果
        categoryRequester.getCategoryListResult().observe(this) {
            // The order matters. initThirdCategory fills thirdList and sends the first request,
            // and setThirdSelect can only highlight chips in containers that already exist, so the
            // strip is built afterwards and highlights its own first chip.
            if (it.responseStatus.isSuccess) {
                (it.result as List<AddCartCategoryBean>?)?.let { list ->
                    initThirdCategory(list)
                    initThirdCategoryScroll(list)
                }
            } else {
                ToastUtils2.showBottomToastOnce(it.responseStatus.message)
            }
        }
    }

    /**
     * currentCode is the codeId of the selected category, null until the first requestThird; it is
     * sent with currentType on every search.
     */
    private var currentCode: String? = null

    /**
     * The page is reset to 1 and the old chip is unhighlighted before the loop changes
     * thirdSelect. The bean whose codeId matches as a string is highlighted in both containers and
     * supplies the new currentType. If none match, nothing is highlighted and the old currentType
     * is kept. Page 1 is then requested and the panel is collapsed.
     */
    private fun requestThird(third: String) {
        currentCode = third

        page = 1

        setThirdUnSelect()

        val count = thirdList.size
        for (i in 0 until count) {
            val bean = thirdList[i]
            if (TextUtils.equals(currentCode, thirdList[i].codeId.toString())) {
                bean.isDefaultSelect = true
                setThirdSelect(i)
                currentType = bean.type.toString()
                thirdSelect = i
            } else {
                bean.isDefaultSelect = false
            }
        }

        productRequester.searchProducts(productId, currentType, currentCode, 20, page)

        hideThirdCategory()
    }

    /**
     * The bounds checks let this run while one container has fewer children, for example before
     * the strip is built.
     */
    private fun setThirdSelect(i: Int) {
        if (i < binding.linThirdCategory.childCount) {
            val tv = binding.linThirdCategory.getChildAt(i)
                .findViewById<TextView>(R.id.tv_title)
            tv.isSelected = true
            tv.setBackgroundResource(R.drawable.bg_fff0f0_r5)
            tv.setTextColor(Color.parseColor("#FF0000"))
        }
        if (i < binding.flexCategory.childCount) {
            val tv = binding.flexCategory.getChildAt(i)
                .findViewById<TextView>(R.id.tv_title)
            tv.isSelected = true
            tv.setBackgroundResource(R.drawable.bg_fff0f0_r5)
            tv.setTextColor(Color.parseColor("#FF0000"))
        }
    }

    /**
     * This reads the previous thirdSelect and uses a different background and text colour from the
     * ones applied at build time.
     */
    private fun setThirdUnSelect() {
        if (thirdSelect < binding.linThirdCategory.childCount) {
            val tv = binding.linThirdCategory.getChildAt(thirdSelect)
                .findViewById<TextView>(R.id.tv_title)
            tv.isSelected = false
            tv.setBackgroundResource(
                R.drawable.bg_f4f4f4_r6
            )
            tv.setTextColor(Color.parseColor("#222222"))
        }
        if (thirdSelect < binding.flexCategory.childCount) {
            val tv = binding.flexCategory.getChildAt(thirdSelect)
                .findViewById<TextView>(R.id.tv_title)
            tv.isSelected = false
            tv.setBackgroundResource(
                R.drawable.bg_f4f4f4_r6
            )
            tv.setTextColor(Color.parseColor("#222222"))
        }
    }

    /**
     * Re-entry is ignored while isAnima is set. Opening slides the panel down by thirdHeight and
     * fades the cover in; a second tap collapses it.
     */
    private fun showOrHideFlex() {
        if (isAnima) {
            return
        }
        isAnima = true
        if (!isShowThird) {
            isShowThird = true
            ViewAnimUtils.slideDownAndShow(binding.relThirdCategory, thirdHeight, false, 300,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isAnima = false
                    }
                })
            ViewAnimUtils.fadeIn(binding.vCover2, 300,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
        } else {
            hideThirdCategory()
        }
    }

    /**
     * This is also called from requestThird when the panel may already be closed. It does not set
     * isAnima itself, but clears it when the slide ends. Both the panel and the cover end up GONE.
     */
    private fun hideThirdCategory() {
        isShowThird = false
        ViewAnimUtils.slideUpAndShow(binding.relThirdCategory, thirdHeight, false,
            300, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(
                    animation: Animator

                ) {
                    super.onAnimationEnd(animation)
                    binding.relThirdCategory.visibility = View.GONE
                    isAnima = false
                }
            })
        ViewAnimUtils.fadeOut(binding.vCover2, 300, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.vCover2.visibility = View.GONE
            }
        })
    }

    /**
     * dismissWith runs the block after the popup closes. Sources 1 and 3 open the cart, but
     * isAllYunCai is true only for source 1 with a member product; for example, source 3 with the
     * flag set passes false. The cart callback finishes any host except MainActivity, then
     * notifies the listener. Source 2 posts ShowLocalCart, source 4 launches
     * CommonFragmentActivity with 1, and any other source only calls the listener.
     */
    private fun gotoCart() {
        dismissWith {
            when (source) {
                1, 3 -> {
                    // 购物车
                    val isAllYunCai = source == 1 && isYunCaiMemberProduct
                    ShopCartNavigator.open(hostActivity, isAllYunCai) {
                        if (hostActivity !is MainActivity) hostActivity.finish()
                        listener?.onGotoCart()
                    }
                }
                2 -> {
                    // 本地购物车
                    EventBusUtils.postEvent(AppEvent.ShowLocalCart)
                }
                4 -> {
                    CommonFragmentActivity.launchActivity(context, 1)
                }
                else -> {
                    listener?.onGotoCart()
                }
            }
        }
    }

    /**
     * Pending measurement messages are dropped so the handler does not touch the binding after
     * dismissal.
     */
    override fun onDismiss() {
        heightHandler.removeCallbacksAndMessages(null)
        super.onDismiss()
    }

    companion object {

        @JvmStatic
        fun create(context: Context, id: String) {
            // This overload defaults source to 1, with no listener and isYunCaiMemberProduct
            // false.
            create(context, id, 1)
        }

        @JvmStatic
        fun create(context: Context, id: String, source: Int) {
            val dialog =
                AddCartRecommDialog(context, id, source)
            // Drag is disabled so the popup cannot be swiped closed.
            XPopup.Builder(context).enableDrag(false)
                .asCustom(dialog)
                .show()
        }

        @JvmStatic
        fun create(context: Context, id: String, source: Int, listener: IAddCartRecommDialogListener) {
            val dialog =
                AddCartRecommDialog(context, id, source, listener)
            XPopup.Builder(context).enableDrag(false)
                .asCustom(dialog).show()
        }

        @JvmStatic
        fun create(context: Context, id: String, source: Int, isYunCaiMemberProduct: Boolean, listener: IAddCartRecommDialogListener) {
            val dialog =
                AddCartRecommDialog(context, id, source, listener, isYunCaiMemberProduct)
            XPopup.Builder(context).enableDrag(false)
                .asCustom(dialog).show()
        }
    }

    /**
     * 点击去购物车回调
     */
    fun interface IAddCartRecommDialogListener {
        /**
         * This is called after cart navigation for sources 1 and 3, and directly for sources other
         * than 1 to 4.
         */
        fun onGotoCart()
    }
}
