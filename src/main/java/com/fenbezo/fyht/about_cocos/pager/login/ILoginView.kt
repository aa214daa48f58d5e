package com.fenbezo.fyht.about_cocos.pager.login

interface ILoginView {
    fun showLoading()
    fun hideLoading()
    fun goMain()
}
