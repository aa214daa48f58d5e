// Replacement for the screen-adaptation library (me.jessyan.autosize, not served here): a small working version.
package me.jessyan.autosize

import android.app.Activity

interface AutoAdaptStrategy {
    fun applyAdapt(target: Any, activity: Activity)
}
