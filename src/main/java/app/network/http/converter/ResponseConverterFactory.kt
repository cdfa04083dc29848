/*
 * Plugs into Retrofit so that a service method declared to return ResponseSource<T> gets its call
 * wrapped in a ResponseSource, with T used as the body type.
 */
package app.network.http.converter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import reactive.stream.core.source.ResponseSource
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Makes the services' ResponseSource answers out of their calls. */
class ResponseConverterFactory(private val callbackExecutor: Executor?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit try its other adapter factories; a raw ResponseSource
        // without a type argument is also refused.
        if (getRawType(returnType) != ResponseSource::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, ResponseSource<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): ResponseSource<Any> = ResponseSource(call)
        }
    }
}
