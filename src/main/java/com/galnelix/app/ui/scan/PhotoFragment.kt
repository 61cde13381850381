/*
 * Shows the album photos in a three-column grid and reports picks through EventBusUtils events
 * rather than return values. The fragment argument "intent_type" chooses the mode. An empty value
 * means a tap picks one photo for scanning, "99" picks one photo by its path, and any other value
 * turns on numbered multi-selection, whose confirm button posts the chosen paths. Selection lives
 * in two parallel lists that hold ids and adapter positions in tap order, while each item's pos
 * field carries the number shown on it. onViewCreated sets the layout manager, decoration and
 * button listeners, and onStart rebuilds the adapter each time.
 */
package com.galnelix.app.ui.scan

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import album.AlbumModel
import com.galnelix.app.R
import com.galnelix.app.data.bean.PhotoItemBean
import com.galnelix.app.databinding.FragmentPhotoKtBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.scan.adapter.PhotoAdapter
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.kunminx.architecture.ui.page.StateHolder

class PhotoFragment : Fragment(), Animation.AnimationListener {
    private var binding: FragmentPhotoKtBinding? = null
    private var adapter: PhotoAdapter? = null
    private var mType: String? = null
    /**
     * Ids of selected photos in tap order; index i here always matches index i of posList.
     */
    private val idList: MutableList<Long> = mutableListOf()
    /**
     * Adapter positions of the same selections, used to find items to renumber and paths to send.
     */
    private val posList: MutableList<Int> = mutableListOf()
    /**
     * Upper bound on idList size in multi-select mode; it stays at one until setMax is called.
     */
    private var max = 1

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only a non-zero exit animation is loaded here, so the listener, and the PhotoHide event
        // it posts at the end, applies only when the fragment leaves.
        if (nextAnim == 0 || enter) return super.onCreateAnimation(transit, enter, nextAnim)
        val animation = AnimationUtils.loadAnimation(requireContext(), nextAnim)
        animation.setAnimationListener(this)
        return animation
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // Tells listeners that the exit animation has finished.
        EventBusUtils.postEvent(AppEvent.PhotoHide)
    }

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentPhotoKtBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the view is already gone, since binding is cleared in onDestroyView.
        val binding = this.binding ?: return
        mType = arguments?.getString("intent_type")
        val typeArray = mType ?: ""
        // The confirm button only matters in multi-select mode, so it is hidden when no type was
        // passed.
        binding.tvConfirm.visibility = if (typeArray.isEmpty()) View.GONE else View.VISIBLE
        val adapter = PhotoAdapter(requireContext()
        ) { bean, i ->
            onItemClick(bean, i)
        }
        if (typeArray.isNotEmpty()){
            adapter.setmType(typeArray)
        }
        this.adapter = adapter
        binding.rvPhoto.adapter = adapter
        adapter.submitList(AlbumModel.getInstance().photos)
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvPhoto?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.rvPhoto?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                equilibriumAssignmentOfGrid(
                    parent,
                    view,
                    outRect,
                    resources.getDimension(R.dimen.qb_px_6).toInt())
            }
        })
        binding?.tvCancel?.setCheckLoginClickListener {
            back()
        }
        binding?.tvConfirm?.setCheckLoginClickListener {
            confirm()
        }
    }

    private fun back() {
        EventBusUtils.postEvent(AppEvent.PhotoPanelHide)
    }


    private fun confirm() {
        // Paths are gathered in tap order; a stored position that is no longer in the current list
        // is skipped rather than failing.
        val listOfPath = mutableListOf<String>()
        posList.forEach {
            adapter?.getCurrentList()?.getOrNull(it)?.path?.let {
                listOfPath.add(it)
            }
        }
        EventBusUtils.postEvent(AppEvent.RecyclePhotoAdd(listOfPath))
    }

    /**
     * 按列位置分配网格间距：首列左边距和末列右边距加倍，其余列左右边距相同。
     */
    private fun equilibriumAssignmentOfGrid(
        parent: RecyclerView,
        child: View,
        outRect: Rect,
        designMeasureWidthPx: Int,
    ) {
        // Leaves outRect untouched for any other layout manager.
        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) return
        val childCount = layoutManager.itemCount //所有item的大小
        val spanCount = layoutManager.spanCount //列数

        val itemPosition = parent.getChildAdapterPosition(child)
        for (i in 0 until childCount) {
            when {
                // With spanCount 3, positions 0, 3 and 6 fall here, and positions 2, 5 and 8 fall
                // in the next case, since (2 - 2) % 3 == 0.
                itemPosition % spanCount == 0 -> {
                    //左边第一个
                    outRect.left = designMeasureWidthPx * 2
                    outRect.right = designMeasureWidthPx
                }
                (itemPosition - (spanCount - 1)) % spanCount == 0 -> {
                    //左边第三个
                    outRect.left = designMeasureWidthPx
                    outRect.right = designMeasureWidthPx * 2
                }
                else -> {
                    //除开左边第一个和第三个
                    outRect.left = designMeasureWidthPx
                    outRect.right = designMeasureWidthPx
                }
            }
            // Every item gets a top gap of twice the unit and no bottom gap, so rows are separated
            // by the top gap alone.
            outRect.top = designMeasureWidthPx * 2
            outRect.bottom = 0
        }
    }

    private fun getScanSource(bean: PhotoItemBean?): String? {
        // Prefers the content URI and falls back to the file path when the URI is null or empty; a
        // null bean yields null.
        if (!bean?.contentUri.isNullOrEmpty()) {
            return bean?.contentUri
        }
        return bean?.path
    }

    private fun onItemClick(bean: PhotoItemBean, pos: Int){
        // Type "99" sends the raw path, while the default mode below sends getScanSource's result;
        // both close the panel after a single tap.
        if (mType == "99") {
            EventBusUtils.postEvent(AppEvent.ScanPhotoPicked(bean.path))
            EventBusUtils.postEvent(AppEvent.PhotoPanelHide)
        } else if (!mType.isNullOrEmpty()) {
            changeData(bean.id, pos)
        } else {
            EventBusUtils.postEvent(AppEvent.ScanPhotoPicked(getScanSource(bean)))
            EventBusUtils.postEvent(AppEvent.PhotoPanelHide)
        }
    }

    private fun changeData(id: Long, pos: Int) {
        val data = adapter?.getCurrentList() ?: return
        // A tap on a photo that is already selected deselects it and renumbers every later
        // selection.
        if (idList.contains(id)) {
            val nowPos = idList.indexOf(id)
            if (nowPos != idList.size - 1) {
                //变更顺序
                for (i in nowPos until posList.size) {
                    data.getOrNull(posList[i])?.let {
                        it.pos = if (i == nowPos) -1 else it.pos - 1
                        adapter?.notifyItemChanged(posList[i])
                    }
                }
            } else {
                // Deselecting the most recent pick needs no renumbering.
                data.getOrNull(posList[nowPos])?.let {
                    it.pos = -1
                    adapter?.notifyItemChanged(posList[nowPos])
                }
            }
            // Both lists are trimmed at the same index to keep them parallel.
            idList.removeAt(nowPos)
            posList.removeAt(nowPos)
        } else {
            // Reaching max blocks new picks with a toast; deselecting still works because that
            // case is handled above.
            if (idList.size == max) {
                ToastUtils2.showBottomToastOnce("最大只能选择${max}张图片")
                return
            }
            idList.add(id)
            posList.add(pos)
            data.getOrNull(pos)?.let {
                // The new pick's number is its 1-based place in idList, so the third pick shows 3.
                it.pos = idList.size
                adapter?.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Changes the cap that changeData checks; picks already made are not trimmed.
     */
    fun setMax(max: Int){
        this.max = max
    }

    /** Clicks of the old fragment_photo data binding. */
    inner class ClickHandler {
        fun clickBack() = back()
        fun clickConfirm() = confirm()
    }

    /** State holder of the old fragment_photo data binding (it reads nothing from it). */
    class PhotoStates : StateHolder()
}
