/*
 * An empty view and presenter pair; implementations get only the members inherited from BaseView
 * and BasePresenter.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

/**
 * 账户安全接口契约类
 */
interface AccountSafeContract {

    interface View : BaseView<Presenter> {

    }

    interface Presenter : BasePresenter {

    }
}
