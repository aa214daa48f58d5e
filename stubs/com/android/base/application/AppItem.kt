// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.application

interface AppItem {
    fun getVersionCode(): Int
}
