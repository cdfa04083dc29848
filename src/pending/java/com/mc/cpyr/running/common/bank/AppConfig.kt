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
import com.base.library.core.log.logger.Logger
import com.base.library.core.log.logger.printer.LogPrinter
import app.util.text.codec.bytes.ByteStringDecoder
import app.network.request.ApiClient
import com.mc.cpyr.running.common.data.model.AccountResult
import com.mc.cpyr.running.common.data.model.ApiResponse
import com.mc.cpyr.running.common.data.model.BalanceLimits
import com.mc.cpyr.running.common.data.model.BalanceStatus
import app.config.dialog.RecordItem
import com.mc.cpyr.running.common.data.model.SubmitResult
import com.mc.cpyr.running.common.dialog.ResultDialog
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO
import kotlinx.coroutines.Dispatchers

object AppConfig {

    var balanceStatus: ApiResponse<BalanceStatus>? = null
    var balanceLimits: ApiResponse<BalanceLimits>? = null
    var firstTypeMatched: Boolean = false
    var count: Int = 0
    val apiClient by lazy { ApiClient() }
    val loadingFlag = AtomicBoolean(false)
    val balanceLiveData = MutableLiveData<Int>()
    var enabled = true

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
        val loading = loadingFlag
        if (loading.get()) {
            logger().log(ByteStringDecoder.decode(byteArrayOf(), 20))
            return null
        }
        logger().log(ByteStringDecoder.decode(byteArrayOf(), 154))
        val weakContext = WeakReference(context).get()
        checkContext(weakContext)
        val fragmentManager = getFragmentManager(weakContext)
        val scope = getLifecycleScope(weakContext)
        loading.compareAndSet(false, true)
        val dialog = ResultDialog()
        val liveData = MutableLiveData<RecordItem>()
        dialog.showForResult(fragmentManager, oOooOoO.oo0oOO(byteArrayOf(), 3)).subscribeBy(onNext = { resultCode ->
            if (resultCode == -1) {
                val runner = Runner(null)
                runner.add {
                    liveData.postValue(apiClient.updateBalance(goldType, adsConfig, ordertype, orderId))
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
        return when (goldType.ordinal) {
            0 -> balanceStatus?.data?.firstTypeCount?.toIntOrNull() ?: 0
            1 -> balanceStatus?.data?.secondTypeCount?.toIntOrNull() ?: 0
            2 -> balanceStatus?.data?.thirdTypeCount
            3 -> balanceStatus?.data?.fourthTypeCount
            4 -> balanceStatus?.data?.fifthTypeCount
            5 -> balanceStatus?.data?.sixthTypeCount
            6 -> balanceStatus?.data?.seventhTypeCount
            7 -> balanceStatus?.data?.eighthTypeCount
            8 -> balanceStatus?.data?.ninthTypeCount
            9 -> balanceStatus?.data?.tenthTypeCount
            10 -> balanceStatus?.data?.eleventhTypeCount
            11 -> balanceStatus?.data?.twelfthTypeCount
            12 -> balanceStatus?.data?.thirteenthTypeCount
            13 -> balanceStatus?.data?.fourteenthTypeCount
            14 -> balanceStatus?.data?.fifteenthTypeCount
            15 -> balanceStatus?.data?.sixteenthTypeCount
            16 -> balanceStatus?.data?.seventeenthTypeCount
            17 -> balanceStatus?.data?.eighteenthTypeCount
            18 -> balanceStatus?.data?.nineteenthTypeCount
            19 -> balanceStatus?.data?.twentiethTypeCount
            20 -> null
            21 -> balanceStatus?.data?.twentySecondTypeCount
            22 -> balanceStatus?.data?.twentyThirdTypeCount
            23 -> balanceStatus?.data?.twentyFourthTypeCount
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getFragmentManager(context: Context): FragmentManager {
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

    fun isLimitReached(goldType: GoldType): Boolean {
        val balance = getBalance(goldType) ?: 0
        val balanceLimit = getBalanceLimit(goldType)
        return balance >= (balanceLimit?.limit ?: 0)
    }

    fun getLifecycleScope(context: Context): LifecycleCoroutineScope {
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

    fun checkContext(context: Context) {
        if ((context as Any) !is Fragment && context !is FragmentActivity) {
            throw IllegalArgumentException(oOooOoO.oo0oOO(byteArrayOf(), 51))
        }
    }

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
        dialog.showForResult(fragmentManager, oOooOoO.oo0oOO(byteArrayOf(), 244)).subscribeBy(onNext = { resultCode ->
            if (resultCode == -1) {
                scope.launch(Dispatchers.IO) {
                    liveData.postValue(apiClient.queryAccount())
                    loadingFlag.set(false)
                }
            }
        })
        return liveData
    }

    fun getBalanceLimit(goldType: GoldType): BalanceLimit? {
        return when (goldType.ordinal) {
            0, 1, 18 -> null
            2 -> balanceLimits?.data?.thirdTypeLimit
            3 -> balanceLimits?.data?.fourthTypeLimit
            4 -> balanceLimits?.data?.fifthTypeLimit
            5 -> balanceLimits?.data?.sixthTypeLimit
            6 -> balanceLimits?.data?.seventhTypeLimit
            7 -> balanceLimits?.data?.eighthTypeLimit
            8 -> balanceLimits?.data?.ninthTypeLimit
            9 -> balanceLimits?.data?.tenthTypeLimit
            10 -> balanceLimits?.data?.eleventhTypeLimit
            11 -> balanceLimits?.data?.twelfthTypeLimit
            12 -> balanceLimits?.data?.thirteenthTypeLimit
            13 -> balanceLimits?.data?.fourteenthTypeLimit
            14 -> balanceLimits?.data?.fifteenthTypeLimit
            15 -> balanceLimits?.data?.sixteenthTypeLimit
            16 -> balanceLimits?.data?.seventeenthTypeLimit
            17 -> balanceLimits?.data?.eighteenthTypeLimit
            // The limit is read as text from the current limits and falls back to 5.
            19 -> object : BalanceLimit {
                override val limit: Int
                    get() = balanceLimits?.data?.twentiethTypeLimit?.toIntOrNull() ?: 5
                override val delay: Long
                    get() = 0L
                override val bonus: Int
                    get() = 0
            }
            20 -> balanceLimits?.data?.twentyFirstTypeLimit
            21, 22, 23 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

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
        dialog.showForResult(fragmentManager, ByteStringDecoder.decode(byteArrayOf(), 77)).subscribeBy(onNext = { resultCode ->
            if (resultCode == -1) {
                scope.launch(Dispatchers.IO) {
                    liveData.postValue(apiClient.submitAccount(account, code))
                    loadingFlag.set(false)
                }
            }
        })
        return liveData
    }

    fun setBalance(goldType: GoldType, value: Int) {
        when (goldType.ordinal) {
            0 -> {
                firstTypeMatched = value.toString() == ByteStringDecoder.decode(byteArrayOf(), 217)
                balanceStatus?.data?.firstTypeCount = value.toString()
            }
            1 -> balanceStatus?.data?.secondTypeCount = value.toString()
            2 -> balanceStatus?.data?.thirdTypeCount = value
            3 -> balanceStatus?.data?.fourthTypeCount = value
            4 -> balanceStatus?.data?.fifthTypeCount = value
            5 -> balanceStatus?.data?.sixthTypeCount = value
            6 -> balanceStatus?.data?.seventhTypeCount = value
            7 -> balanceStatus?.data?.eighthTypeCount = value
            8 -> balanceStatus?.data?.ninthTypeCount = value
            9 -> balanceStatus?.data?.tenthTypeCount = value
            10 -> balanceStatus?.data?.eleventhTypeCount = value
            11 -> balanceStatus?.data?.twelfthTypeCount = value
            12 -> balanceStatus?.data?.thirteenthTypeCount = value
            13 -> balanceStatus?.data?.fourteenthTypeCount = value
            14 -> balanceStatus?.data?.fifteenthTypeCount = value
            15 -> balanceStatus?.data?.sixteenthTypeCount = value
            16 -> balanceStatus?.data?.seventeenthTypeCount = value
            17 -> balanceStatus?.data?.eighteenthTypeCount = value
            18 -> balanceStatus?.data?.nineteenthTypeCount = value
            19 -> balanceStatus?.data?.twentiethTypeCount = value
            21 -> balanceStatus?.data?.twentySecondTypeCount = value
            22 -> balanceStatus?.data?.twentyThirdTypeCount = value
            23 -> balanceStatus?.data?.twentyFourthTypeCount = value
            else -> {}
        }
    }

    fun config(): BalanceStatus? {
        val status = balanceStatus
        return status?.data
    }
}
