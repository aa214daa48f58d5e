// Stand-in for the privacy-monitoring library (com.yl.lib.sentry.hook): it only keeps its config.
package com.yl.lib.sentry.hook

/** The monitor's config builder. */
class c_2 {
    var name = ""
    var enabled = false
    var debug = false
    var interval = 0L
    var callback: a_2? = null

    fun d(name: String) = apply { this.name = name }
    fun e(enabled: Boolean) = apply { this.enabled = enabled }
    fun g(debug: Boolean) = apply { this.debug = debug }
    fun f(interval: Long) = apply { this.interval = interval }
    fun c(callback: a_2) = apply { this.callback = callback }
}
