package weather.core.data.source.remote.cache

/** The last value loaded for one kind of data, or the failure that came instead. */
class CachedValue {

    class Result(val data: Any?, val error: Throwable?) {
        fun succeeded(): Boolean = error == null && data != null
    }

    @Volatile
    private var result: Result? = null

    fun current(): Result? = result

    fun update(data: Any?, error: Throwable? = null) {
        result = Result(data, error)
    }
}
