/*
 * A Resource that carries a value and a null message.
 */
package app.base.core.data.result

import app.network.response.wrapper.state.resource.Resource

class Loading<T>(value: T) : Resource<T>(value, null)
