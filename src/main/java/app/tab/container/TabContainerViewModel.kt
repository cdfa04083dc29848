/*
 * Resolves a tab category name to a tab Fragment and wraps the outcome in a status-coded response.
 * loadDataSync looks up the tab's config, then chooses a loading path from the config's type: one
 * path builds the fragment from a router-supplied video object through two mapping steps, and the
 * other uses FragmentLoader and the current user's summary. Each rejection the checks detect is
 * returned as an Observable.error rather than thrown, so the checked outcomes meet at one awaited
 * Observable. The await turns the first emitted fragment into status 0, and an empty completion or
 * an error into status 1.
 */
package app.tab.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.adapt.model.Response2 as ApiResponse2
import app.core.ui.PlaqueBinding as BaseActivity
import base.core.app.log.Logger
import core.base.common.ui.page.base.ComponentHolder.baseAppComponent
import base.text.GuardMessages
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import feature.config.TabGuard
import app.ads.config.model.AppConfig as ConfigSummary
import app.ads.config.model.ConfigSummary as ConfigSummaryHolder
import feature.config.util.BuildUtils
import app.fragment.route.FragmentLoader
import app.fragment.route.AdDelegate as RequestParams
import app.fragment.route.AdViewModel as ResultMapper
import app.fragment.route.ValueExtractor
import app.core.main.ui.tabs.TabUtils
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.ViewModel
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0

/**
 * Holds no fields, so each call to loadDataSync depends only on its arguments and the static
 * helpers it calls.
 */
class TabContainerViewModel : ViewModel() {
    companion object {
        init {
            // Runs once, when the class is initialised, before any call to loadDataSync.
            oOooOoO.oo0oOO(byteArrayOf(), 62)
        }
    }

