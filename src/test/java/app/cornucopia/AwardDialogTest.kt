package app.cornucopia

import androidx.fragment.app.FragmentActivity
import app.award.impl.GaugeController
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog
import host.StartPath
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cornucopia award dialog (`/libcommon/cornucopia/fm/award`), opened by its route (the cornucopia page's
 * openers build their routes from hidden strings). It shows only while the gauge value passes its precision; its
 * amount's colour is a hidden string, where it stops (README).
 */
@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {

    private fun open(main: FragmentActivity): AwardDialog {
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation() as AwardDialog
        dialog.show2(main.supportFragmentManager, "award")
        StartPath.settle()
        return dialog
    }

    @Test
    fun awardDialogWaitsForTheGaugeThenStopsOnItsHiddenAmountColour() {
        val main = StartPath.open() as FragmentActivity
        GaugeController.ensureModel().model.value = 8.88f
        val hidden = open(main)
        println("Cornucopia award dialog under the gauge: shown ${hidden.isAdded}")
        assertFalse(hidden.isAdded)

        // past the precision it shows; the gauge is a singleton for the whole run, so it goes back after
        GaugeController.ensureModel().model.value = 95f
        val error = runCatching { open(main) }.exceptionOrNull()
        GaugeController.ensureModel().model.value = 8.88f
        println("Cornucopia award dialog past the gauge: $error")
        assertTrue(error is StringIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.methodName == "updateAmountText" })
    }
}
