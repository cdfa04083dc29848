/*
 * Unwraps an ApiResponse's data list, giving an empty list when data is null.
 */
package app.ads.presenter

import app.ads.config.ApiResponse
import io.reactivex.rxjava3.functions.Function

object NonNullListMapper : Function<Any, Any> {

    override fun apply(input: Any): Any {
        val resp = input as ApiResponse<*>
        return resp.data as List<Any>? ?: emptyList<Any>()
    }
}
