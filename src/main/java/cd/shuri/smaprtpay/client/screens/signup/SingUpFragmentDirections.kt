/*
 * Builds the navigation requests that leave the sign-up screen: one to the payment-account screen
 * carrying a phone number in a Bundle, and the global home action taken from NavGraphDirections.
 * The private constructor leaves the companion factories as the only way in.
 */
package cd.shuri.smaprtpay.client.screens.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class SingUpFragmentDirections private constructor() {
  private data class ActionSingUpFragmentToPaymentAccountFragment(
    val phoneNUmber: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_singUpFragment_to_paymentAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is spelled "phoneNUmber", as PaymentAccountFragmentArgs reads it.
        result.putString("phoneNUmber", this.phoneNUmber)
        return result
      }
  }

  companion object {
    /**
     * An omitted number is sent as an empty string, so the key is always written.
     */
    fun actionSingUpFragmentToPaymentAccountFragment(phoneNUmber: String = ""): NavDirections =
        ActionSingUpFragmentToPaymentAccountFragment(phoneNUmber)

    fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
  }
}
