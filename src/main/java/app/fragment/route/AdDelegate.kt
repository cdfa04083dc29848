/*
 * Pairs a PlaqueBinding with an optional tab item; LoadTabsAction reads the binding.
 */
package app.fragment.route

import app.ads.config.model.AdTabConfig
import app.core.ui.PlaqueBinding

class AdDelegate(
    val binding: PlaqueBinding,
    val tabItem: AdTabConfig.TabItem?
)
