/*
 * Declares a router-discoverable news provider with three operations: build a PageFragmentProvider
 * from channel and page strings, return a Fragment for a given fragment, and open an article.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import com.app.core.model.provider.PageFragmentProvider
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {
    fun getNewsView(channelName: String, type: String, code: String, id: String, abName: String, url: String): PageFragmentProvider
    fun getNewsFragment(fragment: Fragment): Fragment
    fun openArticle(context: Context, url: String, title: String, id: String, openComment: Boolean)
}
