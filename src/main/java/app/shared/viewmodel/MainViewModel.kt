/*
 * A ViewModel with no fields or methods of its own.
 */
package app.shared.viewmodel

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
