package app.mirorio

import androidx.fragment.app.FragmentActivity
import app.crashreport.FragmentNavigator
import app.dialog.pop.PopDialogFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.running.common.bank.AppConfig
import host.StartPath
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Scratch card: its page (`/mirorio/pages/main`) routes to the card by a hidden route, so the card is opened as its
 * own page; its first show stops on the hidden animation name; a scratch's prize comes from the server to the
 * balance, and the prize dialog stops on its hidden colour.
 */
@RunWith(RobolectricTestRunner::class)
class ScratchCardTest {

    @Test
    fun aScratchAddsTheServersPrizeToTheBalance() {
        val main = StartPath.open() as FragmentActivity
        val card = MirorioFragment()
        val shown = runCatching {
            FragmentNavigator.showFragment(main.supportFragmentManager, card, android.R.id.content, "")
            StartPath.settle(2)
        }.exceptionOrNull()
        val before = AppConfig.count
        val prize = runCatching {
            card.binding.content.scratchButton.performClick()
            StartPath.settle(5)
        }.exceptionOrNull()
        val dialogs = card.childFragmentManager.fragments.filterIsInstance<PopDialogFragment>()
        println("Scratch card: first show stopped on $shown; balance $before -> ${AppConfig.count}; prize dialog ${dialogs.size}, stopped on $prize")
        assertTrue(shown is IllegalStateException)
        assertTrue(AppConfig.count > before)
        assertFalse(AppConfig.loadingFlag.get())
        assertTrue(dialogs.isNotEmpty())
        assertTrue(prize is StringIndexOutOfBoundsException)
    }
}
