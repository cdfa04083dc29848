/*
 * Base result type with an optional value and error text; its state flags test the runtime
 * subclass, e.g. isSuccess is true only for WithdrawSuccess.
 */
package app.network.response.wrapper.state.resource

import app.base.core.data.result.Loading
import app.base.core.data.result.WithdrawError
import app.base.core.data.result.WithdrawSuccess

abstract class Resource<T>(val value: T?, val error: String?) {

    val isSuccess: Boolean
        get() = this is WithdrawSuccess

    val isFailure: Boolean
        get() = this is WithdrawError

    val isLoading: Boolean
        get() = this is Loading

    fun hasValue() = value != null
}
