/*
 * Keeps one shared online config for the app, fetched through RequestCenter and parsed from the
 * response's data field into an OnlineConfig. connect() makes the first fetch; once a config with
 * content is saved, update(true) schedules another connect() after the session timeout.
 * update(false) fetches once, accepts the result only when the server timestamp is close to the
 * local clock, and otherwise schedules a retry. saveSession() and the @Synchronized getters lock
 * the same object monitor, so readers never see a half-stored session. Callers observe new saves
 * through lastSyncTimestamp.
 */
package app.config.online

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import support.text.StringDecoder
import androidx.databinding.ObservableField
import app.util.text.codec.bytes.ByteStringDecoder
import app.net.interceptor.ResponseDecryptInterceptor
import app.ads.config.model.AnnotatedFieldNamer
import app.base.core.common.util.http.HttpClientFactory
import app.sdk.ads.core.util.logging.AdLogger
import app.base.core.common.net.api.AwardResponse
import app.base.core.common.net.api.RequestCenter

object SessionManager {
    /**
     * Fallback returned by getSession() before any config is stored, so that method never returns
     * null.
     */
    private val emptySession = OnlineConfig()

    private val baseUrl: String

    init {
        // each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        // Walking from the end toward the start XORs each byte with the byte before it while that
        // byte is still unchanged.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        StringDecoder.decodeInPlace(bytes, 2)
        // A JVM system property of this name, when set, replaces the decoded base URL.
        baseUrl = System.getProperty("app.server") ?: String(bytes, Charsets.UTF_8)
    }

