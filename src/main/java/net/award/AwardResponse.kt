/*
 * Field-less type that the award post's JSON reply is parsed into.
 */
package net.award

class AwardResponse
