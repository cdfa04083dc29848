package app.config.online

import app.proxy.config.AppProxy
import app.proxy.config.DebugCacheFlag
import app.util.strings.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import text.codec.StringDecoder

/**
 * 组装请求参数，再切换到指定调度器继续处理
 */
val fetchConfigLambda: suspend CoroutineScope.() -> Unit = lambda@{
    // 根据调试缓存标记选择取值
    val debugFlag = if (DebugCacheFlag.isFlagSet()) {
        ByteStringDecoder.decode(byteArrayOf(), 223)
    } else {
        StringDecoder.decode(byteArrayOf(), 89)
    }

    // 组装请求参数
    val headerPairs = ServiceObject.newPairList().apply {
        // 第一个键：从后往前与前一字节异或，首字节再与固定值异或
        val keyBytes = byteArrayOf()
        for (index in 6 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 221).toByte()
        val firstKey = String(keyBytes, Charsets.UTF_8)

        add(Pair(firstKey, debugFlag))
        add(Pair(ByteStringDecoder.decode(byteArrayOf(), 164), AppProxy.appConfig.deviceId))
        add(Pair(StringDecoder.decode(byteArrayOf(), 213), AppProxy.appConfig.installSource))
    }

    val pairsList = headerPairs
    val headers = ServiceObject.build(pairsList)

    withContext(kotlinx.coroutines.Dispatchers.IO) {
        ServiceObject.request(headers)
    }
}
