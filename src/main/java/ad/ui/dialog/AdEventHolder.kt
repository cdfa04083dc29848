/*
 * Abstract AdEventListener base, extended by RewardCallback, with an empty companion object.
 */
package ad.ui.dialog

abstract class AdEventHolder : AdEventListener {

    companion object
}
