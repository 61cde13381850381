/*
 * Opens the product detail screen for logged-in users and shows a detail fragment built from
 * intent extras. Callers go through the companion's start methods. If the user is not logged in,
 * these send them to the login screen instead. Otherwise they put string-keyed extras into an
 * intent, start the activity, and slide it in when the caller is an Activity. On first creation,
 * initialize reads the same keys back with defaults and places ProductDetailFragment in the
 * fragment host, so the keys written and read must stay identical.
 */
package com.galnelix.app.ui.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galnelix.app.R
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityProductDetailReconstructionBinding
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.live.module.core.base.BaseMvvmActivity

class ProductDetailsActivity :
    BaseMvvmActivity<ActivityProductDetailReconstructionBinding, ProductDetailViewModel>() {

    companion object {
        /**
         * Counts as logged in only when the login flag is set and user info is present; a set flag
         * with null user info still means logged out.
         */
        val isLoggedIn: Boolean
            get() = Configs.isLogin.get() && Configs.userInfoNew?.get() != null

        /**
         * JvmOverloads gives Java callers an overload for each run of trailing defaults. A null
         * optional argument writes no extra, so initialize falls back to its defaults: empty
         * product type, showFloat 0, every subsidy and promotion flag false, and no seckill id.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(
            context: Context,
            productId: Long,
            productType: String? = null,
            showFloat: Int? = null,
            newTask: Boolean? = null,
            isNationalSubsidy: Boolean? = null,
            isCountySubsidy: Boolean? = null,
            isPlatformSubsidy: Boolean? = null,
            fromPromotion: Boolean? = null,
            seckillActivityId: Long? = null,
            seckillSessionName: String? = null
        ) {
            if (!isLoggedIn) {
                LoginOneActivity.start(context, null)
                return
            }

            val intent = Intent().apply {
                setClass(context, ProductDetailsActivity::class.java)
                putExtra("product_id", productId)
                if (productType != null) {
                    putExtra("product_type", productType)
                }
                if (showFloat != null) {
                    putExtra("showFloat", showFloat)
                }
                // Assigning flags replaces any existing flags on the intent rather than adding to
                // them.
                if (newTask == true) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                if (isNationalSubsidy != null) {
                    putExtra("isNationalSubsidy", isNationalSubsidy)
                }
                if (isCountySubsidy != null) {
                    putExtra("isCountySubsidy", isCountySubsidy)
                }
                if (isPlatformSubsidy != null) {
                    putExtra("isPlatformSubsidy", isPlatformSubsidy)
                }
                if (fromPromotion != null) {
                    putExtra("fromPromotion", fromPromotion)
                }
                if (seckillActivityId != null) {
                    putExtra("seckillActivityId", seckillActivityId)
                }
                if (seckillSessionName != null) {
                    putExtra("seckillSessionName", seckillSessionName)
                }
            }
            context.startActivity(intent)
            // The slide transition is only applied when an Activity started the screen, since
            // overridePendingTransition exists only on Activity.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        // A non-Activity context needs a new task to start the screen
        @JvmStatic
         fun startActivityByContext(
            context: Context,
            productId: Long,
            productType: String?
        ) {
            startActivity(
                context,
                productId,
                productType,
                newTask = context !is Activity
            )

        }

        /**
         * Copies every extra from the given intent as-is, so that intent must already use the keys
         * initialize reads. A null intent adds no extras, and the product id then becomes 0.
         */
        @JvmStatic
        fun startActivity(context: Context, bundle: Intent?) {
            if (!isLoggedIn) {
                LoginOneActivity.start(context, null)
                return
            }
            val intent = Intent()
            intent.setClass(context, ProductDetailsActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    override fun initialize(bundle: Bundle?) {
        // A missing product id becomes 0 and is still passed to the fragment.
        val productId = intent.getLongExtra("product_id", 0)
        val productType = intent.getStringExtra("product_type")
        val showFloat = intent.getIntExtra("showFloat", 0)
        val isNationalSubsidy = intent.getBooleanExtra("isNationalSubsidy", false)
        val isCountySubsidy = intent.getBooleanExtra("isCountySubsidy", false)
        val isPlatformSubsidy = intent.getBooleanExtra("isPlatformSubsidy", false)
        val fromPromotion = intent.getBooleanExtra("fromPromotion", false)
        // The -1 default turns a missing seckill id into null. Any stored negative value also
        // becomes null, so -5 gives null while 0 stays 0.
        val seckillActivityId = intent.getLongExtra("seckillActivityId", -1).takeIf { it >= 0 }
        val seckillSessionName = intent.getStringExtra("seckillSessionName")
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the existing fragment. Replacing it here would swap in a fresh fragment and
        // lose its restored state.
        if (bundle == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_host,
                ProductDetailFragment.newInstance(
                    productId = productId,
                    productType = productType ?: "",
                    productShowFloat = showFloat,
                    isNationalSubsidy = isNationalSubsidy,
                    isCountySubsidy = isCountySubsidy,
                    isPlatformSubsidy = isPlatformSubsidy,
                    fromPromotion = fromPromotion,
                    seckillActivityId = seckillActivityId,
                    seckillSessionName = seckillSessionName
                )
            ).commit()
        }
    }

}
