/*
 * Click listener that checks its fragment is not null and then calls that fragment's AppController
 * method on every click; what that call does is defined in TabsFragment.
 */
package app.ui.tabs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.bytes.ByteStringDecoder;

public final class RefreshClickListener implements View.OnClickListener {
    public final TabsFragment fragment;

    @Override
    public final void onClick(View view) {
        TabsFragment fragment = this.fragment;
        TabsFragment.Companion companion = TabsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, ByteStringDecoder.decode(new byte[]{}, 176));
        fragment.AppController();
    }

    public RefreshClickListener(TabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }
}
