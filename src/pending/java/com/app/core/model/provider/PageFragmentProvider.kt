package com.app.core.model.provider

import androidx.fragment.app.Fragment
import o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.o0o0OoOo
import oO0OOo0O.o0ooo0O0.OooO0OO_2

interface PageFragmentProvider {
    fun setListener(listener: OooO0OO_2?)
    fun getFragment(): o0o0OoOo<Fragment?>
}
