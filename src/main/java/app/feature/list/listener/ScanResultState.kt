package app.feature.list.listener

import app.broadcast.dispatch.SplashAdViewModel
import app.cache.model.MenuItem
import app.fragment.state.PageFragment

// The scene page the result is shown for, and its item's texts, as the result page reads them.
fun SplashAdViewModel.getState(): PageFragment = currentPage()

fun SplashAdViewModel.getParams(): Map<String, String> = params()

val PageFragment.info: MenuItem get() = getFragment()

val MenuItem.buttonText: CharSequence get() = shortcutId

val MenuItem.secondaryText: CharSequence get() = footer
