/*
 * Declares two document fetches: showProtocolInfo, selected by a type string, and showPolicyInfo,
 * with no argument. Both view callbacks share these method names and receive a ProtocolBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.ProtocolBean

interface ProtocolContract {

    interface Presenter : BasePresenter {
        //展示协议信息协议
        fun showProtocolInfo(type: String)

        //展示服务政策协议
        fun showPolicyInfo()
    }

    interface View : BaseView<Presenter> {
        //展示协议信息
        fun showProtocolInfo(response: ProtocolBean)

        //展示服务政策
        fun showPolicyInfo(response: ProtocolBean)
    }
}
