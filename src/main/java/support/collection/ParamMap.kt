/*
 * A shorter name for a String-to-String HashMap. It is the same type, not a new one.
 */
package support.collection

typealias ParamMap = HashMap<String, String>
