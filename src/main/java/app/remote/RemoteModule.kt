/*
 * A singleton object with no members, state or behavior of its own.
 */
package app.remote

object RemoteModule
