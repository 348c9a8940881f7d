/*
 * Couples a group settings View with its Presenter. It reads the group details and the group
 * nickname by id, sets the avatar, and runs deleteGroup and dropGroup.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.GroupDetailBean
import com.eltedor.eltedor.model.GroupNickNameBean

interface GroupSettingContract {

    interface View : BaseView<Presenter> {
        fun getGroupDetail(dataBean: GroupDetailBean)
        fun getGroupNickname(dataBean: GroupNickNameBean)
        fun setAvatar()
        /**
         * deleteGroup and dropGroup callbacks carry nothing, so the View cannot tell from them
         * which group was affected.
         */
        fun deleteGroup()
        fun dropGroup()
    }

    interface Presenter : BasePresenter {
        fun getGroupDetail(id: String)
        fun getGroupNickName(id: String)
        /**
         * The avatar string comes first and the group id second.
         */
        fun setAvatar(avatar: String, id: String)
        fun deleteGroup(id: String)
        fun dropGroup(id: String)
    }
}
