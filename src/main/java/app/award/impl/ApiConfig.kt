/*
 * Lets code refer to ValueScale by the name ApiConfig; the two are one type.
 */
package app.award.impl

typealias ApiConfig = ValueScale
