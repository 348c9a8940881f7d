/*
 * Holds the account safety view but sends no requests, and both lifecycle hooks are empty.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.AccountSafeContract

/**
 * desc: 账号安全的presenter(MVP)
 */
class AccountSafePresenter(private var view : AccountSafeContract.View) : AccountSafeContract.Presenter {

    override fun unSubscribe() {}

    override fun subscribe() {}
}
