package com.rpg.app.main.ui.page.wallet

import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment

/** A tapped amount becomes the one selected for the withdrawal. */
class WithdrawItemClickListener(val fragment: WalletFragment) : (WithdrawItem) -> Unit {
    override fun invoke(item: WithdrawItem) {
        fragment.getAdapter().items.forEach { (it as WithdrawItem).selected = it === item }
        fragment.selectedItem = item
        fragment.getAdapter().notifyDataSetChanged()
    }
}
