/*
 * Declares four integer build and version numbers that AppInfo inherits.
 */
package app.core.config

interface BuildInfo {

    val buildNumber: Int

    val buildCode: Int

    val majorVersion: Int

    val minorVersion: Int
}
