package app.scenes.network

import android.os.Parcel
import android.os.Parcelable
import oO0OOo0O.OoOOO00.oOooOoO

@Suppress("unused")
data class ConnectSettings(val host: String, val name: String, val port: Int, var secure: Boolean, var enabled: Boolean, val token: String) : Parcelable {
    override fun describeContents() = 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 58)).append(host)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 186)).append(name)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 252)).append(port)
            .append(oOooOoO.oo0oOO(byteArrayOf(), 24))
            .append(secure)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 140)).append(enabled)
            .append(oOooOoO.oo0oOO(byteArrayOf(), 196)).append(token)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0(byteArrayOf(39), 14, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(host)
        parcel.writeString(name)
        parcel.writeInt(port)
        parcel.writeInt(if (secure) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectSettings> = ConnectSettingsCreator()
    }

    class ConnectSettingsCreator: Parcelable.Creator<ConnectSettings>{
        override fun createFromParcel(parcel: Parcel) : ConnectSettings =
            ConnectSettings(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
        parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        override fun newArray(size: Int) = arrayOfNulls<ConnectSettings>(size)
    }
}
