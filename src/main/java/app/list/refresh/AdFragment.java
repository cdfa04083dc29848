package app.list.refresh;

import java.util.ArrayList;
import java.util.List;

/** Builds the rows a list page shows from a page of news (the ad rows would go among them; no ad source gives any here). */
public final class AdFragment {
    public List<Object> buildItems(boolean refresh, List items) {
        return new ArrayList<Object>(items);
    }
}
