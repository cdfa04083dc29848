package com.service.sdk.core.config

import core.base.common.ui.page.base.ComponentHolder

class StartTimeStore private constructor() {

    // the time the app was first installed, i.e. its first start
    fun read(): Long {
        val context = ComponentHolder.baseAppComponent.context()
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }

    companion object {
        private val store = StartTimeStore()

        fun instance(): StartTimeStore = store
    }
}
