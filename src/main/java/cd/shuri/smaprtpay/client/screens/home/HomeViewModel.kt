/*
 * Loads the dashboard for the stored user when the view model is created and exposes it, plus a
 * loading flag and an error flag, through LiveData. The request runs in a coroutine on the main
 * dispatcher, so LiveData values are set directly, and onCleared cancels its job. showDialogDone
 * and showToastErrorDone2 reset the flags to null.
 */
package cd.shuri.smaprtpay.client.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.DashboardData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel : ViewModel() {
    // Internally, we use a MutableLiveData, because we will be updating the dashboard data
    // with new values
    private val _transactionsList = MutableLiveData<DashboardData>()

    // The external LiveData interface to the property is immutable, so only this class can modify
    val transactionsList: LiveData<DashboardData>
        get() = _transactionsList

    /**
     * True while a request runs, false once it ends, and null after showDialogDone.
     */
    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?> get() = _showDialogLoader


    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?> get() = _showTToastForError

    private var viewModelJob = Job()

    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Read once at construction, so a code or token saved later is not used by this instance.
     */
    private val userCode = SmartPayApplication.preferences.getString("user_code","")
    private val userToken = SmartPayApplication.preferences.getString("token","")
    private val auth = "Bearer $userToken"

    init {
        Timber.d("user: $userCode")
        getTransactions()
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }


    fun getTransactions() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                // If userCode is null, the !! throws inside the try and is reported like a failed
                // request.
                val dashboardDeferred = SmartPayApi.smartPayApiService.getDashboardAsync(userCode!!,auth)
                val dashboard = dashboardDeferred.await()
                _showDialogLoader.value = false
                Timber.d(dashboard.toString())
                _transactionsList.value = dashboard

            } catch (e: Exception) {

                Timber.e(e.toString())
                // Clearing the loader here stops the spinner from staying up after a failure.
                _showDialogLoader.value = false
                _showTToastForError.value = true

            }
        }

    }

    fun showDialogDone() {
        _showDialogLoader.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any getTransactions still running so it cannot write LiveData after clearing.
        viewModelJob.cancel()

    }

}
