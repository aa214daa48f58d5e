package com.fenbezo.fyht.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

/** The privacy agreement: links to the user agreement and the privacy policy, agree or leave. */
object PrivacyDialog {

    interface PrivacyCallback {
        fun onPrivacyPolicyClick()
        fun onUserAgreementClick()
    }

    /** Leaving closes [activity]. */
    @JvmStatic
    fun show(activity: Activity, callback: PrivacyCallback, onAgree: () -> Unit) =
        show(activity, onAgree, { activity.finish() }, callback::onUserAgreementClick, callback::onPrivacyPolicyClick)

    @JvmStatic
    fun show(activity: Activity, onAgree: () -> Unit, onBack: () -> Unit, onUserAgreement: () -> Unit, onPrivacy: () -> Unit) {
        val links = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 24, 48, 0)
            addView(link(activity, "《用户协议》", onUserAgreement))
            addView(link(activity, "《隐私政策》", onPrivacy))
        }
        AlertDialog.Builder(activity)
            .setTitle("用户协议和隐私政策")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》后开始使用。")
            .setView(links)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> onAgree() }
            .setNegativeButton("不同意") { _, _ -> onBack() }
            .show()
    }

    private fun link(activity: Activity, text: String, onClick: () -> Unit) = TextView(activity).apply {
        this.text = text
        setTextColor(Color.rgb(0x15, 0x65, 0xC0))
        setPadding(0, 16, 0, 16)
        setOnClickListener { onClick() }
    }
}
