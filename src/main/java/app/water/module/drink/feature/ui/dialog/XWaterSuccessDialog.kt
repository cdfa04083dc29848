/*
 * Wraps a DialogFragment result in an Rx stream. rxShow starts the fragment transaction and
 * returns the subject at once. The confirm button's click emits 1, completes the stream and
 * dismisses with state loss allowed, so a click after the state is saved does not throw.
 */
package app.water.module.drink.feature.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import net.candroidnfq.rkcctssonar.ixk.R

/** Asks to confirm a cup of water; rxShow emits once the person confirms it. */
class XWaterSuccessDialog : DialogFragment() {

    /**
     * A PublishSubject does not replay, so subscribe to what rxShow returns before the button can
     * be tapped. If the dialog closes another way, the stream neither emits nor completes.
     */
    private val result = PublishSubject.create<Int>()

    fun rxShow(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.new_water_fragment_sign_in_suc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.confirm_button)!!.setOnClickListener {
            result.onNext(1)
            result.onComplete()
            dismissAllowingStateLoss()
        }
    }
}
