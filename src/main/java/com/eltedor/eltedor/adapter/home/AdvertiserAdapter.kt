/*
 * Binds store entries into item_advertiser rows, where each entry's more flag chooses between a
 * "more" tile and the store's avatar image.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.HomepageStoreBean

class AdvertiserAdapter(data : List<HomepageStoreBean>): BaseQuickAdapter<HomepageStoreBean, BaseViewHolder>(R.layout.item_advertiser,data) {
    override fun convert(helper: BaseViewHolder?, item: HomepageStoreBean) {
        // Only a more value of 1 shows more_cl and skips the avatar. Every other value hides the
        // tile and loads the avatar.
        if (item.more == 1){
            helper?.setVisible(R.id.more_cl,true)
        }else{
            helper?.setVisible(R.id.more_cl,false)
            GlideUtil.showImage(mContext,item.avatar,helper?.getView(R.id.photo_iv))
        }
    }
}
