package app.core.common.base.ad.control;

import android.view.ViewGroup;

/** An ad shown as a row of a list: it draws into its row and is closed when the row goes away. */
public interface AdController {
    void render(ViewGroup container);

    void close();
}
