/*
 * Fixes the envelope's result type to a DailyItem wrapping T.
 */
package weather.forecast.model

class ApiResponseWrapper<T> : ApiResponse<DailyItem<T>>()
