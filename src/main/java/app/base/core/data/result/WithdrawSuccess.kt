/*
 * A Resource carrying a value, with its message left null.
 */
package app.base.core.data.result

import app.network.response.wrapper.state.resource.Resource

class WithdrawSuccess<T>(value: T) : Resource<T>(value, null)
