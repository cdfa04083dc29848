package reactive.stream.core.source

import retrofit2.Call

/** A service call that runs when asked and gives the body of the answer. */
class ResponseSource<T>(private val call: Call<T>) {
    fun execute(): T? = call.execute().body()
}
