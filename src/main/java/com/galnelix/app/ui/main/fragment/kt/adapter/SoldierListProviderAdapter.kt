/*
 * Multi-type list adapter that picks a provider for each item from the item's holderType. The init
 * block registers one provider per HomeItemType constant. Some providers receive callbacks that
 * forward clicks to soldierAdapterUtils, or forward events to the searchNoDataListener and
 * seckillCountdownFinishListener properties. Attach and recycle hooks adjust layout span and
 * release seckill holders.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kunminx.architecture.ui.page.ModuleItemBean
import com.galnelix.app.R
import com.galnelix.app.data.bean.MainDataBannerBean
import com.galnelix.app.data.bean.SearchFilterBean
import com.galnelix.app.data.bean.kt.MainSeckillItemBean
import com.galnelix.app.ui.main.fragment.kt.SoldierAdapterUtils
import com.live.module.core.base.data.BaseMoreAdapterData
import constants.HomeItemType

/**
 *  文件名：SoldierListProviderAdapter
 *  描述: 列表适配器
 */

class SoldierListProviderAdapter(
   val soldierAdapterUtils: SoldierAdapterUtils? = null
) : BaseProviderMultiAdapter<BaseMoreAdapterData>() {

   /**
    * The value must equal the itemViewType of a provider registered in init for the item to find a
    * provider.
    */
   override fun getItemType(data: List<BaseMoreAdapterData>, position: Int): Int {
      return data[position].holderType
   }

   override fun onViewRecycled(holder: BaseViewHolder) {
      // Seckill holders are recycled before the base class handles the holder.
      if (holder is ProductSeckillProvider.ProductSeckillViewHolder) {
         holder.recycle()
      }
      super.onViewRecycled(holder)
   }


   //去重存储使用值
   private val isLoading = HashMap<String, Boolean>()

   //清除svg缓存值
   fun clearSvgDedup() {
      // The same map instance is given to ProductModuleNewProvider in init, so clearing it here
      // resets what that provider sees.
      isLoading.clear()
   }

   //无数据 回调
   var searchNoDataListener: ((bean: SearchFilterBean) -> Unit)? = null

   //秒杀倒计时 结束 回调
   var seckillCountdownFinishListener: ((bean: MainSeckillItemBean) -> Unit)? = null


   override fun onViewAttachedToWindow(holder: BaseViewHolder) {
      // In a staggered grid these five types stretch across every column, while other types such
      // as PRODUCT take a single column.
      if (holder.itemViewType == HomeItemType.SINGLE_BANNER ||
         holder.itemViewType == HomeItemType.MODULE ||
         holder.itemViewType == HomeItemType.NO_DATA ||
         holder.itemViewType == HomeItemType.SEARCH_NO_DATA ||
         holder.itemViewType == HomeItemType.NO_MORE) {
         val lp = holder.itemView.layoutParams
         // Layout params from any other layout manager are left unchanged.
         if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
         }
      }
      super.onViewAttachedToWindow(holder)
   }

   /**
    * Each provider is registered under a HomeItemType constant, which it also gets as its
    * itemViewType.
    */
   init {
      //添加根据item不同 对应的provider
      addItemProvider(
         ProductSingleBannerProvider(
            HomeItemType.SINGLE_BANNER,
            R.layout.item_main_img_ad_new
         )
      )

      // Module clicks are forwarded with a null banner argument; when soldierAdapterUtils is null
      // the click is dropped.
      addItemProvider(
         ProductModuleNewProvider(
            HomeItemType.MODULE,
            R.layout.item_main_module_new,
            isLoading
         ) { data: ModuleItemBean ->
            soldierAdapterUtils?.childItemCallBack(data, null)
         })

      addItemProvider(
         ProductGreatXiaProvider(
            HomeItemType.GREAT_XIA,
            R.layout.item_home_greatxia
         )
      )

      addItemProvider(
         ProductYunCaiProvider(
            HomeItemType.YUN_CAI,
            R.layout.item_home_yuncai_new
         )
      )

      // Banner clicks use the other argument of the same callback and pass null for the module.
      addItemProvider(
         ProductBannerProvider(
            HomeItemType.BANNER,
            R.layout.item_main_banner_new
         ) { data: MainDataBannerBean ->
            soldierAdapterUtils?.childItemCallBack(null, data)
         })

      // CATEGORY and CATEGORY_ALT are served by the same provider class and layout.
      addItemProvider(
         ProductCategoryProvider(
            HomeItemType.CATEGORY,
            R.layout.item_main_img_new
         )
      )

      addItemProvider(
         ProductCategoryProvider(
            HomeItemType.CATEGORY_ALT,
            R.layout.item_main_img_new
         )
      )

      // City subsidy items reuse the category image layout with their own provider.
      addItemProvider(
         ProductCitySubsidyProvider(
            HomeItemType.CITY_SUBSIDY,
            R.layout.item_main_img_new
         )
      )

      addItemProvider(
         ProductNoDataProvider(
            HomeItemType.NO_DATA,
            R.layout.view_search_empty
         )
      )

      addItemProvider(
         ProductSearchNoDataProvider(
            HomeItemType.SEARCH_NO_DATA,
            R.layout.view_search_empty_new
         ) {
            // The listener is read when the event fires, so it can be assigned after the adapter
            // is built.
            searchNoDataListener?.invoke(it)
         })

      addItemProvider(
         ProductNoMoreProvider(
            HomeItemType.NO_MORE,
            R.layout.item_search_no_more
         )
      )

      // PRODUCT and the following PRODUCT_ITEM share provider class and layout.
      addItemProvider(
         ProductItemProvider(
            HomeItemType.PRODUCT,
            R.layout.item_main_product_new
         )
      )

      // The recommendation lists of the mine page and the product page hand their products in as PRODUCT_ITEM.
      addItemProvider(
         ProductItemProvider(
            HomeItemType.PRODUCT_ITEM,
            R.layout.item_main_product_new
         )
      )

      addItemProvider(
         ProductVerticalItemProvider(
            HomeItemType.PRODUCT_VERTICAL,
            R.layout.item_main_product__new_vertical
         )
      )

      addItemProvider(
         ProductAdProvider(
            HomeItemType.AD,
            R.layout.item_main_ad_new
         )
      )

      addItemProvider(
         ProductHomeLocationProvider(
            HomeItemType.HOME_LOCATION,
            R.layout.item_home_location
         )
      )

      // Seckill holders are also the ones released in onViewRecycled.
      addItemProvider(
         ProductSeckillProvider(
            HomeItemType.SECKILL,
            R.layout.item_home_seckill
         ) {
            // The finished countdown's bean is passed to seckillCountdownFinishListener if one is
            // set, and is ignored otherwise.
            seckillCountdownFinishListener?.invoke(it)
         })

   }
}
