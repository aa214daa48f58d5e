// Stand-in for the privacy-monitoring library (com.yl.lib.sentry.hook): it only keeps its config.
package com.yl.lib.sentry.hook

/** Receives the monitor's breadcrumbs. */
interface a_2 {
    fun a(breadcrumb: String)
}
