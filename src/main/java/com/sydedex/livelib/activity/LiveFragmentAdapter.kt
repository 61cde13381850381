/*
 * Supplies one HXLiveFragment per live room from a list shared with the caller. It tracks created
 * fragments by position so the host can reach the page being shown. Stable item ids come from each
 * room id's hash, so fragments follow their rooms when items are inserted or removed.
 */
package com.sydedex.livelib.activity

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.fragment.HXLiveFragment
import java.lang.ref.WeakReference

class LiveFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val liveDetails: MutableList<MediaLiveResponse>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Weak references, so fragments the pager destroys can still be garbage-collected.
     */
    private val fragments = SparseArray<WeakReference<HXLiveFragment>>()

    override fun getItemCount(): Int = liveDetails.size

    /**
     * getItemId and containsItem must agree, because the pager keeps or drops fragments by
     * checking the ids it has seen against containsItem.
     */
    override fun getItemId(position: Int): Long =
        liveDetails[position].id.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        liveDetails.any { it.id.hashCode().toLong() == itemId }

    /**
     * Each new fragment is recorded at its position, replacing any older reference.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = HXLiveFragment.newInstance(liveDetails[position])
        fragments.put(position, WeakReference(fragment))
        return fragment
    }

    /**
     *  获取指定位置上的 Fragment 实例
     */
    fun getFragment(position: Int): HXLiveFragment? {
        // Returns null when no fragment was created at this position or it has been collected.
        return fragments[position]?.get()
    }

    /**
     *  追加新数据
     */
    fun addItems(newItems: List<MediaLiveResponse>) {
        // 边界检查为空
        if (newItems.isEmpty()) {
            LogUtils.d("LiveFragmentAdapter", "addItems called with an empty list. Nothing to do.")
            return
        }
        val oldSize = liveDetails.size
        LogUtils.d("LiveFragmentAdapter", "Adding ${newItems.size} new items at start position: $oldSize")
        //  更新数据源
        liveDetails.addAll(newItems)
        notifyItemRangeInserted(oldSize, newItems.size)
    }

    /**
     * 安全地移除一个 item
     */
    fun removeItem(position: Int) {
        if (position < 0 || position >= liveDetails.size) return
        LogUtils.d("LiveFragmentAdapter", "Removing item at position: $position")
        liveDetails.removeAt(position)
        fragments.remove(position)
        // Shifts references after the removed slot down by one: with 5 rooms, removing position 1
        // moves 2 to 1, 3 to 2 and 4 to 3.
        for (i in position + 1..liveDetails.size) {
            fragments[i]?.let {
                fragments.put(i - 1, it)
                fragments.remove(i)
            }
        }
        notifyItemRemoved(position)
        // Rebinds the later pages so their positions are refreshed.
        if (position < liveDetails.size) {
            notifyItemRangeChanged(position, liveDetails.size - position)
        }
    }
}
