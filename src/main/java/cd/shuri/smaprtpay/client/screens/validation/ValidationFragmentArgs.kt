/*
 * Carries the one required phoneNumber argument of the code screen and converts it between the
 * data class and a Bundle under the key phoneNumber. toBundle writes the value, and fromBundle
 * reads it back, failing with IllegalArgumentException rather than falling back to a default.
 */
package cd.shuri.smaprtpay.client.screens.validation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ValidationFragmentArgs(
    val phoneNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValidationFragmentArgs {
            // Sets this class's loader on the Bundle before reading, which a Bundle needs when it
            // holds app classes to unparcel.
            bundle.setClassLoader(ValidationFragmentArgs::class.java.classLoader)
            val __phoneNumber : String
            // The argument has no default: a missing key throws, as does a null value.
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber") ?:
                        throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return ValidationFragmentArgs(__phoneNumber)
        }
    }
}
