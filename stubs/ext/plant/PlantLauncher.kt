// Stand-in for the outside "plant" module: its flags come from Pref, and its screen is a plain placeholder.
package ext.plant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.android.base.helper.Pref

object PlantLauncher {
    @JvmStatic
    fun isEnabled() = Pref.getBoolean("plant_enabled", false)

    @JvmStatic
    fun isRecordShown() = Pref.getBoolean("plant_record_shown", false)

    @JvmStatic
    fun recordNumber() = Pref.getString("plant_record_number")

    @JvmStatic
    fun isQuickLogin() = Pref.getBoolean("plant_quick_login", false)

    @JvmStatic
    fun start(activity: Activity) = activity.startActivity(Intent(activity, PlantActivity::class.java))
}

class PlantActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Plant module screen (stand-in)" })
    }
}
