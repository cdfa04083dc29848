/*
 * Holds an app name, a version and a nullable list of SceneAction entries.
 */
package app.cache.model4

data class ItemGroup(
    val appName: String,
    val version: String,
    val entries: List<SceneAction>?,
)
