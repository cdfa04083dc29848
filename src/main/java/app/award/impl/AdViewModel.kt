/*
 * Four optional values, all null by default, carried alongside Timestamped's state.
 */
package app.award.impl

import app.cache.Timestamped

class AdViewModel(
    var value: String? = null,
    var unit: Int? = null,
    var defaultValue: String? = null,
    var defaultPrecision: String? = null
) : Timestamped()
