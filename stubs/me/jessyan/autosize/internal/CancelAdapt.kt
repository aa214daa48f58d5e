// Replacement for the screen-adaptation library (me.jessyan.autosize, not served here): a small working version.
package me.jessyan.autosize.internal

/** Marks a screen that keeps the system density. */
interface CancelAdapt
