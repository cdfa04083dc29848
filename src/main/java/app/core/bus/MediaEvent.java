/*
 * Base type of events posted through MediaEventManager; it carries no data.
 */
package app.core.bus;

public class MediaEvent {
}
