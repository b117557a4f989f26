/*
 * Stores and restores the payment screen's optional Transaction in a Bundle under the key
 * "transaction". It picks Parcelable or Serializable storage by checking Transaction's class at
 * run time.
 */
package cd.shuri.smaprtpay.client.screens.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cd.shuri.smaprtpay.client.network.Transaction
import java.io.Serializable

/**
 * Navigation arguments for the payment screen: a past transaction to pay again, or null.
 */
data class PaymentFragmentArgs(
    val transaction: Transaction? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. If Transaction is neither type, nothing is stored, and
        // fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // Lets the Bundle find the Transaction class when unparcelling.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            val __transaction : Transaction?
            if (bundle.containsKey("transaction")) {
                if (Parcelable::class.java.isAssignableFrom(Transaction::class.java) ||
                    Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                    // bundle.get works for both storage kinds, so one cast covers Parcelable and
                    // Serializable.
                    __transaction = bundle.get("transaction") as Transaction?
                } else {
                    throw UnsupportedOperationException(Transaction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transaction = null
            }
            return PaymentFragmentArgs(__transaction)
        }
    }
}
