/*
 * Starts DPSdk with a debug config that sends its init callback to DpInitListener, and refuses
 * once the shared attempt counter reaches three. initResult and initAttempts are public fields for
 * other code to read or update. init itself only reads the counter and never increments it.
 */
package app.sdk.init

import android.content.Context
import app.navigation.fragment.TagProvider
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import shared.config.ConfigCallback
import support.text.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

object SdkInitializer{
    @JvmField
    val initResult = ConfigCallback<Boolean>()
    @JvmField
    val initAttempts = AtomicInteger(0)

    init{
        StringDecoder.decode(byteArrayOf(),139)
    }

    /**
     * Initializes the DPSdk, unless the attempt counter has already reached three.
     */
    @JvmStatic
    fun init(context: Context){
        // At 3 or more attempts it logs an error that includes the current count, then returns
        // without calling DPSdk.
        if(initAttempts.get()>=3){
            TagProvider.UiScope.error(StringDecoder.decode(byteArrayOf(),123),BuilderStringDecoder.decodeWith(byteArrayOf(),75,StringBuilder().append(ByteStringDecoder.decodeBytes(byteArrayOf(),21)).append(initAttempts.get())))
            return
        }

        // needInitAppLog(false) leaves AppLog setup out of this init; DpInitListener.INSTANCE
        // receives the init callback.
        val config=DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(DpInitListener.INSTANCE)
            .build()

        val configKey=StringDecoder.decode(byteArrayOf(),147)
        DPSdk.init(context,configKey,config)
    }
}
