package vendor.citypicker.library.picker.core.model;

/** Posted when the picker closes: the location may stop. */
public class LocationStopEvent {
}
