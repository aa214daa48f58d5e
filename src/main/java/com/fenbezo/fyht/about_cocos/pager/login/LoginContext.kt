/*
 * Holds the login flow's state for the activity's lifetime. It registers itself as an observer of
 * the given lifecycle, creates one CompositeDisposable shared by LoginEventHandler and the
 * presenter, and sends all activity calls to DefaultLoginPresenter. attachView must run after
 * construction to hand the view to the presenter. On destroy, the disposables are cleared and set
 * to null, so a later attachView does nothing.
 */
package com.fenbezo.fyht.about_cocos.pager.login

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.base.application.BaseApp
import com.android.base.helper.LogHelper
import com.android.base.helper.ToastHelper
import com.fenbezo.fyht.R
import io.reactivex.disposables.CompositeDisposable

/**
 * 登录上下文
 */
class LoginContext(private val lifecycle: Lifecycle) : LifecycleObserver {
    private var disposables: CompositeDisposable?
    private val eventHandler: LoginEventHandler
    private var presenter: LoginPresenter

    companion object {
    }

    init {
       lifecycle?.addObserver(this)
        disposables = CompositeDisposable()
        // The handler and the presenter share the same container, so clearing it on destroy
        // cancels both sets of subscriptions.
        eventHandler = LoginEventHandler(disposables!!)
        presenter = DefaultLoginPresenter()
    }

    fun notifyAgreeRequired() {
        val app = BaseApp.instance()
        ToastHelper.show(app.getString(R.string.check_user_policy_hint))
        // The hint toast shows first, and the presenter then continues with login.
        presenter.loginAfterHint()
    }


    fun confirmAgree() {
        presenter.login()
    }


    fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    fun attachView(iLoginView: ILoginView) {
        disposables?.let {
            presenter.attach(iLoginView, it, eventHandler)
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Clears the subscriptions before the presenter is destroyed.
        disposables!!.clear()
        disposables=null
        presenter.destroy()
        LogHelper.log("【登陆】=", "destory")

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        presenter.resume()
        LogHelper.log("【登陆】=", "resume")

    }


}
