/*
 * Selectable list row wrapping an optional coins config item; itemType defaults to 1 for the
 * multi-item adapter.
 */
package app.mine.entity

import app.ads.config.CoinsConfigResponse
import com.chad.library.adapter.base.entity.MultiItemEntity

data class MineEntity(
    var isSel: Boolean = false,
    var data: CoinsConfigResponse.CoinsConfigItem? = null,
    override var itemType: Int = 1,
) : MultiItemEntity
