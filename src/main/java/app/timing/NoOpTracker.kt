/*
 * Empty implementation of RouterConfig, which declares no abstract members to override.
 */
package app.timing

class NoOpTracker : RouterConfig
