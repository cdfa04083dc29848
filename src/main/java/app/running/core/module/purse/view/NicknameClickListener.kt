package app.running.core.module.purse.view

/**
 * A second name for the purse transfer click listener type; both names denote one class.
 */
typealias NicknameClickListener = app.purse.listeners.PurseTransferClickListener
