/*
 * Binds one nearby-feed post per row: avatar, name, gender and age pill, VIP level, like and
 * comment counts, relative time, follow button, distance and view count, and a media area chosen
 * by the post type. Child views are registered with addOnClickListener, so the host receives those
 * taps through the base adapter's child-click callback. Photo-grid taps instead go through
 * onItemClickListener. Long text is capped at five lines by measuring a detached TextView and then
 * toggling the open and close labels. Because rows are recycled, most branches set a view's
 * visibility in both directions.
 */
package com.eltedor.eltedor.adapter.home

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.pellalio.baselib.view.GridViewScroll
import com.eltedor.eltedor.R
import com.eltedor.eltedor.adapter.mine.photoListener
import com.eltedor.eltedor.model.NearlyDynamicBean
import com.eltedor.eltedor.utils.DateUtil
import com.eltedor.eltedor.utils.UserConfig

class HomeDynamicAdapter : BaseQuickAdapter<NearlyDynamicBean.DataBean, BaseViewHolder>(R.layout.item_home_dynamic){
    /**
     * Must be assigned before any photo in the grid is tapped. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: photoListener

    override fun convert(helper: BaseViewHolder?, item: NearlyDynamicBean.DataBean) {
        //头像
        GlideUtil.showImage(mContext,item?.user?.avatar,helper?.getView(R.id.dynamic_photo_iv))
        //关闭
        helper?.addOnClickListener(R.id.dynamic_close_tv)
        //展开
        helper?.addOnClickListener(R.id.dynamic_open_tv)
        //评论
        helper?.addOnClickListener(R.id.dynamic_comment_tv)
        helper?.addOnClickListener(R.id.dynamic_comment_iv)
        //头像
        helper?.addOnClickListener(R.id.dynamic_photo_iv)
        //关注
        helper?.addOnClickListener(R.id.dynamic_follow_tv)
        //点赞
        helper?.addOnClickListener(R.id.dynamic_praise_iv)
        //点赞数目
        helper?.addOnClickListener(R.id.dynamic_praise_tv)
        //点击内容
        helper?.addOnClickListener(R.id.dynamic_content_tv)
        //更多
        helper?.addOnClickListener(R.id.dynamic_more_iv)


        //点赞图片
        if (item?.like == 0) {
            // A like value of 0 means not liked; any other value shows the highlighted icon.
            helper?.setImageResource(R.id.dynamic_praise_iv, R.mipmap.icon_dianzan_un)
        } else {
            helper?.setImageResource(R.id.dynamic_praise_iv, R.mipmap.icon_dianzan_hover)
        }
        //点赞数目
        helper?.setText(R.id.dynamic_praise_tv, "${item?.like_number}")
        //评论数目
        helper?.setText(R.id.dynamic_comment_tv, "${item?.comment_number}")
        //用户名
        helper?.setText(R.id.dynamic_name_tv, item?.user?.nickname)
        //vip等级
        if (item?.user?.user_level != null &&  item.user?.user_level!= "") {
            // In this adapter library, setGone(id, true) makes the view VISIBLE and false makes it
            // GONE. The level badge may still be hidden again further down for merchant posts.
            helper?.setGone(R.id.dynamic_vip_tv,true)
            helper?.setText(R.id.dynamic_vip_tv, item.user.user_level)
        }else{
            helper?.setGone(R.id.dynamic_vip_tv,false)
        }
        //性别
        if (item?.user?.gender == 0) {//女
            helper?.setImageResource(R.id.dynamic_sex_iv,R.mipmap.icon_female)
            // The VIP badge background also changes with gender, alongside the sex icon and the
            // age pill background.
            helper?.setBackgroundRes(R.id.dynamic_vip_tv,R.mipmap.icon_vip_woman)
            helper?.getView<LinearLayout>(R.id.dynamic_age_sex_ll)
                    ?.setBackgroundResource(R.drawable.bg_shape_red2)
        }else{//男
            helper?.setImageResource(R.id.dynamic_sex_iv,R.mipmap.icon_male)
            helper?.setBackgroundRes(R.id.dynamic_vip_tv,R.mipmap.icon_man)
            helper?.getView<LinearLayout>(R.id.dynamic_age_sex_ll)
                    ?.setBackgroundResource(R.drawable.bg_shape_blue2)
        }

        //年龄
        helper?.setText(R.id.dynamic_age_tv, "${item?.user?.age}")
        //内容
        helper?.setText(R.id.dynamic_content_tv, item?.content)
        //时间
        helper?.setText(R.id.dynamic_date_tv, DateUtil.getTimeShowString(item?.created_at!!))
        //是否关注
        if (item.user?.attention == 1) {
            helper?.setVisible(R.id.dynamic_follow_tv, false)
        } else {
            helper?.setVisible(R.id.dynamic_follow_tv,true)
        }
        // This runs after the attention check, so the viewer's own posts never show a follow
        // button, whatever attention says.
        if(item.user?.id==UserConfig.getSpUserId()){
            helper?.setVisible(R.id.dynamic_follow_tv,false)
        }

        //距离与浏览数
        if (item.distance >= 1000) {
            // Distances of 1000 or more are shown in km; below that the raw value is shown in
            // metres, e.g. 850 gives 850m, followed by a middle dot and the browse count.
            val km = item.distance /1000
            helper?.setText(R.id.dynamic_distance_look_num_tv, "距离" + "$km" + "km" + " · " + "浏览" + "${item.browse_number}")
        } else {
            helper?.setText(R.id.dynamic_distance_look_num_tv, "距离" + "${item.distance}" + "m" + " · " + "浏览" + "${item.browse_number}")//距离
        }


        val dynamicTv = helper?.getView<TextView>(R.id.dynamic_content_tv)
        helper?.getView<GridViewScroll>(R.id.photo_grid)?.isFocusable = false

        if (item.type == 0) {//图片展示
            helper?.setGone(R.id.video_cl,false)
            helper?.setGone(R.id.dynamic_image_ll,true)
            helper?.setGone(R.id.photo_grid,true)
            helper?.getView<GridViewScroll>(R.id.photo_grid)?.isNeed = true
            helper?.getView<GridViewScroll>(R.id.photo_grid)?.numColumns = 3
            // A new DynamicPhotoAdapter is built from item.imgs on every bind. Its click callback
            // forwards the tapped index, together with this post, to onItemClickListener.
            val adapter = DynamicPhotoAdapter(item.imgs, mContext)
            helper?.getView<GridViewScroll>(R.id.photo_grid)?.adapter = adapter
            adapter.setListener(object : onItemClickListener{
                override fun onClick(position: Int) {
                    onItemClickListener.onPhotoListener(item,position)
                }
            })

        } else if (item.type == 1) {//视频展示
            helper?.setGone(R.id.video_cl,true)
            helper?.setGone(R.id.dynamic_image_ll,true)
            helper?.setGone(R.id.photo_grid,false)

            // Only video posts register the cover click. The first entry of imgs is used as the
            // cover, so imgs must not be empty for type 1.
            helper?.addOnClickListener(R.id.video_iv)
            GlideUtil.showImage(mContext, item.imgs[0], helper?.getView(R.id.video_iv))
        }else if(item.type == 2){//文字展示
            // Text-only posts hide every media container.
            helper?.setGone(R.id.video_cl,false)
            helper?.setGone(R.id.dynamic_image_ll,false)
            helper?.setGone(R.id.photo_grid,false)

        }

        //视图控件
        val viewMore = helper?.getView<TextView>(R.id.dynamic_close_tv)
        val viewLess = helper?.getView<TextView>(R.id.dynamic_open_tv)
        //每行文字占用的行高
        val eachRowSpace = dynamicTv?.lineHeight
        //计算所占行数
        val widthPixels = mContext.applicationContext.resources.displayMetrics.widthPixels
        // The usable width is the screen width minus the content view's horizontal padding. It
        // becomes the AT_MOST width for measuring the detached copy below.
        val contentWidth = (widthPixels - dynamicTv!!.paddingLeft - dynamicTv.paddingRight).toFloat()
        val textNumber = dynamicTv.paint.measureText(dynamicTv.getText().toString())
        val widthNumber = textNumber / contentWidth
        val ceil = Math.ceil(widthNumber.toDouble())
        //生成新的textview
        val textView = TextView(mContext)
        textView.text = item.content
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dynamicTv.textSize)
        textView.measure(View.MeasureSpec.makeMeasureSpec(contentWidth.toInt(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val measuredHeight1 = textView.measuredHeight
        //计算所占行数
        if (measuredHeight1!! % eachRowSpace!! > 0) {
            val lineCount = measuredHeight1 / eachRowSpace + 1
            if (lineCount > 5) {
                dynamicTv.maxLines = 5
                // When clamped, the open label is shown and the close label is hidden; short text
                // hides both.
                viewMore!!.visibility = View.GONE
                viewLess!!.visibility = View.VISIBLE
            } else {
                dynamicTv.maxLines = 999
                if (viewLess != null)
                    viewLess.visibility = View.GONE
                if (viewMore != null)
                    viewMore.visibility = View.GONE
            }
        } else {
            val lineCount = measuredHeight1!! / eachRowSpace
            if (lineCount > 5) {
                dynamicTv.maxLines = 5
                viewMore!!.visibility = View.GONE
                viewLess!!.visibility = View.VISIBLE
            } else {
                dynamicTv.maxLines = 999
                if (viewLess != null)
                    viewLess!!.visibility = View.GONE
                if (viewMore != null)
                    viewMore!!.visibility = View.GONE
            }
        }

        //广告
        if (item.user.merchant_type == 1) {
            helper?.setGone(R.id.advertisement_tv, true);
            helper?.setGone(R.id.dynamic_age_sex_ll,false)
            helper?.setGone(R.id.dynamic_vip_tv,false)
        } else {
            helper?.setGone(R.id.advertisement_tv, false);
            helper?.setGone(R.id.dynamic_age_sex_ll,true)
            helper?.setGone(R.id.dynamic_vip_tv, !item.user?.user_level.isNullOrEmpty())
        }
    }
}
