/*
 * Options for the city picker, with defaults, passed between components as a Parcelable. Parceling
 * carries every field except context, so a copy read back from a Parcel has a null context and
 * must be given one before use. The reader follows the writer's order and types exactly: booleans
 * as one byte, hot cities as a string array, then ints and floats, ending with the database name.
 */
package vendor.citypicker.library.picker.core.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import net.candroidnfq.rkcctssonar.ixk.R;

/** What the caller sets for the city picker: location on or off, hot cities, history size, colours, sizes, database. */
public class PickerConfig implements Parcelable {
    /**
     * Not written to the Parcel, so only the instance built with the public constructor has it.
     */
    public Context context;
    public boolean showLocation;
    public String[] hotCities;
    public int historyLimit = 12;
    public int backgroundColor = Color.WHITE;
    public float textSize = 15f;
    public int textColor = Color.BLACK;
    /**
     * ARGB literals: the leading FF makes these colours opaque.
     */
    public int searchBackgroundColor = 0xFFF0F0F0;
    /**
     * A drawable resource id that is parceled as a plain int.
     */
    public int backIcon = R.drawable.erc;
    public int sideBarTextColor = 0xFF666666;
    public float sideBarTextSize = 12f;
    public boolean fullScreen;
    public String dbName;

    public PickerConfig(Context context) {
        this.context = context;
    }

    protected PickerConfig(Parcel in) {
        // Byte 0 is false and anything else is true, matching the 1 or 0 written below.
        showLocation = in.readByte() != 0;
        // Yields null when a null array was written.
        hotCities = in.createStringArray();
        historyLimit = in.readInt();
        backgroundColor = in.readInt();
        textSize = in.readFloat();
        textColor = in.readInt();
        searchBackgroundColor = in.readInt();
        backIcon = in.readInt();
        sideBarTextColor = in.readInt();
        sideBarTextSize = in.readFloat();
        fullScreen = in.readByte() != 0;
        dbName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the format. The Parcel constructor must change in step with it.
        dest.writeByte((byte) (showLocation ? 1 : 0));
        dest.writeStringArray(hotCities);
        dest.writeInt(historyLimit);
        dest.writeInt(backgroundColor);
        dest.writeFloat(textSize);
        dest.writeInt(textColor);
        dest.writeInt(searchBackgroundColor);
        dest.writeInt(backIcon);
        dest.writeInt(sideBarTextColor);
        dest.writeFloat(sideBarTextSize);
        dest.writeByte((byte) (fullScreen ? 1 : 0));
        dest.writeString(dbName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a config from a Parcel.
     */
    public static final Creator<PickerConfig> CREATOR = new Creator<PickerConfig>() {
        @Override
        public PickerConfig createFromParcel(Parcel in) {
            return new PickerConfig(in);
        }

        @Override
        public PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    };
}
