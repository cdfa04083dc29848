package app.ads.presenter

object ErrorLogger : (Throwable) -> Unit {
    // Ignores the error.
    override fun invoke(error: Throwable) {
    }
}
