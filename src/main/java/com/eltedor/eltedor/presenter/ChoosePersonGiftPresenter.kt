package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.ChoosePersonGittContract

class ChoosePersonGiftPresenter(private var view: ChoosePersonGittContract.View):ChoosePersonGittContract.Presenter{
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
