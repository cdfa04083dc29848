package app.lifecycle.observer

import androidx.lifecycle.LifecycleEventObserver

/** A lifecycle event observer that is added and removed through its obscure wrapper. */
interface ObscureLifecycleEventObserver : LifecycleEventObserver
