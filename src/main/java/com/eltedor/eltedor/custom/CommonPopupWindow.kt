/*
 * Base popup that inflates its layout, wraps it in a focusable PopupWindow that closes on an
 * outside touch, and then lets the subclass wire up views and listeners. showBasedOnAnchor places
 * it through LayoutGravity.
 */
package com.eltedor.eltedor.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

/**
 * 通用弹窗：加载布局后依次调用 initView、initEvent（子类在其中通过 contentView 找控件），
 * 点击弹窗外部关闭，showBasedOnAnchor 按 LayoutGravity 显示在锚点旁边
 */
abstract class CommonPopupWindow(context: Context, @LayoutRes layoutId: Int, width: Int, height: Int) {

    val contentView: View = LayoutInflater.from(context).inflate(layoutId, null)

    val popupWindow: PopupWindow = PopupWindow(contentView, width, height, true).apply {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Runs during construction, after contentView and popupWindow exist but before any subclass
     * property initializers. Those run afterwards and overwrite values that initView or initEvent
     * assigned.
     */
    init {
        initView()
        initEvent()
    }

    protected abstract fun initView()

    protected abstract fun initEvent()

    fun showBasedOnAnchor(anchor: View, layoutGravity: LayoutGravity, xOff: Int, yOff: Int) {
        val offset = layoutGravity.getOffset(anchor, popupWindow)
        popupWindow.showAsDropDown(anchor, offset[0] + xOff, offset[1] + yOff)
    }
}
