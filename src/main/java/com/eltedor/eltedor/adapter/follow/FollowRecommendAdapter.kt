/*
 * Binds recommended-user cards, picking one of two layouts per item from the parity of num. Each
 * card shows its first image, the user's sign and the nickname. Both layouts are bound through the
 * same view ids.
 */
package com.eltedor.eltedor.adapter.follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.FollowRecommendBean

class FollowRecommendAdapter  : BaseQuickAdapter<FollowRecommendBean.DataBean, BaseViewHolder>(R.layout.item_follow_long) {
    /**
     * These values become the view-type keys registered in init. Changing either later would make
     * getItemType return a type that has no registered layout.
     */
    var long=1
    var short=2
    init {
        multiTypeDelegate = object : MultiTypeDelegate<FollowRecommendBean.DataBean>() {
            override fun getItemType(dataBean:  FollowRecommendBean.DataBean): Int {
                // An even num such as 4 gives long (item_follow_long); an odd num such as 7, or
                // -3, gives short.
                return if (dataBean.num%2==0) long else short
            }
        }
        multiTypeDelegate
            .registerItemType(long, R.layout.item_follow_long)
            .registerItemType(short, R.layout.item_follow_short)
    }
    override fun convert(
        helper: BaseViewHolder?,
        item:  FollowRecommendBean.DataBean
    ) {
        if (item.imgs.size!=0){
            GlideUtil.showImage(
                mContext,
                item.imgs.get(0),
                helper?.getView(R.id.photo_iv)
            )
        }else{
            // With no images, an empty path is still passed to GlideUtil rather than skipping the
            // call for this recycled view.
            GlideUtil.showImage(
                mContext,
                 "",
                helper?.getView(R.id.photo_iv)
            )
        }

        helper?.setText(R.id.sign_tv,item.user.sign)
        helper?.setText(R.id.name_tv,item.user.nickname)

    }
}
