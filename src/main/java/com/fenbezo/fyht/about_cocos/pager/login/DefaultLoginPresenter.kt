package com.fenbezo.fyht.about_cocos.pager.login

import android.content.Intent
import com.android.base.helper.LogHelper
import com.fenbezo.fyht.application.App
import ext.wechat.WeChatSignIn
import io.reactivex.disposables.CompositeDisposable

/** Signs in through WeChat, saves the user, then leaves for the main screen. */
class DefaultLoginPresenter : LoginPresenter {
    private var view: ILoginView? = null

    override fun attach(view: ILoginView, disposables: CompositeDisposable, handler: LoginEventHandler) {
        this.view = view
        disposables.add(handler.accounts().subscribe(::onSignedIn))
    }

    override fun login() {
        view?.showLoading()
        WeChatSignIn.signIn()
    }

    override fun loginAfterHint() = login()

    private fun onSignedIn(account: WeChatSignIn.Account) {
        App.user().apply {
            userId = account.id
            token = account.token
        }.setOnline(true).save()
        view?.hideLoading()
        view?.goMain()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogHelper.log("DefaultLoginPresenter", "result $requestCode: $resultCode")
    }

    override fun resume() {
        LogHelper.log("DefaultLoginPresenter", "resume")
    }

    override fun destroy() {
        view = null
    }
}
