package vendor.citypicker.library.picker.core.model;

/** Posted when the location finds the place's name. */
public class LocationEvent {
    public final String name;

    public LocationEvent(String name) {
        this.name = name;
    }
}
