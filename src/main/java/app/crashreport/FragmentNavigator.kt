/*
 * Shows a fragment inside a container view using one transaction. An instance that is already
 * added is only made visible; otherwise it is added under the given tag, or with no tag when the
 * string is empty. Two log lines are written before the transaction is built.
 */
package app.crashreport

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

object FragmentNavigator {

    init {
        // 预先调用字符串解码
        ByteStringDecoder.decode(byteArrayOf(), 177)
    }

    fun showFragment(
        fragmentManager: FragmentManager,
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

        val transaction = fragmentManager.beginTransaction()
        // Showing an instance that is already added, instead of adding it again, avoids
        // FragmentManager rejecting a duplicate add.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else if (tag.isEmpty()) {
            transaction.add(containerViewId, fragment, null)
        } else {
            transaction.add(containerViewId, fragment, tag)
        }
        // commit() is asynchronous and throws IllegalStateException if the manager's state has
        // already been saved.
        transaction.commit()
    }
}
