/*
 * Keeps a reference to the list fragment as an AdapterListener and adds no behaviour of its own.
 */
package app.list.refresh;

import framework.ui.recycler.loadmore.AdapterListener;

public final class PresenterHolder implements AdapterListener {
    public final MultiTypeListFragment fragment;

    public PresenterHolder(MultiTypeListFragment multiTypeListFragment) {
        this.fragment = multiTypeListFragment;
    }
}
