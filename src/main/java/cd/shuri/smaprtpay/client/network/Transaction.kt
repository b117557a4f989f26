/*
 * Carries one payment record decoded from JSON, and lets Android pass it between components as a
 * Parcel. The CREATOR, the Parcel constructor and writeToParcel must all agree on the same field
 * order and encoding, so a field added or reordered in one place has to change in all three.
 */
package cd.shuri.smaprtpay.client.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transaction(
    val code: String?,
    val date: String?,
    val reference: String?,
    val merchant: String?,
    val amount: String?,
    val paid: Boolean,
    val operatorCode: String?,
    val operatorName: String?,
    val account: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields back in the exact order writeToParcel writes them, and any nonzero int becomes
     * paid = true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(date)
        parcel.writeString(reference)
        parcel.writeString(merchant)
        parcel.writeString(amount)
        // paid is stored as 1 or 0 to match the readInt() != 0 check in the Parcel constructor.
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeString(operatorCode)
        parcel.writeString(operatorName)
        parcel.writeString(account)
    }
}
