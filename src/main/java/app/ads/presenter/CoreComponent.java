package app.ads.presenter;

import androidx.fragment.app.Fragment;

// The list page's component: the list's name and the page whose activity the list uses.
public final class CoreComponent {
    public final String name;
    public final Fragment fragment;

    public CoreComponent(String name, Fragment fragment) {
        this.name = name;
        this.fragment = fragment;
    }
}
