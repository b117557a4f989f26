package cd.shuri.smaprtpay.client.screens.renewpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class RenewPasswordFragmentDirections private constructor() {
    private data class ActionRenewPasswordFragmentToSignInFragment(val shshowDialogForAccount: Boolean = false) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_renewPasswordFragment_to_signInFragment

        /**
         * A fresh Bundle is built on every read, and the key matches the property name exactly as
         * spelled.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shshowDialogForAccount", this.shshowDialogForAccount)
                return result
            }
    }

    /**
     * Matches the first class except for its action id, so the two actions lead through different
     * graph entries.
     */
    private data class ActionRenewPasswordFragmentToSignInFragment2(val shshowDialogForAccount: Boolean = false) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_renewPasswordFragment_to_signInFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shshowDialogForAccount", this.shshowDialogForAccount)
                return result
            }
    }

    companion object {
        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()

        /**
         * Leaving the argument out sends false, the same default as the data class.
         */
        fun actionRenewPasswordFragmentToSignInFragment(shshowDialogForAccount: Boolean = false): NavDirections =
            ActionRenewPasswordFragmentToSignInFragment(shshowDialogForAccount)

        fun actionRenewPasswordFragmentToSignInFragment2(shshowDialogForAccount: Boolean = false): NavDirections =
            ActionRenewPasswordFragmentToSignInFragment2(shshowDialogForAccount)
    }
}
