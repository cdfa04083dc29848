/*
 * Empty base type for events posted through MediaEventManager; subclasses carry the data.
 */
package ad.content.feed.core.playback.bus;

public class MediaEvent {
}
