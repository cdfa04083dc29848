/*
 * A class with no members, state or behaviour.
 */
package app.running.core.widget.render

class ListFactory
