package app.running.core.module.purse.view

/**
 * A second name for the purse recharge click listener type; both names denote one class.
 */
typealias AvatarClickListener = app.purse.listeners.PurseRechargeClickListener
