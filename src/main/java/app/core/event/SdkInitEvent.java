/*
 * A MediaEvent subtype with no data; listeners tell it apart by its type.
 */
package app.core.event;

import app.core.bus.MediaEvent;

public class SdkInitEvent extends MediaEvent {
}
