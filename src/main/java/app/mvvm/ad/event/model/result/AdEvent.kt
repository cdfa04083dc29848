/*
 * Wraps one ad status value so observers can receive it as an event.
 */
package app.mvvm.ad.event.model.result

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdEvent(val type: AdStatus)
