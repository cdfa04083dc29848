/*
 * A city record that passes between components as a Parcelable. The Parcel constructor reads the
 * five strings in the order writeToParcel writes them: name, code, alias, full name, first letter.
 * Changing one order without the other swaps fields. toString gives the name, which is what the
 * ArrayAdapter in CitySearchAdapter shows on each suggestion row.
 */
package vendor.citypicker.library.picker.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A city of the picker's database: its name, code, alias, full name and the first letter it is indexed under. */
public class City implements Parcelable {
    public String name;
    public String code;
    public String alias;
    public String fullName;
    public String firstLetter;

    public City(String name, String code, String alias, String fullName, String firstLetter) {
        this.name = name;
        this.code = code;
        this.alias = alias;
        this.fullName = fullName;
        this.firstLetter = firstLetter;
    }

    protected City(Parcel in) {
        // Chained to the main constructor, so the read order is the argument order.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(alias);
        dest.writeString(fullName);
        dest.writeString(firstLetter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a City from a Parcel.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public String toString() {
        // Returns null when name is null.
        return name;
    }
}
