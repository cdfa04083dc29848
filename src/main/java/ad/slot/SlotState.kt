package ad.slot

/** How a flow's slot is shown: its state and whether it is visible, clickable and dismissible. */
class SlotState {
    var state = 0
    var visible = true
    var clickable = false
    var dismissible = true
}
