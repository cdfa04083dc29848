/*
 * Builds and posts a weather notification whose custom layout is filled from cached weather data.
 * updateNotification reads the realtime, detail and daily forecast results from WeatherDataStore
 * on the default dispatcher and merges them into one WeatherInfo. It then passes that WeatherInfo,
 * with the optional refresh bundle, to createRemoteViews for the custom content view. On Android O
 * and later it makes sure a channel exists, then posts the notification under id 23841, the same
 * number used as the request code for its tap PendingIntent. createNotification builds a separate
 * plain notification that is returned but not posted here.
 */
package app.weather.provider.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.withContext
import net.forecast.client.app.R
import oO0OOo0O.OoOOO00.oOooOoO
import kotlinx.coroutines.Dispatchers
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.proxy.config.AppProxy
import weather.core.base.app.component.holder.baseAppComponent
import weather.core.base.app.log.tracker.AdLogger
import weather.core.data.source.display.ViewIds
import weather.core.data.source.display.weather.AdDelegate
import weather.core.data.source.display.weather.ApiConfig
import weather.core.data.source.display.weather.WeatherInfo
import weather.core.data.source.remote.api.response.model.DailyForecast
import weather.core.data.source.remote.api.response.model.DetailWeather
import weather.core.data.source.remote.api.response.model.NotificationInfo
import weather.core.data.source.remote.api.response.model.RealtimeWeather
import weather.core.data.source.remote.cache.NotificationConfigStore
import weather.core.data.source.remote.cache.WeatherDataStore
import weather.util.format.text.MessageFormatter
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * Holds a shared date formatter and an AdDelegate that turns cached API models into WeatherInfo;
 * the Android context is fetched from baseAppComponent on every call rather than stored.
 */
class WeatherNotification {

    /**
     * SimpleDateFormat is not thread-safe, so its use in createRemoteViews locks on this instance;
     * the pattern comes from a decoded string.
     */
    private val dateFormat = SimpleDateFormat(oOooOoO.oo0oOO(byteArrayOf(), 97))

    private val weatherProvider = AdDelegate()

    private fun getContext(): Context = baseAppComponent.context()

