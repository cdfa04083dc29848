/*
 * Robolectric tests of the idioms game. The page is reached by its route or by the main activity's
 * tab "4", and its PhraseViewModel is fed a Bundle2 from bundle() through resultLiveData. Word
 * taps, or direct onItemChoose calls, drive the answer check. The tests then read finishCount, the
 * allowance and stamp counters on the loaded list value, and the reward parsed from the last
 * matching log line. Idling the main looper between steps lets posted and delayed work run before
 * values are read.
 */
package app.phrase

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.fragment.route.FragmentSingle
import app.main.core.data.model.Bundle2
import app.main.core.data.model.Note
import app.main.core.data.model.Tag
import app.phrase.model.Phrase
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.phrase.viewmodel.onItemChoose
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import host.StartPath
import kotlinx.coroutines.runBlocking
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The idioms game (`/phrase/new`). Its word database does not open (its name is a hidden string), so a tap starts
 * from the grid that the database would give, posted to the page's view model. A chosen word is checked through
 * `SearchService.checkPhrase`; the counts that the page's texts show stop on their hidden colours, so the counters and
 * the gauge's reward are read from the view model with no page showing them.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseGameTest {

    /**
     * Used by every bundle below for both of its Phrase values.
     */
    private val phrase = Phrase(1, "w", "b", "p", "e", "c", null)

    /**
     * The given words become Tags in order, so bundle("z", "b") puts "z" at position 0 and "b" at
     * position 1. The tests treat "b", which matches the bundle's string and pinned Note, as the
     * right word.
     */
    private fun bundle(vararg words: String) =
        Bundle2(0, 0, phrase, phrase, "b", listOf(Note("b", pinned = true), Note("w")), words.map { Tag(name = it) })

    @Test
    fun thePrizeButtonGivesNothingBeforeFiveRightAnswers() {
        val main = StartPath.open() as FragmentActivity
        // FragmentSingle resolves the route, and blockingFirst waits on the calling thread for the
        // fragment.
        val page = FragmentSingle("/phrase/new").blockingFirst() as PhraseFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Two seconds of looper time let the page's delayed start-up run before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        page.requireView().findViewById<TextView>(R.id.btn_action)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A dialog could be added through either manager, so both must be free of one.
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogFragment })
        assertTrue(page.childFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun aTappedRightWordIsPaidAndTheRoundIsCounted() {
        val main = StartPath.open() as FragmentActivity
        // selectTab reports whether tab "4" was found; after it, the phrase page sits in the
        // activity's fragment manager.
        assertTrue(StartPath.selectTab(main, "4"))
        val page = main.supportFragmentManager.fragments.filterIsInstance<PhraseFragment>().single()
        page.viewModel.resultLiveData.value = bundle("z", "b")
        StartPath.settle()
        val words = page.requireView().findViewById<RecyclerView>(R.id.recycler_tabs)!!
        println("Idioms: board ${page.phraseAdapter?.itemCount}, words ${words.adapter?.itemCount}")
        // findViewHolderForAdapterPosition returns null until the list is laid out, which the
        // settle above provides.
        words.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // the 5 s finger guide on the word stops on its hidden animation name (line kept)
        val guide = runCatching {
            // Five seconds of looper time reach the finger guide; the failure it raises is kept in
            // guide, and its message is checked below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            StartPath.waitFor(3) { false }
        }.exceptionOrNull()
        println("Idioms: finger guide in ${(page.overlayView?.parent as View).id == R.id.root_layout}: ${guide?.message}")
        assertEquals("Unable to parse composition", guide?.message)
        StartPath.waitFor { page.viewModel.finishCount.value == 1 }
        println("Idioms: right word tapped, rounds ${page.viewModel.finishCount.value}")
        assertEquals(1, page.viewModel.finishCount.value)
        // the count texts stop on their hidden colours (lines kept)
        val counts = runCatching { page.viewModel.listLiveData.value = runBlocking { page.viewModel.getRepository().load() } }
        println("Idioms: count texts ${counts.exceptionOrNull()}")
        assertTrue(counts.isFailure)
    }

    @Test
    fun aRightWordIsCountedAndPaidFromTheGaugeAWrongOneIsOnlyCounted() {
        val main = StartPath.open() as FragmentActivity
        // The model comes from the activity's own store with no page showing it, so only its
        // LiveData and repository are used.
        val model = ViewModelProvider(main, PhraseViewModelFactory()).get(PhraseViewModel::class.java)
        StartPath.settle()
        model.resultLiveData.value = bundle("z", "b")
        model.listLiveData.value = runBlocking { model.getRepository().load() }
        // grant is the posted list object itself; onItemChoose changes its allowance and stamp in
        // place, and the waits below poll those fields.
        val grant = model.listLiveData.value!!
        model.onItemChoose(main, Tag(name = "b"))
        StartPath.waitFor { grant.allowance.spent == 1 }
        val left = grant.allowance.quota - grant.allowance.spent
        // The reward is logged as a number followed by the quota left and "GOLD". For example,
        // with a quota of 10 and 1 spent, left is 9, so the line "0.39GOLD" gives 0.3.
        val reward = ShadowLog.getLogs().last { it.msg.endsWith("${left}GOLD") }.msg.removeSuffix("${left}GOLD").toFloat()
        println("Idioms: right answer, counter 0 -> ${grant.allowance.spent}, right ${grant.allowance.held}, reward $reward")
        // After one right answer, spent, held and pending are all 1, and the stamp's hour and
        // minute are 1.
        assertEquals(listOf(1, 1, 1, 1, 1), with(grant) { listOf(allowance.spent, allowance.held, allowance.pending, stamp.hour, stamp.minute) })
        assertTrue(reward > 0f && reward <= 0.6f)

        StartPath.settle()
        model.onItemChoose(main, Tag(name = "z"))
        StartPath.waitFor { grant.allowance.spent == 2 }
        println("Idioms: wrong answer, counter 1 -> ${grant.allowance.spent}, right ${grant.allowance.held}")
        // The wrong answer raises spent and the stamp's hour to 2 but leaves held and pending at
        // 1.
        assertEquals(listOf(2, 1, 1, 2, 1), with(grant) { listOf(allowance.spent, allowance.held, allowance.pending, stamp.hour, stamp.minute) })
        // The gift bag line carries the quota minus the two spent; a quota of 10 would expect
        // "0.08GIFTBAG".
        assertTrue(ShadowLog.getLogs().any { it.msg == "0.0${grant.allowance.quota - 2}GIFTBAG" })
    }
}
