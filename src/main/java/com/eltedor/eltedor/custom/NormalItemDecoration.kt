/*
 * Gives every RecyclerView item a fixed bottom offset of decorationHeight and no other offset.
 */
package com.eltedor.eltedor.custom

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * desc: 自定义只有底部边距的item
 */
class NormalItemDecoration(context: Context, private val decorationHeight: Int) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    /**
     * Only the bottom side is set and super is not called, so the parent's divider offset is never
     * applied.
     */
    override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
        outRect?.bottom = decorationHeight
    }
}
