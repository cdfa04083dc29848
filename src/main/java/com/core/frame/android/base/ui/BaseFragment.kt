/*
 * Names the library base fragment bound to a general ViewDataBinding.
 */
package com.core.frame.android.base.ui

import androidx.databinding.ViewDataBinding

typealias BaseFragment = app.base.core.lib.ui.fragment.BaseFragment<ViewDataBinding>
