/*
 * Immutable value type whose equality and hash cover id, type and amount.
 */
package com.chatapp.feature.home.entity

data class RedPacketInfo(val id: String, val type: String, val amount: String)
