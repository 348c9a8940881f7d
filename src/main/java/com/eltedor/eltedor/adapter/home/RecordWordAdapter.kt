/*
 * Row adapter for item_record_word whose convert binds nothing, so each row shows only its layout.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eltedor.eltedor.R

class RecordWordAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_record_word, data) {
    override fun convert(helper: BaseViewHolder?, item: String) {

    }

}
