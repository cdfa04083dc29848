/*
 * Concrete BaseViewModel with no added members, created by ViewModelFactory.
 */
package app.viewmodel.factory

import app.base.databinding.BaseViewModel

class ViewModelImpl: BaseViewModel()
