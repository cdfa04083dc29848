// Replacement for the lifecycle observer wrapper of com.drakeet.purewriter: it forwards each event to the
// wrapped observer, and two wrappers of one observer are equal, so a new wrapper removes an added one.
package com.drakeet.purewriter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class ObscureLifecycleEventObserverWrapper implements LifecycleEventObserver {
    private final LifecycleEventObserver observer;

    public ObscureLifecycleEventObserverWrapper(LifecycleEventObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        observer.onStateChanged(source, event);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObscureLifecycleEventObserverWrapper
                && ((ObscureLifecycleEventObserverWrapper) other).observer.equals(observer);
    }

    @Override
    public int hashCode() {
        return observer.hashCode();
    }
}
