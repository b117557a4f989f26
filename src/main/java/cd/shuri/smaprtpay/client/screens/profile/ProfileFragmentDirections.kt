/*
 * Builds navigation directions from the profile screen: to the edit screen with the loaded
 * Profile, to sign-in with one Boolean flag, and to home through NavGraphDirections. Each
 * direction is a data class whose arguments getter builds a fresh Bundle on every read.
 */
package cd.shuri.smaprtpay.client.screens.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.network.Profile
import java.io.Serializable

class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToEditeFragment(
    val profileInfo: Profile
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under "profileInfo", the key EditeFragmentArgs reads; Parcelable is checked first.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putParcelable("profileInfo", this.profileInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("profileInfo", this.profileInfo as Serializable)
        } else {
          // Reached only when Profile implements neither interface. The exception is thrown when
          // the arguments are read, not when the direction is created.
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionProfileFragmentToSignInFragment(
    val shshowDialogForAccount: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_signInFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the destination receives false explicitly when the
        // default is used.
        result.putBoolean("shshowDialogForAccount", this.shshowDialogForAccount)
        return result
      }
  }

  companion object {
    fun actionProfileFragmentToEditeFragment(profileInfo: Profile): NavDirections =
        ActionProfileFragmentToEditeFragment(profileInfo)

    /**
     * Defaults to false; ProfileFragment calls it with no argument.
     */
    fun actionProfileFragmentToSignInFragment(shshowDialogForAccount: Boolean = false):
        NavDirections = ActionProfileFragmentToSignInFragment(shshowDialogForAccount)

    fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
  }
}
