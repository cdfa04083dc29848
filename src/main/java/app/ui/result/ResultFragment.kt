/*
 * Shows a scene's title, steps through its actions while naming the current one, and reports a
 * combined success flag through resultCallback. The ViewModel is fetched with the activity as
 * owner, so its scene data is shared with other fragments of that activity.
 */
package app.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import app.ui.adapt.model.Consumer
import kotlinx.coroutines.launch
import net.candroidnfq.rkcctssonar.ixk.R

// Runs the scene's actions one after another, showing each one's name, then hands the result on.
class ResultFragment : Fragment() {

    var resultCallback: Consumer<Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.scenes_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(requireActivity(), PageViewModelFactory()).get(ScenesViewModel::class.java)
        view.findViewById<TextView>(R.id.result_title)!!.text = model.getSceneSetting().title
        val step = view.findViewById<TextView>(R.id.result_step)!!
        // Scoped to the view, so a view destroyed mid-run cancels the coroutine and, if it is
        // suspended at that point, the callback never fires.
        viewLifecycleOwner.lifecycleScope.launch {
            var result = true
            // A null state means no actions and a result of true.
            for (action in model.sceneState.value?.entries.orEmpty()) {
                step.text = action.key
                // The action is called before the &&, so every action runs even after a failure;
                // e.g. true, false, true gives a result of false.
                result = action.action() && result
            }
            val callback = resultCallback
            resultCallback = null
            callback?.accept(result)
        }
    }
}