    /**
     * Used both as the refresh delay and as the allowed clock difference in update(): 45 minutes,
     * or 2,700,000 ms.
     */
    private val sessionTimeout by lazy { TimeUnit.MINUTES.toMillis(45) }
    val apiClient by lazy {
        // Built on first access only; every response passes through ResponseDecryptInterceptor
        // before Gson reads it.
        val client = HttpClientFactory.create(true, true).newBuilder().addInterceptor(ResponseDecryptInterceptor()).build()
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(AnnotatedFieldNamer())
            .create()
        Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson)).client(client).build()
            .create(ConfigApi::class.java)
    }
    /**
     * Holds emptySession until saveSession() stores a fetched config.
     */
    private val sessionHolder = ObservableField(emptySession)
    private val timestamps = ObservableField<Long>()
    val lastSyncTimestamp = androidx.lifecycle.MutableLiveData<Long>()
    /**
     * update() checks this handle to see whether a fetch is still running.
     */
    private var connectionJob: io.reactivex.rxjava3.disposables.Disposable? = null

    init {
        // the decoded value is not kept
        StringDecoder.decode(byteArrayOf(), 133)
    }

    /**
     * Returns this object, so instance and SessionManager are the same reference.
     */
    val instance: SessionManager get() = this

    // the secret the config requests are signed with: no file gives one
    val signSecret: String = ""

    // the session once a config with content has been fetched
    @Synchronized
    fun getSdkSession(): OnlineConfig? = sessionHolder.get()?.takeIf { it.hasAnyConfig() }

    /**
     * Returns null until a config with content has been saved.
     */
    fun getAppConfig(): OnlineConfig? = getSdkSession()

    val session: OnlineConfig?
        @JvmName("currentSession") get() = getSdkSession()

    /**
     * Returns 0 before the first save.
     */
    fun lastUpdateTime(): Long = timestamps.get() ?: 0L

    fun fetchConfig() = connect()

    /**
     * Returns an empty string when no session params exist or the key is missing.
     */
    fun getString(s: String): String = getSessionMap()?.get(s) ?: ""
    @Synchronized
    fun getSessionMap(): Map<String, String>? = sessionHolder.get()?.params
    @Synchronized
    fun getSession(): OnlineConfig = sessionHolder.get() ?: emptySession

    private fun scheduleRefresh() {
        // Each call starts its own coroutine, so repeated calls queue several delayed connect()
        // calls.
        GlobalScope.launch {
            delay(sessionTimeout)
            connect()
        }
    }

    /**
     * If a fetch is still running, a non-forced call only logs and returns. A forced call drops
     * that fetch and schedules a delayed connect(). A non-forced call fetches now.
     */
    fun update(force: Boolean) {
        connectionJob?.takeIf { !it.isDisposed }?.let {
            // each byte is XOR-chained with the one before it
            val bytes = byteArrayOf()
            StringDecoder.decodeInPlace(bytes, 24)
            createClient().info(String(bytes, Charsets.UTF_8))

            if (!force) return
        }
        if (force) {
            connectionJob?.dispose()
            connectionJob = null
        }
        if (force) { scheduleRefresh() }
        else {
            val request = RequestCenter.instance.getService().fetch(ByteStringDecoder.decode(byteArrayOf(), 248))
            val scheduler = io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue<Any>()
            // onErrorComplete with an always-true predicate turns any error into plain completion,
            // so a failed request reaches the completion callback and schedules a retry.
            val observed = request.onErrorComplete(scheduler)
            observed.subscribeBy({ _: Throwable -> }, { scheduleRefresh() }, { v: AwardResponse ->
                var started = false
                // Example: a server timestamp 50 minutes away from the local clock fails the
                // 45-minute check, so nothing is stored and a retry is scheduled.
                if (abs(v.timestamp - System.currentTimeMillis()) < sessionTimeout) {
                    // A config is parsed only while no session with content exists, so a stored
                    // session is never replaced here.
                    val loadEntry = if (getSession()?.hasAnyConfig() == true) {
                        null
                    } else ooO0Oo00.oOOOO0o0.oOOOO0o0.oOOOO0o0.o00oO0O(v.data, OnlineConfig::class.java)
                    if (loadEntry != null && loadEntry.hasAnyConfig()) {
                        GlobalScope.launch(Dispatchers.Main) {
                            saveSession(loadEntry)
                        }
                        // each byte is XOR-chained with the one before it
                        val bytes = byteArrayOf()
                        StringDecoder.decodeInPlace(bytes, 103)
                        createClient().info(String(bytes, Charsets.UTF_8))
                        started = true
                    }
                }
                // Every success that does not store a config schedules another attempt.
                if (!started) scheduleRefresh()
            })
        }
    }

    private fun saveSession(config: OnlineConfig) = synchronized(this) {
        sessionHolder.set(config)
        timestamps.set(System.currentTimeMillis())
        lastSyncTimestamp.postValue(timestamps.get())
    }

    fun connect() {
        createClient().info(StringDecoder.decode(byteArrayOf(), 163))
        val request = RequestCenter.instance.getService().fetch(StringDecoder.decode(byteArrayOf(), 154))
        val scheduler = io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue<Any>()
        val observed = request.onErrorComplete(scheduler)
        observed.subscribeBy({ e: Throwable ->
            createClient().error(e, StringDecoder.decode(byteArrayOf(), 129))
        }, {
            createClient().debug(StringDecoder.decode(byteArrayOf(), 100))
        }, { v: AwardResponse ->
            if (getSession()?.hasAnyConfig() != true) {
                val loadEntry = ooO0Oo00.oOOOO0o0.oOOOO0o0.oOOOO0o0.o00oO0O(v.data, OnlineConfig::class.java)
                if (loadEntry != null && loadEntry.hasAnyConfig()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        saveSession(loadEntry)
                        // Runs after the save, so the forced update drops any running fetch and
                        // starts the delayed refresh cycle.
                        update(true)
                    }
                    createClient().info(StringDecoder.decode(byteArrayOf(), 13))
                } else createClient().debug(ByteStringDecoder.decode(byteArrayOf(), 132))
            } else {
                // each byte is XOR-chained with the one before it
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 234)
                createClient().debug(String(bytes, Charsets.UTF_8))
            }
        })
    }

    /**
     * Looks up the logger again on each call instead of caching it.
     */
    fun createClient(): AdLogger.Logger = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 199))

}
