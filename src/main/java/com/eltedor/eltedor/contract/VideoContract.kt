/*
 * Declares call-state requests keyed by link_id. canHangUp checks whether the call may be
 * cancelled, and updateInfo sends a channel_id and an Int state. Both answer with an
 * AvchatPersonBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.AvchatPersonBean

interface VideoContract {

    interface Presenter : BasePresenter {
        //判断是否可取消
        fun canHangUp(link_id: String)
        //更新状态
        fun updateInfo(link_id: String, channel_id: String, state: Int)
    }

    interface View : BaseView<Presenter> {
        //判断是否可取消
        fun canHangUp(dataBean: AvchatPersonBean)
        //更新状态
        fun updateInfo(dataBean: AvchatPersonBean)

        fun error()
    }
}
