/*
 * Declares a router-discoverable provider whose one method builds a video FragmentProvider from a
 * context and a StringTriple.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.model.StringTriple
import app.model.holder.FragmentProvider
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    fun getVideo(context: Context, data: StringTriple): FragmentProvider
}
