// Replacement for the screen-adaptation library (me.jessyan.autosize, not served here): a small working version.
package me.jessyan.autosize.internal

/** A screen with its own design size. */
interface CustomAdapt {
    fun getSizeInDp(): Float
    fun isBaseOnWidth(): Boolean
}
