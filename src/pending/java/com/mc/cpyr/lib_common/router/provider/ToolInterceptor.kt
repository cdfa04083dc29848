package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import com.ads.sdk.core.module.loader.PeriodicAdLoader

interface ToolInterceptor : PeriodicAdLoader.LoadTabsAction, IProvider
