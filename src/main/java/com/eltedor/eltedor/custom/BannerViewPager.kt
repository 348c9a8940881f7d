/*
 * Keeps a pager adapter aside and hands it to the ViewPager only when the view is attached to a
 * window, because ordinary setAdapter calls do nothing.
 */
package com.eltedor.eltedor.custom

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet

/**
 * 广告滚动条的ViewPager
 */
class BannerViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var mPagerAdapter: PagerAdapter? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mPagerAdapter != null)
            super.setAdapter(mPagerAdapter)
    }

    // 适配器只在attach到窗口时通过storeAdapter保存的值设置
    override fun setAdapter(adapter: PagerAdapter?) {

    }

    /**
     * Call this before the view is attached. A value stored after attach takes effect only on the
     * next attach.
     */
    fun storeAdapter(pagerAdapter: PagerAdapter) {
        mPagerAdapter = pagerAdapter
    }
}
