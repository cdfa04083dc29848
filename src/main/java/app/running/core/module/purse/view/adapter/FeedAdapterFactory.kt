package app.running.core.module.purse.view.adapter

/**
 * A second name for the purse adapter type; both names denote one class.
 */
typealias FeedAdapterFactory = app.purse.ui.adapter.PurseAdapter
