/*
 * Hands an item of a RecyclerView to its callback when a finger drags it leftward. The down event
 * records the start point and the view holder under it. Each move then measures the leftward
 * distance against the touch slop, the vertical distance and the item's horizontal range. On the
 * first move that passes all three, the holder is cleared, the callback fires once and the gesture
 * is intercepted.
 */
package com.ralvovo.hdwjcjxb.ui.player.helper

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Reports a leftward drag on an item; it intercepts nothing unless the callback uses left scroll,
 * so vertical paging is left to the RecyclerView.
 */
class ItemSlideHelper(context: Context, private val callback: Callback) : RecyclerView.OnItemTouchListener {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var target: RecyclerView.ViewHolder? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!callback.useLeftScroll()) return false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                target = callback.getChildViewHolder(callback.findTargetView(e.x, e.y))
            }
            MotionEvent.ACTION_MOVE -> {
                // With no holder under the down point, or after the callback has already fired,
                // moves are ignored until the next down.
                val holder = target ?: return false
                val dx = downX - e.x
                // Example: with slop 8 and range 40, a finger going from x 300 to 250 while y
                // moves 10 gives dx 50, which beats all three.
                if (dx > touchSlop && dx > abs(e.y - downY) && dx > callback.getHorizontalRange(holder)) {
                    target = null
                    callback.onLeftScroll(holder)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface Callback {
        fun useLeftScroll(): Boolean
        fun getChildViewHolder(childView: View?): RecyclerView.ViewHolder?
        fun findTargetView(x: Float, y: Float): View?
        fun getHorizontalRange(holder: RecyclerView.ViewHolder?): Int
        fun onLeftScroll(currentViewHolder: RecyclerView.ViewHolder?)
    }
}
