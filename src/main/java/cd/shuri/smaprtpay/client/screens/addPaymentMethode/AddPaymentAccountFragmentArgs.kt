/*
 * Carries the phone number and full name given to the add-account screen through navigation.
 * toBundle writes both under the keys "phoneNumber" and "fullName", and fromBundle reads them back
 * under the same keys, so the two methods must keep those keys in step.
 */
package cd.shuri.smaprtpay.client.screens.addPaymentMethode

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddPaymentAccountFragmentArgs(
    val phoneNumber: String?,
    val fullName: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("phoneNumber", this.phoneNumber)
        bundle.putString("fullName", this.fullName)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPaymentAccountFragmentArgs {
            // The class loader is set before the first read so that the bundle unpacks its
            // contents with this app's classes.
            bundle.classLoader = AddPaymentAccountFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            __phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __fullName : String?
            __fullName = if (bundle.containsKey("fullName")) {
                bundle.getString("fullName")
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            return AddPaymentAccountFragmentArgs(
                __phoneNumber,
                __fullName
            )
        }
    }
}
