/*
 * Builds navigation directions that leave the code screen. The home action is reused from the
 * graph-wide directions. The action to the renew-password screen is a private data class that
 * holds its two arguments and packs them into a Bundle under its action id.
 */
package cd.shuri.smaprtpay.client.screens.forgottenpin.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class CodeFragmentDirections private constructor() {
    companion object{
        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()

        /**
         * When the caller omits an argument, false and "user" are used.
         */
        fun actionCodeFragmentToRenewPasswordFragment(isPINForgotten: Boolean = false, user: String = "user"): NavDirections = ActionCodeFragmentToRenewPasswordFragment(isPINForgotten, user)
    }

    private data class ActionCodeFragmentToRenewPasswordFragment(
        val isPINForgotten: Boolean = false,
        val user: String = "user"
    ) : NavDirections {
        override val actionId: Int = R.id.action_codeFragment_to_renewPasswordFragment

        /**
         * A fresh Bundle is built on each access, keyed by the field names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPINForgotten" , this.isPINForgotten)
                result.putString("user" , this.user)
                return result
            }
    }
}
