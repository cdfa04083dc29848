/*
 * Declares an empty abstract base type with no members.
 */
package app.ads.presenter

abstract class RouteTarget
