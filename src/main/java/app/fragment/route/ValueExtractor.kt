/*
 * A short name for LoadTabsAction from ad tab items to fragment providers.
 */
package app.fragment.route

import app.ads.config.model.AdTabConfig
import app.model.holder.FragmentProvider

typealias ValueExtractor = LoadTabsAction<AdTabConfig.TabItem, FragmentProvider>
