package core.weather.ui.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork

/** The weather desktop widget; an update asks the widget updater work to fill it. */
class WeatherWidgetProviderLarge : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "upt:widget", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java).addTag("upt:widget").build()
        )
    }
}
