/*
 * Backs the card-to-e-money transfer screen. It loads the user's payment methods as soon as it is
 * created, checks the form fields, and sends the transfer, publishing each outcome through
 * LiveData that the screen observes. The user code and token are read from preferences once, at
 * construction. Every network call runs in a main-dispatcher scope that onCleared cancels. The
 * loader, navigation and error-toast values are reset through the matching ...Done methods once
 * handled, because LiveData replays its latest value to new observers.
 */
package cd.shuri.smaprtpay.client.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.AccountResponseData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.network.TransferRequest
import cd.shuri.smaprtpay.client.network.TransferResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class CardToEMoneyViewModel : ViewModel() {

    /**
     * Stays unset when the server returns an empty list, so observers get no update in that case.
     */
    private val _paymentMethods = MutableLiveData<List<AccountResponseData>>()
    val paymentMethods: LiveData<List<AccountResponseData>>
        get() = _paymentMethods

    // To show dialog loader
    private val _showDialogLoader = MutableLiveData<Boolean>()
    val showDialogLoader: LiveData<Boolean>
        get() = _showDialogLoader

    private val _transferResponse = MutableLiveData<TransferResponse>()
    val transferResponse: LiveData<TransferResponse>
        get() = _transferResponse

    private val _transferCardToEMoneyStatus = MutableLiveData<String>()
    val transferCardToEMoneyStatus: LiveData<String>
        get() = _transferCardToEMoneyStatus

    /**
     * These five flags are set together by validateForm, one per field; each is true when its
     * field is non-empty.
     */
    private val _isAmountValid = MutableLiveData<Boolean>()
    val isAmountValid: LiveData<Boolean>
        get() = _isAmountValid

    private val _isCurrencySelected = MutableLiveData<Boolean>()
    val isCurrencySelected: LiveData<Boolean>
        get() = _isCurrencySelected

    private val _isCardSelected = MutableLiveData<Boolean>()
    val isCardSelected: LiveData<Boolean>
        get() = _isCardSelected

    private val _isMobileSelected = MutableLiveData<Boolean>()
    val isMobileSelected: LiveData<Boolean>
        get() = _isMobileSelected

    private val _isCvvValid = MutableLiveData<Boolean>()
    val isCvvValid: LiveData<Boolean>
        get() = _isCvvValid

    private val _navigateToTransfersFragment = MutableLiveData<Boolean>()
    val navigateToTransfersFragment: LiveData<Boolean>
        get() = _navigateToTransfersFragment

    private val _showTToastForError = MutableLiveData<Boolean>()
    val showTToastForError: LiveData<Boolean>
        get() = _showTToastForError

    /**
     * Read once with a default of ""; a value saved after this ViewModel is created is not seen.
     */
    private val userCode = SmartPayApplication.preferences.getString("user_code", "")
    fun getUserCode() : String? {
        return userCode
    }

    private val userToken = SmartPayApplication.preferences.getString("token", "")
    /**
     * Built once and passed as the authorization argument of every request.
     */
    private val auth = "Bearer $userToken"

    private var viewModelJob = Job()
    /**
     * The main dispatcher lets the coroutines set LiveData.value directly after await, which
     * suspends rather than blocks.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    init {
        // Loading starts at construction, so the first observer may already see the loader on.
        fetchPaymentMethods()
    }

    private fun fetchPaymentMethods() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val data = SmartPayApi.smartPayApiService.getPaymentMethodAsync(getUserCode()!!, auth).await()
                _showDialogLoader.value = false

                if (data.isNotEmpty()) _paymentMethods.value = data

            } catch (e: Exception) {
                // Any failure only logs and hides the loader; unlike sendMoneyToEMoney, no error
                // flag is raised.
                Timber.e(e.toString())
                _showDialogLoader.value = false
            }
        }
    }

    /**
     * Every check runs even after one fails, so all five flags update in one call; the result is
     * true only if no field is empty. Each field must be non-null, since !! throws otherwise. With
     * only cvv as "", isCvvValid becomes false and the method returns false.
     */
    fun validateForm(request: TransferRequest): Boolean {
        var isFormValid = true

        if (request.currency!!.isEmpty()) {
            _isCurrencySelected.value = false
            isFormValid = false
        } else {
            _isCurrencySelected.value = true
        }

        if (request.card!!.isEmpty()) {
            _isCardSelected.value = false
            isFormValid = false
        } else {
            _isCardSelected.value = true
        }

        if (request.mobile!!.isEmpty()) {
            _isMobileSelected.value = false
            isFormValid = false
        } else {
            _isMobileSelected.value = true
        }

        if (request.amount!!.isEmpty()) {
            _isAmountValid.value = false
            isFormValid = false
        } else {
            _isAmountValid.value = true
        }

        if (request.cvv!!.isEmpty()) {
            _isCvvValid.value = false
            isFormValid = false
        } else {
            _isCvvValid.value = true
        }

        return isFormValid
    }

    fun sendMoneyToEMoney(request: TransferRequest) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val response = SmartPayApi.smartPayApiService.cardToEMoneyAsync(auth, request).await()
                _showDialogLoader.value = false
                // The response goes first, so a status observer can read its message.
                _transferResponse.value = response
                _transferCardToEMoneyStatus.value = response.status

                // Only status "0" triggers navigation; any other status reaches the screen only
                // through the status LiveData.
                if (response.status == "0") _navigateToTransfersFragment.value = true

            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                // A network or parsing failure raises the error-toast flag, unlike the fetch path.
                _showTToastForError.value = true
            }
        }
    }

    fun showDialogLoaderDone() {
        // Setting null rather than false means an observer that checks for true ignores the reset.
        _showDialogLoader.value = null
    }

    fun navigateToTransfersFragmentDone() {
        _navigateToTransfersFragment.value = false
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    /**
     * When the [CardToEMoneyViewModel] is destroyed, stop the coroutines started.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job makes an in-progress await throw CancellationException. The
        // catch blocks catch it too, so they log it and hide the loader.
        viewModelJob.cancel()
    }
}
