/*
 * A host that receives an ad's view with its description and exposes a possibly null activity.
 */
package app.sdk.core.ad

import android.app.Activity
import android.view.View

interface AdViewContainer {
    fun attachView(view: View?, adDesc: String)

    fun getActivity(): Activity?
}
