/*
 * Shows a fragment in a container view and removes fragments. Each transaction is committed with
 * commitAllowingStateLoss, so the call does not throw after the activity's state has been saved.
 * showFragment logs the fragment and the container id twice through LogTarget. It then either
 * shows a fragment that is already added or adds the fragment to resId, with a tag if one is
 * given. safeRemoveFragment does nothing for a fragment that is not added or for a FragmentManager
 * that is already destroyed.
 */
package app.cache.info

import androidx.fragment.app.Fragment
import app.navigation.fragment.TagProvider.UiScope as LogTarget
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import androidx.fragment.app.FragmentManager

object FragmentSwitcher {

    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        resId: Int,
        tag: String
    ) {
        // Both log calls join the fragment's toString and resId with strings from the decoders;
        // they do not change the transaction.
        LogTarget.info(
            StringDecoder.decode(
                byteArrayOf(
                    34,
                    31,
                    31,
                    116,
                    112,
                    7,
                    91,
                    23,
                    125,
                    76,
                    51,
                    36,
                    71,
                    78,
                    40,
                    29,
                    31,
                    72,
                    60,
                    14,
                    48
                ), 254
            ),
            ByteStringDecoder.decode(
                byteArrayOf(
                    120,
                    126,
                    85,
                    44,
                    55,
                    54,
                    117,
                    0,
                    38
                ), 38
            ) + fragment + ByteStringDecoder.decode(
                byteArrayOf(
                    105,
                    110,
                    80,
                    40,
                    3,
                    122,
                    23
                ), 212
            ) + resId
        )
        LogTarget.info(
            ByteStringDecoder.decode(
                byteArrayOf(
                    109,
                    36,
                    33,
                    49,
                    54,
                    7,
                    44,
                    16,
                    82,
                    34,
                    108,
                    29
                ), 164
            ),
            StringDecoder.decode(byteArrayOf(36, 13, 34, 112, 112, 4, 95), 158) + fragment + StringDecoder.decode(
                byteArrayOf(
                    12,
                    67,
                    103,
                    82,
                    53,
                    107,
                    100
                ), 240
            ) + resId
        )
        val transaction = fragmentManager.beginTransaction()
        // An added fragment is only made visible; any other fragments in the same container are
        // left as they are.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag is passed as null, so findFragmentByTag cannot find this fragment
            // later.
            if (tag.isEmpty()) {
                transaction.add(resId, fragment, null as String?) //假如这个fragment没有加到事务管理器里面，那么调用add方法，这个tag就是这个fragment
            } else {
                transaction.add(resId, fragment, tag) //假如这个fragment没有加到事务管理器里面，那么调用add方法，这个tag就是这个fragment
            }
        }
        // Allowing state loss means the commit does not throw after onSaveInstanceState, but the
        // change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    fun safeRemoveFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Both early returns avoid a transaction that would have nothing to remove or that would
        // run on a dead FragmentManager.
        if (!fragment.isAdded || fragmentManager.isDestroyed) return
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
