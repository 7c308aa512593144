package com.brasarix.network

import com.brasarix.models.SenseError

/**
 * Request response callbacks for handling async and sync requests
 */
interface ApiListener<E> {
    fun onSuccess(result: E?)
    /**
     * Optional. DefaultOkHttpCallback calls it before onSuccess or onError.
     */
    fun onComplete() { }
    /**
     * The error is null when no error body could be read or parsed.
     */
    fun onError(error: SenseError?)
}
