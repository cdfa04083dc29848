/*
 * Reads a persisted login flag, fetches user info over HTTP, and either starts a social login or
 * reports a result code to a callback. On construction it posts the stored flag into the shared
 * loginStatus LiveData and registers itself with the owner's lifecycle. On destroy it removes
 * itself from a shared listener holder and drops the callback. Each call to fetchUserInfo replaces
 * the stored callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.base.core.common.component.provider.ServiceProvider
import app.base.core.common.net.http.request.RequestCenter
import app.sdk.ads.core.util.logging.AdLogger as Logs
import app.wx.callback.LoginResultHandler
import app.weather.holder.ListenerHolder
import app.oauth.model.OAuthToken
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
import support.text.StringDecoder

class WXManager(context: Context, 
                owner: LifecycleOwner) : LifecycleObserver {
    
    /**
     * Lazy, so lifecycleOwner is assigned in init before the first access.
     */
    val componentProvider by lazy { ServiceProvider(lifecycleOwner) }
    val gsonProvider: Gson by lazy { AppComponentHolder.baseAppComponent.gson() }
    private val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * A weak reference, so the manager does not keep the context alive.
     */
    var contextRef: WeakReference<Context> = WeakReference(context)
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Overwritten by each fetchUserInfo call and cleared on destroy.
     */
    var currentCallback: ResultCallback? = null

    init {
        lifecycleOwner = owner
        // postValue delivers to observers later and can be called from any thread. False is used
        // when the key is absent.
        loginStatus.postValue(mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 55), false))
        owner.lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Lives in the companion, so every instance posts into the same LiveData.
         */
        val loginStatus = MutableLiveData<Boolean>()

        val logger
            get() = Logs.getLogger(StringDecoder.decode(byteArrayOf(), 76))

        init {
            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 105)
            StringDecoder.decode(byteArrayOf(), 145)
        }

        /**
         * Wraps the manager in a LoginResultHandler, which receives the result of the
         * SocialManager login.
         */
        private fun login2(manager: WXManager) {
            val handler = LoginResultHandler(manager)
            SocialManager.getInstance().login(1, handler)
        }
    }

    /**
     * Runs when the owner is destroyed, because init registered this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        logger.i(StringDecoder.decode(byteArrayOf(), 96))
        cancelRequests()
    }

    private fun cancelRequests() {
        val holder = ListenerHolder.instance
        // Locks the shared holder so that removing this listener does not overlap other code that
        // locks the same holder.
        synchronized(holder) {
            holder.listeners.remove(this)
        }
        currentCallback = null
    }

    fun setLoginFlag(status: Boolean) {
        mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 64), status)
    }

    /**
     * A non-empty body that parses gives code 200 with the user. A parse failure, an empty body or
     * a request error gives -105 with null. When autoLogin is true, every outcome starts login2
     * instead. For example, an empty body with autoLogin false gives -105.
     */
    fun fetchUserInfo(callback: ResultCallback?, autoLogin: Boolean = true) {
        currentCallback = callback
        RequestCenter.getInstance()
            .api(ByteStringDecoder.decode(byteArrayOf(), 248))
            .setServiceProvider(componentProvider.provider())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody: String ->
                if (responseBody.length > 0) {
                    try {
                        // The parsed user is passed on only when autoLogin is false.
                        val user = gsonProvider.fromJson(responseBody, OAuthToken::class.java)
                        if (autoLogin) {
                            login2(this)
                        } else {
                            callback?.onResult(200, user)
                        }
                    } catch (e: Exception) {
                        logger.error(StringDecoder.decode(byteArrayOf(), 173) + e.message)
                        if (autoLogin) {
                            login2(this)
                        } else {
                            callback?.onResult(-105, null)
                        }
                    }
                } else {
                    logger.i(StringDecoder.decode(byteArrayOf(), 169))
                    if (autoLogin) {
                        login2(this)
                    } else {
                        callback?.onResult(-105, null)
                    }
                }
            }, { error: Throwable ->
                logger.error(ByteStringDecoder.decode(byteArrayOf(), 158) + error.message)
                if (autoLogin) {
                    login2(this)
                } else {
                    callback?.onResult(-105, null)
                }
            })
    }

    /**
     * In this file, code is 200 with data on success and -105 with null on failure.
     */
    interface ResultCallback {
        fun onResult(code: Int, data: OAuthToken?)
    }
}
