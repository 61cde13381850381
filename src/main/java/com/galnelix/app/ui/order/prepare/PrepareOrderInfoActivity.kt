/*
 * Shows the order-confirmation screen. `start` packs an order bean, optional product details, an
 * optional flag and an optional color protocol into the intent. `initialize` reads them back and
 * hosts a `PrepareOrderInfoFragment` built from them in `fm_order_info`. `onActivityResult` passes
 * a returned `pay_result` string to that fragment as success, failure or cancel. `start` and
 * `initialize` share the extra keys in the companion object, so both must use the same keys.
 */
package com.galnelix.app.ui.order.prepare

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.galnelix.app.EmptyViewModel
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.databinding.ActivityPrepareOrderInfoBinding
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.live.module.core.base.BaseMvvmActivity

class PrepareOrderInfoActivity:
    BaseMvvmActivity<ActivityPrepareOrderInfoBinding, EmptyViewModel>() {

    override fun getCommonTitleName(): String {
        return "确认订单"
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // `hasExtra` separates an omitted flag, which becomes null, from a real value, so the -1
        // default is never what gets passed on.
        val flag = if (intent.hasExtra(ARG_FLAG)) intent.getIntExtra(ARG_FLAG, -1) else null
        val colorPro: PrepareOrderColorProtocol?
        val bean: RequestPreOrderBean?
        val detail: ProductDetails?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bean = intent.getSerializableExtra(ARG_ORDER_BEAN, RequestPreOrderBean::class.java)
            detail = intent.getSerializableExtra(ARG_PRODUCT_DETAILS, ProductDetails::class.java)
            colorPro = intent.getSerializableExtra(ARG_COLOR_PROTOCOL, PrepareOrderColorProtocol::class.java)
        } else {
            bean = (intent.getSerializableExtra(ARG_ORDER_BEAN) as RequestPreOrderBean?)
            detail = (intent.getSerializableExtra(ARG_PRODUCT_DETAILS) as ProductDetails?)
            colorPro = (intent.getSerializableExtra(ARG_COLOR_PROTOCOL) as PrepareOrderColorProtocol?)

        }
        // Without an order bean no fragment is added, and the container stays empty.
        bean?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fm_order_info,
                    PrepareOrderInfoFragment.newInstance(
                        it,
                        productDetails = detail,
                        flag = flag,
                        colorProtocol = colorPro
                    )
                ).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The pay result is read from the returned extras. Matching is case-insensitive, so
        // "SUCCESS" counts as success, and any value other than success, fail or cancel is
        // ignored.
        data?.extras?.let { result ->
            val payResult = result.getString("pay_result")
            if (!payResult.isNullOrEmpty() && !TextUtils.isEmpty(payResult)) {
                // The fragment is looked up by its container id, so the result is dropped unless
                // the fragment placed by `initialize` is still there.
                val fragment = supportFragmentManager.findFragmentById(R.id.fm_order_info)
                if (fragment is PrepareOrderInfoFragment) {
                    when {
                        payResult.equals("success", true) -> {
                            //支付成功
                            fragment.onYunPayResult(true, "")
                        }

                        payResult.equals("fail", true) -> {
                            //支付失败
                            fragment.onYunPayResult(false, "云闪付支付失败")
                        }

                        payResult.equals("cancel", true) -> {
                            fragment.onYunPayResult(false, "用户取消了云闪付支付")
                        }
                    }
                }
            }
        }
    }

    companion object {

        const val ARG_ORDER_BEAN = "arg_order_bean"
        const val ARG_PRODUCT_DETAILS = "arg_product_details"
        const val ARG_COLOR_PROTOCOL = "arg_color_protocol"
        const val ARG_FLAG = "arg_flag"

        /**
         * 启动PrepareOrderInfoActivity
         *
         * @param context Context
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            orderBean: RequestPreOrderBean,
            details: ProductDetails? = null,
            notComeFrom: Int? = null,
            protocol: PrepareOrderColorProtocol? = null,
        ) {
            val intent =
                android.content.Intent(context, PrepareOrderInfoActivity::class.java)
            intent.putExtra(ARG_ORDER_BEAN, orderBean)
            intent.putExtra(ARG_PRODUCT_DETAILS, details)
            // The flag is written only when it is given, so `initialize` reads null rather than a
            // number when it is missing.
            notComeFrom?.let {
                intent.putExtra(ARG_FLAG, it)
            }
            intent.putExtra(ARG_COLOR_PROTOCOL, protocol)
            context.startActivity(intent)
        }
    }
}
