/*
 * Holds process-wide source and model values in a companion object. The model changes through
 * setModel, while the source starts as SUSPENSE and can only be assigned inside this class.
 */
package app.ui.animation

import app.sdk.ads.core.util.logging.AdLogger as Logger
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import oO0OOo0O.OoOOO00.oOooOoO

class SourceConfig {


    companion object {

        var currentSource = Source.SUSPENSE
            private set

        var currentModel = Model.LOTTERY
            private set

        fun setModel(model: Model) {
            currentModel = model
        }


        /**
         * Logs, then calls the listener once, synchronously, with the current source; later
         * changes are not delivered.
         */
        fun observeSource(listener: (Source) -> Unit) {
            Logger.getLogger(SourceConfig::class.java.simpleName).log(oOooOoO.oo0oOO(byteArrayOf(), 194) + currentSource.desp)
            listener(currentSource)
        }



    }


}
