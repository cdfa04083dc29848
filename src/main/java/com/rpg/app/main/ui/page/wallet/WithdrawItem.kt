/*
 * Pairs a withdraw option with whether it is the selected one in the list.
 */
package com.rpg.app.main.ui.page.wallet

import com.rpg.app.common.core.model.WithdrawOption

class WithdrawItem(val option: WithdrawOption, var selected: Boolean)
