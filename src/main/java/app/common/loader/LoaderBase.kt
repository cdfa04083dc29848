/*
 * Base for loaders whose single suspending load step returns a boolean.
 */
package app.common.loader

abstract class LoaderBase {
    abstract suspend fun load(): Boolean
}
