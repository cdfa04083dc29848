package ad.flow

import ad.slot.SlotState
import androidx.fragment.app.Fragment
import app.ads.config.model.AppSettings
import callback.TaskCallback

/** Makes the fragment of a flow's route and sets how its slot is shown. */
interface RouteFragmentFactory {
    fun configure(slot: SlotState)

    fun createFragment(route: AppSettings.Route2, callback: TaskCallback): Fragment
}
