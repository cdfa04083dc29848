package app.game.core.common.state

object AppState {
    @Volatile
    var isReady: Boolean = true
}
