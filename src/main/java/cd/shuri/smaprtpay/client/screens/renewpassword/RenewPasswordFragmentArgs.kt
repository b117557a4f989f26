/*
 * Carries the renew-password screen's two navigation arguments, writing them into a Bundle with
 * toBundle and reading them back with fromBundle under the same string keys. When a key is absent,
 * fromBundle falls back to the same defaults as the constructor, so both ways of building the
 * object agree.
 */
package cd.shuri.smaprtpay.client.screens.renewpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenewPasswordFragmentArgs(
    val isPINForgotten: Boolean = false,
    val user: String = "user"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isPINForgotten", this.isPINForgotten)
        result.putString("user", this.user)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewPasswordFragmentArgs {
            bundle.classLoader = RenewPasswordFragmentArgs::class.java.classLoader
            var isPINForgotten: Boolean
            // Only key presence is checked, so a stored false and a missing key both give false.
            if (bundle.containsKey("isPINForgotten")) {
                isPINForgotten = bundle.getBoolean("isPINForgotten")
            } else {
                isPINForgotten = false
            }

            val user: String
            if (bundle.containsKey("user")) {
                // A key present but holding null is rejected rather than replaced by the default,
                // unlike a missing key.
                user = bundle.getString("user")
                    ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            } else {
                user = "user"
            }

            return RenewPasswordFragmentArgs(isPINForgotten, user)
        }
    }
}
