/*
 * Checks the PIN form, then calls one of two server endpoints and turns the answer into one-shot
 * events for RenewPasswordFragment. Every call sets the validity flags of the fields it checks, so
 * errors from an earlier attempt are cleared once fixed. No request is sent while any check fails.
 * The token and user code are read from preferences once, at construction, and only the PIN-change
 * call uses them.
 */
package cd.shuri.smaprtpay.client.screens.renewpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.EditPasswordRequestData
import cd.shuri.smaprtpay.client.network.ForgottenPINRequestThree
import cd.shuri.smaprtpay.client.network.SmartPayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * New PIN: after a forgotten PIN (step3, for the user the code screen handed on), or a change of
 * PIN by the signed-in customer (old PIN, then the new one). Status "0" leads back to sign-in.
 */
class RenewPasswordViewModel : ViewModel() {

    private val _isOldPasswordValid = MutableLiveData<Boolean>()
    val isOldPasswordValid: LiveData<Boolean>
        get() = _isOldPasswordValid

    private val _isNewPasswordValid = MutableLiveData<Boolean>()
    val isNewPasswordValid: LiveData<Boolean>
        get() = _isNewPasswordValid

    private val _isPasswordConfirmValid = MutableLiveData<Boolean>()
    val isPasswordConfirmValid: LiveData<Boolean>
        get() = _isPasswordConfirmValid

    private val _isPasswordConfirmMatch = MutableLiveData<Boolean>()
    val isPasswordConfirmMatch: LiveData<Boolean>
        get() = _isPasswordConfirmMatch

    private val _navigateToSignIn = MutableLiveData<Boolean?>()
    val navigateToSignIn: LiveData<Boolean?>
        get() = _navigateToSignIn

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

    private val token = SmartPayApplication.preferences.getString("token", "")

    private val auth = "Bearer $token"

    private val userCode = SmartPayApplication.preferences.getString("user_code", "") ?: ""

    /**
     * user is used only on the forgotten-PIN path, and oldPassword only on the change path.
     */
    fun renewPassword(isPINForgotten: Boolean, user: String, oldPassword: String, newPassword: String, passwordConfirm: String) {
        // valide collects every failed check instead of returning at the first one, so all field
        // errors appear at once. Example: change mode with old "", new "1234" and confirm "1243"
        // sets old to false, new to true and match to false, then returns without a request.
        var valide = true
        // The old PIN is asked only when a signed-in customer changes the PIN.
        if (!isPINForgotten && oldPassword.isEmpty()) {
            _isOldPasswordValid.value = false
            valide = false
        } else {
            _isOldPasswordValid.value = true
        }
        if (newPassword.isEmpty()) {
            _isNewPasswordValid.value = false
            valide = false
        } else {
            _isNewPasswordValid.value = true
        }
        // An empty confirmation sets the "valid" flag, a mismatch or a match sets the "match" flag.
        if (passwordConfirm.isEmpty()) {
            _isPasswordConfirmValid.value = false
            valide = false
        } else if (passwordConfirm != newPassword) {
            _isPasswordConfirmMatch.value = false
            valide = false
        } else {
            _isPasswordConfirmMatch.value = true
        }
        if (!valide) return

        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                // Both responses are reduced to a (status, message) pair so that one branch below
                // handles either endpoint.
                val result = if (isPINForgotten) {
                    // The forgotten-PIN call sends no Authorization header; it identifies the
                    // customer by user alone.
                    val response = SmartPayApi.smartPayApiService.forgottenPINAsync(ForgottenPINRequestThree(user, newPassword, passwordConfirm)).await()
                    response.status to response.message
                } else {
                    // The change call carries the stored token as a Bearer header and the stored
                    // user code in the body.
                    val response = SmartPayApi.smartPayApiService.editPasswordAsync(auth, EditPasswordRequestData(oldPassword, newPassword, userCode)).await()
                    response.status to response.message
                }
                // The loader is turned off before the outcome event, so the dialog is dismissed
                // before the screen navigates or shows a toast.
                _showDialogLoader.value = false
                if (result.first == "0") {
                    _navigateToSignIn.value = true
                } else {
                    // A null message becomes an empty string, so the event still fires and the
                    // fragment still shows a toast.
                    _refusedMessage.value = result.second ?: ""
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun navigateToSignInDone() {
        _navigateToSignIn.value = null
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
