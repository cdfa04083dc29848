/*
 * Writes the nickname of each non-null token into the purse content's nickname text, and a null
 * value leaves the text as it was. The fragment's binding must be a PurseBinding, or the cast
 * throws.
 */
package app.running.core.module.purse.view

import androidx.lifecycle.Observer
import app.oauth.model.OAuthToken
import app.running.core.module.purse.databinding.PurseBinding
import com.mc.cpyr.running.module_purse.view.PurseFragment

class UserInfoObserver(@JvmField val fragment: PurseFragment) : Observer<OAuthToken?> {
    override fun onChanged(value: OAuthToken?) {
        if (value != null) {
            (fragment.getBinding() as PurseBinding).content.tvNickname.text = value.nickname
        }
    }
}
