// Stand-in for the ad SDK (com.coohua.adsdkgroup): it serves no ad and only keeps what the app hands it.
package com.coohua.adsdkgroup.h

object d_2 {
    /** Whether the SDK logs. */
    @JvmField
    var a = false
}
