package app.tab.container

import app.fragment.route.AdDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/** The loader's component: its scheduler provider runs a tab's loading off the main thread and hands the result back on it. */
val AdDelegate.component: TabLoaderComponent get() = TabLoaderComponent

object TabLoaderComponent {
    val schedulerProvider = SchedulerProvider

    object SchedulerProvider {
        fun <T : Any> scheduler(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