    /**
     * Status 0 carries the fragment and status 1 carries only a message. An unknown category name
     * returns status 1 at once, before the activity is inspected.
     */
    suspend fun loadDataSync(fragmentActivity: FragmentActivity, categoryName: String): ApiResponse2<Fragment> {
        val appTabConfig = TabUtils.findItemByType(categoryName)
            ?: return ApiResponse2<Fragment>(1, oOOOO0o0.oOOOO0o0(byteArrayOf(), 184))

        // The two branches and the fallback each produce an Observable<Fragment>, so their
        // failures only surface when it is awaited below.
        val loadingTask: Observable<Fragment> = when (appTabConfig.type) {
            oOooOoO.oo0oOO(byteArrayOf(), 215) -> {
                // This path needs the activity to be a BaseActivity; any other activity yields an
                // error.
                if (fragmentActivity is BaseActivity) {
                    val loader = RequestParams(fragmentActivity, appTabConfig)
                    val config = loader.tabItem
                    // The checks run in a fixed order: missing item, wrong type, then the three
                    // TabGuard states. The first check that holds decides the error, and each
                    // guard hit is reported with code 4 before it is logged.
                    if (config == null) {
                        Logger.e(oOooOoO.oo0oOO(byteArrayOf(), 118))
                        // XOR-chained byte decoding of the message
                        val bs = byteArrayOf()
                        support.text.StringDecoder.decodeInPlace(bs, 151)
                        val message = String(bs, Charsets.UTF_8)
                        Observable.error<Fragment>(NullPointerException(message))
                    } else if (config.type != oOooOoO.oo0oOO(byteArrayOf(), 61)) {
                        Logger.e(oOooOoO.oo0oOO(byteArrayOf(), 31) + config.type + "")
                        // XOR-chained byte decoding of the message
                        val bs = byteArrayOf()
                        support.text.StringDecoder.decodeInPlace(bs, 151)
                        val message = String(bs, Charsets.UTF_8)
                        Observable.error<Fragment>(IllegalStateException(message))
                    } else if (TabGuard.isBlocked(baseAppComponent.context())) {
                        TabGuard.reportBlocked(4)
                        Logger.e(oOooOoO.oo0oOO(byteArrayOf(), 246) + GuardMessages.blockedReason())
                        Observable.error<Fragment>(IllegalStateException(GuardMessages.errorMessage()))
                    } else if (TabGuard.isRestricted()) {
                        TabGuard.reportRestricted(4)
                        Logger.e(oOooOoO.oo0oOO(byteArrayOf(), 0) + GuardMessages.restrictedReason())
                        Observable.error<Fragment>(IllegalStateException(GuardMessages.errorMessage()))
                    } else if (TabGuard.isLimited()) {
                        TabGuard.reportLimited(4)
                        Logger.e(oOooOoO.oo0oOO(byteArrayOf(), 128) + GuardMessages.limitedReason())
                        Observable.error<Fragment>(IllegalStateException(GuardMessages.errorMessage()))
                    } else {
                        // A navigation result that is null, or that is not the imported video
                        // type, is treated the same way and ends in an error.
                        val video = ARouter.getInstance()
                            .build(oOooOoO.oo0oOO(byteArrayOf(), 140))
                            .navigation() as? KuaiShouVideo
                        if (video == null) {
                            Observable.error<Fragment>(IllegalStateException(oOOOO0o0.oOOOO0o0(byteArrayOf(), 79)))
                        } else {
                            // The map steps run under whatever scheduling the component's
                            // transformer sets. ValueExtractor receives both the loader and the
                            // video, and ResultMapper produces the Fragment that is emitted.
                            Observable.just(config)
                                .compose(loader.component.schedulerProvider.scheduler())
                                .map(ValueExtractor(loader, video))
                                .map(ResultMapper)
                        }
                    }
                } else {
                    Observable.error<Fragment>(IllegalStateException(oOOOO0o0.oOOOO0o0(byteArrayOf(), 252)))
                }
            }

            oOooOoO.oo0oOO(byteArrayOf(), 181) -> {
                // This whole path is refused when BuildUtils reports the build unsupported, before
                // any loader is created.
                if (BuildUtils.isUnsupported()) {
                    Observable.error<Fragment>(IllegalStateException(oOooOoO.oo0oOO(byteArrayOf(), 179)))
                } else {
                    val loader = FragmentLoader(appTabConfig, fragmentActivity, true, false)
                    val fullConfig = loader.params

                    // A null params object passes this check and moves on to the guard checks.
                    if (fullConfig != null && fullConfig.type.isNullOrEmpty()
                        && fullConfig.type != oOOOO0o0.oOOOO0o0(byteArrayOf(), 18)
                    ) {
                        Logger.e(oOOOO0o0.oOOOO0o0(byteArrayOf(), 112) + fullConfig.type + "")
                        // XOR-chained byte decoding of the message
                        val bs = byteArrayOf()
                        support.text.StringDecoder.decodeInPlace(bs, 151)
                        val message = String(bs, Charsets.UTF_8)
                        Observable.error<Fragment>(IllegalStateException(message))
                    } else if (TabGuard.isBlocked(baseAppComponent.context())) {
                        // The guard checks repeat the first branch's order, but each hit is
                        // reported with code 13.
                        TabGuard.reportBlocked(13)
                        Logger.e(oOOOO0o0.oOOOO0o0(byteArrayOf(), 36) + GuardMessages.blockedReason())
                        Observable.error<Fragment>(IllegalStateException(GuardMessages.errorMessage()))
                    } else if (TabGuard.isRestricted()) {
                        TabGuard.reportRestricted(13)
                        Logger.e(oOOOO0o0.oOOOO0o0(byteArrayOf(), 209) + GuardMessages.restrictedReason())
                        Observable.error<Fragment>(IllegalStateException(GuardMessages.errorMessage()))
                    } else if (TabGuard.isLimited()) {
                        TabGuard.reportLimited(13)
                        Logger.e(oOooOoO.oo0oOO(byteArrayOf(), 171) + GuardMessages.limitedReason())
                        Observable.error<Fragment>(IllegalStateException(GuardMessages.errorMessage()))
                    } else {
                        // With a summary whose sdkType is non-empty, the task comes from a
                        // LoadParams wrapped around the summary when isSdkTypeMatched holds, and
                        // from createFragment in every other case.
                        val summary = loader.currentUser()
                        if (summary != null && !summary.sdkType.isNullOrEmpty()) {
                            val task = if (summary.isSdkTypeMatched()) {
                                FragmentLoader.LoadParams(loader.context, ConfigSummaryHolder(summary), loader.prefetch).loadFragment()
                            } else if (summary.isSdkTypeOther()) {
                                loader.createFragment(summary, loader.prefetch)
                            } else {
                                loader.createFragment(summary, loader.prefetch)
                            }
                            task ?: throw NullPointerException(oOOOO0o0.oOOOO0o0(byteArrayOf(), 239))
                        } else {
                            // Without a usable summary, the code falls back on params. Params with
                            // a non-empty sdkType, or with a type equal to the constant, get a
                            // fresh ConfigSummary with a fixed sdkType, and a warning is logged.
                            val params = loader.params
                            if (params != null && (!params.sdkType.isNullOrEmpty()
                                        || params.type == oOOOO0o0.oOOOO0o0(byteArrayOf(), 54))
                            ) {
                                Logger.w(oOOOO0o0.oOOOO0o0(byteArrayOf(), 51))
                                val ad = ConfigSummary()
                                ad.sdkType = oOooOoO.oo0oOO(byteArrayOf(), 218)
                                loader.createFragment(ad, loader.prefetch)
                            } else {
                                // The message embeds summary?.sdkType, so a missing summary makes
                                // it end in "null]".
                                Observable.error<Fragment>(
                                    (
                                        IllegalStateException(
                                            oOooOoO.oo0oOO(byteArrayOf(), 72) + summary?.sdkType + "]"
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Any other tab type ends as an error and therefore as status 1.
                Observable.error<Fragment>(IllegalStateException(oOOOO0o0.oOOOO0o0(byteArrayOf(), 136)))
            }
        }

        return try {
            // awaitFirstOrNull takes the first item and then cancels the subscription. A
            // completion with no items gives null, and an error is rethrown here so the catch
            // below handles it.
            val fragment: Fragment? = loadingTask.awaitFirstOrNull()
            if (fragment != null) {
                ApiResponse2<Fragment>(0, oOOOO0o0.oOOOO0o0(byteArrayOf(), 44), fragment)
            } else {
                ApiResponse2<Fragment>(1, oOooOoO.oo0oOO(byteArrayOf(), 250))
            }
        } catch (e: Throwable) {
            // The stack trace is printed, but the exception's own message is dropped, and the
            // response carries a fixed message instead.
            e.printStackTrace()
            ApiResponse2<Fragment>(1, oOOOO0o0.oOOOO0o0(byteArrayOf(), 170))
        }
    }
}
