// Stand-in for the WeChat sign-in service behind the login button: it answers every sign-in with
// this device's account (an id kept in Pref) and a new token, posted on the EventBus.
package ext.wechat

import android.os.Handler
import android.os.Looper
import com.android.base.helper.Pref
import org.greenrobot.eventbus.EventBus
import java.util.UUID

object WeChatSignIn {
    /** The answer to a sign-in. */
    class Account(val id: String, val token: String)

    @JvmStatic
    fun signIn() {
        var id = Pref.getString("wechat_account_id")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            Pref.edit().putString("wechat_account_id", id).apply()
        }
        val account = Account(id, UUID.randomUUID().toString())
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(account) }
    }
}
