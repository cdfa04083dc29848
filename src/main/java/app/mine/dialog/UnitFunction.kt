package app.mine.dialog

/**
 * Callback that does nothing.
 */
object UnitFunction : () -> Unit {
    override fun invoke() {

    }
}
