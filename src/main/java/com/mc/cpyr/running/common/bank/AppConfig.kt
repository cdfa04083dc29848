/*
 * Keeps cached reward status and reward limits in one singleton and runs four dialog-gated
 * actions: updateBalance, queryAccount, submitAccount and witdrawWx. All four share loadingFlag
 * and follow the same order of steps. Each first refuses to start while the flag is set, then
 * resolves a FragmentManager and a lifecycle scope from the context, sets the flag and shows a
 * ResultDialog. When that dialog emits -1, background work starts, its result goes to the returned
 * LiveData, and the flag is then cleared. getBalance, setBalance and getBalanceLimit map GoldType
 * ordinals onto fields of the cached responses, and isLimitReached compares the two. Until the
 * responses are assigned, reads fall back to null or zero and writes do nothing.
 */
package com.mc.cpyr.running.common.bank

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.base.library.core.coroutine.runner.Runner
import core.base.common.ui.tool.log.TagLogger as Logger
import core.base.common.ui.tool.log.TagLogger as LogPrinter
import app.util.text.codec.bytes.ByteStringDecoder
import app.network.request.ApiClient
import app.ads.config.CoinsConfigResponse as AccountResult
import app.ads.config.ApiResponse
import app.ads.config.RemoteConfig as BalanceLimits
import app.ads.config.RewardProgress as BalanceStatus
import app.ads.config.ResultInfo as RecordItem
import app.ads.config.WithdrawHistoryResponse as SubmitResult
import app.ads.config.VideoResponse
import app.config.dialog.AdConfig as BalanceLimit
import app.dialog.pop.SpinnerDialogFragment as ResultDialog
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import app.config.dialog.GoldBalanceLoader

object AppConfig {

    /**
     * Read by getBalance and config and written by setBalance; while it or its data is null,
     * getters return their defaults and setBalance changes nothing.
     */
    var balanceStatus: ApiResponse<BalanceStatus>? = null
    /**
     * Read only by getBalanceLimit; while null every limit is null except ordinal 19, which falls
     * back to 5.
     */
    var balanceLimits: ApiResponse<BalanceLimits>? = null
    /**
     * Written only by setBalance for ordinal 0, even when balanceStatus is null.
     */
    var firstTypeMatched: Boolean = false
    var count: Int = 0
    val apiClient by lazy { ApiClient() }
    /**
     * Shared busy flag across all four dialog flows, so only one flow runs at a time; it is set
     * before the dialog shows and cleared only after the background work has run.
     */
    val loadingFlag = AtomicBoolean(false)
    val balanceLiveData = MutableLiveData<Int>()
    var enabled = true
    val instance: AppConfig get() = this

    init {
        MutableLiveData(false)
    }

    var defaultText: String = ByteStringDecoder.decode(byteArrayOf(), 111)
    var threshold = 10000

    fun updateBalance(
        context: Context,
        goldType: GoldType,
        adsConfig: String,
        ordertype: String = ByteStringDecoder.decode(byteArrayOf(), 72),
        orderId: String = System.currentTimeMillis().toString()
    ): LiveData<RecordItem>? {
        // A null return instead of a LiveData tells the caller that another flow is already
        // running.
        val loading = loadingFlag
        if (loading.get()) {
            logger().log(ByteStringDecoder.decode(byteArrayOf(), 20))
            return null
        }
        logger().log(ByteStringDecoder.decode(byteArrayOf(), 154))
        val weakContext = WeakReference(context).get()
        // The context is checked before the flag is set, so a rejected context throws without
        // leaving the flag stuck.
        checkContext(weakContext)
        val fragmentManager = getFragmentManager(weakContext)
        val scope = getLifecycleScope(weakContext)
        loading.compareAndSet(false, true)
        val dialog = ResultDialog()
        val liveData = MutableLiveData<RecordItem>()
        // Only the result code -1 starts the work; any other emitted code starts nothing.
        dialog.show2(fragmentManager, oOooOoO.oo0oOO(byteArrayOf(), 3)).subscribeBy(onNext = { resultCode ->
            if (resultCode == -1) {
                // Steps run in the order they are added: the balance load runs first and the flag
                // is cleared after it; the runner is started inside the owner's lifecycle scope.
                val runner = Runner(null)
                runner.add {
                    // adsConfig is passed inside a mutable holder rather than as a plain string.
                    val nonceRef = Ref.ObjectRef<String>()
                    nonceRef.element = adsConfig
                    // Arguments are positional: orderId becomes productId, ordertype becomes
                    // secret, and the returned liveData and the dialog travel along as callback
                    // and dialog.
                    GoldBalanceLoader(FetchRequest(scope, goldType, nonceRef, orderId, ordertype, liveData, dialog)).load()
                }
                runner.add {
                    loadingFlag.set(false)
                }
                scope.launch {
                    runner.run()
                }
            }
        })
        return liveData
    }

