/*
 * Container for closing an activity with an edge swipe: build() moves the activity's root content
 * into this FrameLayout. ViewDragHelper then lets that content be dragged right from the left
 * edge. On release it settles either fully off screen or back at 0, and once it rests off screen
 * the listener fires once.
 */
package com.eltedor.eltedor.custom

import android.app.Activity
import android.content.Context
import android.support.v4.widget.ViewDragHelper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 侧滑关闭：build() 把 Activity 的内容包进本布局，从左边缘向右拖过 1/3 宽度（或快速滑动）后
 * 内容滑出并回调 listener（调用方在其中 finish），否则弹回
 */
class SlipBackLayout(context: Context) : FrameLayout(context) {

    private var listener: (() -> Unit)? = null
    private var content: View? = null
    private var closed = false

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        // Plain touches never capture the content; capture starts only from onEdgeDragStarted, so
        // a drag must begin at the left edge.
        override fun tryCaptureView(child: View, pointerId: Int) = false

        override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
            content?.let { dragHelper.captureChildView(it, pointerId) }
        }

        // Keeps the content between 0 and the layout width, never left of its start or past the
        // right edge.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = Math.max(0, Math.min(left, width))

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = 0

        override fun getViewHorizontalDragRange(child: View) = width

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // At a width of 1080 the drag closes past 360px, or on a rightward fling faster than
            // ten times the helper's minimum velocity.
            val close = releasedChild.left > width / 3 || xvel > dragHelper.minVelocity * 10
            dragHelper.settleCapturedViewAt(if (close) width else 0, 0)
            invalidate()
        }

        override fun onViewDragStateChanged(state: Int) {
            val view = content ?: return
            // Fires when settling stops with the content fully off screen; closed keeps the
            // listener from running again.
            if (state == ViewDragHelper.STATE_IDLE && width > 0 && view.left >= width && !closed) {
                closed = true
                listener?.invoke()
            }
        }
    })

    init {
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Consumes every event so the helper receives the rest of a gesture it started tracking.
        return true
    }

    override fun computeScroll() {
        // Drives the settle animation frame by frame until the helper reaches its target.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    /** 把 activity 的 decorView 中的内容移入本布局 */
    private fun attach(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        // With no child there is nothing to wrap, and the layout stays detached.
        val child = decor.getChildAt(0) ?: return
        decor.removeView(child)
        addView(child, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        content = child
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    class Builder(private val activity: Activity) {
        private var listener: (() -> Unit)? = null

        fun setListener(listener: () -> Unit): Builder {
            this.listener = listener
            return this
        }

        fun build(): SlipBackLayout {
            val layout = SlipBackLayout(activity)
            layout.listener = listener
            layout.attach(activity)
            return layout
        }
    }
}
