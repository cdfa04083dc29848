/*
 * An empty marker interface; implementers share the type but no members.
 */
package com.tz.gg.thrid.kuaishou

interface VideoState
