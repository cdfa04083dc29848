/*
 * Logs each received Boolean and then rebuilds the tabs through TabsManager, whether the value is
 * true, false or null.
 */
package app.core.main.ui.tabs

import androidx.lifecycle.Observer
import app.util.log.LogUtils
import app.util.text.codec.bytes.ByteStringDecoder
import com.tz.gg.kits.newtab.TabsManager

class TabsObserver<T>(val tabsManager: TabsManager) : Observer<Boolean?> {
    override fun onChanged(isSuccess: Boolean?) {
        LogUtils.logError(
            ByteStringDecoder.decode(byteArrayOf(), 224),
            ByteStringDecoder.decode(byteArrayOf(), 71) + isSuccess
        )
        tabsManager.populateTabs()
    }
}