    // Branches follow the declaration order of GoldType.
    fun getBalance(goldType: GoldType): Int? {
        // Ordinals 0 and 1 are stored as text and parsed, so "7" gives 7 and unparseable text
        // gives 0; ordinal 20 has no balance and yields null, and an ordinal above 23 throws.
        return when (goldType.ordinal) {
            0 -> balanceStatus?.data?.isNew?.toIntOrNull() ?: 0
            1 -> balanceStatus?.data?.amountDay?.toIntOrNull() ?: 0
            2 -> balanceStatus?.data?.bonus
            3 -> balanceStatus?.data?.bubble
            4 -> balanceStatus?.data?.stepReward
            5 -> balanceStatus?.data?.turntable
            6 -> balanceStatus?.data?.turntableExtra
            7 -> balanceStatus?.data?.ggl
            8 -> balanceStatus?.data?.answer
            9 -> balanceStatus?.data?.wallpaper
            10 -> balanceStatus?.data?.extraBag
            11 -> balanceStatus?.data?.openPack
            12 -> balanceStatus?.data?.luckyStar
            13 -> balanceStatus?.data?.loginDaily
            14 -> balanceStatus?.data?.news
            15 -> balanceStatus?.data?.videoCount
            16 -> balanceStatus?.data?.goldenEgg
            17 -> balanceStatus?.data?.chat
            18 -> balanceStatus?.data?.daily
            19 -> balanceStatus?.data?.watchCount
            20 -> null
            21 -> balanceStatus?.data?.step1Count
            22 -> balanceStatus?.data?.step2
            23 -> balanceStatus?.data?.step3
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Dispatches on the context type: a FragmentActivity gives its supportFragmentManager, a
     * Fragment its childFragmentManager, and anything else an IllegalArgumentException; a null
     * context fails the cast to Any first.
     */
    fun getFragmentManager(context: Context?): FragmentManager {
        val supportFragmentManager: FragmentManager
        if (context is FragmentActivity) {
            supportFragmentManager = context.supportFragmentManager
        } else {
            if ((context as Any) !is Fragment) {
                throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 24))
            }
            supportFragmentManager = (context as Any as Fragment).childFragmentManager
        }
        return supportFragmentManager
    }

    /**
     * Null balance and null limit both count as 0. For example, ordinal 19 with watchCount 3 and
     * unparseable watch text gives 3 >= 5, which is false. Ordinals with no limit (0, 1, 18,
     * 21–23) compare against 0, so any non-negative balance reports the limit as reached.
     */
    fun isLimitReached(goldType: GoldType): Boolean {
        val balance = getBalance(goldType) ?: 0
        val balanceLimit = getBalanceLimit(goldType)
        return balance >= (balanceLimit?.count ?: 0)
    }

