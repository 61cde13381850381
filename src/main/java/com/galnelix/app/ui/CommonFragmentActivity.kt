/*
 * Hosts one fragment chosen by launch extras, which the companion's builders write under private
 * keys that initialize reads back. A "flag" of 1 loads the shop cart. Extra type 1 loads the
 * standard H5 page with url, content and title. Type 2 loads the support H5 page with url, title,
 * a serialized goods bean and forward data. Every url passes through resolveWebviewUrl before
 * reaching a fragment, and each fragment goes into R.id.content through loadFragment.
 */
package com.galnelix.app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.EmptyViewModel
import com.galnelix.app.R
import com.galnelix.app.data.bean.KefuGoodsBean
import com.galnelix.app.databinding.ActivityCommonFragmentBinding
import com.galnelix.app.h5.WebviewFragmentNew
import com.galnelix.app.h5.WebviewKefuFragment
import com.galnelix.app.ui.shop.cart.ShopCartFragment
import com.live.module.core.base.BaseMvvmActivity

class CommonFragmentActivity : BaseMvvmActivity<ActivityCommonFragmentBinding, EmptyViewModel>() {
    public override fun setStatusBarDarkFont(darkFont: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    public override fun initialize(savedInstanceState: Bundle?) {
        // A missing extra reads as -1, which matches no branch below, so nothing is loaded for it.
        val number: Int = intent.getIntExtra("flag", -1)
        val fragmentType: Int = intent.getIntExtra(EXTRA_FRAGMENT_TYPE, -1)

        if (number == 1) {
            val cartFragment: Fragment = ShopCartFragment()
            val bundle = Bundle()
            // The cart fragment is always given a "type" argument of -1 when opened from here.
            bundle.putInt("type", -1)
            cartFragment.setArguments(bundle)
            loadFragment(cartFragment)
        }

        when (fragmentType) {
            TYPE_WEBVIEW -> {
                val rawUrl: String? = intent.getStringExtra(EXTRA_URL)
                // Without a url no fragment is created, and the container stays empty.
                if (rawUrl != null) {
                    val url: String = resolveWebviewUrl(rawUrl)
                    val content: String? = intent.getStringExtra(EXTRA_CONTENT)
                    val title: String? = intent.getStringExtra(EXTRA_TITLE)
                    loadFragment(WebviewFragmentNew.newInstance(url, content, title))
                }
            }
            TYPE_KEFU_WEBVIEW -> {
                val rawUrl: String? = intent.getStringExtra(EXTRA_URL)
                if (rawUrl != null) {
                    val url: String = resolveWebviewUrl(rawUrl)
                    val title: String? = intent.getStringExtra(EXTRA_TITLE)
                    // The safe cast turns a missing extra, or one of another class, into null
                    // rather than throwing.
                    val source: KefuGoodsBean? = intent.getSerializableExtra(EXTRA_SOURCE) as? KefuGoodsBean
                    // This key is written as a literal by createKefuWebviewIntent, not held in a
                    // constant, so both places must change together.
                    val forwardData: String? = intent.getStringExtra("customer_service_forward_data")
                    loadFragment(WebviewKefuFragment.newInstance(url, title, source, forwardData))
                }
            }
        }
    }

    /**
     * Uses replace rather than add, so a later call swaps out any fragment already in the
     * container.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    /**
     * While DEBUG_INTERCEPT_H5_DOMAIN is false, the url is returned unchanged.
     */
    private fun resolveWebviewUrl(url: String): String {
        if (!DEBUG_INTERCEPT_H5_DOMAIN) {
            return url
        }
        return redirectH5DomainForDebug(url)
    }

    // Points an H5 url at the local test server, keeping its path, query and fragment.
    private fun redirectH5DomainForDebug(url: String): String {
        val uri: Uri? = Uri.parse(url)
        // A url with no scheme or host, such as "/page?id=3", is treated as relative and simply
        // gets the test domain prepended.
        if (uri?.getScheme().isNullOrEmpty() || uri?.getHost() == null) {
            return H5_LOCAL_TEST_DOMAIN + url
        }

        // For an absolute url only path, query and fragment survive, so a path "/a" with query
        // "x=1" becomes the test domain plus "/a?x=1"; scheme, host and port are dropped.
        return H5_LOCAL_TEST_DOMAIN +
                (if (uri?.getEncodedPath() != null) uri?.getEncodedPath() else "") +
                (if (uri?.getEncodedQuery() != null) "?" + uri?.getEncodedQuery() else "") +
                (if (uri?.getEncodedFragment() != null) "#" + uri?.getEncodedFragment() else "")
    }

    companion object {
        private const val EXTRA_FRAGMENT_TYPE: String = "extra_fragment_type"

        /**
         * These keys are private, so callers must build intents through the companion functions
         * below.
         */
        private const val EXTRA_URL: String = "extra_url"
        private const val EXTRA_CONTENT: String = "extra_content"
        private const val EXTRA_TITLE: String = "extra_title"
        private const val EXTRA_SOURCE: String = "extra_source"
        private const val TYPE_WEBVIEW: Int = 1
        private const val TYPE_KEFU_WEBVIEW: Int = 2
        private const val H5_LOCAL_TEST_DOMAIN: String = "http://192.168.7.19:8000"
        private const val DEBUG_INTERCEPT_H5_DOMAIN: Boolean = false

        @JvmStatic
        fun createWebviewIntent(context: Context, url: String, title: String?): Intent {
            val intent = Intent(context, CommonFragmentActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TYPE, TYPE_WEBVIEW)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            return intent
        }

        @JvmStatic
        fun launchWebview(context: Context, url: String, content: String? = null, title: String?) {
            val intent = Intent(context, CommonFragmentActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TYPE, TYPE_WEBVIEW)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_CONTENT, content)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun createKefuWebviewIntent(
            context: Context,
            url: String,
            title: String?,
            source: KefuGoodsBean?,
            forwardData: String? = null
        ): Intent {
            val intent = Intent(context, CommonFragmentActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TYPE, TYPE_KEFU_WEBVIEW)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra("customer_service_forward_data", forwardData)
            return intent
        }

        @JvmOverloads
        fun launchKefuWebview(context: Context, url: String, title: String?, source: KefuGoodsBean?, forwardData: String? = null) {
            context.startActivity(createKefuWebviewIntent(context, url, title, source, forwardData))
        }

        /**
         * Sets only "flag", so initialize reaches the cart branch and no web page is loaded.
         */
        fun launchActivity(context: Context, flag: Int?) {
            val intent = Intent(context, CommonFragmentActivity::class.java)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }
}
