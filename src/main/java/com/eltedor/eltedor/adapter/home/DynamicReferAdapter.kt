/*
 * Binds each comment row of a list: the author's avatar, name, gender badge, age and like count,
 * the comment text, and a line with the post time and distance. The avatar, like icon, like count
 * and the row container are registered as child click targets, so taps on them reach whatever
 * item-child click listener the caller sets on this adapter. A reply is shown with a styled,
 * tappable span over the replied-to nickname. Rows are rebound each time a view holder is reused,
 * so every branch below sets its views again.
 */
package com.eltedor.eltedor.adapter.home

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.pellalio.baselib.util.ToastUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.ReferBean
import com.eltedor.eltedor.utils.DateUtil

import java.math.BigDecimal

class DynamicReferAdapter(data: List<ReferBean.DataBean>) :
        BaseQuickAdapter<ReferBean.DataBean, BaseViewHolder>(R.layout.item_dynamic_refer, data) {
    override fun convert(helper: BaseViewHolder?, item: ReferBean.DataBean) {
        helper?.addOnClickListener(R.id.point_iv)
        helper?.addOnClickListener(R.id.point_num_tv)
        helper?.addOnClickListener(R.id.cl)
        helper?.addOnClickListener(R.id.photo_iv)

        GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv, item.user.nickname)
        // Only gender 1 gets the male icon and blue badge; any other value falls to the female
        // styling.
        if (item.user.gender == 1) {
            helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_male)
            helper?.setBackgroundRes(R.id.mine_age_sex_ll, R.drawable.bg_shape_blue2)
        } else {
            helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_female)
            helper?.setBackgroundRes(R.id.mine_age_sex_ll, R.drawable.bg_shape_red2)
        }

        helper?.setText(R.id.mine_age_tv, "${item.user.age}")
        helper?.setText(R.id.point_num_tv, "${item.likecount}")

        // A like value of 1 means the viewer has liked the comment; anything else shows the
        // unliked icon.
        if (item.like == 1) {
            helper?.setImageResource(R.id.point_iv, R.mipmap.icon_dianzan_hover)
        } else {
            helper?.setImageResource(R.id.point_iv, R.mipmap.icon_dianzan_un)
        }

        if (item.replyuser == null) {
            helper?.setText(R.id.refer_tv, item.comment)
        } else {
            val clickListener = View.OnClickListener { view ->
                ToastUtil.getInstance().showShortToast(item.replyuser!!.nickname)
            }
            // The span covers the nickname plus " : " and starts at index 2, right after the
            // two-character reply prefix. For a nickname "Ann", searchString is "Ann : " (6
            // characters), so the span runs from 2 to 8.
            val searchString = item.replyuser!!.nickname + " : "
            val source = "回复${item.replyuser!!.nickname} : ${item.comment}"
            //创建一个 SpannableString对象
            val sp = SpannableString(source)

            sp.setSpan(Clickable(clickListener), 2, 2 + searchString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper?.setText(R.id.refer_tv, sp)

            // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan,
            // so the nickname would not respond.
            helper?.getView<TextView>(R.id.refer_tv)!!.movementMethod = LinkMovementMethod.getInstance()
        }

        // At 1000 m and above the distance is shown in km to one decimal, rounded half up: 1234
        // gives 1.2 km and 1250 gives 1.3 km. Below that the raw value is shown in metres.
        if (item.distance >= 1000) {
            val b = BigDecimal(item.distance).divide(BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP)
            helper?.setText(R.id.time_tv, "${DateUtil.getTimeShowString2(item.created_at)}" + " · " + "距离${b}km")
        } else {
            helper?.setText(R.id.time_tv, "${DateUtil.getTimeShowString2(item.created_at)}" + " · " + "距离${item.distance}m")
        }

    }

    /**
     * Span that forwards its click to the given listener, and draws the nickname in a fixed dark
     * colour with no link underline.
     */
    inner class Clickable(private val mListener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(view: View) {
            mListener.onClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#2A2E36")
        }
    }
}
