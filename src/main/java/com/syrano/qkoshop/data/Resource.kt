package com.syrano.qkoshop.data

/**
 * The state of a request: in progress, done with its result, failed with a message, or not started.
 */
sealed class Resource<out T> {
    class Loading<out T>(val data: T? = null) : Resource<T>()
    class Success<out T>(val data: T) : Resource<T>()
    class Failure(val message: String?) : Resource<Nothing>()
    class Init(val data: Any?) : Resource<Nothing>()
}
