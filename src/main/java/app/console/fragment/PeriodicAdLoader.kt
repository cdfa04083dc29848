/*
 * showForResult shows the dialog and returns a subject that emits 0 and completes when the
 * fragment is destroyed. Its view is an empty frame with a generated id, and the item list
 * fragment is placed in it.
 */
package app.console.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The console status dialog: shows the console item list; hands back 0 when closed. */
internal class PeriodicAdLoader : DialogFragment() {

    /**
     * A subscriber that arrives after onDestroy gets only the completion, not the 0, so subscribe
     * right after showForResult.
     */
    private val result = PublishSubject.create<Int>()

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        // show commits asynchronously, so the stream is returned before the dialog appears.
        show(manager, tag)
        return result
    }

    /**
     * The generated id gives the child transaction a container to target.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after a restore the child fragment manager brings the list back,
        // and that one is kept.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, ItemListFragment()).commit()
        }
    }

    override fun onDestroy() {
        // Emits before super.onDestroy, on every destroy of this instance, including one caused by
        // a configuration change.
        result.onNext(0)
        result.onComplete()
        super.onDestroy()
    }
}
