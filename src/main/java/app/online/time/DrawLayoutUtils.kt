package app.online.time

/** The first server time seen in this run, and the lock that guards it. */
object DrawLayoutUtils {
    val primaryPath = Any()

    @Volatile
    var primaryHost: Long = 0L
}
