package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/** An analytics SDK, found by its route and started by the provider's init. */
interface SdkAnalyse : IProvider
