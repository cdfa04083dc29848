package shared.view.dialog.base.result

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A dialog that hands back what the person chose: showForResult emits it once. */
abstract class ResultDialog<T : Any> : DialogFragment() {

    private val result = PublishSubject.create<T>()

    fun showForResult(manager: FragmentManager, tag: String): Observable<T> {
        show(manager, tag)
        return result
    }

    protected fun setResult(value: T) {
        result.onNext(value)
        result.onComplete()
        dismissAllowingStateLoss()
    }
}
