/*
 * Empty ApiViewModel subclass, the activity-scoped view model type used by AdFragment.
 */
package app.main.ui.page.ad

import app.api.base.ApiViewModel

class AdFragmentViewModel : ApiViewModel()
