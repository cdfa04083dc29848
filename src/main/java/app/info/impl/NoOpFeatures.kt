/*
 * Reports every feature as off for any id, because each check returns false.
 */
package app.info.impl

import app.core.config.FeatureFlags

class NoOpFeatures : FeatureFlags {
    override fun isEnabled(featureId: Int): Boolean = false
    override fun isExperimental(featureId: Int): Boolean = false
    override fun isDebug(featureId: Int): Boolean = false
    override fun isBeta(featureId: Int): Boolean = false
}
