/*
 * Names where a dialog was opened from; only the mine screen is defined.
 */
package app.core.lib.game.rpg.module.mine.dialog

enum class DialogSource {
    MINE
}
