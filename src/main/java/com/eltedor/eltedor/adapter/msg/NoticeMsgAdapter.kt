/*
 * Binds one notice row per SystemMsgListBean.DataBean. It picks which of five mutually exclusive
 * sections of item_notice_msg to show from item.type, then fills that section's texts and images.
 * Taps are not handled here: the refuse, agree and check views are registered with
 * addOnClickListener, so they reach the child-click listener set on this adapter by its owner.
 * Rows are recycled, so each type branch sets the visibility of all five sections and the row
 * shows only the section for its current type. Types 2 and 5 add a second switch on item.status
 * that shows either the action buttons or a fixed result text.
 */
package com.eltedor.eltedor.adapter.msg

import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.SystemMsgListBean
import com.eltedor.eltedor.utils.DateUtil

class NoticeMsgAdapter : BaseQuickAdapter<SystemMsgListBean.DataBean, BaseViewHolder>(R.layout.item_notice_msg) {

    override fun convert(helper: BaseViewHolder?, item: SystemMsgListBean.DataBean) {
        // Time text and child click listeners are applied before the type switch, so they hold for
        // every row, including one whose type is outside 0 to 7.
        helper?.setText(R.id.time_tv, DateUtil.dateFormatMoney(item.created_at))?.addOnClickListener(R.id.group_refuse_tv)
                ?.addOnClickListener(R.id.group_agree_tv)
                ?.addOnClickListener(R.id.video_check)
                ?.addOnClickListener(R.id.video_check_iv)
                ?.addOnClickListener(R.id.check)
                ?.addOnClickListener(R.id.check_iv)
        // setGone(id, true) makes a view VISIBLE and setGone(id, false) makes it GONE, so in each
        // branch exactly one of the five section ids gets true; a type outside 0 to 7 sets no
        // section visibility.
        when (item.type) {
            0 -> {
                // Type 0 shows only the system section, with the title in system_tv and the
                // message in system_msg_tv.
                helper?.setGone(R.id.group_cl, false)?.setGone(R.id.system_cl, true)?.setGone(R.id.recharge_cl, false)?.setGone(R.id.recommend_video_cl, false)?.setGone(R.id.recommend_cl, false)
                        ?.setText(R.id.system_tv, item.title)?.setText(R.id.system_msg_tv, item.message)
            }
            1 -> {
                // Type 1 shows only the recharge section, with the same title and message split as
                // type 0.
                helper?.setGone(R.id.group_cl, false)?.setGone(R.id.system_cl, false)?.setGone(R.id.recharge_cl, true)?.setGone(R.id.recommend_video_cl, false)?.setGone(R.id.recommend_cl, false)
                        ?.setText(R.id.recharge_tv, item.title)?.setText(R.id.recharge_msg_tv, item.message)
            }
            2 -> {//申请
                // Type 2 uses the group section for a request from a single user, and it also
                // shows the age and sex badge. setVisible uses VISIBLE or INVISIBLE rather than
                // GONE.
                helper?.setGone(R.id.group_cl, true)?.setGone(R.id.system_cl, false)?.setGone(R.id.recharge_cl, false)?.setGone(R.id.recommend_video_cl, false)?.setGone(R.id.recommend_cl, false)?.setVisible(R.id.group_age_sex_ll, true)
                        ?.setText(R.id.group_tv, item.title)
                // item.user is read directly, so a type 2 item is expected to carry a user; type 5
                // reads item.group the same way.
                GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.group_avatar_iv))
                // The reason line is shown with a fixed label prefixed, and the age is an Int
                // turned to text, e.g. 23 becomes "23".
                helper?.setText(R.id.group_name_tv, item.user.nickname)
                        ?.setText(R.id.group_apply_tv, item.message)
                        ?.setText(R.id.group_reason_tv, "理由: ${item.reason}")?.setGone(R.id.group_reason_tv, true)
                        ?.setText(R.id.dynamic_age_tv, item.user.age.toString())
                // Only gender 0 gets the red badge and female icon; every other value, not just 1,
                // gets the blue badge and male icon.
                if (item.user.gender == 0) {
                    helper?.getView<LinearLayout>(R.id.group_age_sex_ll)?.setBackgroundResource(R.drawable.bg_shape_red2)
                    helper?.getView<ImageView>(R.id.dynamic_sex_iv)?.setImageResource(R.mipmap.icon_female)
                } else {
                    helper?.getView<LinearLayout>(R.id.group_age_sex_ll)?.setBackgroundResource(R.drawable.bg_shape_blue2)
                    helper?.getView<ImageView>(R.id.dynamic_sex_iv)?.setImageResource(R.mipmap.icon_male)
                }
                // Status 0 shows both the refuse and agree buttons and hides the hint. Status 1
                // and any other value hide both buttons and show the hint with a fixed approved or
                // rejected text.
                if (item.status == 0) {//申请
                    helper?.setGone(R.id.group_refuse_tv, true)
                            ?.setGone(R.id.group_agree_tv, true)
                            ?.setGone(R.id.group_hint_tv, false)

                } else if (item.status == 1) {//通过
                    helper?.setGone(R.id.group_refuse_tv, false)
                            ?.setGone(R.id.group_agree_tv, false)
                            ?.setGone(R.id.group_hint_tv, true)
                            ?.setText(R.id.group_hint_tv, "已通过")
                } else {
                    helper?.setGone(R.id.group_refuse_tv, false)
                            ?.setGone(R.id.group_agree_tv, false)
                            ?.setGone(R.id.group_hint_tv, true)
                            ?.setText(R.id.group_hint_tv, "已拒绝")
                }
            }
            // Types 3, 6 and 7 are bound identically: the recommend section, with the title in
            // system_name and the message in system_push.
            3 -> {
                helper?.setGone(R.id.group_cl, false)?.setGone(R.id.system_cl, false)?.setGone(R.id.recharge_cl, false)?.setGone(R.id.recommend_video_cl, false)?.setGone(R.id.recommend_cl, true)
                        ?.setText(R.id.system_name, item.title)?.setText(R.id.system_push, item.message)
            }
            4 -> {
                // Type 4 shows only the recommend video section, with its own title and message
                // views.
                helper?.setGone(R.id.group_cl, false)?.setGone(R.id.system_cl, false)?.setGone(R.id.recharge_cl, false)?.setGone(R.id.recommend_video_cl, true)?.setGone(R.id.recommend_cl, false)
                        ?.setText(R.id.system_video_name, item.title)?.setText(R.id.system_video_push, item.message)
            }
            5 -> {
                // Type 5 reuses the group section for a group rather than a user: the avatar and
                // name come from item.group, and the reason line is hidden.
                helper?.setGone(R.id.group_cl, true)?.setGone(R.id.system_cl, false)?.setGone(R.id.recharge_cl, false)?.setGone(R.id.recommend_video_cl, false)?.setGone(R.id.recommend_cl, false)
                        ?.setText(R.id.group_tv, item.title)
                GlideUtil.showImage(mContext, item.group.avatar, helper?.getView(R.id.group_avatar_iv))
                helper?.setText(R.id.group_name_tv, item.group.name)
                        ?.setText(R.id.group_apply_tv, item.message)
                        ?.setGone(R.id.group_reason_tv, false)

                // Same status rule as type 2: 0 leaves the choice to the buttons, 1 shows approved
                // text, anything else rejected text.
                if (item.status == 0) {//申请
                    helper?.setGone(R.id.group_refuse_tv, true)
                            ?.setGone(R.id.group_agree_tv, true)
                            ?.setGone(R.id.group_hint_tv, false)

                } else if (item.status == 1) {//通过
                    helper?.setGone(R.id.group_refuse_tv, false)
                            ?.setGone(R.id.group_agree_tv, false)
                            ?.setGone(R.id.group_hint_tv, true)
                            ?.setText(R.id.group_hint_tv, "已通过")
                } else {
                    helper?.setGone(R.id.group_refuse_tv, false)
                            ?.setGone(R.id.group_agree_tv, false)
                            ?.setGone(R.id.group_hint_tv, true)
                            ?.setText(R.id.group_hint_tv, "已拒绝")
                }
            }
            6 -> {
                // Same binding as types 3 and 7.
                helper?.setGone(R.id.group_cl, false)?.setGone(R.id.system_cl, false)?.setGone(R.id.recharge_cl, false)?.setGone(R.id.recommend_video_cl, false)?.setGone(R.id.recommend_cl, true)
                        ?.setText(R.id.system_name, item.title)?.setText(R.id.system_push, item.message)
            }
            7 -> {
                // Same binding as types 3 and 6.
                helper?.setGone(R.id.group_cl, false)?.setGone(R.id.system_cl, false)?.setGone(R.id.recharge_cl, false)?.setGone(R.id.recommend_video_cl, false)?.setGone(R.id.recommend_cl, true)
                        ?.setText(R.id.system_name, item.title)?.setText(R.id.system_push, item.message)
            }
        }
    }
}
