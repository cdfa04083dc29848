package app.cache.entry.loader

/**
 * Marker interface; declares no members.
 */
interface Marker
