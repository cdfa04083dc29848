package framework.ui.recycler.loadmore;

/** Listens to a load-more list's adapter. */
public interface AdapterListener {
}
