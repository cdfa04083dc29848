/*
 * Builds the memory widget's RemoteViews: the percentage as text, an image picked by tens of
 * percent, and a click that broadcasts a refresh action to KeepAliveReceiver. createPendingIntent
 * reports a tracking event on every call, so each built view reports one. Any exception while
 * building returns null.
 */
package app.widget.memory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.collection.ArrayMap
import app.proxy.config.CfgListenerDispatcher
import support.text.TextDecoder
import app.keepalive2.KeepAliveReceiver
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R

/**
 * 负责根据当前内存占用构建桌面内存统计小组件视图。
 */
object MemoryWidgetViews {
    init {
        StringDecoder.decode(byteArrayOf(), 255)
    }

    /**
     * 构建小组件视图。
     *
     * @param context Context 应用上下文
     * @param percent Long 内存占用百分比
     * @return RemoteViews 返回构建好的小组件视图，异常时返回空
     */
    @JvmStatic
    fun buildViews(context: Context, percent: Long): RemoteViews? {
        try {
            val remoteViews = RemoteViews(context.packageName, R.layout.ae8)
            remoteViews.setTextViewText(com.qq.e.R.id.percent, percent.toString() + TextDecoder.decode(byteArrayOf(), 233))
            // Default image, kept for 0 and for any value outside 0..100 since no branch matches
            // those; for example, 47 falls in 40..49 and picks h06, and exactly 100 picks iem.
            var number = R.drawable.bhz
            when (percent) {
                0L -> {}
                in 1..9 -> {
                    number = R.drawable.t8y
                }
                in 10..19 -> {
                    number = R.drawable.v80
                }
                in 20..29 -> {
                    number = R.drawable.otr
                }
                in 30..39 -> {
                    number = R.drawable.xp8
                }
                in 40..49 -> {
                    number = R.drawable.h06
                }
                in 50..59 -> {
                    number = R.drawable.o3
                }
                in 60..69 -> {
                    number = R.drawable.qqz
                }
                in 70..79 -> {
                    number = R.drawable.k8n
                }
                in 80..89 -> {
                    number = R.drawable.us4
                }
                in 90..99 -> {
                    number = R.drawable.k1f
                }
                100L -> {
                    number = R.drawable.iem
                }
            }
            remoteViews.setImageViewResource(R.id.tt4, number)
            remoteViews.setOnClickPendingIntent(
                R.id.bn,
                createPendingIntent(
                    context,
                    KeepAliveReceiver.actionRefresh
                )
            )
            return remoteViews
        } catch (e: Exception) {
            // Any exception is printed and turned into a null result, which onUpdate passes on to
            // the widget manager.
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun createPendingIntent(context: Context, action: String): PendingIntent {
        val switcherType = TextDecoder.decode(byteArrayOf(), 216)
        val eventParams: MutableMap<String, String> = ArrayMap()
        // One parameter is sent with the event, and the same key and value are used on every call.
        eventParams[StringDecoder.decode(byteArrayOf(), 177)] = switcherType

        // 上报事件
        CfgListenerDispatcher.trackEvent(
            StringDecoder.decode(byteArrayOf(), 189),
            eventParams
        )
        eventParams.clear()
        val intent = Intent(action)
        // setClass makes the broadcast explicit, so only KeepAliveReceiver receives the action.
        intent.setClass(context, KeepAliveReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes calls with the same action share one
        // PendingIntent instead of creating a new one each time.
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return pendingIntent
    }
}
