/*
 * An empty ViewModel base for the app's view models to extend.
 */
package app.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
