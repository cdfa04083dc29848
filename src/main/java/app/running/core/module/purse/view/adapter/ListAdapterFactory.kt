package app.running.core.module.purse.view.adapter

/**
 * A second name for the purse item adapter type; both names denote one class.
 */
typealias ListAdapterFactory = app.purse.ui.adapter.PurseItemAdapter
