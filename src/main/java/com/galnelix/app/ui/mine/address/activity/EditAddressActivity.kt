/*
 * Hosts EditAddressKtFragment for both adding and editing an address and passes it the long
 * "product_id" extra from the intent. DeliveryAddressActivity passes 0 from its add button and the
 * row's id from its edit button.
 */
package com.galnelix.app.ui.mine.address.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityEditAddressNewBinding
import com.galnelix.app.ui.mine.address.fragment.EditAddressKtFragment
import com.galnelix.app.ui.mine.address.model.EditAddressViewModel
import com.live.module.core.base.BaseMvvmActivity

/**
 * @说明:编辑/添加地址
 *
 */
class EditAddressActivity : BaseMvvmActivity<ActivityEditAddressNewBinding, EditAddressViewModel>() {

    companion object {

        @JvmStatic
        fun startActivity(context: Context, productId: Long) {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra("product_id", productId)
            context.startActivity(intent)
        }
    }


    /**
     * 页面初始化
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val editAddressKtFragment = EditAddressKtFragment.getFragment(
                intent.getLongExtra(
                    "product_id",
                    0
                )
            )
            supportFragmentManager.beginTransaction().add(R.id.fragment_host, editAddressKtFragment)
                .commit()
        }
    }
}
