/*
 * Builds navigation directions from the payment-method screen. The edit action carries one account
 * in a Bundle under the key "account", and the home action is forwarded to NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens.paymentmethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.network.AccountResponseData
import java.io.Serializable

class PaymentMethodFragmentDirections private constructor() {
  private data class ActionPaymentMethodFragmentToEditPaymentAccountFragment(
    val account: AccountResponseData
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentMethodFragment_to_editPaymentAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance. Parcelable wins when both
        // apply, and a type with neither makes reading the arguments throw, at navigation time
        // rather than when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(AccountResponseData::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountResponseData::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(AccountResponseData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPaymentMethodFragmentToEditPaymentAccountFragment(account: AccountResponseData):
        NavDirections = ActionPaymentMethodFragmentToEditPaymentAccountFragment(account)

    fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
  }
}
