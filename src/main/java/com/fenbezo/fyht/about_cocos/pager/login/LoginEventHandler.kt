package com.fenbezo.fyht.about_cocos.pager.login

import com.fenbezo.fyht.common.util.EventBusBinder
import ext.wechat.WeChatSignIn
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Carries the sign-in answers from the EventBus to the presenter while [disposables] are live. */
class LoginEventHandler(disposables: CompositeDisposable) {
    private val accounts = PublishSubject.create<WeChatSignIn.Account>()

    init {
        EventBusBinder.register(this)
        disposables.add(Disposables.fromAction { EventBusBinder.unregister(this) })
    }

    fun accounts(): Observable<WeChatSignIn.Account> = accounts

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignIn(account: WeChatSignIn.Account) = accounts.onNext(account)
}
