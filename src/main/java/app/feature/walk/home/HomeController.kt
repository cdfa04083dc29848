/*
 * Turns a step count into the walking home screen's texts and holds what that screen shares: the
 * fragment's view lifecycle owner, a live value seeded from the "/common/step/provider" route at
 * construction, and a list adapter created on first use. The view is attached from outside; until
 * it is set, listener and showSteps do nothing.
 */
package app.feature.walk.home

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.walk.contract.WalkViewContract
import core.kit.main.router.ServiceRouter

class HomeController(val fragment: Fragment) {
    var view: WalkViewContract? = null

    val owner: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    val stateLiveData = MutableLiveData(ServiceRouter.navigation("/common/step/provider"))

    val adapterLazy = lazy { RecordAdapter() }

    val listener: (Int) -> Unit = { steps -> showSteps(steps) }

    fun showSteps(steps: Int) {
        val view = view ?: return
        // For 5000 steps, km is 2.5, shown as "2.50" in the default locale's number format,
        // calories are 150 and progress 50. Zero shows "0" rather than "0.00"; 12000 steps give
        // progress 120.
        val km = steps / 2000f
        view.setSteps(steps.toString())
        view.setKilometers(if (steps == 0) "0" else String.format("%.2f", km))
        view.setCalories((km * 60).toInt().toString())
        view.animateStepNumber(steps)
        view.setStepProgress(steps * 100 / GOAL_STEPS)
    }

    class RecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val records = ArrayList<Int>()

        var itemClickListener: ((Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val steps = records[position]
            (holder.itemView as TextView).text = steps.toString()
            // The listener gets the step count captured at bind time, not a position.
            holder.itemView.setOnClickListener { itemClickListener?.invoke(steps) }
        }

        override fun getItemCount(): Int = records.size
    }

    companion object {
        const val GOAL_STEPS = 10000
    }
}
