/*
 * Drives both forgotten-PIN screens: sendCode checks that the code is non-empty, posts it with the
 * step name, and turns the answer into either a navigation value or a refusal message. Loader,
 * refusal, error-toast and navigation values are one-shot: the screen handles a non-null value and
 * calls the matching ...Done method to reset it to null.
 */
package cd.shuri.smaprtpay.client.screens.forgottenpin.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.network.ForgottenPINRequestOneTwo
import cd.shuri.smaprtpay.client.network.SmartPayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Forgotten PIN, steps 1 and 2: the user code screen sends "step1" with the user code, the code
 * screen sends "step2" with the code received. Status "0" hands on the answer's user.
 */
class ForgottenPINViewModel : ViewModel() {

    private val _isCodeValid = MutableLiveData<Boolean>()
    val isCodeValid: LiveData<Boolean>
        get() = _isCodeValid

    /**
     * Holds the user from a successful answer; null means there is nothing to navigate to.
     */
    private val _navigateTo = MutableLiveData<String?>()
    val navigateTo: LiveData<String?>
        get() = _navigateTo

    private val _refusedMessage = MutableLiveData<String?>()
    val refusedMessage: LiveData<String?>
        get() = _refusedMessage

    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    private var viewModelJob = Job()

    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    fun sendCode(step: String, code: String) {
        _isCodeValid.value = code.isNotEmpty()
        // An empty code stops here, with no request and no loader.
        if (code.isEmpty()) return

        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val result = SmartPayApi.smartPayApiService.forgottenPINAsync(step, ForgottenPINRequestOneTwo(code)).await()
                _showDialogLoader.value = false
                if (result.status == "0") {
                    // A missing user becomes an empty string, so navigation still fires; for
                    // example, status "0" with a null user sets navigateTo to "".
                    _navigateTo.value = result.user ?: ""
                } else {
                    // Any status other than "0" counts as a refusal; a missing message becomes an
                    // empty string, which the screens show as an empty toast.
                    _refusedMessage.value = result.message ?: ""
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun navigateToDone() {
        _navigateTo.value = null
    }

    fun refusedMessageDone() {
        _refusedMessage.value = null
    }

    fun showDialogLoaderDone() {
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
