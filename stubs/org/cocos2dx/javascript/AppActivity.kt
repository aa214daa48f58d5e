// Stand-in for the cocos game engine's screen: the game itself is not part of this build.
package org.cocos2dx.javascript

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class AppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Cocos game screen (stand-in)" })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, AppActivity::class.java))
    }
}
