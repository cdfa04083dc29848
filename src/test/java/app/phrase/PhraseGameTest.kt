package app.phrase

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.fragment.route.FragmentSingle
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The idioms game, opened from its tab's route: the prize button pays only after five right answers. */
@RunWith(RobolectricTestRunner::class)
class PhraseGameTest {

    @Test
    fun thePrizeButtonGivesNothingBeforeFiveRightAnswers() {
        val main = StartPath.open() as FragmentActivity
        val page = FragmentSingle("/phrase/new").blockingFirst() as PhraseFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the word database does not open (its name is a hidden string): no right answer is counted
        page.requireView().findViewById<TextView>(R.id.btn_action)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogFragment })
        assertTrue(page.childFragmentManager.fragments.none { it is DialogFragment })
    }
}
