/*
 * Declares report requests for a dynamic, a party and a user, all sharing id, report_type, content
 * and imgs. setGroupPerson takes the same fields plus user_id and an Int type.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface ReportContract {

    interface Presenter : BasePresenter {
        //动态
        fun reportDynamicPresenter(id: String, report_type: Int, content: String, imgs: String)

        //派对
        fun reportParty(id: String, report_type: Int, content: String, imgs: String)

        //举报用户
        fun reportPerson(id: String, report_type: Int, content: String, imgs: String)

        //设置群人员
        fun setGroupPerson(
            id: String,
            user_id: String,
            type: Int,
            report_type: Int,
            content: String,
            imgs: String
        )
    }

    /**
     * Every success callback here takes no arguments. One shared errors callback, also without
     * arguments, covers failures.
     */
    interface View : BaseView<Presenter> {
        //动态
        fun reportDynamicView()

        //派对
        fun reportParty()

        //举报用户
        fun reportPerson()

        //群人员
        fun setGroupPerson()

        //错误
        fun errors()
    }
}
