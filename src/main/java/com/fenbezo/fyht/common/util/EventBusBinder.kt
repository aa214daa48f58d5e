package com.fenbezo.fyht.common.util

import org.greenrobot.eventbus.EventBus

/** Registers subscribers on the EventBus and remembers them, so that unbind() can unregister them all. */
object EventBusBinder {
    private val subscribers = LinkedHashSet<Any>()

    @JvmStatic
    fun register(subscriber: Any) {
        if (subscribers.add(subscriber)) EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (subscribers.remove(subscriber)) EventBus.getDefault().unregister(subscriber)
    }

    @JvmStatic
    fun unbind() {
        ArrayList(subscribers).forEach(::unregister)
    }
}
