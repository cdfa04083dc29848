/*
 * ARouter provider exposing an enabled flag and a config Completable.
 */
package com.tz.gg.pipe.kl

import app.timing.Completable
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {
    val isEnabled: Boolean
    val config: Completable
}
