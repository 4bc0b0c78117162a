package com.callenia.baselibrary.utils.http.function

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Retries a request that failed on the network up to maxRetries times, delayMillis apart; any
 * other error, or the last one, goes on to the subscriber.
 */
class RetryWithDelay(private val maxRetries: Int = 2, private val delayMillis: Long = 1000) :
    Function<Observable<Throwable>, ObservableSource<*>> {
    private var retries = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> = errors.flatMap { error ->
        if (error is IOException && ++retries <= maxRetries) {
            Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
        } else {
            Observable.error<Any>(error)
        }
    }
}
