package concurrency.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object WeatherScope {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
