/*
 * Runs a once-per-second countdown on an Rx interval and passes each remaining value, any error
 * and completion to a Callback on the Android main thread. startCountdown cancels any running
 * countdown first. The subscription from onSubscribe is kept in disposable, so cancel can stop the
 * countdown later.
 */
package com.fenbezo.fyht.support

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/** Emits a countdown from [CountdownTimer.startCountdown]'s duration down to 0. */
class CountdownTimer {

    private var disposable: Disposable? = null

    fun startCountdown(seconds: Long, callback: Callback<Long>) {
        if (seconds <= 0) return
        cancel()
        // intervalRange emits 0 through seconds, the first at once and the rest one second apart,
        // seconds + 1 values in all; for seconds = 3 the callback receives 3, 2, 1, 0.
        Observable.intervalRange(0L, seconds + 1, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(l: Long) {
                    callback?.onNext(seconds - l)
                }

                override fun onError(e: Throwable) {
                    callback?.onError()
                }

                override fun onComplete() {
                    callback?.onComplete()
                }
            })
    }

    fun cancel() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    interface Callback<T> {
        fun onNext(t: T)
        fun onError()
        fun onComplete()
    }

    companion object {
        fun create(): CountdownTimer = CountdownTimer()
    }
}
