/*
 * Backs the sign-up screen that registers the first payment account. On creation it fetches the
 * mobile and card operator lists in one coroutine. The screen then runs validateFormMobile or
 * validateFormCard, which publish one flag per field, and calls addPaymentAccount only when the
 * chosen check returns true. Loader, error-toast and response values are one-shot events: the
 * screen reacts to a non-null value and calls the matching ...Done method to set it back to null.
 * All coroutines run on the main dispatcher under viewModelJob, which onCleared cancels.
 */
package cd.shuri.smaprtpay.client.screens.addPaymentAccount

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.AddPaymentMethodFirstTimeRequest
import cd.shuri.smaprtpay.client.network.CommonResponse
import cd.shuri.smaprtpay.client.network.ProvidersData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.utilities.validateCreditCardNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sign-up step 4: the first payment account, mobile money or card. The field rules are those of
 * AddPaymentMethodViewModel.
 */
class PaymentAccountViewModel : ViewModel() {

    private val _mobileProviders = MutableLiveData<List<ProvidersData>>()
    val mobileProviders: LiveData<List<ProvidersData>>
        get() = _mobileProviders

    private val _cardProviders = MutableLiveData<List<ProvidersData>>()
    val cardProviders: LiveData<List<ProvidersData>>
        get() = _cardProviders

    /**
     * Null means there is no answer to handle. addPaymentAccount sets it and responseDone clears
     * it, so a re-attached observer is not handed the same answer twice.
     */
    private val _response = MutableLiveData<CommonResponse?>()
    val response: LiveData<CommonResponse?>
        get() = _response

    /**
     * Both forms share this flag: the mobile check looks at operator1 and the card check at
     * operator2.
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

    /**
     * True shows the loader and false hides it; null means the last order was already handled.
     */
    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    private var viewModelJob = Job()

    /**
     * Runs on the main dispatcher, so the LiveData values can be set directly through value rather
     * than postValue.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * The token step 3 has just stored.
     */
    private val userToken = SmartPayApplication.preferences.getString("token", "")

    /**
     * Built once from the token read at construction, so this instance does not see a token stored
     * later.
     */
    private val auth = "Bearer $userToken"

    init {
        getProviders()
    }

    /**
     * Both operator lists in one request round, so the loader is shown once.
     */
    private fun getProviders() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                // Both requests start before either is awaited, so they run at the same time.
                val mobileProvidersDeferred = SmartPayApi.smartPayApiService.getMobileProvidersAsync(auth)
                val cardProvidersDeferred = SmartPayApi.smartPayApiService.getCardProvidersAsync(auth)
                // If the mobile list arrives but the card await throws, the mobile list stays set,
                // and the catch still hides the loader and raises the error toast.
                _mobileProviders.value = mobileProvidersDeferred.await()
                _cardProviders.value = cardProvidersDeferred.await()
                _showDialogLoader.value = false
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun validateFormMobile(request: AddPaymentMethodFirstTimeRequest): Boolean {
        // Every field is checked without stopping early, so all wrong fields are flagged in one
        // pass.
        var isValid = true
        if (TextUtils.isEmpty(request.operator1)) {
            isValid = false
            _isOperatorValid.value = false
        } else {
            _isOperatorValid.value = true
        }
        // At least nine digits, as on the add-account screen.
        if (TextUtils.isEmpty(request.phone) || request.phone!!.length in 1..8) {
            // Reached for a null, empty or 1-to-8-character phone; a 5-character phone fails, a
            // 9-character one passes. isEmpty runs first, so the !! never sees null.
            isValid = false
            _isPhoneValid.value = false
        } else {
            _isPhoneValid.value = true
        }
        return isValid
    }

    fun validateFormCard(request: AddPaymentMethodFirstTimeRequest): Boolean {
        var isValid = true
        if (TextUtils.isEmpty(request.operator2)) {
            isValid = false
            _isOperatorValid.value = false
        } else {
            _isOperatorValid.value = true
        }
        // isEmpty rules out null before the !!, so validateCreditCardNumber only ever gets
        // non-empty text.
        if (TextUtils.isEmpty(request.card) || !validateCreditCardNumber(request.card!!)) {
            isValid = false
            _isCardNumberValid.value = false
        } else {
            _isCardNumberValid.value = true
        }
        // "MM/YY"; with nothing picked it is "/".
        if (request.expiration!!.length < 4) {
            // A full MM/YY entry has 5 characters and passes; the lone "/" left when nothing is
            // picked has 1 character and fails.
            isValid = false
            _isExpirationDateValid.value = false
        } else {
            _isExpirationDateValid.value = true
        }
        if (TextUtils.isEmpty(request.cardName)) {
            isValid = false
            _isCardNameValid.value = false
        } else {
            _isCardNameValid.value = true
        }
        return isValid
    }

    /**
     * Sends the request and publishes the server's answer in response; a network or parse failure
     * ends in the error toast instead.
     */
    fun addPaymentAccount(request: AddPaymentMethodFirstTimeRequest) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val responseData = SmartPayApi.smartPayApiService.addPaymentAccountAsync(request).await()
                _showDialogLoader.value = false
                Timber.d("Message : ${responseData.message} Status: ${responseData.status}")
                _response.value = responseData
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun responseDone() {
        _response.value = null
    }

    fun showDialogLoaderDone() {
        _showDialogLoader.value = null
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still in flight when the ViewModel is cleared.
        viewModelJob.cancel()
    }
}
