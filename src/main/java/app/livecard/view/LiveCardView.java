/*
 * What a live card list view must handle: reloads, refresh, loaded data and scrolling to top.
 */
package app.livecard.view;

import java.util.List;

public interface LiveCardView {
    void reloadData();

    void refresh();

    void onDataLoaded(boolean isRefresh, List datas);

    void scrollToTop();
}
