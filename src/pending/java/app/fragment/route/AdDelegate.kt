package app.fragment.route

import app.ads.config.model.AdTabConfig
import base.core.binding.PlaqueBinding

class AdDelegate(
    val binding: PlaqueBinding,
    val tabItem: AdTabConfig.TabItem?
)
