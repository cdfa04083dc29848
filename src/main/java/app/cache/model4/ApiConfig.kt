/*
 * Data holder whose getters animation, startFrames, pauseFrames and loopFrames just return
 * version, first, second and third.
 */
package app.cache.model4

data class ApiConfig(
    val appName: String,
    val version: String,
    val first: IntPair?,
    val second: IntPair?,
    val third: IntPair?,
) {
    val animation get() = version
    val startFrames get() = first
    val pauseFrames get() = second
    val loopFrames get() = third
}
