/*
 * Loads the signed-in customer's transfers from SmartPayApi into LiveData that a screen observes.
 * fetchTransfers runs on the main dispatcher in a scope tied to viewModelJob, so its LiveData
 * writes happen on the main thread and onCleared cancels a call still waiting. The user code and
 * bearer token are read from the preferences once, when the view model is created, so a later
 * sign-in does not change them for this instance.
 */
package cd.shuri.smaprtpay.client.screens.transferts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.network.Transfers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The customer's card to mobile money transfers, with loader, error and empty-state flags.
 */
class TransfertsViewModel : ViewModel() {

    private val _transfers = MutableLiveData<List<Transfers>>()
    val transfers: LiveData<List<Transfers>>
        get() = _transfers

    /**
     * True when the last successful fetch returned at least one transfer, false when it returned
     * none; a failed fetch leaves it unchanged.
     */
    private val _isTransferDone = MutableLiveData<Boolean>()
    val isTransferDone: LiveData<Boolean>
        get() = _isTransferDone

    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    private var viewModelJob = Job()

    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val userCode = SmartPayApplication.preferences.getString("user_code", "")

    private val userToken = SmartPayApplication.preferences.getString("token", "")

    private val auth = "Bearer $userToken"

    init {
        // An empty list, not null, so the list binding has a value before the first answer.
        _transfers.value = ArrayList()
        _isTransferDone.value = false
    }

    fun fetchTransfers() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                // userCode!! throws if the preference read gave null; that throw is caught below
                // and handled like a network failure.
                val result = SmartPayApi.smartPayApiService.getTransfersAsync(userCode!!, auth).await()
                _showDialogLoader.value = false
                _isTransferDone.value = result.transactions.isNotEmpty()
                _transfers.value = result.transactions
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun showDialogLoaderDone() {
        // Null marks the event as consumed, so an observer that sees it again does nothing.
        _showDialogLoader.value = null
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
