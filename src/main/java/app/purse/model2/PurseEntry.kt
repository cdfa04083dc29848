/*
 * Holds one coin configuration item with a flag marking it selected in a list.
 */
package app.purse.model2

import app.ads.config.CoinsConfigResponse

class PurseEntry {
    var detail: CoinsConfigResponse.CoinsConfigItem? = null
    var checked: Boolean = false
}
