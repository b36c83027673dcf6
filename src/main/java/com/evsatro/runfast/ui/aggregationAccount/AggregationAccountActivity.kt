/*
 * Shows two AggregationAccountFragment pages, created with arguments 1 and 2 and titled available
 * and unavailable balance, in a ViewPager2 that the user cannot swipe. TabLayoutMediator builds
 * each tab's custom view from ItemTabBinding and draws the first tab as selected. A selection
 * listener then restyles the tabs' text and underline as the selection moves.
 */
package com.evsatro.runfast.ui.aggregationAccount

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ActivityAggregationAccountBinding
import com.evsatro.runfast.databinding.ItemTabBinding
import com.evsatro.runfast.ui.adapters.MainFragmentAdapter

//类描述：聚合账户Activity
class AggregationAccountActivity : BaseActivityNoP<ActivityAggregationAccountBinding>() {
    override fun getViewBinding(): ActivityAggregationAccountBinding {
        return ActivityAggregationAccountBinding.inflate(layoutInflater)
    }

    override fun fetchData() {

    }

    override fun initView() {
        binding.vTop.tvTitle.text = "聚合账户"

        val can = AggregationAccountFragment.getInstance(1)
        val cannot = AggregationAccountFragment.getInstance(2)

        val list = arrayListOf<Fragment>(can,cannot)
        // The hash codes come from the same two instances placed in the list, so they match what
        // getItemId returns and containsItem finds both pages.
        val hashcode = arrayListOf(can.hashCode().toLong(),cannot.hashCode().toLong())
        val titles = arrayListOf("可用余额","不可用余额")

        binding.viewpager2.adapter = MainFragmentAdapter(list,hashcode,supportFragmentManager,lifecycle)
        // With swiping off, tapping a tab is the only way to change pages.
        binding.viewpager2.isUserInputEnabled = false
        // A limit of 2 covers both pages, so the page that is not on screen stays loaded too.
        binding.viewpager2.offscreenPageLimit = 2

        // The true argument is autoRefresh: when the adapter reports data changes, the mediator
        // rebuilds its tabs and this configurator runs again for each position.
        TabLayoutMediator(binding.vTab,binding.viewpager2,true
        ) { tab, position ->
            val itemBinding = ItemTabBinding.inflate(LayoutInflater.from(this))
            itemBinding.tvText.text = titles[position]
            // The starting style treats position 0 as selected because the ViewPager2 opens on its
            // first page; after that the listener below changes the styles.
            itemBinding.tvText.setTextColor(Color.parseColor(if (position == 0) "#333333" else "#929292"))
            itemBinding.tvText.typeface = if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            itemBinding.vLine.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            tab.customView = itemBinding.root
        }.attach()

        binding.vTab.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Binds to the custom view set in the configurator, so the !! calls need every tab
                // to have received one there.
                val binding = ItemTabBinding.bind(tab!!.customView!!)
                binding.tvText.setTextColor(Color.parseColor("#333333"))
                binding.tvText.typeface = Typeface.DEFAULT_BOLD
                binding.vLine.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val binding = ItemTabBinding.bind(tab!!.customView!!)
                binding.tvText.setTextColor(Color.parseColor("#929292"))
                binding.tvText.typeface = Typeface.DEFAULT
                binding.vLine.visibility = View.INVISIBLE
            }

            // Tapping the current tab again leaves its styling as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun initVariables() {

    }
}
