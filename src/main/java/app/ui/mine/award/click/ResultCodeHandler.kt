package app.ui.mine.award.click

import app.cache3.CacheManager

// Codes 1 and 3 need no action; any other code logs out.
object ResultCodeHandler : (Int) -> Unit {

    override fun invoke(p1: Int) {
        when (p1) {
            1, 3 -> {
            }

            else -> {
                CacheManager.logout()
            }
        }
    }
}
