package app.fragment.route

import androidx.fragment.app.Fragment
import com.app.core.model.provider.PageFragmentProvider
import io.reactivex.rxjava3.core.Observable

// The page's fragment, as FragmentLoader reads it.
val PageFragmentProvider.fragment: Observable<Fragment> get() = getFragment()
