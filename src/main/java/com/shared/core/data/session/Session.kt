/*
 * A marker type with no state; its instances differ only by identity.
 */
package com.shared.core.data.session

class Session
