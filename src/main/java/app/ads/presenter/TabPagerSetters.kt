/*
 * Extension setters that assign a data source, an AppConfig held as scheduler, the initialized
 * flag and the preload flag on a TabPagerFragment.
 */
package app.ads.presenter

import app.ads.config.model.AppConfig

internal fun TabPagerFragment.setDataSource(source: DataModule.ItemService) {
    dataSource = source
}

internal fun TabPagerFragment.setScheduler(config: AppConfig) {
    scheduler = config
}

internal fun TabPagerFragment.setInitialized(initialized: Boolean) {
    isInitialized = initialized
}

internal fun TabPagerFragment.setPreload(value: Boolean) {
    preload = value
}
