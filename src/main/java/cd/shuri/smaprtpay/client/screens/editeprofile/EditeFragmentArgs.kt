/*
 * Carries the Profile argument for the edit screen through an Android Bundle under the key
 * "profileInfo". toBundle writes it as a Parcelable if Profile implements Parcelable, otherwise as
 * a Serializable. fromBundle reads it back and throws IllegalArgumentException when the key is
 * missing or its value is null.
 */
package cd.shuri.smaprtpay.client.screens.editeprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cd.shuri.smaprtpay.client.network.Profile
import java.io.Serializable

data class EditeFragmentArgs(
    val profileInfo: Profile
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Profile that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putParcelable("profileInfo", this.profileInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putSerializable("profileInfo", this.profileInfo as Serializable)
        } else {
            throw UnsupportedOperationException(Profile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditeFragmentArgs {
            // Sets the class loader so that the stored Profile can be rebuilt when the Bundle is
            // read.
            bundle.classLoader = EditeFragmentArgs::class.java.classLoader
            val __profileInfo : Profile?
            if (bundle.containsKey("profileInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
                    Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    // A single get call covers both storage forms, because the Bundle returns
                    // whatever object was put under the key.
                    __profileInfo = bundle.get("profileInfo") as Profile?
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__profileInfo == null) {
                    throw IllegalArgumentException("Argument \"profileInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileInfo\" is missing and does not have an android:defaultValue")
            }
            return EditeFragmentArgs(__profileInfo)
        }
    }
}
