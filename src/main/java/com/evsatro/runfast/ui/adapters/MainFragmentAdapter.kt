/*
 * Feeds a ViewPager2 with the fragment list the caller passes in, using each fragment's hash code
 * as its item id, while containsItem answers only from the separate hashCodeList, so an id is
 * recognised only when the caller has put the same hash code into that list.
 */
package com.evsatro.runfast.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

//类描述：ViewPager2适配器
class MainFragmentAdapter(
    var list: ArrayList<Fragment>,
    var hashCodeList: ArrayList<Long>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * 添加一个唯一标识
     */
    override fun getItemId(position: Int): Long {
        return list[position].hashCode().toLong()
    }

    override fun createFragment(position: Int): Fragment {
        return list.get(position)
    }

    /**
     * 判断fragment集合中是否存在指定标识的Fragment
     */
    override fun containsItem(itemId: Long): Boolean {
        return hashCodeList.contains(itemId)
    }

    fun add(fragment: ArrayList<Fragment>){
        list.addAll(fragment)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and then calls add, so a single notifyDataSetChanged covers both steps;
     * hashCodeList is not touched here.
     */
    fun clearAndAdd(fragment: ArrayList<Fragment>){
        list.clear()
        add(fragment)
    }
}
