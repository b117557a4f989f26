/*
 * Backs the edit-payment-account screen. It validates a mobile or card form, loads the mobile and
 * card provider lists, and sends the edited account to the server. Each result reaches the view
 * through a private mutable LiveData paired with a read-only getter. Both provider requests start
 * in init, so they are launched as soon as the factory builds the object. Work runs in a scope
 * tied to viewModelJob on the main dispatcher, so values are set directly after each await. The
 * toast, loader and navigation events are reset to null by the matching Done methods once the view
 * has handled them.
 */
package cd.shuri.smaprtpay.client.screens.editpaymentaccount

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.AddPaymentMethodRequestData
import cd.shuri.smaprtpay.client.network.CommonResponse
import cd.shuri.smaprtpay.client.network.ProvidersData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.utilities.validateCreditCardNumber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class EditPaymentAccountViewModel(type: Int) : ViewModel() {

    /**
     * Each validation flag is true when its field passed the last check and false when it failed;
     * it stays unset until a validate method runs.
     */
    private val _isOperatorValid = MutableLiveData<Boolean>()
    val isOperatorValid: LiveData<Boolean>
        get() = _isOperatorValid

    private val _isPhoneValid = MutableLiveData<Boolean>()
    val isPhoneValid: LiveData<Boolean>
        get() = _isPhoneValid

    private val _isCardNumberValid = MutableLiveData<Boolean>()
    val isCardNumber: LiveData<Boolean>
        get() = _isCardNumberValid

    private val _isCardNameValid = MutableLiveData<Boolean>()
    val isCardNameValid: LiveData<Boolean>
        get() = _isCardNameValid

    private val _isExpirationDateValid = MutableLiveData<Boolean>()
    val isExpirationDateValid: LiveData<Boolean>
        get() = _isExpirationDateValid

    private val _showDialogLoader = MutableLiveData<Boolean>()
    val showDialogLoader: LiveData<Boolean>
        get() = _showDialogLoader

    /**
     * Set only when the server returns a non-empty list; an empty list leaves the earlier value in
     * place.
     */
    private val _providers = MutableLiveData<List<ProvidersData>>()
    val providers: LiveData<List<ProvidersData>>
        get() = _providers

    private val _cardProviders = MutableLiveData<List<ProvidersData>>()
    val cardProviders: LiveData<List<ProvidersData>>
        get() = _cardProviders

    /**
     * Nullable so that showToastErrorDone2 can clear the event after the view has shown it.
     */
    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    private val _navigateToHome = MutableLiveData<Boolean?>()
    val navigateToHome: LiveData<Boolean?>
        get() = _navigateToHome

    private val _response = MutableLiveData<CommonResponse>()
    val response: LiveData<CommonResponse>
        get() = _response

    /**
     * Cancelled in onCleared, which stops every coroutine launched in viewModelScope.
     */
    private var viewModelJob = Job()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    /**
     * Read once at construction, so auth keeps whatever token was stored when this object was
     * built.
     */
    private val userToken = SmartPayApplication.preferences.getString("token", "")
    private val auth = "Bearer $userToken"
    private var accountType = ""

    init {
        accountType = type.toString()
        getMobileProviders(auth)
        getCardProviders(auth)
    }

    /**
     * Sets both flags even when the operator check fails, so the view can mark every bad field in
     * one pass. Example: operator "" and phone "12345678" give isOperatorValid false, isPhoneValid
     * false, and a result of false.
     */
    fun validateFormMobile(request: AddPaymentMethodRequestData): Boolean {
        var valid = true
        if (TextUtils.isEmpty(request.operator)) {
            _isOperatorValid.value = false
            valid = false
        } else {
            _isOperatorValid.value = true
        }

        if (TextUtils.isEmpty(request.phone)) {
            _isPhoneValid.value = false
            valid = false
        } else {
            _isPhoneValid.value = true

            // Numbers of at most 8 characters are rejected as too short
            val phoneTooShort = request.phone!!.length in 1..8

            if (phoneTooShort) {
                _isPhoneValid.value = false
                valid = false
            }
        }

        return valid
    }

    /**
     * Every check runs regardless of earlier failures, so all four flags are updated on each call;
     * the result is true only when all four pass.
     */
    fun validateFormCard(request: AddPaymentMethodRequestData): Boolean {

        var valid = true

        if (TextUtils.isEmpty(request.operator)) {
            _isOperatorValid.value = false
            valid = false
        } else {
            _isOperatorValid.value = true
        }

        if (TextUtils.isEmpty(request.card)) {
            _isCardNumberValid.value = false
            valid = false
        } else {
            // Set to true here, then overwritten by the card number check on the next line.
            _isCardNumberValid.value = true
            if (validateCreditCardNumber(request.card!!)) {
                _isCardNumberValid.value = true
            } else {
                _isCardNumberValid.value = false
                valid = false
            }
        }

        // Only the length is tested: any value of 4 or more characters, such as "12/25", passes.
        if (request.expiration?.length!! < 4) {
            _isExpirationDateValid.value = false
            valid = false
        } else {
            _isExpirationDateValid.value = true
        }

        if (TextUtils.isEmpty(request.cardName)) {
            _isCardNameValid.value = false
            valid = false
        } else {
            _isCardNameValid.value = true
        }

        return valid
    }

    private fun getMobileProviders(authorization: String) {
        viewModelScope.launch {

            try {
                // On success this loader is hidden by getCardProviders, not here; a failure here
                // hides it and shows the error toast.
                _showDialogLoader.value = true
                val mobileProvidersList = SmartPayApi.smartPayApiService
                        .getMobileProvidersAsync(authorization).await()
                // An empty response publishes nothing, so observers of providers keep whatever
                // they last received.
                if (mobileProvidersList.isNotEmpty()) {
                    for (provider in mobileProvidersList) {
                        Timber.d(
                                "code: " + provider.code +
                                        "\nid: " + provider.id +
                                        "\nname: " + provider.name
                        )
                    }
                    _providers.value = mobileProvidersList
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    private fun getCardProviders(authorization: String) {
        viewModelScope.launch {

            try {
                val cardProvidersList = SmartPayApi.smartPayApiService
                        .getCardProvidersAsync(authorization).await()
                // Hidden as soon as the card providers arrive, whether or not the list is empty.
                _showDialogLoader.value = false
                if (cardProvidersList.isNotEmpty()) {
                    Timber.d(cardProvidersList.size.toString())
                    _cardProviders.value = cardProvidersList
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showTToastForError.value = true
                _showDialogLoader.value = false
            }
        }
    }

    /**
     * Shows the loader for the request, then publishes the whole response so the view can read its
     * message; navigation home is signalled only when the status is "0".
     */
    fun editPaymentMethod(request: AddPaymentMethodRequestData) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val responseData = SmartPayApi.smartPayApiService
                        .editPaymentMethodAsync(auth, request).await()
                _showDialogLoader.value = false
                Timber.d(
                        "Message: " + responseData.message + " status: " + responseData.status
                )
                _response.value = responseData

                // Any other status leaves navigateToHome unchanged, so the user stays on this
                // screen.
                if (responseData.status == "0") {
                    _navigateToHome.value = true
                }
            } catch (e: Exception) {
                // Any failure in the request or in reading the reply hides the loader and raises
                // the error toast; response is not updated.
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    /**
     * Clearing the event stops LiveData from delivering true again to an observer that attaches
     * later.
     */
    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    fun showDialogLoaderDone() {
        _showDialogLoader.value = null
    }

    fun navigateToHomeDone() {
        _navigateToHome.value = null
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
