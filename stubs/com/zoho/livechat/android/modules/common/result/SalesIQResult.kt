// Stand-in for Zoho SalesIQ's SalesIQResult: a success holding its data or an error holding its code.
package com.zoho.livechat.android.modules.common.result

abstract class SalesIQResult<T> {
    class Success<T>(val data: T) : SalesIQResult<T>()

    class Error(@JvmField val b: Int?, val message: String?) : SalesIQResult<Nothing>()

    fun d() = this is Success

    fun b(): T? = (this as? Success<T>)?.data

    fun c(): Error? = this as? Error

    fun a(mapper: (Any?) -> Any?): SalesIQResult<*> = if (this is Success) Success(mapper(data)) else this
}
