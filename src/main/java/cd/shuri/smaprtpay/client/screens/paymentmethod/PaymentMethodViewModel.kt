/*
 * Loads the user's payment accounts when created and deletes one on request, exposing the results
 * through LiveData for the screen to observe. Both network calls run in a scope tied to
 * viewModelJob on the main dispatcher. Each call sets showDialogLoader around the request and sets
 * showTToastForError on any exception. The stored user code and token are read once at
 * construction and sent with each request. The screen calls the matching ...Done method to reset a
 * signal to null once it has reacted to it.
 */
package cd.shuri.smaprtpay.client.screens.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.AccountResponseData
import cd.shuri.smaprtpay.client.network.CommonResponse
import cd.shuri.smaprtpay.client.network.DeletePaymentAccount
import cd.shuri.smaprtpay.client.network.SmartPayApi

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class PaymentMethodViewModel : ViewModel() {

    private val _paymentMethods: MutableLiveData<List<AccountResponseData>> by lazy {
        MutableLiveData<List<AccountResponseData>>()
    }
    val paymentMethods: LiveData<List<AccountResponseData>>
        get() = _paymentMethods

    private val _showDialogLoader: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val showDialogLoader: LiveData<Boolean>
        get() = _showDialogLoader

    private val _showTToastForError: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val showTToastForError: LiveData<Boolean>
        get() = _showTToastForError

    private val _deleteResponse: MutableLiveData<CommonResponse> by lazy {
        MutableLiveData<CommonResponse>()
    }
    val deleteResponse: LiveData<CommonResponse> get() = _deleteResponse

    /**
     * Position the deleted account held in the list before it was removed, set just before
     * deleteResponse is posted.
     */
    var indexOfRemovedAccount = 0

    /**
     * Cancelled in onCleared, which cancels every coroutine launched from viewModelScope below.
     */
    private var viewModelJob: CompletableJob = Job()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    val userCode = SmartPayApplication.preferences.getString("user_code", "")
    private val userToken = SmartPayApplication.preferences.getString("token", "")
    /**
     * Built once, so a token stored after this view model is created isn't picked up.
     */
    private val auth = "Bearer $userToken"

    init {
        // Starts from an empty list so observers get a non-null value before the fetch completes.
        _paymentMethods.value = ArrayList<AccountResponseData>()
        fetchPaymentMethods()
    }

    private fun fetchPaymentMethods() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val fetchMethods = SmartPayApi.smartPayApiService.getPaymentMethodAsync(
                    userCode!!,
                    auth
                ).await()
                _showDialogLoader.value = false

                if (fetchMethods.isNotEmpty()) {
                    // Stored as a mutable copy so deletePaymentAccount can remove entries from it
                    // in place.
                    _paymentMethods.value = fetchMethods.toMutableList()
                    for (method in fetchMethods) {
                        Timber.d(method.toString())
                    }

                } else {
                    _paymentMethods.value = ArrayList<AccountResponseData>()
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true

                _paymentMethods.value = ArrayList<AccountResponseData>()
            }
        }
    }

    fun deletePaymentAccount(account: AccountResponseData) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true

                val fetchResponse = SmartPayApi.smartPayApiService
                    .deletePaymentAccountAsync(
                        auth,
                        DeletePaymentAccount(account.code, userCode)
                    ).await()

                _showDialogLoader.value = false

                // A status of "0" counts as success; on any other status only deleteResponse is
                // updated and the list is left as it is.
                if (fetchResponse.status == "0") {
                    // The index must be read before remove, because afterwards the account is gone
                    // and indexOf would return -1.
                    indexOfRemovedAccount = _paymentMethods.value?.indexOf(account)!!
                    (_paymentMethods.value as MutableList<AccountResponseData>?)?.remove(account)
                }
                _deleteResponse.value = fetchResponse
            } catch (e: Exception) {
                Timber.d(e.toString())

                _showDialogLoader.value = false
                _showTToastForError.value = true
            }

        }
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    fun showDialogLoaderDone() {
        _showDialogLoader.value = null
    }

    fun deleteResponseDone() {
        _deleteResponse.value = null
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
