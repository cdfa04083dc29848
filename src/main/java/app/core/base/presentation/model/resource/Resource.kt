package app.core.base.presentation.model.resource

/** A load's outcome: its data, and the message of a failed load. */
sealed class Resource<out T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)

    class Error<T>(val message: String, data: T?) : Resource<T>(data)

    fun isError(): Boolean = this is Error
}
