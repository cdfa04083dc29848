/*
 * Declares an empty interface that carries no members or behavior.
 */
package app.db.dao2

interface DatabaseProvider
