/*
 * Carries the phone number and token passed to the sign-up screen and converts them to and from a
 * Bundle under the keys "phoneNumber" and "token". When a key is missing, fromBundle uses a single
 * space as the default. When a key is present but its value is null, it throws
 * IllegalArgumentException.
 */
package cd.shuri.smaprtpay.client.screens.signup

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingUpFragmentArgs(
    val phoneNumber: String = " ",
    val token: String = " "
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("token", this.token)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingUpFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this
            // class's loader.
            bundle.setClassLoader(SingUpFragmentArgs::class.java.classLoader)
            val __phoneNumber : String
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber") ?:
                        throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                __phoneNumber = " "
            }
            val __token : String
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token") ?:
                        throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
            } else {
                __token = " "
            }
            return SingUpFragmentArgs(__phoneNumber, __token)
        }
    }
}
