package cd.shuri.smaprtpay.client.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A payment account: type 1 is mobile money (operator and phone), any other type a card (card,
 * cardName, expiration). Parcelable, so it can travel as a navigation argument.
 */
@JsonClass(generateAdapter = true)
data class AccountResponseData(
    val code: String?,
    val card: String?,
    val cardName: String?,
    val expiration: String?,
    val phone: String?,
    val shortCode: String?,
    val operator: String?,
    val operatorName: String?,
    val type: Int?,
    val default: Boolean?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountResponseData> {
        override fun createFromParcel(parcel: Parcel): AccountResponseData {
            return AccountResponseData(parcel)
        }

        override fun newArray(size: Int): Array<AccountResponseData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; type and default travel as
     * nullable values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(card)
        parcel.writeString(cardName)
        parcel.writeString(expiration)
        parcel.writeString(phone)
        parcel.writeString(shortCode)
        parcel.writeString(operator)
        parcel.writeString(operatorName)
        parcel.writeValue(type)
        parcel.writeValue(default)
    }
}
