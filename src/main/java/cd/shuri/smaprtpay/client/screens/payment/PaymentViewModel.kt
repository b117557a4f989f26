/*
 * Backs a payment screen. On creation it loads the user's payment accounts; it then validates the
 * form, sends the payment, and looks up taxi prices and merchant reference data through the
 * SmartPay API. Each network call runs in a coroutine on the main dispatcher and raises
 * showDialogLoader around the await; any exception is logged and raises showTToastForError
 * instead. Results and per-field validation flags are published as LiveData for the screen to
 * observe, and one-shot events are reset to null by the matching Done method. Credentials are read
 * from stored preferences when the view model is built, and onCleared cancels every call still
 * running.
 */
package cd.shuri.smaprtpay.client.screens.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.AccountResponseData
import cd.shuri.smaprtpay.client.network.CorporateR
import cd.shuri.smaprtpay.client.network.CorporateResponse
import cd.shuri.smaprtpay.client.network.PaymentRequestData
import cd.shuri.smaprtpay.client.network.PaymentResponseData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.network.TaxiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentViewModel : ViewModel() {

    private val _paymentMethods = MutableLiveData<List<AccountResponseData>>()
    val paymentMethods: LiveData<List<AccountResponseData>>
        get() = _paymentMethods

    private val _payment = MutableLiveData<PaymentResponseData>()
    val payment: LiveData<PaymentResponseData>
        get() = _payment

    private val _paymentStatus = MutableLiveData<String>()
    val paymentStatus: LiveData<String>
        get() = _paymentStatus

    private val _isMerchantValid = MutableLiveData<Boolean>()
    val isMerchantValid: LiveData<Boolean>
        get() = _isMerchantValid

    private val _isAccountSelected = MutableLiveData<Boolean>()
    val isAccountSelected: LiveData<Boolean>
        get() = _isAccountSelected

    private val _isCurrencySelected = MutableLiveData<Boolean>()
    val isCurrencySelected: LiveData<Boolean>
        get() = _isCurrencySelected

    private val _isAmountValid = MutableLiveData<Boolean>()
    val isAmountValid: LiveData<Boolean>
        get() = _isAmountValid

    private val _isReferenceValid = MutableLiveData<Boolean>()
    val isReferenceValid: LiveData<Boolean>
        get() = _isReferenceValid

    private val _isCvvEmpty = MutableLiveData<Boolean>()
    val isCvvEmpty: LiveData<Boolean>
        get() = _isCvvEmpty

    private val _navigateToHome = MutableLiveData<Boolean>()
    val navigateToHome: LiveData<Boolean>
        get() = _navigateToHome

    private val _taxiData = MutableLiveData<TaxiData>()
    val taxiData: LiveData<TaxiData>
        get() = _taxiData


    /**
     * Parent of every coroutine launched here, so cancelling it in onCleared stops pending
     * requests and none of them writes LiveData after the screen is gone.
     */
    private val viewModelJob = Job()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * The `!!` at each use of this value throws inside a try block when it is null, so the user
     * sees the error toast rather than a crash.
     */
    val userCode = SmartPayApplication.preferences.getString("user_code", "")

    private val userToken = SmartPayApplication.preferences.getString("token", "")

    /**
     * Built once from the stored token, so a token saved after this view model exists is not
     * picked up.
     */
    private val auth = "Bearer $userToken"

    private val _showDialogLoader = MutableLiveData<Boolean>()
    val showDialogLoader: LiveData<Boolean>
        get() = _showDialogLoader

    private val _showTToastForError = MutableLiveData<Boolean>()
    val showTToastForError: LiveData<Boolean>
        get() = _showTToastForError


    private val _shortCode = MutableLiveData<String>()
    val shortCode: LiveData<String>
        get() = _shortCode

    private val _corporateResponse = MutableLiveData<CorporateResponse>()
    val corporateResponse: LiveData<CorporateResponse>
        get() = _corporateResponse

    private val _corporateR = MutableLiveData<CorporateR>()
    val corporateR: LiveData<CorporateR>
        get() = _corporateR


    /**
     * Starts the account request as soon as the view model is created, before the screen asks for
     * anything.
     */
    init {
        getPaymentMethods()
    }

    private fun getPaymentMethods() {
        viewModelScope.launch {

            try {
                _showDialogLoader.value = true
                // await suspends the coroutine without blocking the main thread, so the loader set
                // just above can be drawn.
                var paymentMethodsResponse = SmartPayApi.smartPayApiService.getPaymentMethodAsync(userCode!!, auth).await()
                _showDialogLoader.value = false

                // An empty list leaves paymentMethods unset, so observers receive no value at all
                // rather than an empty list; the loader has already been cleared.
                if (paymentMethodsResponse.isNotEmpty()) {
                    _paymentMethods.value = paymentMethodsResponse
                }

            } catch (ex: Exception) {
                Timber.e(ex.toString())
                // The loader must also be lowered on failure, or it would stay on screen behind
                // the error toast.
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun navigateToHomeDone() {
        // Reset to null rather than false, so an observer that attaches again does not get the old
        // event replayed and navigate a second time.
        _navigateToHome.value = null
    }


    /**
     * Checks every field instead of stopping at the first failure, so each flag is updated and the
     * screen can mark all bad fields at once. It returns true only if all checks pass. For
     * example, with merchant "M1", an empty account, other fields filled and accountType 1,
     * isAccountSelected becomes false, the other flags become true, and the result is false.
     */
    fun validateForm(paymentRequestData: PaymentRequestData, accountType: Int): Boolean {

        var result = true

        if (paymentRequestData.merchant.isEmpty()) {
            _isMerchantValid.value = false
            result = false
        } else {
            _isMerchantValid.value = true
        }

        if (paymentRequestData.account.isEmpty()) {
            _isAccountSelected.value = false
            result = false
        } else {
            _isAccountSelected.value = true
        }

        if (paymentRequestData.currency.isEmpty()) {
            _isCurrencySelected.value = false
            result = false
        } else {
            _isCurrencySelected.value = true
        }

        // Only emptiness is checked here, so a non-numeric amount such as "abc" passes.
        if (paymentRequestData.amount.isEmpty()) {
            _isAmountValid.value = false
            result = false
        } else {
            _isAmountValid.value = true
        }

        if (paymentRequestData.reference.isEmpty()) {
            _isReferenceValid.value = false
            result = false
        } else {
            _isReferenceValid.value = true
        }

        // The CVV is required only for accountType 2. Note the inverted sense of this flag: true
        // means the CVV is missing. For other account types, isCvvEmpty keeps whatever value it
        // last had.
        if (accountType == 2) {
            if (paymentRequestData.cvv.isNullOrEmpty()) {
                _isCvvEmpty.value = true
                result = false
            } else {
                _isCvvEmpty.value = false
            }
        }

        return result
    }

    fun makePayment(paymentRequestData: PaymentRequestData) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val paymentResponse = SmartPayApi.smartPayApiService.makePaymentAsync(auth, paymentRequestData).await()
                Timber.d(paymentResponse.toString())
                _showDialogLoader.value = false
                // payment is set before paymentStatus, so an observer reacting to the status can
                // already read the full response from payment.
                _payment.value = paymentResponse
                Timber.d("message: ${paymentResponse.message} status: ${paymentResponse.status}")
                // The status string is published exactly as returned, so the observer decides what
                // "0" or any other value means.
                if (paymentResponse.status == "0") {
                    _paymentStatus.value = paymentResponse.status
                } else {
                    _paymentStatus.value = paymentResponse.status
                }

            } catch (ex: Exception) {
                Timber.e(ex.toString())
                ex.printStackTrace()
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }

        }
    }

    /**
     * Fills taxiData with the price for the given short code. This call is independent of the
     * shortCode LiveData.
     */
    fun getTaxiPrice(shortCode: String) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val taxiPrice = SmartPayApi.smartPayApiService.getTaxiPriceAsync(auth, shortCode).await()
                _showDialogLoader.value = false
                _taxiData.value = taxiPrice
                Timber.d(taxiPrice.toString())
            } catch (ex: Exception) {
                Timber.e(ex.toString())
                ex.printStackTrace()
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun getCorporateData(merchant: String) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val corporateData = SmartPayApi.smartPayApiService.getCorporateDataAsync(auth, userCode!!, merchant).await()
                Timber.d(corporateData.toString())
                // corporateR always receives the full response. singleOrNull yields null when
                // there are zero references or more than one, so in those cases corporateResponse
                // is left untouched and keeps its previous value. A null currency stays null
                // through the safe call.
                _corporateR.value = corporateData
                // corporateResponse's observer prefills amount and currency: those of a lone listed reference.
                corporateData.references.singleOrNull()?.let { _corporateResponse.value = CorporateResponse(corporateData.message, corporateData.status, it.amount, it.currency?.lowercase()) }
                // The loader is lowered only after both values are published. If an earlier line
                // throws, the catch block lowers it instead.
                _showDialogLoader.value = false
            } catch (ex: Exception) {
                Timber.e(ex.toString())
                ex.printStackTrace()
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun navigateToHome() {
        _navigateToHome.value = true
    }


    fun showDialogLoaderDone() {
        // Reset to null so the loader state is not re-delivered when the screen re-observes.
        _showDialogLoader.value = null
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    /**
     * Only stores the code for observers; it does not trigger getTaxiPrice.
     */
    fun setShortCode(shortCode: String) {
        _shortCode.value = shortCode
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the shared job, which cancels every coroutine launched in viewModelScope.
        viewModelJob.cancel()
    }

}
