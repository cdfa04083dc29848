/*
 * Holder that wraps any target object and takes a video state when constructed.
 */
package app.model.holder

import com.tz.gg.thrid.kuaishou.VideoState

class VideoHolder(target: Any, state: VideoState) : BaseHolder<Any>(target)
