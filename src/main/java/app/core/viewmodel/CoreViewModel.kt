/*
 * Abstract ViewModel subclass that adds no members of its own.
 */
package app.core.viewmodel

import androidx.lifecycle.ViewModel

abstract class CoreViewModel : ViewModel()
