package device

import android.provider.Settings
import core.base.common.ui.page.base.ComponentHolder

object DeviceIdProvider {
    class DeviceId(val value: String)

    fun current(): DeviceId = DeviceId(
        Settings.Secure.getString(ComponentHolder.baseAppComponent.context().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    )
}
