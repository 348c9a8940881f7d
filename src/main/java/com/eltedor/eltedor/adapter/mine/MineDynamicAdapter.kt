/*
 * Binds a user's posts into item_money_dynamic rows: author details, like and comment counts,
 * text, time, distance with view count, then media chosen by post type, then a collapse state for
 * long text. Image posts get a three-column photo grid whose photo taps go, with the post and
 * photo index, to onItemClickListener; video posts show a cover from the first image entry; text
 * posts hide all media. Clickable parts are registered as child views so the hosting screen
 * handles them by id.
 */
package com.eltedor.eltedor.adapter.mine

import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.pellalio.baselib.view.GridViewScroll
import com.eltedor.eltedor.R
import com.eltedor.eltedor.adapter.home.DynamicPhotoAdapter
import com.eltedor.eltedor.model.NearlyDynamicBean
import com.eltedor.eltedor.utils.DateUtil

class MineDynamicAdapter : BaseQuickAdapter<NearlyDynamicBean.DataBean, BaseViewHolder>(
        R.layout.item_money_dynamic
) {
    /**
     * 图片点击
     */
    interface photoListener {
        fun onPhotoListener(item: NearlyDynamicBean.DataBean, integer: Int)
    }

    /**
     * Must be assigned before a photo in an image post is tapped, since reading an unassigned
     * lateinit property throws.
     */
    lateinit var onItemClickListener: com.eltedor.eltedor.adapter.mine.photoListener


    override fun convert(helper: BaseViewHolder?, item: NearlyDynamicBean.DataBean) {

        GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.dynamic_photo_iv))
        // Each id is delivered to the child click listener, including the body text and the open
        // and close toggles set up at the end of convert.
        helper?.addOnClickListener(R.id.dynamic_close_tv)
        helper?.addOnClickListener(R.id.dynamic_open_tv)
        helper?.addOnClickListener(R.id.dynamic_comment_iv)
        helper?.addOnClickListener(R.id.dynamic_comment_tv)
        helper?.addOnClickListener(R.id.dynamic_praise_iv)
        helper?.addOnClickListener(R.id.dynamic_praise_tv)
        helper?.addOnClickListener(R.id.dynamic_more_iv)
        helper?.addOnClickListener(R.id.dynamic_content_tv)

        if (item.like == 0) {
            helper?.setImageResource(R.id.dynamic_praise_iv, R.mipmap.icon_dianzan_un)
        } else {
            helper?.setImageResource(R.id.dynamic_praise_iv, R.mipmap.icon_dianzan_hover)
        }
        helper?.setText(R.id.dynamic_praise_tv, item.like_number.toString())
        helper?.setText(R.id.dynamic_comment_tv, item.comment_number.toString())
        helper?.setText(R.id.dynamic_name_tv, item.user.nickname)

        if (item.user.user_level != null && item.user.user_level != "") {
            helper?.setGone(R.id.dynamic_vip_tv, true)
            helper?.setText(R.id.dynamic_vip_tv, item.user.user_level)
        } else {
            helper?.setGone(R.id.dynamic_vip_tv, false)
        }

        // Gender 0 gets the female set and every other value the male one.
        if (item.user.gender == 0) {
            helper?.setImageResource(R.id.dynamic_sex_iv, R.mipmap.icon_female)
            helper?.setBackgroundRes(R.id.dynamic_vip_tv, R.mipmap.icon_vip_woman)
            helper?.setBackgroundRes(R.id.dynamic_age_sex_ll, R.drawable.bg_shape_red2)
        } else {
            helper?.setImageResource(R.id.dynamic_sex_iv, R.mipmap.icon_male)
            helper?.setBackgroundRes(R.id.dynamic_vip_tv, R.mipmap.icon_man)
            helper?.setBackgroundRes(R.id.dynamic_age_sex_ll, R.drawable.bg_shape_blue2)
        }

        helper?.setText(R.id.dynamic_age_tv, item.user.age.toString())
        helper?.setText(R.id.dynamic_content_tv, item.content)
        helper?.setText(R.id.dynamic_date_tv, DateUtil.getTimeShowString(item.created_at))

        // 1000 and above is divided by 1000 with km, below that in metres, followed by the browse
        // count, e.g. 800 gives 800m.
        if (item.distance >= 1000) {
            helper?.setText(R.id.dynamic_distance_look_num_tv, "距离${item.distance / 1000}km · 浏览${item.browse_number}")
        } else {
            helper?.setText(R.id.dynamic_distance_look_num_tv, "距离${item.distance}m · 浏览${item.browse_number}")
        }

        helper?.getView<GridViewScroll>(R.id.photo_grid)?.isFocusable = false

        // Only types 0, 1 and 2 set the media views; any other value changes none of them, so a
        // recycled row keeps the media visibility from its last bind.
        when (item.type) {
            //image
            0 -> {
                val mList: MutableList<String> = item.imgs
                // A new photo adapter is built on each bind, so a recycled row does not show the
                // previous post's images.
                val mDynamicPhotoAdapter = DynamicPhotoAdapter(mList, mContext)
                helper?.getView<GridViewScroll>(R.id.photo_grid)?.numColumns = 3
                helper?.getView<GridViewScroll>(R.id.photo_grid)?.setNeed(true)
                helper?.getView<GridViewScroll>(R.id.photo_grid)?.adapter = mDynamicPhotoAdapter
                mDynamicPhotoAdapter.setListener(object :
                        com.eltedor.eltedor.adapter.home.onItemClickListener {
                    override fun onClick(position: Int) {
                        // The grid's photo index is paired with this row's item, captured by the
                        // closure.
                        onItemClickListener.onPhotoListener(item, position)
                    }
                })
                helper?.setGone(R.id.video_cl, false)
                helper?.setGone(R.id.dynamic_image_ll, true)
                helper?.setGone(R.id.photo_grid, true)
            }
            //video
            1 -> {
                helper?.setGone(R.id.video_cl, true)
                helper?.setGone(R.id.dynamic_image_ll, true)
                helper?.setGone(R.id.photo_grid, false)
                helper?.addOnClickListener(R.id.video_iv)

                // With no image entries the first element is never read, so a video without a
                // cover does not throw.
                if (item.imgs == null || item.imgs.size == 0) {
                    GlideUtil.showImage(mContext, "", helper?.getView<ImageView>(R.id.video_iv))
                } else {
                    GlideUtil.showImage(mContext, item.imgs[0], helper?.getView<ImageView>(R.id.video_iv))
                }


            }
            //文字动态
            2 -> {
                helper?.setGone(R.id.video_cl, false)
                helper?.setGone(R.id.dynamic_image_ll, false)
                helper?.setGone(R.id.photo_grid, false)
            }
            else -> {
            }
        }


        // The !! throws if the holder is null; the toggles are nullable here, but the long-text
        // branch below requires both.
        val mContentTv: TextView = helper?.getView(R.id.dynamic_content_tv)!!
        val mCloseTv: TextView? = helper.getView(R.id.dynamic_close_tv)
        val mOpenTv: TextView? = helper.getView(R.id.dynamic_open_tv)
        val lineHeight: Int = mContentTv.getLineHeight()
        val contentWidth = mContext.applicationContext.resources.displayMetrics.widthPixels - mContentTv.paddingLeft - mContentTv.paddingRight
        //根据评论内容获取内容高度
        val tv = TextView(this.mContext)
        // A detached TextView with the same text and size is measured, so the height is not
        // limited by the maxLines a previous bind left on the recycled view.
        tv.text = item.content
        // textSize is in pixels, so the unit must be PX; passing it as the default sp would scale
        // it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTv.textSize)
        // Width is capped at screen width minus the content padding and height is unbounded, so
        // measuredHeight covers every wrapped line.
        tv.measure(View.MeasureSpec.makeMeasureSpec(
                contentWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED))
        val textHeight: Int = tv.measuredHeight
        val width: Int = mContext.getApplicationContext().resources.displayMetrics.widthPixels
        val left = mContentTv.paddingLeft
        val right = mContentTv.paddingRight
        val str: String = mContentTv.getText().toString()
        val paint: TextPaint = mContentTv.getPaint()
        val mTextWidth = paint.measureText(str)
        val count: Double = Math.ceil((mTextWidth / (width - left - right)).toDouble())

        // Ceiling division, e.g. textHeight 130 and lineHeight 40 give 3 with remainder 10, so 4
        // lines.
        var lineCount = textHeight / lineHeight
        if (textHeight % lineHeight > 0) {
            lineCount = textHeight / lineHeight + 1
        }
        // Over five lines clamps the body to five and shows only the open toggle; otherwise 999
        // lines lifts any earlier clamp and both toggles are hidden, e.g. four lines shows no
        // toggle.
        if (lineCount > 5) {
            mContentTv.setMaxLines(5)
            mCloseTv!!.setVisibility(View.GONE)
            mOpenTv!!.setVisibility(View.VISIBLE)
        } else {
            mContentTv.setMaxLines(999)
            mOpenTv?.setVisibility(View.GONE)
            mCloseTv?.visibility = View.GONE
        }
    }
}
