package com.eltedor.eltedor.adapter.home

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.TabTitleBean

class TabTitleAdapter(data: List<TabTitleBean>) :
    BaseQuickAdapter<TabTitleBean, BaseViewHolder>(R.layout.item_tab_title, data) {
    /**
     * Styles a tab title as checked or unchecked. Both branches set colour, bold and size, so
     * recycled rows lose the old style.
     */
    override fun convert(helper: BaseViewHolder?, item: TabTitleBean) {
        helper?.setText(R.id.title_tv, item.title)
        var textView = helper?.getView<TextView>(R.id.title_tv)

        // isCheck 0 gives gray, regular 14sp; any other value gives dark, fake-bold 16sp.
        if (item.isCheck == 0) {

            helper?.setTextColor(R.id.title_tv, Color.parseColor("#666666"))
            textView?.paint?.isFakeBoldText = false
            textView?.textSize=14f
        } else {
            textView?.paint?.isFakeBoldText = true
            helper?.setTextColor(R.id.title_tv, Color.parseColor("#2a2e36"))
            textView?.textSize=16f
        }

    }

}
