package com.fenbezo.fyht.common.util

import com.fenbezo.fyht.manager.app.ApiEnvManager

/** The user agreement and privacy policy pages. */
object AgreementLinks {
    @JvmStatic
    fun host() = ApiEnvManager.host()

    @JvmStatic
    fun userAgreementUrl() = host() + "/user_agreement.html"

    @JvmStatic
    fun userAgreementTitle() = "用户协议"

    @JvmStatic
    fun privacyPolicyUrl() = host() + "/privacy_policy.html"

    @JvmStatic
    fun privacyPolicyTitle() = "隐私政策"
}
