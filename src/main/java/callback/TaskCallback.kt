/*
 * Single-method callback with no arguments and no result.
 */
package callback

interface TaskCallback {
    fun run()
}
