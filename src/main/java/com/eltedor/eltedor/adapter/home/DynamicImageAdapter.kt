/*
 * Binds an image-picker grid in which each string is an image path and the value "0" marks the
 * add-image slot. Add and delete taps go to the adapter's item-child click listener.
 */
package com.eltedor.eltedor.adapter.home

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R

class DynamicImageAdapter(data: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_image,data) {
    override fun convert(helper: BaseViewHolder?, item: String) {
        helper?.addOnClickListener(R.id.add_image_iv)
        helper?.addOnClickListener(R.id.delete_image_iv)
        // Real images show only the delete button, while the "0" slot shows only the add button.
        if (item != "0") {
            GlideUtil.showImage(mContext,item,helper?.getView(R.id.dynamic_iv))
            helper?.setVisible(R.id.add_image_iv,false)
            helper?.setVisible(R.id.delete_image_iv,true)
        } else {
            // The "0" slot loads through Glide directly rather than GlideUtil.
            Glide.with(mContext).asBitmap().load("0").into(helper?.getView<ImageView>(R.id.dynamic_iv)!!)
            helper?.setVisible(R.id.add_image_iv,true)
            helper?.setVisible(R.id.delete_image_iv,false)
        }
    }

}
