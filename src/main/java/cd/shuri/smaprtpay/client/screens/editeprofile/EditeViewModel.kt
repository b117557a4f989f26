/*
 * Backs the edit-profile screen. On creation it loads the commune list, and updateProfile sends
 * the edited profile with a bearer token read from preferences. Both requests run in a main-thread
 * scope, show the loader during the call and raise showTToastForError on any exception. The screen
 * observes the LiveData values and, after handling each event, calls the matching Done method,
 * which sets the value to null so the event is not handled twice. Cancelling viewModelJob in
 * onCleared stops pending requests.
 */
package cd.shuri.smaprtpay.client.screens.editeprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.CommonResponse
import cd.shuri.smaprtpay.client.network.Commune
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.network.UpdateProfile
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class EditeViewModel : ViewModel() {

    private val _response = MutableLiveData<CommonResponse>()

    private val _showDialogLoader = MutableLiveData<Boolean>()

    private val _navigateTo = MutableLiveData<Boolean>()

    private val _showTToastForError = MutableLiveData<Boolean>()

    private val _communes = MutableLiveData<List<Commune>>()


    private var viewModelJob: CompletableJob = Job()

    /**
     * Dispatchers.Main lets the coroutines set LiveData through .value rather than postValue.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * The token is read once, when the view model is created, so the header built from it stays
     * fixed for the view model's lifetime.
     */
    private val userToken =
        SmartPayApplication.preferences.getString("token", "")

    private val auth = "Bearer $userToken"

    /**
     * Property initialisers and init blocks run in declaration order, so viewModelScope and auth
     * already exist when this launch happens.
     */
    init {
        getAllCommunes()
    }


    val response: LiveData<CommonResponse>
        get() = _response

    val showDialogLoader: LiveData<Boolean>
        get() = _showDialogLoader

    val navigateTo: LiveData<Boolean>
        get() = _navigateTo

    val showTToastForError: LiveData<Boolean>
        get() = _showTToastForError

    val communes: LiveData<List<Commune>>
        get() = _communes




    fun updateProfile(request: UpdateProfile) {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true

                val getUpdateResultDeferred =SmartPayApi.smartPayApiService.updateProfileAsync(authHeader = auth,request)

                val response = getUpdateResultDeferred.await()

                _showDialogLoader.value = false
                _response.value = response

                // Only status "0" triggers navigation. Any other status keeps the screen open and
                // shows the server's message.
                if (response.status =="0"){
                    _navigateTo.value = true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }

    }


    private fun getAllCommunes() {
        viewModelScope.launch {
            try {

                _showDialogLoader.value = true

                val communeDeferred =SmartPayApi.smartPayApiService.getCommuneAsync()

                val communeList = communeDeferred.await()

                _showDialogLoader.value = false

                // Both branches assign a list, so communes updates after every successful load,
                // whether the list is empty or not.
                if (communeList.isNotEmpty()) {
                    _communes.value = communeList
                }else{
                    _communes.value = emptyList()
                }

            } catch (e: Exception) {
                _showDialogLoader.value = false
                _showTToastForError.value = true
                Timber.e(e.toString())
            }
        }
    }


    /**
     * Null marks the event as handled, so observers have to ignore null values.
     */
    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    fun showDialogLoaderDone() {
        _showDialogLoader.value = null
    }

    fun navigateToDone() {
        _navigateTo.value = null
    }



    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
