package app.zenrorex.vm

import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

// The junk detail page hands itself to its list listeners.
typealias ZenroRexOwner = ZenroRexFragment

val ZenroRexOwner.fragment: ZenroRexFragment
    get() = this
