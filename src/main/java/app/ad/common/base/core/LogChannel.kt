/*
 * Log channels, each with the tag its messages are logged under.
 */
package app.ad.common.base.core

enum class LogChannel(val tag: String) {
    DEFAULT("ad")
}
