package com.fenbezo.fyht.about_cocos.pager.login

import android.content.Intent
import io.reactivex.disposables.CompositeDisposable

interface LoginPresenter {
    fun attach(view: ILoginView, disposables: CompositeDisposable, handler: LoginEventHandler)
    fun login()
    fun loginAfterHint()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun resume()
    fun destroy()
}
