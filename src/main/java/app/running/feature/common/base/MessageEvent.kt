/*
 * Wraps one message text that BaseVmFragment shows as a toast.
 */
package app.running.feature.common.base

class MessageEvent(val message: String)
