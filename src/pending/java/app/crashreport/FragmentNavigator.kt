package app.crashreport

import android.util.Log
import androidx.fragment.app.Fragment
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import oO0OOo0O.o0o0OoOo.oo0OoOoO.O000OOO_2
import oO0OOo0O.o0o0OoOo.oo0OoOoO.oOOOO0o0

object FragmentNavigator {

    init {
        // 预先调用字符串解码
        ByteStringDecoder.decode(byteArrayOf(), 177)
    }

    fun showFragment(
        fragmentManager: O000OOO_2,
        fragment: Fragment,
        containerViewId: Int,
        tag: String
    ) {
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 8),
            StringDecoder.decode(byteArrayOf(), 164) + fragment + StringDecoder.decode(byteArrayOf(), 203) + containerViewId
        )
        Log.i(
            StringDecoder.decode(byteArrayOf(), 243),
            ByteStringDecoder.decode(byteArrayOf(), 233) + fragment + ByteStringDecoder.decode(byteArrayOf(), 80) + containerViewId
        )

        val transaction = oOOOO0o0(fragmentManager)
        if (fragment.isAdded) {
            transaction.o0OOO0oO(fragment)
        } else if (tag.isEmpty()) {
            transaction.ooOOo0o(containerViewId, fragment, null)
        } else {
            transaction.ooOOo0o(containerViewId, fragment, tag)
        }
        transaction.oOO00()
    }
}
