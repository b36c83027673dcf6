/*
 * Builds a row of equal-width tabs from a ViewPager's adapter and then follows the pager. Page
 * selections recolour the titles and icons. Scroll callbacks store the position and offset that
 * onDraw uses to slide the underline between tabs. Each tab is a RelativeLayout holding a centred
 * column of icon and title, plus a hidden red count badge pinned over the column's top-end corner.
 * titleViews, iconViews and msgViews are filled in step, one entry per tab, so an index names the
 * same tab in all three lists and in the child list. setViewPager must be called after the pager
 * has its adapter.
 */
package com.evsatro.runfast.views.FlycoTabLayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.evsatro.runfast.R

/**
 * A strip of equally wide tabs bound to a ViewPager: one tab per page titled with the adapter's
 * page title (optionally with an icon above it), the selected tab coloured and underlined, and a
 * count badge per tab.
 */
open class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {
    private val density = resources.displayMetrics.density
    private val titleViews = ArrayList<TextView>()
    /**
     * Holds null for tabs built without an icon, so its indices stay aligned with titleViews.
     */
    private val iconViews = ArrayList<ImageView?>()
    private val msgViews = ArrayList<TextView>()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectColor = ContextCompat.getColor(context, R.color.main)
    private val unselectColor = ContextCompat.getColor(context, R.color.color_666666)
    private var viewPager: ViewPager? = null
    /**
     * Index of the page at the left of the current scroll and the fraction of the way to the next
     * page, as ViewPager reports them.
     */
    private var pagePosition = 0
    private var pageOffset = 0f

    init {
        indicatorPaint.color = selectColor
        orientation = HORIZONTAL
        // A LinearLayout skips onDraw by default, and the underline is drawn there.
        setWillNotDraw(false)
    }

    var currentTab: Int
        get() = viewPager?.currentItem ?: 0
        set(value) {
            // Does nothing before setViewPager is called, and until then the getter returns 0.
            viewPager?.currentItem = value
        }

    val tabCount: Int
        get() = titleViews.size

    /** Builds one tab per page of [pager]'s adapter; [icons] (drawable ids) go above the titles. */
    fun setViewPager(pager: ViewPager, icons: List<Int>? = null) {
        // Unhooks the previous pager so that its scrolls no longer move this strip.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        removeAllViews()
        titleViews.clear()
        iconViews.clear()
        msgViews.clear()
        // Without an adapter the strip stays empty but still listens to the pager.
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            // A missing icon list, or one shorter than the page count, gives tabs without an icon.
            addTab(i, adapter.getPageTitle(i), icons?.getOrNull(i))
        }
        // Seeds the underline's position so it sits under the current page before any scroll event
        // arrives.
        pagePosition = pager.currentItem
        updateTabSelection(pager.currentItem)
    }

    private fun addTab(position: Int, title: CharSequence?, icon: Int?) {
        val content = LinearLayout(context).apply {
            // The generated id lets the badge's RelativeLayout rules align to this column.
            id = View.generateViewId()
            orientation = VERTICAL
            gravity = Gravity.CENTER
        }
        if (icon != null) {
            val iconView = ImageView(context).apply { setImageResource(icon) }
            content.addView(iconView, LayoutParams((24 * density).toInt(), (24 * density).toInt()))
            iconViews.add(iconView)
        } else {
            iconViews.add(null)
        }
        val titleView = TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        // wrap_content, or the vertical column would squeeze the title to the icon's width
        content.addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        titleViews.add(titleView)

        val msgView = TextView(context).apply {
            setTextColor(0xFFFFFFFF.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
            minWidth = (16 * density).toInt()
            setPadding((4 * density).toInt(), 0, (4 * density).toInt(), 0)
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_fb4c43))
                cornerRadius = 8 * density
            }
            // The badge stays hidden until showMsg is called for its tab.
            visibility = View.GONE
        }
        msgViews.add(msgView)

        val tab = RelativeLayout(context)
        tab.addView(content, RelativeLayout.LayoutParams(-2, -2).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        tab.addView(msgView, RelativeLayout.LayoutParams(-2, (16 * density).toInt()).apply {
            addRule(RelativeLayout.ALIGN_TOP, content.id)
            addRule(RelativeLayout.END_OF, content.id)
            // The negative margins pull the badge 6dp back, so it overlaps the column's top-end
            // corner.
            marginStart = (-6 * density).toInt()
            topMargin = (-6 * density).toInt()
        })
        // position is captured per tab, so a tap selects that tab's own page.
        tab.setOnClickListener { viewPager?.currentItem = position }
        // Zero width with weight 1 gives every tab an equal share of the strip's width.
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    /**
     * Throws for an index that has no tab, whereas the badge methods ignore one.
     */
    fun getTitleView(tab: Int): TextView = titleViews[tab]

    /** Shows [num] in the badge of tab [position]. */
    protected fun showMsg(position: Int, num: Int) {
        // Positions with no tab are ignored.
        val msgView = msgViews.getOrNull(position) ?: return
        msgView.text = num.toString()
        msgView.visibility = View.VISIBLE
    }

    fun showMsgHasImg(position: Int, num: Int) = showMsg(position, num)

    fun hideMsg(position: Int) {
        msgViews.getOrNull(position)?.visibility = View.GONE
    }

    private fun updateTabSelection(position: Int) {
        titleViews.forEachIndexed { i, titleView ->
            val color = if (i == position) selectColor else unselectColor
            titleView.setTextColor(color)
            // Tints the icon with the same colour as its title, and skips tabs without an icon.
            iconViews[i]?.setColorFilter(color)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pagePosition = position
        pageOffset = positionOffset
        // Requests a redraw so the underline moves on every scroll frame.
        invalidate()
    }

    /**
     * Only the colours change here, while the underline follows onPageScrolled.
     */
    override fun onPageSelected(position: Int) = updateTabSelection(position)

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws nothing when no tab exists at pagePosition, for example before any tabs are built.
        val tab = getChildAt(pagePosition) ?: return
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        val next = getChildAt(pagePosition + 1)
        // Interpolates between this tab and the next. With tabs spanning 0..200 and 200..400 and
        // an offset of 0.5, the span becomes 100..300.
        if (next != null && pageOffset > 0f) {
            left += (next.left - tab.left) * pageOffset
            right += (next.right - tab.right) * pageOffset
        }
        // the underline is a third of the tab wide, centred under it
        val inset = (right - left) / 3
        // Continuing the example, the inset is 66.7, which gives an underline from 166.7 to 233.3,
        // 2dp tall, on the bottom edge.
        canvas.drawRect(left + inset, height - 2 * density, right - inset, height.toFloat(), indicatorPaint)
    }
}
