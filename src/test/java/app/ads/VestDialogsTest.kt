package app.ads

import androidx.fragment.app.FragmentActivity
import app.award.impl.GaugeController
import com.alibaba.android.arouter.launcher.ARouter
import app.dialog.listener.RedPacketAmountObserver
import app.dialog.pop.PopDialogFragment
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import host.StartPath
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The red-packet award dialog (`/libcommon/cornucopia/fm/red_packet_award/dialog`), opened by its route (nothing in
 * the build names it). It shows only while the gauge value passes its precision. The pop-up dialog that the
 * scratch card and the coin withdrawal open (both waiting). The money-task dialog, by its route
 * (no file names it either).
 */
@RunWith(RobolectricTestRunner::class)
class VestDialogsTest {

    private fun open(main: FragmentActivity): Pair<RedPacketDialog, ArrayList<Int>> {
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog").navigation() as RedPacketDialog
        val answers = ArrayList<Int>()
        dialog.show2(main.supportFragmentManager, "red_packet").subscribe { answers.add(it) }
        StartPath.settle()
        return dialog to answers
    }

    @Test
    fun redPacketDialogWaitsForTheGaugeThenStopsOnItsHiddenAmountColour() {
        val main = StartPath.open() as FragmentActivity
        // the gauge's default value (8.88) is under its precision (90): the dialog does not show
        val (hidden, answers) = open(main)
        println("Red packet dialog under the gauge: shown ${hidden.isAdded}, answers $answers")
        assertFalse(hidden.isAdded)
        assertNull(StartPath.dialog())

        // past the precision it shows; its amount's colour is a hidden string, where it stops (README)
        GaugeController.ensureModel().model.value = 95f
        val error = runCatching { open(main) }.exceptionOrNull()
        println("Red packet dialog past the gauge: $error")
        assertTrue(error is StringIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.className == RedPacketAmountObserver::class.java.name })
    }

    @Test
    fun popDialogOpensAndStopsOnItsHiddenScoreColour() {
        val main = StartPath.open() as FragmentActivity
        val dialog = PopDialogFragment.newInstance(20, GoldType.BUBBLE.value, "order-1", 0)
        val error = runCatching {
            dialog.show2(main.supportFragmentManager, "pop")
            StartPath.settle()
        }.exceptionOrNull()
        println("Pop dialog: $error")
        assertTrue(error is StringIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.methodName == "showResult" })
    }

    @Test
    fun moneyTaskDialogPastTheGaugeStopsOnItsHiddenMoneyColour() {
        val main = StartPath.open() as FragmentActivity
        val gauge = GaugeController.ensureModel().model
        val before = gauge.value
        gauge.value = 95f
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/video/dialog").navigation() as MoneyTaskDialog
        val error = runCatching {
            dialog.show(main.supportFragmentManager, "money_task")
            StartPath.settle()
        }.exceptionOrNull()
        gauge.value = before
        println("Money task dialog: $error")
        assertTrue(error is StringIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.className == MoneyTaskDialog::class.java.name })
    }
}
