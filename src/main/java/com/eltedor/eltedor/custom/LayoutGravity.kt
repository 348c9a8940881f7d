/*
 * Flags are tested in a fixed order, and the first match on each axis wins. Sizes come from the
 * PopupWindow, or from measuring its content when they are not positive.
 */
package com.eltedor.eltedor.custom

import android.view.View
import android.widget.PopupWindow

/**
 * 弹窗相对锚点 View 的位置（可组合的标志位）。getOffset 给出 showAsDropDown 的偏移，
 * 即相对锚点左下角的 x、y；没有竖直标志时弹窗在锚点下方，没有水平标志时与锚点左对齐。
 */
class LayoutGravity(var layoutGravity: Int) {

    companion object {
        const val ALIGN_LEFT = 0x1 //与锚点左对齐
        const val ALIGN_ABOVE = 0x2 //与锚点顶部对齐
        const val ALIGN_RIGHT = 0x4 //与锚点右对齐
        const val ALIGN_BOTTOM = 0x8 //与锚点底部对齐
        const val TO_LEFT = 0x10 //在锚点左边
        const val TO_ABOVE = 0x20 //在锚点上方
        const val TO_RIGHT = 0x40 //在锚点右边
        const val TO_BOTTOM = 0x80 //在锚点下方
        const val CENTER_HORI = 0x100 //水平居中
        const val CENTER_VERT = 0x200 //竖直居中
    }

    fun getOffset(anchor: View, window: PopupWindow): IntArray {
        val anchorWidth = anchor.width
        val anchorHeight = anchor.height
        var popWidth = window.width
        var popHeight = window.height
        // WRAP_CONTENT and MATCH_PARENT are negative, so the content is measured without limits to
        // get its natural size.
        if (popWidth <= 0 || popHeight <= 0) {
            val content = window.contentView
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            content?.measure(spec, spec)
            if (popWidth <= 0) popWidth = content?.measuredWidth ?: 0
            if (popHeight <= 0) popHeight = content?.measuredHeight ?: 0
        }
        // ALIGN_RIGHT beats TO_LEFT, TO_RIGHT and CENTER_HORI; ALIGN_LEFT or no flag gives 0. With
        // an anchor 200 wide and a popup 300 wide, ALIGN_RIGHT gives -100 and CENTER_HORI -50.
        val x = when {
            has(ALIGN_RIGHT) -> anchorWidth - popWidth
            has(TO_LEFT) -> -popWidth
            has(TO_RIGHT) -> anchorWidth
            has(CENTER_HORI) -> (anchorWidth - popWidth) / 2
            else -> 0
        }
        val y = when {
            has(ALIGN_ABOVE) -> -anchorHeight
            has(ALIGN_BOTTOM) -> -popHeight
            has(TO_ABOVE) -> -anchorHeight - popHeight
            // Offsets start at the anchor's bottom: for an anchor 100 high and a popup 40 high,
            // this gives -70, placing the popup's centre 50 below the anchor's top, level with its
            // centre.
            has(CENTER_VERT) -> -(anchorHeight + popHeight) / 2
            else -> 0
        }
        return intArrayOf(x, y)
    }

    private fun has(flag: Int) = layoutGravity and flag != 0
}
