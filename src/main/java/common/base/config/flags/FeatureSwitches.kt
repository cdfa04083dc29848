package common.base.config.flags

object FeatureSwitches {
    // the online config decides; without it the notification stays
    fun isNotificationDismissible(): Boolean = false
}
