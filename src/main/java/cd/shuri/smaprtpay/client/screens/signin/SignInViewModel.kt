/*
 * On success it stores the token, customer code and user name in preferences, where the other view
 * models read them when they are built, then raises navigateToHome. The answer's status code
 * separates a refusal (401 or 403) from any other failure, which is reported like a network error.
 * As elsewhere, each event is a nullable LiveData reset by its ...Done method.
 */
package cd.shuri.smaprtpay.client.screens.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.LoginRequestData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Signs in with the user code and PIN. The session comes back in the answer's headers: the token
 * in Authorization, the customer code in customer.
 */
class SignInViewModel : ViewModel() {

    private val _isUserNameValid = MutableLiveData<Boolean>()
    val isUserNameValid: LiveData<Boolean>
        get() = _isUserNameValid

    private val _isPasswordValid = MutableLiveData<Boolean>()
    val isPasswordValid: LiveData<Boolean>
        get() = _isPasswordValid

    private val _isLoginRefused = MutableLiveData<Boolean?>()
    val isLoginRefused: LiveData<Boolean?>
        get() = _isLoginRefused

    private val _navigateToHome = MutableLiveData<Boolean?>()
    val navigateToHome: LiveData<Boolean?>
        get() = _navigateToHome

    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    private var viewModelJob = Job()

    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    fun login(username: String, password: String) {
        // Both flags are set on every call, so an error fixed since the last attempt is cleared
        // even when the other field still fails.
        _isUserNameValid.value = username.isNotEmpty()
        _isPasswordValid.value = password.isNotEmpty()
        if (username.isEmpty() || password.isEmpty()) return

        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                // The stored "fcm" value is read at each attempt and sent with the credentials.
                val fcm = SmartPayApplication.preferences.getString("fcm", "") ?: ""
                // login returns a Retrofit Response directly rather than a Deferred, so the
                // headers and status code can be read; a non-2xx status does not throw here.
                val response = SmartPayApi.smartPayApiService.login(LoginRequestData(username, password, "", fcm))
                _showDialogLoader.value = false
                // OkHttp header lookup ignores case. Example: "Bearer abc123" gives "abc123",
                // which ProfileViewModel later turns back into "Bearer abc123".
                val token = response.headers()["Authorization"]?.removePrefix("Bearer ")
                val customer = response.headers()["customer"]
                // All three conditions are needed. A 2xx answer missing either header is not a
                // success, and since it is not 401 or 403 it ends in the network-error toast.
                if (response.isSuccessful && token != null && customer != null) {
                    SmartPayApplication.preferences.edit()
                        .putString("token", token)
                        .putString("user_code", customer)
                        .putString("name", username)
                        .putString("username", username)
                        .apply()
                    _navigateToHome.value = true
                } else if (response.code() == 401 || response.code() == 403) {
                    _isLoginRefused.value = true
                } else {
                    _showTToastForError.value = true
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun isLoginRefusedDone() {
        _isLoginRefused.value = null
    }

    fun navigateToHomeDone() {
        _navigateToHome.value = null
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
