/*
 * Each network call runs in a main-dispatcher scope and turns the loader on before the request and
 * off before publishing the result. On any exception it logs the error and raises the one-shot
 * network-error event instead. The user code and token are read from preferences once, when the
 * view model is built, and both calls reuse them. The fragment resets every event to null after
 * handling it.
 */
package cd.shuri.smaprtpay.client.screens.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.Profile
import cd.shuri.smaprtpay.client.network.SmartPayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the customer's profile once on creation, and deletes the account on request.
 */
class ProfileViewModel : ViewModel() {

    private val _response = MutableLiveData<Profile>()
    val response: LiveData<Profile>
        get() = _response

    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    private val _accountDeleted = MutableLiveData<Boolean?>()
    val accountDeleted: LiveData<Boolean?>
        get() = _accountDeleted

    private var viewModelJob = Job()

    /**
     * The main dispatcher keeps every LiveData .value assignment on the main thread, as setValue
     * requires; await suspends the coroutine rather than blocking that thread.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val userCode = SmartPayApplication.preferences.getString("user_code", "")

    private val userToken = SmartPayApplication.preferences.getString("token", "")

    /**
     * Built from the token read above, so a token stored later is not seen by this instance.
     */
    private val auth = "Bearer $userToken"

    init {
        // Runs once per view model, not once per view: a re-created fragment view gets the
        // already-loaded response through LiveData.
        getProfile()
    }

    private fun getProfile() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val result = SmartPayApi.smartPayApiService.getInfoAsync(userCode!!, auth).await()
                _showDialogLoader.value = false
                _response.value = result
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                // The header comes first in this call.
                val result = SmartPayApi.smartPayApiService.deleteUserAsync(auth, userCode!!).await()
                _showDialogLoader.value = false
                // Only status "0" ends the session; any other status keeps the screen open.
                if (result.status == "0") {
                    _accountDeleted.value = true
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun accountDeletedDone() {
        _accountDeleted.value = null
    }

    fun showDialogLoaderDone() {
        _showDialogLoader.value = null
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job cancels any request still suspended in either launch.
        viewModelJob.cancel()
    }
}
