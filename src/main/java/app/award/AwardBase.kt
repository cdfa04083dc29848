/*
 * Declares an empty abstract base type for award classes to extend.
 */
package app.award

abstract class AwardBase
