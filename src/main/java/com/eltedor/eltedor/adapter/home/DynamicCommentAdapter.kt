/*
 * Binds a comment list, filling each row with the commenter's profile, gender styling, VIP tag,
 * like state, text, and time plus distance. Up to three replies are nested in a child RecyclerView
 * driven by ReferAdapter. Taps on five child views go to BaseQuickAdapter's item-child click
 * listener, so the hosting screen handles likes, reply counts and avatar taps. Reply taps come
 * back through OnCommentRefer with the enclosing comment's adapter position added.
 */
package com.eltedor.eltedor.adapter.home

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.CommentBean
import com.eltedor.eltedor.utils.DateUtil

class DynamicCommentAdapter(data : List<CommentBean.DataBean>,val reger: OnCommentRefer): BaseQuickAdapter<CommentBean.DataBean, BaseViewHolder>(R.layout.item_dynamic_comment,data) {
    override fun convert(helper: BaseViewHolder?, item: CommentBean.DataBean) {
        // These ids reach whatever item-child click listener is set on this adapter, and convert
        // itself does not react to them.
        helper?.addOnClickListener(R.id.refer_num_tv)
        helper?.addOnClickListener(R.id.praise_iv)
        helper?.addOnClickListener(R.id.praise_num)
        helper?.addOnClickListener(R.id.cl)
        helper?.addOnClickListener(R.id.comment_photo_iv)
        GlideUtil.showImage(mContext,item.user.avatar,helper?.getView(R.id.comment_photo_iv))
        helper?.setText(R.id.comment_name_tv,item.user.nickname)
        helper?.setText(R.id.comment_age_tv,item.user.age.toString())
        // Gender 1 gets the male icon and blue styling. Any other value falls into the female
        // branch.
        if (item.user.gender == 1) {//男
            helper?.setImageResource(R.id.comment_sex_iv, R.mipmap.icon_male)
            helper?.setBackgroundRes(R.id.comment_vip_tv, R.mipmap.icon_man)
            helper?.setBackgroundRes(R.id.comment_age_sex_ll, R.drawable.bg_shape_blue2)
        } else {
            helper?.setImageResource(R.id.comment_sex_iv, R.mipmap.icon_female)
            helper?.setBackgroundRes(R.id.comment_vip_tv, R.mipmap.icon_vip_woman)
            helper?.setBackgroundRes(R.id.comment_age_sex_ll, R.drawable.bg_shape_red2)
        }
        // The VIP tag is hidden for a null or empty level and otherwise shows the level text
        // itself.
        if (item.user.userlevel == null || item.user.userlevel == "") {
            helper?.setVisible(R.id.comment_vip_tv, false)
        } else {
            helper?.setVisible(R.id.comment_vip_tv, true)
            helper?.setText(R.id.comment_vip_tv, item.user.userlevel)
        }
        // A like value of 0 means not liked, and any non-zero value shows the highlighted icon.
        if (item.like == 0){
            helper?.setImageResource(R.id.praise_iv,R.mipmap.icon_dianzan_un)
        }else{
            helper?.setImageResource(R.id.praise_iv,R.mipmap.icon_dianzan_hover)
        }
        helper?.setText(R.id.praise_num,item.likecount.toString())
        helper?.setText(R.id.comment_content_tv,item.comment)
        // The label joins DateUtil's time text and the distance, switching to km at 1000 without
        // any rounding step here.
        if (item.distance >= 1000){
            val distance = item.distance/1000
            helper?.setText(R.id.time_distance_tv,DateUtil.getTimeShowString2(item.created_at) + " · " + "距离" + distance+ "km")
        }else{
            helper?.setText(R.id.time_distance_tv,DateUtil.getTimeShowString2(item.created_at) + " · " + "距离" + item.distance + "m")
        }

        val refer_rv = helper?.getView<RecyclerView>(R.id.refer_rv)
        // BRVAH's setGone with true makes the view visible, so the reply-count link appears only
        // above three replies. For example, 5 replies shows "共5条回复>" under the first three.
        if (item.reply.size > 3){
            helper?.setGone(R.id.refer_num_tv,true)
            helper?.setText(R.id.refer_num_tv,"共" +item.reply.size.toString() + "条回复" + ">")
        }else{
            helper?.setText(R.id.refer_num_tv,"共" +item.reply.size.toString() + "条回复" + ">")
            helper?.setGone(R.id.refer_num_tv,false)
        }
        if (item.reply.size == 0){
            helper?.setGone(R.id.refer_cl,false)
        }else{
            helper?.setGone(R.id.refer_cl,true)
            // A new layout manager and ReferAdapter are set on every bind, replacing whatever a
            // recycled row held.
            refer_rv?.layoutManager = LinearLayoutManager(mContext)
            // Only the first three replies are listed inline, and the full count appears in
            // refer_num_tv's text.
            val data = if (item.reply.size > 3) {
                listOf(item.reply[0],item.reply[1], item.reply[2])
            } else {
                item.reply
            }
            val mAdapter = ReferAdapter(data,object : ReferAdapter.OnRefer{
                override fun refer(id: String, name: String, pos: Int, type: Int) {
                    // adapterPosition is read at tap time, so the reported comment position
                    // reflects the row's current place in the list.
                    reger.refer(id,name,pos,helper!!.adapterPosition,type)
                }
            })
            refer_rv?.adapter = mAdapter
        }

    }

    /**
     * The host implements this to receive reply taps. id, name, pos and type pass through from
     * ReferAdapter, and posComment is the enclosing comment's adapter position.
     */
    interface OnCommentRefer{
        fun refer(id: String, name: String, pos: Int, posComment: Int, type: Int)
    }

}
