/*
 * Records the direction of the latest scroll in onScrolled. When scrolling settles, it calls
 * onLoadMore only if that last motion moved content up and the final item is fully visible.
 */
package com.evsatro.runfast.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 上拉加载更多：向上滑动停止后，最后一项可见时调用 onLoadMore
 */
abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

    // 是否正在向上滑动
    private var isSlidingUpward = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are handled;
        // with any other manager, loading is never triggered.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastItemPosition = manager.findLastCompletelyVisibleItemPosition()
            if (lastItemPosition == manager.itemCount - 1 && isSlidingUpward) {
                onLoadMore()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Each onScrolled overwrites the flag, so only the last delta before idle counts; dy > 0
        // means the content moved up.
        isSlidingUpward = dy > 0
    }

    /**
     * 加载更多数据
     */
    abstract fun onLoadMore()
}
