/*
 * Routes each step count. When type is 1 the count goes to AdViewModel's shared steps subject, and
 * otherwise to the controller's showSteps.
 */
package unnamed

import androidx.lifecycle.Observer
import app.core.common.step.data.model.AdViewModel
import app.feature.walk.home.HomeController

class ObserverOne(val type: Int, val controller: HomeController) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (type == 1) AdViewModel.stepsSubject.value = value else controller.showSteps(value)
    }
}
