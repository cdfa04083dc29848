/*
 * An open Fragment subclass with no behavior of its own, for other fragments to extend.
 */
package com.core.frame.android.base.ui

import androidx.fragment.app.Fragment

open class WebContentFragment : Fragment()
