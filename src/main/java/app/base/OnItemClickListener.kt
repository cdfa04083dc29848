/*
 * Lets code name BaseAdapter's nested click listener without its outer class.
 */
package app.base

typealias OnItemClickListener<T> = BaseAdapter.OnItemClickListener<T>
