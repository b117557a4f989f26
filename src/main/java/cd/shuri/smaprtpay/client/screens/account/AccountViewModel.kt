/*
 * Holds the state of sign-up step 1 and the request for the SMS code. Each assignment to
 * phoneNumber runs sendCode. sendCode checks both numbers, records the result in
 * isPhoneNumberCorrect and, when they are valid, calls the server in a main-thread coroutine scope
 * tied to viewModelJob. The reply feeds response, the loader flag and the navigation event.
 * onCleared cancels the job, so a pending call ends with the screen.
 */
package cd.shuri.smaprtpay.client.screens.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.CodeRequestData
import cd.shuri.smaprtpay.client.network.CodeResponseData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sign-up step 1: the fragment sets countryCode, then phoneNumber; setting phoneNumber checks the
 * number and asks the server to send the SMS code.
 */
class AccountViewModel : ViewModel() {

    /**
     * The phoneNumber setter reads this value, so changing it later has no effect until
     * phoneNumber is set again.
     */
    var countryCode: String = ""

    var phoneNumber: String = ""
        set(value) {
            field = value
            sendCode()
        }

    private val _isPhoneNumberCorrect = MutableLiveData<Boolean>()
    val isPhoneNumberCorrect: LiveData<Boolean>
        get() = _isPhoneNumberCorrect

    private val _navigateToValidationFragment = MutableLiveData<Boolean?>()
    val navigateToValidationFragment: LiveData<Boolean?>
        get() = _navigateToValidationFragment

    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _response = MutableLiveData<CodeResponseData>()
    val response: LiveData<CodeResponseData>
        get() = _response

    private var viewModelJob = Job()

    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Empty until a push token has been stored.
     */
    private val fcm = SmartPayApplication.preferences.getString("fcm", "") ?: ""

    init {
        // Starts true, so observers see no failed check before the first number is set.
        _isPhoneNumberCorrect.value = true
    }

    private fun sendCode() {
        // A number is the country code's digits, then nine digits.
        val code = countryCode.removePrefix("+")
        // Example: "+243" with "812345678" passes and is sent as "243812345678"; "+2430", or a
        // number of eight digits, fails, and nothing is sent.
        if (!code.matches(Regex("\\d{1,3}")) || !phoneNumber.matches(Regex("\\d{9}"))) {
            _isPhoneNumberCorrect.value = false
            return
        }
        _isPhoneNumberCorrect.value = true
        viewModelScope.launch {
            try {
                // The loader is raised inside the try, so the catch can lower it again if the call
                // throws.
                _showDialogLoader.value = true
                val result = SmartPayApi.smartPayApiService.sendCodeAsync(CodeRequestData(code + phoneNumber, fcm)).await()
                _showDialogLoader.value = false
                _response.value = result
                // Any other status leaves navigation alone, but the response still reaches
                // observers with the server's message.
                if (result.status == "0") _navigateToValidationFragment.value = true
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                // A network failure is reported as status "1" with a fixed message, so observers
                // handle it like a refused request.
                _response.value = CodeResponseData("Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", "1")
            }
        }
    }

    fun navigateToValidationFragmentDone() {
        _navigateToValidationFragment.value = null
    }

    fun showDialogLoaderDone() {
        _showDialogLoader.value = null
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
