/*
 * Builds the navigation directions for every action that leaves the home screen. Each companion
 * factory returns either a private data class that packs its arguments into a Bundle under fixed
 * keys, or an ActionOnlyNavDirections when the action carries nothing. A NavController reads
 * actionId to pick the route and arguments to fill the destination's arguments. The Bundle is
 * rebuilt on every read of arguments.
 */
package cd.shuri.smaprtpay.client.screens.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.network.Transaction
import java.io.Serializable

/**
 * The constructor and the nested classes are private, so callers can only use the companion
 * factories and see only the NavDirections type.
 */
@Suppress("UNCHECKED_CAST")
class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal transactions compare equal.
   */
  private data class ActionHomeFragmentToPaymentFragment(
    val transaction: Transaction? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_paymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chosen at run time: Parcelable wins if Transaction implements both; if it implements
        // neither, the Bundle comes back with no "transaction" key. A null transaction is still
        // stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  /**
   * Calling with no arguments sends false and the literal "user".
   */
  private data class ActionHomeFragmentToRenewPasswordFragment(
    val isPINForgotten: Boolean = false,
    val user: String = "user"
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_renewPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPINForgotten", this.isPINForgotten)
        result.putString("user", this.user)
        return result
      }
  }

  /**
   * Neither value has a default, and a null is stored as a null string rather than left out.
   */
  private data class ActionHomeFragmentToAddPaymentAccountFragment(
    val phoneNumber: String?,
    val fullName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_addPaymentAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("fullName", this.fullName)
        return result
      }
  }

  /**
   * The Bundle key is spelled exactly like this property, so the receiving side must read
   * "shshowDialogForAccount".
   */
  private data class ActionHomeFragmentToSignInFragment(
    val shshowDialogForAccount: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_signInFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shshowDialogForAccount", this.shshowDialogForAccount)
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToPaymentFragment(transaction: Transaction? = null): NavDirections =
        ActionHomeFragmentToPaymentFragment(transaction)

    fun actionHomeFragmentToRenewPasswordFragment(
      isPINForgotten: Boolean = false,
      user: String = "user"
    ): NavDirections = ActionHomeFragmentToRenewPasswordFragment(isPINForgotten, user)

    /**
     * Actions built this way hand the destination an empty argument Bundle.
     */
    fun actionHomeFragmentToPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_paymentMethodFragment)

    fun actionHomeFragmentToAddPaymentAccountFragment(phoneNumber: String?, fullName: String?):
        NavDirections = ActionHomeFragmentToAddPaymentAccountFragment(phoneNumber, fullName)

    fun actionHomeFragmentToSignInFragment(shshowDialogForAccount: Boolean = false):
        NavDirections = ActionHomeFragmentToSignInFragment(shshowDialogForAccount)

    fun actionHomeFragmentToPaymentStoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_paymentStoryFragment)

    fun actionHomeFragmentToTransfertsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_transfertsFragment)

    fun actionHomeFragmentToCardToEmoneyFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_cardToEmoneyFragment2)

    fun actionHomeFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment)

    fun actionHomeFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationFragment)

    fun actionHomeFragmentToHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_helpFragment)

    /**
     * Forwards to the graph-wide global action.
     */
    fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
  }
}
