/*
 * Base fragment that drives a subclass through a fixed order. In onCreate the arguments go to
 * initData, then an optional presenter is made and attached. In onCreateView the root view is
 * taken as given or inflated and handed to initViews. In onDestroy the presenter is detached
 * before the destroy hook runs.
 */
package app.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class MessageFormatter extends Fragment {
    public Context context;
    public View rootView;
    public Presenter presenter;

    /**
     * Return either a ready View or an Integer layout resource; anything else fails the cast in
     * onCreateView.
     */
    public abstract Object getLayoutId();

    public abstract void initViews(View rootView);

    public abstract void initData(Bundle bundle);

    public Presenter createPresenter() {
        return null;
    }

    public void destroy() {
    }

    public View findViewById(int id) {
        // Null until onCreateView has run.
        return rootView == null ? null : rootView.findViewById(id);
    }

    public Object getPages() {
        return getParentFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before createPresenter, so createPresenter can use what initData stored.
        initData(getArguments());
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = getLayoutId();
        if (layout instanceof View) {
            rootView = (View) layout;
        } else {
            // Inflated without attaching; the fragment manager adds the returned view to the
            // container.
            rootView = inflater.inflate((Integer) layout, container, false);
        }
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        destroy();
    }
}