    /**
     * refreshInfo may be null, in which case the date line gets the plain decoded suffix instead
     * of the refresh text.
     */
    fun createRemoteViews(
        weatherInfo: WeatherInfo,
        refreshInfo: Bundle?
    ): RemoteViews {
        // The title is null when no title result is cached, a decoded fallback when the cached
        // result failed, and the NotificationInfo display text on success; data is asserted
        // non-null only in the success case.
        val titleResult = NotificationConfigStore.titleInfo.current()
        val title = if (titleResult != null) {
            if (titleResult.succeeded()) {
                (titleResult.data!! as NotificationInfo).displayText()
            } else {
                oOooOoO.oo0oOO(byteArrayOf(), 191)
            }
        } else {
            null
        }
        // A null or empty description both fall back to the decoded default text.
        val notificationShortText = weatherInfo.description
            ?.takeIf { it.isNotEmpty() }
            ?: ByteStringDecoder.decode(byteArrayOf(), 20)
        val iconId = ApiConfig.viewIconFor(weatherInfo.iconCode().toString())

        val remoteViews = RemoteViews(getContext().packageName, R.layout.notification_weather)
        remoteViews.setImageViewResource(R.id.weather_icon, iconId)
        // When AppProxy.notificationShortTextOff is set, the app display name replaces the
        // configured title, so a null title reaches the view only while that flag is off.
        remoteViews.setTextViewText(R.id.notification_title, if (AppProxy.notificationShortTextOff) AppProxy.displayName else title)
        remoteViews.setTextViewText(R.id.temperature, weatherInfo.temperatureText())
        remoteViews.setTextViewText(R.id.description, notificationShortText)
        val currentTime = synchronized(dateFormat) {
            dateFormat.format(Date())
        }
        // A null bundle or a missing key both yield a null suffix and take the first branch below.
        val suffix = refreshInfo?.getString(oOooOoO.oo0oOO(byteArrayOf(), 36))
        remoteViews.setTextViewText(
            R.id.date,
            if (suffix.isNullOrEmpty()) {
                MessageFormatter.builderOf(currentTime)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 44))
                    .toString()
            } else {
                // A non-empty suffix produces the current time, a decoded separator, the suffix
                // and a literal ')' in that order.
                MessageFormatter.builderOf(currentTime)
                    .append(oOooOoO.oo0oOO(byteArrayOf(), 157))
                    .append(suffix)
                    .append(')')
                    .toString()
            }
        )

        remoteViews.setTextViewText(ViewIds.weather_sky, weatherInfo.skyText())
        // Builds the range as low~high, for example 12 and 20 give 12~20.
        val temperature = "${weatherInfo.lowTemperature()}~${weatherInfo.highTemperature()}"
        remoteViews.setTextViewText(R.id.temperature_range, temperature)
        return remoteViews
    }

    /**
     * Builds a minimal dismissible notification on a decoded channel id, with the app name as text
     * and ticker; it is returned as Any, and this method does not post it or register its channel.
     */
    fun createNotification(): Any {
        NotificationManagerCompat.from(getContext())
        val commonNotification =
            NotificationCompat.Builder(getContext(), oOooOoO.oo0oOO(byteArrayOf(), 13)).apply {
                setContentTitle(ByteStringDecoder.decode(byteArrayOf(), 190))
                setContentText(AppProxy.displayName.toString())
                setTicker(AppProxy.displayName.toString())
                setSmallIcon(R.drawable.ic_launcher)
                setOngoing(false)
                setShowWhen(false)
            }.build()

        return commonNotification
    }

    /**
     * Must be called from a coroutine; only the data merging is moved to Dispatchers.Default,
     * while building and posting run on the caller's dispatcher.
     */
    suspend fun updateNotification(refreshInfo: Bundle?): Notification {
        // Builds the displayed weather from the cached realtime data, completed by detail and daily forecast data.
        val weatherInfo = withContext(Dispatchers.Default) {
            // Each layer applies only if the one before it succeeded. Without realtime data the
            // result is an empty WeatherInfo, and without detail data the daily forecast is
            // skipped as well. When the forecast is used, only its first day sets the low and high
            // temperature.
            WeatherDataStore.realtimeWeather.current()
                ?.takeIf { it.succeeded() }
                ?.let { it.data!! as RealtimeWeather }
                ?.let { realtime ->
                    weatherProvider.fromRealtime(realtime).apply {
                        WeatherDataStore.detailWeather.current()
                            ?.takeIf { it.succeeded() }
                            ?.let { it.data!! as DetailWeather }
                            ?.let { detail ->
                                applyDetail(weatherProvider.fromDetail(detail).summary())
                                WeatherDataStore.dailyForecast.current()
                                    ?.takeIf { it.succeeded() }
                                    ?.let { it.data!! as DailyForecast }
                                    ?.let { forecast ->
                                        weatherProvider.fromDaily(forecast).days?.let { days ->
                                            days.firstOrNull()
                                                ?.let {
                                                    updateLowTemperature(it.lowTemperature())
                                                    updateHighTemperature(it.highTemperature())
                                                }
                                        }
                                    }
                            }
                    }
                }
        } ?: WeatherInfo()

        val notificationHelper = NotificationManagerCompat.from(getContext())

        // A null or empty icon code falls back to ic_weather_default; otherwise ApiConfig maps the
        // code to a small icon resource.
        val skyIconId = weatherInfo.iconCode()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                ApiConfig.smallIconFor(weatherInfo.iconCode().toString())
            }
            ?: R.drawable.ic_weather_default
        // The intent action is the package name followed by a decoded string. NEW_TASK is required
        // because the activity is started from a notification rather than from an activity, and
        // CLEAR_TOP removes any activities above an existing instance.
        val momentIntent =
            Intent(MessageFormatter.appendDecoded(byteArrayOf(), 79, StringBuilder().append(
                getContext().packageName)))
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for this request code and replaces its
        // extras with those of the new intent on every update.
        val momentPendingIntent = PendingIntent.getActivity(
            getContext(), 23841, momentIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        val moment =
            NotificationCompat.Builder(getContext(), ByteStringDecoder.decode(byteArrayOf(), 148)).apply {
                val remoteViews = createRemoteViews(weatherInfo, refreshInfo)
                setContent(remoteViews)
                setContentTitle(ByteStringDecoder.decode(byteArrayOf(), 194))
                setSmallIcon(skyIconId)
                // The notification is ongoing unless notificationShortTextOff is set, so the same
                // flag that swaps the title also decides whether the user can swipe it away.
                setOngoing(!AppProxy.notificationShortTextOff)
                setContentIntent(momentPendingIntent)
                setShowWhen(false)
            }.build()

        val checkedChannelId = ByteStringDecoder.decode(byteArrayOf(), 47)
        val sdkInt = Build.VERSION.SDK_INT
        // Removes a channel once the checked one exists.
        if ((if (sdkInt >= Build.VERSION_CODES.O) notificationHelper.getNotificationChannel(checkedChannelId) else null) != null) {
            val obsoleteChannelId = oOooOoO.oo0oOO(byteArrayOf(), 186)
            if (sdkInt >= Build.VERSION_CODES.O) {
                notificationHelper.deleteNotificationChannel(obsoleteChannelId)
            }
        }

        val channelId = oOooOoO.oo0oOO(byteArrayOf(), 202)
        // getNotificationChannel is called only on O and later, where channels exist; a silent
        // IMPORTANCE_HIGH channel is created only when the lookup by channelId finds nothing.
        if ((if (sdkInt >= Build.VERSION_CODES.O) notificationHelper.getNotificationChannel(channelId) else null) == null && sdkInt >= Build.VERSION_CODES.O) {
            notificationHelper.createNotificationChannel(
                NotificationChannel(
                    oOooOoO.oo0oOO(byteArrayOf(), 178),
                    oOooOoO.oo0oOO(byteArrayOf(), 209),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    setSound(null, null)
                }
            )
        }
        // Posting under a fixed id replaces the previous weather notification instead of adding
        // another one.
        notificationHelper.notify(23841, moment)

        // The log entry is written only after notify has returned without throwing.
        AdLogger.e(oOooOoO.oo0oOO(byteArrayOf(), 249))
        return moment
    }

    companion object {
        // Strings decoded when the class is loaded; the results are not used.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 165)
            oOooOoO.oo0oOO(byteArrayOf(), 111)
        }
    }

}
