// Replacement for the screen-adaptation library (me.jessyan.autosize, not served here): a small working version.
package me.jessyan.autosize

import android.app.Activity
import android.content.res.Resources
import me.jessyan.autosize.internal.CustomAdapt

object AutoSize {
    /** Gives [activity] the system density back. */
    @JvmStatic
    fun cancelAdapt(activity: Activity) = setDensity(activity, Resources.getSystem().displayMetrics.density)

    /** Scales [activity]'s density so that its screen width (or height) spans the design size of [adapt] in dp. */
    @JvmStatic
    fun autoConvertDensityOfCustomAdapt(activity: Activity, adapt: CustomAdapt) {
        val metrics = activity.resources.displayMetrics
        val px = if (adapt.isBaseOnWidth()) metrics.widthPixels else metrics.heightPixels
        setDensity(activity, px / adapt.getSizeInDp())
    }

    private fun setDensity(activity: Activity, density: Float) {
        val metrics = activity.resources.displayMetrics
        val fontRatio = metrics.scaledDensity / metrics.density
        metrics.density = density
        metrics.scaledDensity = density * fontRatio
        metrics.densityDpi = (density * 160).toInt()
    }
}
