/*
 * A Resource carrying a message and an optional value that defaults to null.
 */
package app.base.core.data.result

import app.network.response.wrapper.state.resource.Resource

class WithdrawError<T>(message: String?, value: T? = null) : Resource<T>(value, message)
