package com.zenvetia.app.ui.learn.freeuser

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvetia.core.bean.ZkMajorBean

/**
 * 分页卡 专业介绍 之 课程列表fragment
 *
 */
class PrideTroVTAdapter(private val beans: MutableList<ZkMajorBean>, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private var idBase = 0L

    override fun getItemId(position: Int): Long = idBase + position

    override fun containsItem(itemId: Long): Boolean = itemId >= idBase && itemId < idBase + beans.size

    /**
     * Provide a new Fragment associated with the specified position.
     *
     *
     * The adapter will be responsible for the Fragment lifecycle:
     *
     *
     * The Fragment will be used to display an item.
     * The Fragment will be reused later, if necessary, to display another item of the same type.
     * The Fragment's lifecycle will be bound to the lifecycle of the ViewHolder.
     * That means, if the ViewHolder is destroyed, the bound Fragments will be destroyed.
     *
     * @param position The adapter's position.
     */
    override fun createFragment(position: Int): Fragment {
        // A new fragment is built for each call. Its only input is the bundle set below.
        val prideTroVTItemFragment = PrideTroVTItemFragment()
        val bundle = Bundle()
        // The fragment receives majorId under "bundleData" and skuCode under "bundleDataExt".
        // Renaming either key here alone drops that value.
        bundle.putInt("bundleData", beans[position].majorId)
        bundle.putString("bundleDataExt", beans[position].skuCode)
        prideTroVTItemFragment.arguments = bundle
        return prideTroVTItemFragment
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * 返回专业名
     *
     * @param position 分页卡位置
     * @return 标题
     */
    fun getPageTitle(position: Int): CharSequence {
        // position must be in 0 until beans.size, or this throws IndexOutOfBoundsException.
        return beans[position].majorName
    }

    /**
     * 获取专业信息
     *
     * @param position 分页卡位置
     * @return ZkMajorBean
     */
    fun getBean(position: Int): ZkMajorBean {
        return beans[position]
    }

    /**
     * 数据修改
     *
     * @param beans 新的专业列表
     */
    fun replaceBeans(beans: List<ZkMajorBean>) {
        idBase += this.beans.size
        this.beans.clear()
        this.beans.addAll(beans)
        // Item IDs move past the previous list on each swap, so every page gets a new fragment
        // created with the arguments of the new list.
        notifyDataSetChanged()
    }
}
