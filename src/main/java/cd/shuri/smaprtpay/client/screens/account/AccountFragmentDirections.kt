/*
 * Builds navigation actions for the account screen. The validation action wraps the phone number
 * in NavDirections that carry it under the key "phoneNumber", and the home action delegates to the
 * graph-wide directions.
 */
package cd.shuri.smaprtpay.client.screens.account

import android.os.Bundle
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class AccountFragmentDirections private constructor() {
  private data class ActionAccountFragmentToValidationFragment(
    val phoneNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountFragment_to_validationFragment

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  companion object {
    fun actionAccountFragmentToValidationFragment(phoneNumber: String): NavDirections =
        ActionAccountFragmentToValidationFragment(phoneNumber)

    fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
  }
}
