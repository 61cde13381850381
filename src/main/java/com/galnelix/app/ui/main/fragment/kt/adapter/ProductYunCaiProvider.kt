/*
 * Binds a card that shows products from a MainItemData two at a time, with optional timed paging
 * through longer lists. convert resets the page index, fills the title and label, creates the
 * timer on first use, then hands off to yunCaiChangeData. yunCaiChangeData fills both slots from
 * yunCaiChangeInt and, for lists of more than two, registers a timer callback that moves the index
 * on by two and renders again. The index and the timer are fields of the provider, so every holder
 * this provider binds shares them.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.data.bean.MainItemData
import com.live.module.core.base.data.BaseMoreAdapterData
import com.galnelix.app.databinding.ItemHomeYuncaiNewBinding
import com.galnelix.app.ui.main.utils.HandlerTimerUtils
import com.galnelix.app.utils.ImageLoader2

class ProductYunCaiProvider(
   override val itemViewType: Int,
   override val layoutId: Int,
) : BaseItemProvider<BaseMoreAdapterData>() {




   /**
    * Keeps the inflated binding for convert; onCreateViewHolder passes its own binding, so the
    * default inflation here is not used on that path.
    */
   class ProductYunCaiViewHolder(
      parent: ViewGroup,
      binding: ItemHomeYuncaiNewBinding = ItemHomeYuncaiNewBinding.inflate(
         LayoutInflater.from(parent.context),
         parent,
         false
      )
   ) : BaseViewHolder(binding.root) {
      val binding: ItemHomeYuncaiNewBinding

      init {
         this.binding = binding
      }
   }


   override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
   ): ProductYunCaiViewHolder {
      val binding = ItemHomeYuncaiNewBinding.inflate(
         LayoutInflater.from(parent.context), parent, false
      )
      return ProductYunCaiViewHolder(parent, binding)
   }


   /**
    * One timer for the whole provider, created in convert from the first bound root's context;
    * until then it is null and every call goes through ?.
    */
   private var yunCaiUtils: HandlerTimerUtils? = null

   // Shows two products starting at yunCaiChangeInt; with more than two, the timer pages through them
   private fun yunCaiChangeData(binding: ItemHomeYuncaiNewBinding, data: MainItemData) {
      val list = data.productList
      // A null or empty list stops paging and leaves the slots as they were last drawn.
      if (list.isNullOrEmpty()) {
         yunCaiUtils?.stop()
         return
      }
      // An index past the end returns without touching the views.
      if (yunCaiChangeInt >= list.size) {
         return
      }
      // A null entry hides its slot, but the image and price calls still run with null values.
      binding.linFirst.visibility = if (list[yunCaiChangeInt] == null) {
         View.GONE
      } else {
         View.VISIBLE
      }
      ImageLoader2.loadUrlFit(binding.ivFirstImg, list[yunCaiChangeInt]?.image)
      binding.tvFirstPrice.setPrice(list[yunCaiChangeInt]?.priceBig)
      binding.tvFirstSubsidyBig.setPrice(list[yunCaiChangeInt]?.subsidyBig)
      // With an odd count the last page has one product: for five items at index 4, only the first
      // slot shows.
      if (yunCaiChangeInt + 1 < list.size) {
         binding.linSecond.visibility = if (list[yunCaiChangeInt + 1] == null) {
            View.GONE
         } else {
            View.VISIBLE
         }
         ImageLoader2.loadUrlFit(binding.ivSecondImg, list[yunCaiChangeInt + 1]?.image)
         binding.tvSecondPrice.setPrice(list[yunCaiChangeInt + 1]?.priceBig)
         binding.tvSecondSubsidyBig.setPrice(list[yunCaiChangeInt + 1]?.subsidyBig)
      } else {
         binding.linSecond.visibility = View.GONE
      }

      // Two or fewer products fit on one page, so the timer is stopped.
      if (list.size <= 2) {
         yunCaiUtils?.stop()
      } else {
         // Each render registers a new callback bound to this binding and data. For five items the
         // index goes 0, 2, 4, then 6, which wraps to 0, giving pages [0,1], [2,3], [4].
         yunCaiUtils?.setItemCall { index, timer ->
            yunCaiChangeInt += 2
            if (yunCaiChangeInt >= list.size) {
               yunCaiChangeInt = 0
            }
            yunCaiChangeData(binding, data)
         }
      }

   }

   /**
    * Shared by all holders of this provider, not kept per holder.
    */
   private var yunCaiChangeInt = 0

   override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
      // Holders not created by this provider are skipped, because only ProductYunCaiViewHolder
      // carries the binding.
      if (helper !is ProductYunCaiViewHolder) return
      val binding = helper.binding
      val data = item.data ?: return

      // Throws ClassCastException if the item data is not a MainItemData.
      data as MainItemData

      // Every new bind starts again from the first pair.
      yunCaiChangeInt = 0
      binding.tvTitle.text = data.title ?: "焕新云彩"
      binding.tvTitle.visibility = View.VISIBLE

      ImageLoader2.loadUrlFit(binding.ivTitleLabel, data.labelImage)
      binding.tvTitleLabel.text = data.label ?: "会员集采"

      if (yunCaiUtils == null) {
         yunCaiUtils = HandlerTimerUtils(binding.root.context, 8)
      }

      yunCaiChangeData(binding, data)
   }
}
