/*
 * Builds the navigation requests that leave the code screen: one to the sign-up screen carrying a
 * phone number and a token in a Bundle, and the global home action from NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens.validation

import android.os.Bundle
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class ValidationFragmentDirections private constructor() {
  private data class ActionValidationFragmentToSingUpFragment(
    val phoneNumber: String = " ",
    val token: String = " "
  ) : NavDirections {
    override val actionId: Int = R.id.action_validationFragment_to_singUpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are the ones SingUpFragmentArgs reads.
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("token", this.token)
        return result
      }
  }

  companion object {
    /**
     * Both arguments default to a single space, not an empty string, and both keys are always
     * written.
     */
    fun actionValidationFragmentToSingUpFragment(phoneNumber: String = " ", token: String = " "):
        NavDirections = ActionValidationFragmentToSingUpFragment(phoneNumber, token)

    fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
  }
}
