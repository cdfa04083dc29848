package app.ads.presenter;

import androidx.fragment.app.Fragment;

// The list page's module: the page's name, its title and the fragment whose context the page's parts use.
public final class ErrorInfo {
    public final String name;
    public final String message;
    public final Fragment kind;

    public ErrorInfo(String name, String message, Fragment kind) {
        this.name = name;
        this.message = message;
        this.kind = kind;
    }
}
