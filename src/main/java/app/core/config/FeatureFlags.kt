/*
 * Answers four yes/no questions about a feature identified by an integer id.
 */
package app.core.config

interface FeatureFlags {

    fun isEnabled(
        featureId: Int
    ): Boolean

    fun isBeta(
        featureId: Int
    ): Boolean

    fun isDebug(
        featureId: Int
    ): Boolean

    fun isExperimental(
        featureId: Int
    ): Boolean
}
