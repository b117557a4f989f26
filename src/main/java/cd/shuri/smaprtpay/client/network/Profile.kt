/*
 * Holds a user's profile as twelve nullable strings. Moshi reads it from JSON, and it can be
 * passed between Android components as a Parcelable. writeToParcel stores the fields in
 * declaration order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two lists must change together.
 */
package cd.shuri.smaprtpay.client.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    val status: String?,
    val message: String?,
    val username: String?,
    val tokenPhone: String?,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val phone: String?,
    val created: String?,
    val commune: String?,
    val street: String?,
    val number: String?
) : Parcelable {
    /**
     * readString returns null where writeString stored a null, so null fields come back unchanged.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * flags is unused; all twelve values are written as strings, nulls included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(username)
        parcel.writeString(tokenPhone)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(created)
        parcel.writeString(commune)
        parcel.writeString(street)
        parcel.writeString(number)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        /**
         * Returns an array of the requested size holding only nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
