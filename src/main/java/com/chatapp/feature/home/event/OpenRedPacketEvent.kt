/*
 * Event carrying a packet's id, type and amount; equal when all three match.
 */
package com.chatapp.feature.home.event

data class OpenRedPacketEvent(val id: String, val type: String, val amount: String)
