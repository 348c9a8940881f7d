/*
 * Ties a group page View to its Presenter for three things: loading group details by id, fetching
 * the gift list and sending a gift to a member.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.AvchatPersonBean
import com.eltedor.eltedor.model.GiftListBean
import com.eltedor.eltedor.model.GroupDetailBean

interface GroupPageContract {

    interface View : BaseView<Presenter> {
        /**
         * Takes a non-null bean, so a failed load cannot be passed to this callback as null.
         */
        fun getGroupDetail(dataBean: GroupDetailBean)
        //礼物列表
        fun getGift(bean: GiftListBean)
        //送礼成功
        fun sendGift(bean: AvchatPersonBean)
    }

    /**
     * All three Presenter calls return Unit, so their outcomes can reach the screen only through
     * callbacks on the View.
     */
    interface Presenter : BasePresenter {
        fun getGroupDetail(id: String)
        fun getGift()
        //在群里给群成员送礼
        fun sendGift(userId: String, giftId: String, groupId: String)
    }
}
