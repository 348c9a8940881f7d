/*
 * Binds each post in the followed-users feed into item_follow_dynamic, setting the author header,
 * like and comment counts, a distance and view-count line, a media area chosen by post type, and a
 * collapsible content block. Most child taps are registered with the base adapter's child-click
 * mechanism. Taps on individual photos in a type-0 grid go instead to the onItemClickListener
 * field, which must be assigned before such a tap. Holders are recycled, so every branch sets
 * visibility explicitly rather than relying on layout defaults. The merchant check runs last and
 * overrides the badge visibility set earlier.
 */
package com.eltedor.eltedor.adapter.follow

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.pellalio.baselib.view.GridViewScroll
import com.eltedor.eltedor.R
import com.eltedor.eltedor.adapter.home.DynamicPhotoAdapter
import com.eltedor.eltedor.adapter.home.onItemClickListener
import com.eltedor.eltedor.adapter.mine.photoListener
import com.eltedor.eltedor.model.NearlyDynamicBean
import com.eltedor.eltedor.utils.DateUtil

class FollowDynamicAdapter( data: List<NearlyDynamicBean.DataBean>) :
    BaseQuickAdapter<NearlyDynamicBean.DataBean, BaseViewHolder>(R.layout.item_follow_dynamic, data){

    // 基类已有 getOnItemClickListener()，这里另起 JVM 名称避免冲突
    @get:JvmName("getOnItemClickListener_2")
    lateinit var onItemClickListener: photoListener

    override fun convert(
        helper: BaseViewHolder?,
        item: NearlyDynamicBean.DataBean

    ) {
        GlideUtil.showImage(
            mContext,
            item.user.avatar,
            helper?.getView(R.id.dynamic_photo_iv)
        )
        // Each registered id is reported to the base adapter's child-click listener, so the
        // receiver must tell the views apart by view id.
        helper?.addOnClickListener(R.id.dynamic_close_tv)
        helper?.addOnClickListener(R.id.dynamic_open_tv)
        helper?.addOnClickListener(R.id.dynamic_comment_tv)
        helper?.addOnClickListener(R.id.dynamic_comment_iv)
        helper?.addOnClickListener(R.id.dynamic_photo_iv)
        helper?.addOnClickListener(R.id.dynamic_follow_tv)
        helper?.addOnClickListener(R.id.dynamic_praise_iv)
        helper?.addOnClickListener(R.id.dynamic_praise_tv)
        helper?.addOnClickListener(R.id.dynamic_content_tv)
        helper?.addOnClickListener(R.id.dynamic_more_iv)
        helper?.addOnClickListener(R.id.photo_iv)

        //是否点赞
        if (item.like == 0) {
            // A like value of 0 means not liked; any other value shows the liked icon.
            helper?.setImageResource(R.id.dynamic_praise_iv, R.mipmap.icon_dianzan_un)
        } else {
            helper?.setImageResource(R.id.dynamic_praise_iv, R.mipmap.icon_dianzan_hover)
        }
        //点赞数
        helper?.setText(R.id.dynamic_praise_tv, item.like_number.toString())
        //评论数
        helper?.setText(R.id.dynamic_comment_tv, item.comment_number.toString())
        //昵称
        helper?.setText(R.id.dynamic_name_tv, item.user.nickname)
        //vip等级标识
        if (item.user.user_level == null || item.user.user_level == "") {
            // setGone takes a visibility flag: false sets the view GONE and true shows it. A null
            // or empty user_level therefore hides the VIP badge.
            helper?.setGone(R.id.dynamic_vip_tv, false)
        } else {
            helper?.setGone(R.id.dynamic_vip_tv, true)
            //显示对应的vip等级
            helper?.setText(R.id.dynamic_vip_tv, item.user.user_level)
        }

        // Gender 0 selects the female icon and red styling. Any other value falls to the male
        // styling, which also changes the VIP badge background.
        if (item.user.gender == 0) {
            helper?.setImageResource(R.id.dynamic_sex_iv, R.mipmap.icon_female)
            helper?.setBackgroundRes(R.id.dynamic_vip_tv, R.mipmap.icon_vip_woman)
            helper?.setBackgroundRes(R.id.dynamic_age_sex_ll, R.drawable.bg_shape_red2)
        } else {
            helper?.setImageResource(R.id.dynamic_sex_iv, R.mipmap.icon_male)
            helper?.setBackgroundRes(R.id.dynamic_vip_tv, R.mipmap.icon_man)
            helper?.setBackgroundRes(R.id.dynamic_age_sex_ll, R.drawable.bg_shape_blue2)
        }

        //年龄
        helper?.setText(R.id.dynamic_age_tv, item.user.age.toString())
        //内容content
        helper?.setText(R.id.dynamic_content_tv, item.content)
        //发帖时间
        helper?.setText(R.id.dynamic_date_tv, DateUtil.getTimeShowString(item.created_at))

        //是否关注
        if (item.user.attention == 1) {
            // An attention value of 1 means the author is already followed. setVisible(false)
            // makes the follow button INVISIBLE, so it still keeps its space.
            helper?.setVisible(R.id.dynamic_follow_tv, false)
        } else {
            helper?.setVisible(R.id.dynamic_follow_tv, true)
        }

        val distance = item.distance

        // Distances of 1000 and above are divided by 1000 and labelled km. Below that, the raw
        // value is labelled m, so 999 shows as 999m.
        if (distance >= 1000) {
            val tmpDistance = distance / 1000
            //距离多少km · 浏览数
            helper?.setText(
                R.id.dynamic_distance_look_num_tv,
                "距离" + tmpDistance.toString() + "km" + " · 浏览" + item.browse_number
            )
        } else {
            helper?.setText(
                R.id.dynamic_distance_look_num_tv,
                "距离" + item.distance.toString() + "m" + " · 浏览" + item.browse_number
            )
        }

        //内容，内容的展开和收起
        var mTextMain = helper?.getView<TextView>(R.id.dynamic_content_tv)
        // 图片列表
        var mGridView = helper?.getView<GridViewScroll>(R.id.photo_grid)

        // 设置焦点时的滑动处理
        mGridView?.setFocusable(false)

        // An image post gets a new DynamicPhotoAdapter on every bind, laid out in three columns. A
        // photo tap forwards the post and the photo index to onItemClickListener, and that
        // property throws if it is still unassigned.
        if (item.type == 0) {
            // 绑定 Adapter 数据源
            val parents=DynamicPhotoAdapter(item.imgs, mContext)
            mGridView?.setNumColumns(3) // 设置每行列数
            mGridView?.setNeed(true)
            mGridView?.adapter =parents // 设置自定义适配器
            // 点击图片时触发
            parents.setListener(object : onItemClickListener{
                override fun onClick(position: Int) {
                    onItemClickListener.onPhotoListener(item,position)

                }
            })
            //只有图文的时候才显示grid图片列表
            helper?.setGone(R.id.photo_grid, true)
            helper?.setGone(R.id.video_cl, false)
            helper?.setGone(R.id.dynamic_image_ll, true)
        } else if (item.type == 1) {
            //视频
            helper?.setGone(R.id.photo_grid, false)
            // A video post shows imgs[0] as its cover, so imgs must be non-empty here. video_iv is
            // registered for clicks only in this branch.
            helper?.setGone(R.id.video_cl, true)
            helper?.setGone(R.id.dynamic_image_ll, true)
            helper?.addOnClickListener(R.id.video_iv)
            GlideUtil.showImage(
                mContext,
                item.imgs.get(0),
                helper?.getView(R.id.video_iv)
            )

        } else if (item.type == 2) {

            //纯文本
            helper?.setGone(R.id.photo_grid, false)
            // A text-only post hides all three media containers. A type outside 0–2 changes none
            // of them, so they keep the recycled holder's previous state.
            helper?.setGone(R.id.video_cl, false)
            helper?.setGone(R.id.dynamic_image_ll, false)

        }

        var mShowAll = helper?.getView<TextView>(R.id.dynamic_close_tv)
        var mPackUp = helper?.getView<TextView>(R.id.dynamic_open_tv)

        // The real view's line height is the divisor for the line count below and must not be 0.
        val lineHeight = mTextMain?.lineHeight
        // 复制一个一个原来的TextView
        val tempTextView = TextView(mContext).apply {
            text = item.content
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextMain!!.textSize)
            // The off-screen copy has the same text and text size. It is measured at most screen
            // width minus the real view's padding, with unbounded height. Its measuredHeight is
            // therefore the full wrapped height, unaffected by the maxLines the real view may have
            // been given in an earlier bind.
            measure(
                View.MeasureSpec.makeMeasureSpec(
                    mContext.applicationContext.resources.displayMetrics.widthPixels - mTextMain!!.paddingLeft - mTextMain!!.paddingRight,
                    View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
        }

        //测量高度
        val textViewHeight = tempTextView.measuredHeight
        val screenWidth = mContext.applicationContext.resources.displayMetrics.widthPixels
        val horizontalPadding = mTextMain!!.paddingLeft + mTextMain.paddingRight
        val textViewWidth = screenWidth - horizontalPadding
        //真实内容长度
        val paint = mTextMain.paint
        val contentLength = paint.measureText(mTextMain.text.toString())
        val line = Math.ceil((contentLength / textViewWidth).toDouble())

        //真实高度大于限制高度,再以最大行数五行显示
        val CONTENT_MAX_LINES = 5

        // This rounds up to whole lines. Height 130 with line height 40 gives 3 plus 1 for the
        // remainder, so 4 lines. Height 200 divides evenly into 5 lines, which does not trigger
        // collapsing.
        val lines = if (textViewHeight % lineHeight!! > 0) {
            textViewHeight / lineHeight + 1
        } else {
            textViewHeight / lineHeight
        }
        // More than five lines clamps the text to 5 and shows only dynamic_open_tv. Otherwise
        // maxLines is reset to 999 and both toggles are hidden, which stops a recycled holder from
        // keeping a previous post's five-line clamp.
        if (lines > CONTENT_MAX_LINES) {
            //超过5行则折叠显示
            mTextMain?.maxLines = CONTENT_MAX_LINES
            mShowAll!!.visibility = View.GONE
            mPackUp!!.visibility = View.VISIBLE
        } else {
            //不超过5行则显示全部
            mTextMain.maxLines = 999
            mPackUp?.visibility = View.GONE
            mShowAll?.visibility = View.GONE
        }

        // A merchant_type of 1 shows the advertisement label in place of the age/gender and VIP
        // badges.
        if (item.user.merchant_type==1){
            helper?.setGone(R.id.advertisement_tv,true)
            helper?.setGone(R.id.dynamic_age_sex_ll,false)
            helper?.setGone(R.id.dynamic_vip_tv,false)
        }else{
            helper?.setGone(R.id.advertisement_tv,false)
            helper?.setGone(R.id.dynamic_age_sex_ll,true)
            // The VIP rule from above is repeated because this block runs later and would
            // otherwise leave the badge's visibility set only by the merchant branch.
            helper?.setGone(R.id.dynamic_vip_tv,!(item.user.user_level == null || item.user.user_level == ""))

        }

    }
}
