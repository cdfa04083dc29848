package app.running.core.module.purse.view

/**
 * A second name for the purse withdraw click listener type; both names denote one class.
 */
typealias LoginLayoutClickListener = app.purse.listeners.PurseWithdrawClickListener
