/*
 * Hosts a product detail screen in a full-screen transparent dialog whose panel slides in from the
 * bottom. The companion's show reuses a dialog already under its tag, or builds one from
 * arguments. On first creation the view step inserts the child ProductDetailFragment and plays the
 * panel's entry animation. A close from the child, or a tap outside a collapsed panel, runs the
 * panel's exit animation before dismissing. The panel can also ask for an immediate dismiss. The
 * isDismissingPanel flag makes every exit path run only once.
 */
package com.galnelix.app.ui.product

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galnelix.app.R
import com.galnelix.app.ui.product.widget.LiveProductDetailPanelLayout

class LiveProductDetailBottomSheetDialogFragment : DialogFragment(),
    ProductDetailFragment.Host,
    LiveProductDetailPanelLayout.Callback {

    /**
     * Guards the exit paths: once true, later close requests return early, so the exit animation
     * and dismiss start at most once.
     */
    private var isDismissingPanel = false
    /**
     * These getters read the arguments Bundle on each access; without arguments they fall back to
     * 0 or an empty value.
     */
    private val productId: Long
        get() = arguments?.getLong(ARG_PRODUCT_ID) ?: 0

    private val productType: String
        get() = arguments?.getString(ARG_PRODUCT_TYPE) ?: ""

    private val productShowFloat: Int
        get() = arguments?.getInt(ARG_PRODUCT_SHOW_FLOAT) ?: 0

    private val liveId: String
        get() = arguments?.getString(LIVE_ID) ?: ""

    private val videoId: String
        get() = arguments?.getString(VIDEO_ID) ?: ""


    /**
     * Lets the dialog window draw under the status bar and keeps dark status bar icons over the
     * transparent background.
     */
    private fun configureEdgeToEdge(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
    }

    /**
     * Falls back to an immediate dismiss when the view or panel is gone. Otherwise it dismisses
     * only after the panel's exit animation completes. State loss is allowed because the callback
     * can run after state is saved.
     */
    private fun dismissWithPanelAnimation() {
        if (isDismissingPanel) {
            return
        }
        // Set before the animation starts, so a second tap during the animation is ignored.
        isDismissingPanel = true
        val panelLayout = view?.findViewById<LiveProductDetailPanelLayout>(R.id.product_detail_panel)
        if (panelLayout == null) {
            dismissAllowingStateLoss()
            return
        }
        panelLayout.dismissWithAnimation {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses may cancel the dialog, and the dialog built below also closes on outside
        // touches.
        setCancelable(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_live_product_detail, container, false)
    }

    /**
     * The panel itself requests this. It dismisses at once with no exit animation, and sets the
     * flag so a close request arriving afterwards does nothing.
     */
    override fun onPanelDismissRequested() {
        isDismissingPanel = true
        dismissAllowingStateLoss()
    }

    override fun onProductDetailCloseRequested() {
        dismissWithPanelAnimation()
    }

    /**
     * Window setup runs in onStart, once the dialog's window exists. The MATCH_PARENT size with
     * bottom gravity lets the layout place the panel, and 0.45 dims what lies behind it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            configureEdgeToEdge(this)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.45f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val panelLayout = view.findViewById<LiveProductDetailPanelLayout>(R.id.product_detail_panel)
        // The panel reports dismiss requests through the callback above.
        panelLayout.callback = this
        // Consume clicks on the panel so they don't reach the root's dismiss listener
        panelLayout.setOnClickListener { }
        view.findViewById<View>(R.id.live_product_detail_root).setOnClickListener {
            // Outside taps dismiss only while the panel is collapsed; in other states the tap is
            // ignored.
            if (panelLayout.isCollapsed) {
                dismissWithPanelAnimation()
            }
        }
        // On recreation the child fragment manager restores ProductDetailFragment itself. Adding
        // it again would stack a duplicate, and the entry animation would replay.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.product_detail_fragment_container,
                    ProductDetailFragment.newBottomSheetInstance(
                        productId = productId,
                        productType = productType,
                        productShowFloat = productShowFloat,
                        liveId = liveId,
                        videoId = videoId
                    ),
                )
                .commit()
            panelLayout.showWithAnimation()
        }
    }

    companion object {
        private const val LIVE_ID = "live_id"
        private const val VIDEO_ID = "video_id"
        private const val TAG = "LiveProductDetailBottomSheetDialogFragment"
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_PRODUCT_TYPE = "productType"
        private const val ARG_PRODUCT_SHOW_FLOAT = "productShowFloat"

        /**
         * Only the id, live id and video id are stored. productType and productShowFloat therefore
         * read their fallbacks, an empty value and 0.
         */
        private fun newInstance(
            productId: Long, liveId: String? = null, videoId: String? = null
        ): LiveProductDetailBottomSheetDialogFragment {
            return LiveProductDetailBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PRODUCT_ID, productId)
                    putString(LIVE_ID, liveId)
                    putString(VIDEO_ID, videoId)
                }
            }
        }

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            productId: Long,
            liveId: String? = null,
            videoId: String? = null,
        ): LiveProductDetailBottomSheetDialogFragment {
            // One dialog per tag: an existing one is returned unchanged, keeping its own productId
            // even if a different one is passed.
            val existing =
                fragmentManager.findFragmentByTag(TAG) as? LiveProductDetailBottomSheetDialogFragment
            if (existing != null) {
                return existing
            }

            return newInstance(productId, liveId, videoId).apply {
                show(fragmentManager, TAG)
            }
        }
    }
}
