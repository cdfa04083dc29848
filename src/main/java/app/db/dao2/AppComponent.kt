/*
 * Declares an empty interface with no members to implement.
 */
package app.db.dao2

interface AppComponent
