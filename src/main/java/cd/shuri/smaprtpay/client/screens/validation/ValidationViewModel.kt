/*
 * Holds the state of the code screen: a one-minute countdown started on creation, the result of
 * checking the typed code with the server, and one-shot events for the loader, the error toast and
 * moving on to sign-up. Both server calls run in a main-dispatcher scope tied to viewModelJob and
 * send the phone number with the stored push token. A successful resend restarts the countdown.
 */
package cd.shuri.smaprtpay.client.screens.validation

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.CodeRequestData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.network.ValidateCodeRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sign-up step 2: the code sent by SMS is checked; it can be sent again once the countdown ends.
 */
class ValidationViewModel : ViewModel() {

    /**
     * True while the countdown runs and false once it finishes; isResendEnable holds the opposite
     * value.
     */
    private val _isTimerEnabled = MutableLiveData<Boolean>()
    val isTimerEnabled: LiveData<Boolean>
        get() = _isTimerEnabled

    private val _currentTimeString = MutableLiveData<String>()
    val currentTimeString: LiveData<String>
        get() = _currentTimeString

    /**
     * Starts true, before any attempt. It turns false on an empty code or on any status other than
     * "0", and true again on "0".
     */
    private val _isCodeCorrect = MutableLiveData<Boolean>()
    val isCodeCorrect: LiveData<Boolean>
        get() = _isCodeCorrect

    private val _isResendEnable = MutableLiveData<Boolean>()
    val isResendEnable: LiveData<Boolean>
        get() = _isResendEnable

    private val _navigateToSignUp = MutableLiveData<Boolean?>()
    val navigateToSignUp: LiveData<Boolean?>
        get() = _navigateToSignUp

    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    private var viewModelJob = Job()

    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Empty until a push token has been stored.
     */
    val fcm = SmartPayApplication.preferences.getString("fcm", "") ?: ""

    private var timer: CountDownTimer? = null

    init {
        _isCodeCorrect.value = true
        startTimer()
    }

    /**
     * Counts a minute down; resending is possible only when it ends.
     */
    private fun startTimer() {
        _isResendEnable.value = false
        _isTimerEnabled.value = true
        timer = object : CountDownTimer(COUNTDOWN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are turned into whole seconds, rounded down, before
                // formatting: 42,500 ms gives 42 seconds, shown as 00:42.
                _currentTimeString.value = DateUtils.formatElapsedTime(millisUntilFinished / DateUtils.SECOND_IN_MILLIS)
            }

            override fun onFinish() {
                // Ticks stop before the time reaches zero, so the final 00:00 is written here.
                _currentTimeString.value = DateUtils.formatElapsedTime(0)
                _isTimerEnabled.value = false
                _isResendEnable.value = true
            }
        }.start()
    }

    fun resendCode(phoneNumber: String) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                // The response body is not read. Completing without an exception counts as success
                // and restarts the countdown, which disables resending again.
                SmartPayApi.smartPayApiService.sendCodeAsync(CodeRequestData(phoneNumber, fcm)).await()
                _showDialogLoader.value = false
                startTimer()
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun validateCode(phoneNumber: String, code: String) {
        // An empty code is rejected locally: no loader, no server call, only the incorrect-code
        // flag.
        if (code.isEmpty()) {
            _isCodeCorrect.value = false
            return
        }
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val result = SmartPayApi.smartPayApiService.validateCodeAsync(ValidateCodeRequestData(phoneNumber, fcm, code)).await()
                _showDialogLoader.value = false
                // Status "0" means accepted; any other value marks the code wrong and the screen
                // stays where it is.
                if (result.status == "0") {
                    _isCodeCorrect.value = true
                    _navigateToSignUp.value = true
                } else {
                    _isCodeCorrect.value = false
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }
    }

    fun navigateToSignUpDone() {
        _navigateToSignUp.value = null
    }

    fun showDialogLoaderDone() {
        _showDialogLoader.value = null
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // CountDownTimer is not tied to viewModelJob, so it is cancelled here to stop it from
        // writing to the LiveData after the view model is cleared.
        timer?.cancel()
        viewModelJob.cancel()
    }

    companion object {
        /**
         * One minute; with a tick each second, the display runs from 01:00 down to 00:00.
         */
        private const val COUNTDOWN_MILLIS = 60_000L
    }
}
