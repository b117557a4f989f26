/*
 * Fetches the help details through SmartPayApi from init and exposes them with loader and error
 * flags that the screen consumes and resets.
 */
package cd.shuri.smaprtpay.client.screens.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.network.HelpData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the service's help details once on creation; no session is needed.
 */
class HelpViewModel : ViewModel() {

    /**
     * Stays unset until the request succeeds; a failure never fills it.
     */
    private val _helpData = MutableLiveData<HelpData>()
    val helpData: LiveData<HelpData>
        get() = _helpData

    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    /**
     * Parent of every coroutine started here; onCleared cancels it.
     */
    private var viewModelJob = Job()

    /**
     * Runs on the main dispatcher, so LiveData values are set directly.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    init {
        getHelpData()
    }

    private fun getHelpData() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true
                val result = SmartPayApi.smartPayApiService.getHelpDataAsync().await()
                // The loader is hidden before the data is published, so the dialog is already gone
                // when the fields fill.
                _showDialogLoader.value = false
                _helpData.value = result
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false
                // Any exception, from the network or from parsing, ends here: the loader is hidden
                // and the error toast is requested.
                _showTToastForError.value = true
            }
        }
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