    /**
     * Uses the same type dispatch as getFragmentManager, so the dialog and the work it starts are
     * tied to the same owner.
     */
    fun getLifecycleScope(context: Context?): LifecycleCoroutineScope {
        val scope: LifecycleCoroutineScope
        if (context is FragmentActivity) {
            scope = context.lifecycleScope
        } else {
            if ((context as Any) !is Fragment) {
                throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 205))
            }
            scope = (context as LifecycleOwner).lifecycleScope
        }
        return scope
    }

    fun logger(): LogPrinter {
        return Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 203))
    }

    /**
     * Lets through only a Fragment or a FragmentActivity, so the two lookups that follow cannot
     * hit their own throws for a non-null context.
     */
    fun checkContext(context: Context?) {
        if ((context as Any) !is Fragment && context !is FragmentActivity) {
            throw IllegalArgumentException(oOooOoO.oo0oOO(byteArrayOf(), 51))
        }
    }

    /**
     * Follows the same guard, dialog and flag order as updateBalance, but runs a single request
     * instead of a Runner.
     */
    fun queryAccount(context: Context): LiveData<AccountResult>? {
        val loading = loadingFlag
        if (loading.get()) {
            logger().log(ByteStringDecoder.decode(byteArrayOf(), 155))
            return null
        }
        val weakContext = WeakReference(context).get()
        checkContext(weakContext)
        val fragmentManager = getFragmentManager(weakContext)
        val scope = getLifecycleScope(weakContext)
        loading.compareAndSet(false, true)
        val dialog = ResultDialog()
        val liveData = MutableLiveData<AccountResult>()
        dialog.show2(fragmentManager, oOooOoO.oo0oOO(byteArrayOf(), 244)).subscribeBy(onNext = { resultCode ->
            if (resultCode == -1) {
                // The request runs on the IO dispatcher, so the result is sent with postValue.
                // runCatching drops any failure, in which case nothing is posted, and the flag is
                // still cleared afterwards.
                scope.launch(Dispatchers.IO) {
                    runCatching { liveData.postValue(apiClient.fetchSummary()) }
                    loadingFlag.set(false)
                }
            }
        })
        return liveData
    }

    /**
     * Uses the same ordinal order as getBalance. Ordinals 0, 1, 18 and 21–23 have no limit and
     * return null, and an ordinal above 23 throws.
     */
    fun getBalanceLimit(goldType: GoldType): BalanceLimit? {
        return when (goldType.ordinal) {
            0, 1, 18 -> null
            2 -> balanceLimits?.data?.getBonus()
            3 -> balanceLimits?.data?.getBubble()
            4 -> balanceLimits?.data?.getStepRewardConfig()
            5 -> balanceLimits?.data?.getTurntable()
            6 -> balanceLimits?.data?.getTurntableExtra()
            7 -> balanceLimits?.data?.getGglConfig()
            8 -> balanceLimits?.data?.getAnswer()
            9 -> balanceLimits?.data?.getWallpaper()
            10 -> balanceLimits?.data?.getExtraBag()
            11 -> balanceLimits?.data?.getOpenPack()
            12 -> balanceLimits?.data?.getLuckyStar()
            13 -> balanceLimits?.data?.getLoginDaily()
            14 -> balanceLimits?.data?.getNews()
            15 -> balanceLimits?.data?.getVideoBonus()
            16 -> balanceLimits?.data?.getGoldenEgg()
            17 -> balanceLimits?.data?.getVideoReward()
            // The limit is read as text from the current limits and falls back to 5.
            19 -> object : BalanceLimit {
                override val count: Int
                    get() = balanceLimits?.data?.getWatch()?.toIntOrNull() ?: 5
                // Only count is derived from the limits; delay and amount are fixed at zero for
                // this type.
                override val delay: Long
                    get() = 0L
                override val amount: Int
                    get() = 0
            }
            // This type has a limit but no balance, so isLimitReached compares 0 against this
            // count.
            20 -> balanceLimits?.data?.getWelfareConfig()
            21, 22, 23 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same flow as queryAccount; account and code are both passed to the signed request, and a
     * failure posts nothing.
     */
    fun submitAccount(context: Context, account: String, code: String): LiveData<SubmitResult>? {
        val loading = loadingFlag
        if (loading.get()) {
            logger().log(oOooOoO.oo0oOO(byteArrayOf(), 252))
            return null
        }
        val weakContext = WeakReference(context).get()
        checkContext(weakContext)
        val fragmentManager = getFragmentManager(weakContext)
        val scope = getLifecycleScope(weakContext)
        loading.compareAndSet(false, true)
        val dialog = ResultDialog()
        val liveData = MutableLiveData<SubmitResult>()
        dialog.show2(fragmentManager, ByteStringDecoder.decode(byteArrayOf(), 77)).subscribeBy(onNext = { resultCode ->
            if (resultCode == -1) {
                scope.launch(Dispatchers.IO) {
                    runCatching { liveData.postValue(apiClient.postSignedQuery(account, code)) }
                    loadingFlag.set(false)
                }
            }
        })
        return liveData
    }

    /**
     * Same flow as queryAccount, except that a busy flag returns null without logging and the
     * dialog is shown with a null tag.
     */
    fun witdrawWx(context: Context, openId: String): LiveData<VideoResponse>? {
        val loading = loadingFlag
        if (loading.get()) {
            return null
        }
        val weakContext = WeakReference(context).get()
        checkContext(weakContext)
        val fragmentManager = getFragmentManager(weakContext)
        val scope = getLifecycleScope(weakContext)
        loading.compareAndSet(false, true)
        val dialog = ResultDialog()
        val liveData = MutableLiveData<VideoResponse>()
        dialog.show2(fragmentManager, null).subscribeBy(onNext = { resultCode ->
            if (resultCode == -1) {
                scope.launch(Dispatchers.IO) {
                    runCatching { liveData.postValue(apiClient.fetchByKey(openId)) }
                    loadingFlag.set(false)
                }
            }
        })
        return liveData
    }

    /**
     * Ordinals 0 and 1 are stored as decimal text. For ordinal 0, firstTypeMatched records whether
     * that text equals a fixed string. Unlike the getters, ordinal 20 or an unknown ordinal is
     * ignored rather than thrown.
     */
    fun setBalance(goldType: GoldType, value: Int) {
        when (goldType.ordinal) {
            0 -> {
                firstTypeMatched = value.toString() == ByteStringDecoder.decode(byteArrayOf(), 217)
                balanceStatus?.data?.isNew = value.toString()
            }
            1 -> balanceStatus?.data?.amountDay = value.toString()
            2 -> balanceStatus?.data?.bonus = value
            3 -> balanceStatus?.data?.bubble = value
            4 -> balanceStatus?.data?.stepReward = value
            5 -> balanceStatus?.data?.turntable = value
            6 -> balanceStatus?.data?.turntableExtra = value
            7 -> balanceStatus?.data?.ggl = value
            8 -> balanceStatus?.data?.answer = value
            9 -> balanceStatus?.data?.wallpaper = value
            10 -> balanceStatus?.data?.extraBag = value
            11 -> balanceStatus?.data?.openPack = value
            12 -> balanceStatus?.data?.luckyStar = value
            13 -> balanceStatus?.data?.loginDaily = value
            14 -> balanceStatus?.data?.news = value
            15 -> balanceStatus?.data?.videoCount = value
            16 -> balanceStatus?.data?.goldenEgg = value
            17 -> balanceStatus?.data?.chat = value
            18 -> balanceStatus?.data?.daily = value
            19 -> balanceStatus?.data?.watchCount = value
            21 -> balanceStatus?.data?.step1Count = value
            22 -> balanceStatus?.data?.step2 = value
            23 -> balanceStatus?.data?.step3 = value
            else -> {}
        }
    }

    /**
     * Bundles everything GoldBalanceLoader receives from updateBalance, including the scope to run
     * in and the LiveData the result is meant for.
     */
    class FetchRequest(
        val scope: CoroutineScope,
        val goldType: GoldType,
        val nonceRef: Ref.ObjectRef<String>,
        val productId: String,
        val secret: String,
        val callback: MutableLiveData<RecordItem>,
        val dialog: ResultDialog
    )

    /**
     * Returns the data of the cached status, or null while no status is cached.
     */
    fun config(): BalanceStatus? {
        val status = balanceStatus
        return status?.data
    }
}
