/*
 * Carries a phone number to the payment account screen through a Bundle: toBundle stores it under
 * the key "phoneNUmber" and fromBundle reads that key back, so both sides must spell the key
 * identically.
 */
package cd.shuri.smaprtpay.client.screens.addPaymentAccount

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentAccountFragmentArgs(
    val phoneNUmber: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNUmber", this.phoneNUmber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentAccountFragmentArgs {
            bundle.setClassLoader(PaymentAccountFragmentArgs::class.java.classLoader)
            val __phoneNUmber : String
            // An absent key falls back to an empty string, but a key that is present with a null
            // value throws IllegalArgumentException.
            if (bundle.containsKey("phoneNUmber")) {
                __phoneNUmber = bundle.getString("phoneNUmber") ?:
                        throw IllegalArgumentException("Argument \"phoneNUmber\" is marked as non-null but was passed a null value.")
            } else {
                __phoneNUmber = ""
            }
            return PaymentAccountFragmentArgs(__phoneNUmber)
        }
    }
}
