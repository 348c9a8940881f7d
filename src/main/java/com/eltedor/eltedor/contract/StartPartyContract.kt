/*
 * Declares party creation and editing, plus loading an existing party by id.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.PartyDetailBean

interface StartPartyContract {

    interface Presenter : BasePresenter {
        /**
         * The loaded party reaches the view through getParty as a PartyDetailBean.
         */
        fun getParty(id: String)
        /**
         * New parties are tied to a group_id, and time is passed as an Int.
         */
        fun createParty(
            group_id: String,
            name: String,
            time: Int,
            address: String,//地址
            content: String,//内容
            imgs: String//图片
        )

        /**
         * Edits address the party by party_id instead of group_id. The other fields match
         * createParty.
         */
        fun editParty(
            party_id: String,
            name: String,
            time: Int,
            address: String,//地址
            content: String,//内容
            imgs: String//图片
        )
    }

    interface View : BaseView<Presenter> {
        fun getParty(dataBean: PartyDetailBean)
        //创建
        fun createParty()
        //修改
        fun editParty()
    }
}
