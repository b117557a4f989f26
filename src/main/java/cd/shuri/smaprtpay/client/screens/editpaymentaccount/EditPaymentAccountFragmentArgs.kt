/*
 * Moves the one required navigation argument, an AccountResponseData, into a Bundle and back out.
 * toBundle stores it under the "account" key as either Parcelable or Serializable, chosen by which
 * interface the class implements at runtime. fromBundle reads the same key to rebuild the args, so
 * both methods must use the same key string.
 */
package cd.shuri.smaprtpay.client.screens.editpaymentaccount

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cd.shuri.smaprtpay.client.network.AccountResponseData

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class EditPaymentAccountFragmentArgs(
    val account: AccountResponseData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountResponseData::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountResponseData::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            // Reached only when AccountResponseData implements neither interface; the test is made
            // on the class at runtime, not on the value.
            throw UnsupportedOperationException(
                    AccountResponseData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPaymentAccountFragmentArgs {
            // Sets the class loader so the stored Parcelable or Serializable can be rebuilt as the
            // app's own class.
            bundle.setClassLoader(EditPaymentAccountFragmentArgs::class.java.classLoader)
            val __account : AccountResponseData?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(AccountResponseData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountResponseData::class.java)) {
                    // Bundle.get returns the value in whichever form toBundle stored it, so this
                    // single cast covers both cases.
                    __account = bundle.get("account") as AccountResponseData?
                } else {
                    throw UnsupportedOperationException(
                            AccountResponseData::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key holding a null value is rejected, as is a missing key below; in both cases
                // no args object is built.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            return EditPaymentAccountFragmentArgs(__account)
        }
    }
}
