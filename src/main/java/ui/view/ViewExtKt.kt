package ui.view

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import support.text.StringDecoder

fun View.setDebouncedClickListener(
    intervalTime: Long = 500L,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    action: (View) -> Unit
) {
    setOnClickListener(DebouncedClickListener(intervalTime, timeUnit, action))
}
/**
 * 检查网络是否可用。
 *
 * 此扩展函数用于判断Context相关联的设备当前是否有可用的网络连接。
 * 通过获取ConnectivityManager服务来查询网络状态。
 *
 * @return Boolean 如果网络可用返回true，否则（包括Context为null时）返回false。
 */
fun Context?.isNetworkAvailable(): Boolean {
    if (this == null) return false
    // 获取ConnectivityManager服务，以便后续查询网络状态。
    val connectivityManager =
        getSystemService(StringDecoder.decode(byteArrayOf(), 98)) as ConnectivityManager
    // 获取当前活跃网络信息，为空时直接返回false。
    val networkInfo = connectivityManager.activeNetworkInfo ?: return false
    // 判断网络是否可用。
    return networkInfo.isAvailable
}

/**
 * 安全查找指定 ID 的子视图。
 *
 * 该方法在 View 上扩展，旨在提供一个更安全的视图查找机制，以避免在查找视图时可能出现的异常。
 * 它尝试查找具有指定 ID 的子视图，如果视图不存在或出现异常，则返回 null。
 *
 * @param id 要查找的子视图的 ID。
 * @param T 视图的子类类型。
 * @return 如果找到指定 ID 的子视图，则返回该视图；否则返回 null。
 */
fun <T : View?> View.findViewSafe(id: Int): T? {
    return try {
        findViewById<T?>(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * 安全地设置指定ID的TextView的文本值。
 *
 * @param id TextView的ID。
 * @param text 要设置的文本值。
 */
fun View.setTextSafely(id: Int, text: String) {
    try {
        // 尝试获取指定ID的TextView并设置文本值
        val textView = findViewById<TextView?>(id)
        textView?.text = text
    } catch (e: Exception) {
        // 如果发生异常，则打印堆栈跟踪，不进行其他操作
        e.printStackTrace()
    }
}
