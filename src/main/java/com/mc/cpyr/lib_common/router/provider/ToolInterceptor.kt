/*
 * Combines the ARouter interceptor and provider contracts into one type for implementers.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import com.alibaba.android.arouter.facade.template.IInterceptor

interface ToolInterceptor : IInterceptor, IProvider
