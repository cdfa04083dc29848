package core.base.common.ui.host

/**
 * Declares no members, so it marks types without requiring any behavior.
 */
interface PageHost
