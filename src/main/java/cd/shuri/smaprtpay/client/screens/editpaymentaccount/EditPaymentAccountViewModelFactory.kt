package cd.shuri.smaprtpay.client.screens.editpaymentaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the edit-account view model with the given account type; a request for any other class
 * throws IllegalArgumentException.
 */
class EditPaymentAccountViewModelFactory(private val accountType: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EditPaymentAccountViewModel::class.java)) {
            // This unchecked cast holds because the class check above matched.
            return EditPaymentAccountViewModel(accountType) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
