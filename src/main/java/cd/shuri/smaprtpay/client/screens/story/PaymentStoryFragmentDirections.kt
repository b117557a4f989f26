/*
 * Builds the navigation requests that leave the payment history: one to the payment screen
 * carrying an optional Transaction, and the global home action from NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens.story

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.network.Transaction
import java.io.Serializable

class PaymentStoryFragmentDirections private constructor() {
  private data class ActionPaymentStoryFragmentToPaymentFragment(
    val transaction: Transaction? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentStoryFragment_to_paymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Transaction goes under the key transaction as a Parcelable if its class implements
        // Parcelable, otherwise as a Serializable; if it implements neither, the Bundle stays
        // empty. A null transaction is still written, as a null value.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionPaymentStoryFragmentToPaymentFragment(transaction: Transaction? = null): NavDirections =
        ActionPaymentStoryFragmentToPaymentFragment(transaction)

    fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
  }
}
