/*
 * Finds the activity behind a context. Returns null when there is none or when it is not a
 * FragmentActivity.
 */
package com.common.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.base.android.ext.context.findActivity as findHostActivity

fun Context.findActivity(): FragmentActivity? = findHostActivity() as? FragmentActivity
