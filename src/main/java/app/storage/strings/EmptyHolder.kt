/*
 * Declares an empty class with no members or behaviour.
 */
package app.storage.strings

class EmptyHolder {
}
