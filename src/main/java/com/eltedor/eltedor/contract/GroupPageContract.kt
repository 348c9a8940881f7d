package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.GroupDetailBean

interface GroupPageContract {

    interface View : BaseView<Presenter> {
        fun getGroupDetail(dataBean: GroupDetailBean)
    }

    interface Presenter : BasePresenter {
        fun getGroupDetail(id: String)
    }
}
