/*
 * Keeps the sign-up screen's form and request state as LiveData for the fragment to observe. The
 * commune list loads as soon as the view model is created. validateForm sets one flag per field,
 * and registerCustomer sends the form, saves the returned credentials and sets navigateTo.
 * navigateTo, showDialogLoader and showTToastForError are one-shot events: after handling each
 * one, the observer calls the matching Done method, which sets it back to null. Coroutines run on
 * the main thread and are cancelled in onCleared.
 */
package cd.shuri.smaprtpay.client.screens.signup

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.Commune
import cd.shuri.smaprtpay.client.network.RegisterCodeRequestData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SignUpViewModel : ViewModel() {

    /**
     * True after a successful registration or the dialog's "Ajouter" button, false from "Plus
     * tard", and null once navigationDone is called, so a restored observer does not act on the
     * event twice.
     */
    private val _navigateTo = MutableLiveData<Boolean?>()
    val navigateTo: LiveData<Boolean?>
        get() = _navigateTo

    private val _isFirstNameValid = MutableLiveData<Boolean>()
    val isFirstNameValid: LiveData<Boolean>
        get() = _isFirstNameValid

    private val _isLastNameValid = MutableLiveData<Boolean>()
    val isLastNameValid: LiveData<Boolean>
        get() = _isLastNameValid

    private val _isPassword = MutableLiveData<Boolean>()
    val isPassword: LiveData<Boolean>
        get() = _isPassword

    private val _isPasswordConfirmValid = MutableLiveData<Boolean>()
    val isPasswordConfirmValid: LiveData<Boolean>
        get() = _isPasswordConfirmValid

    private val _isPasswordConfirmMatch = MutableLiveData<Boolean>()
    val isPasswordConfirmMatch: LiveData<Boolean>
        get() = _isPasswordConfirmMatch

    private val _isAddressNumberEmpty = MutableLiveData<Boolean>()
    val isAddressNumberEmpty: LiveData<Boolean>
        get() = _isAddressNumberEmpty

    private val _isAddressStreetEmpty = MutableLiveData<Boolean>()
    val isAddressStreetEmpty: LiveData<Boolean>
        get() = _isAddressStreetEmpty

    private val _isAddressCommuneEmpty = MutableLiveData<Boolean>()
    val isAddressCommuneEmpty: LiveData<Boolean>
        get() = _isAddressCommuneEmpty

    private val _isUserNameValid = MutableLiveData<Boolean>()
    val isUserNameValid: LiveData<Boolean>
        get() = _isUserNameValid

    /**
     * Stays null until a registration reply arrives. It becomes false on status "0" and true on
     * status "2".
     */
    private val _isUserNameExist = MutableLiveData<Boolean?>()
    val isUserNameExist: LiveData<Boolean?>
        get() = _isUserNameExist

    private val _showTToastForError = MutableLiveData<Boolean?>()
    val showTToastForError: LiveData<Boolean?>
        get() = _showTToastForError

    private val _showDialogLoader = MutableLiveData<Boolean?>()
    val showDialogLoader: LiveData<Boolean?>
        get() = _showDialogLoader

    private val _communes = MutableLiveData<List<Commune>?>()
    val communes: LiveData<List<Commune>?>
        get() = _communes




    private var viewModelJob = Job()
    /**
     * Dispatchers.Main lets the coroutines call LiveData value setters directly, since setValue
     * must run on the main thread.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    init {
        _isFirstNameValid.value = true
        // Only the first-name flag starts with a value. The other field flags stay unset until
        // validateForm runs.
        getAllCommunes()
    }
    /**
     * Checks every field without returning early, so all error flags update in one pass. The
     * address flags mean the opposite of the others: true marks an error. Example: an empty
     * lastName and street set isLastNameValid false and isAddressStreetEmpty true, and the method
     * returns false.
     */
    fun validateForm(request: RegisterCodeRequestData): Boolean{
        var valide = true
        if (TextUtils.isEmpty(request.firstName)) {
            _isFirstNameValid.setValue(false)
            valide = false
        } else {
            _isFirstNameValid.setValue(true)
        }
        if (TextUtils.isEmpty(request.lastName)) {
            _isLastNameValid.setValue(false)
            valide = false
        } else {
            _isLastNameValid.setValue(true)
        }
        if (TextUtils.isEmpty(request.password)) {
            _isPassword.setValue(false)
            valide = false
        } else {
            _isPassword.setValue(true)
        }
        // These three fields are read with isEmpty directly, so they cannot be null here, unlike
        // the fields passed to TextUtils.isEmpty.
        if (request.commune.isEmpty()) {
            _isAddressCommuneEmpty.setValue(true)
            valide = false
        } else {
            _isAddressCommuneEmpty.setValue(false)
        }
        if (request.number.isEmpty()) {
            _isAddressNumberEmpty.setValue(true)
            valide = false
        } else {
            _isAddressNumberEmpty.setValue(false)
        }
        if (request.street.isEmpty()) {
            _isAddressStreetEmpty.setValue(true)
            valide = false
        } else {
            _isAddressStreetEmpty.setValue(false)
        }
        // Each branch sets only one confirmation flag. An empty value sets isPasswordConfirmValid
        // false, a mismatch sets isPasswordConfirmMatch false, and a match sets
        // isPasswordConfirmMatch true.
        if (TextUtils.isEmpty(request.confirmedPassword)) {
            _isPasswordConfirmValid.setValue(false)
            valide = false
        } else if (request.confirmedPassword!= request.password) {
            _isPasswordConfirmMatch.setValue(false)
            valide = false
        } else {
            _isPasswordConfirmMatch.setValue(true)
        }
        if (TextUtils.isEmpty(request.username)) {
            _isUserNameValid.setValue(false)
            valide = false
        } else {
            _isUserNameValid.setValue(true)
        }
        return valide
    }
    /**
     * The loader is shown before the await and hidden on both the success and the failure path.
     */
    private fun getAllCommunes() {
        viewModelScope.launch {
            try {
                _showDialogLoader.value = true

                var communeData = SmartPayApi.smartPayApiService.getCommuneAsync().await()
                _showDialogLoader.value = false
                // Both branches store a non-null list, so null in communes means the load has not
                // finished or has failed.
                if (communeData.isNotEmpty()) {
                    _communes.value = communeData
                } else {
                    _communes.value = emptyList()
                }

            } catch (e: Exception) {
                _showDialogLoader.value = false
                // A failed load leaves communes null and raises the error event instead.
                _showTToastForError.value = true

                Timber.e(e.toString())
            }
        }
    }

    fun registerCustomer(request: RegisterCodeRequestData) {
        viewModelScope.launch {
            try {
                Timber.d(request.toString())

                _showDialogLoader.value = true
                val customerResponse = SmartPayApi.smartPayApiService.registerCustomerAsync(request).await()
                Timber.d("message : ${customerResponse.message} customer : ${customerResponse.customer} status : ${customerResponse.status}")

                _showDialogLoader.value = false
                // "0" means success and "2" means the username is taken. Any other status changes
                // nothing except hiding the loader.
                when (customerResponse.status) {
                    "0" -> {
                        _isUserNameExist.value = false
                        val editor: SharedPreferences.Editor = SmartPayApplication.preferences.edit()
                        // If customer or token is null, the !! throws before apply is reached.
                        // Nothing is saved, and the catch block shows the error event.
                        editor.putString("user_code", customerResponse.customer!!)
                        editor.putString("token", customerResponse.token!!)
                        editor.putString("fcm", request.fcm)
                        // Both "name" and "username" are stored from request.username.
                        editor.putString("name", request.username)
                        editor.putString("username", request.username)
                        editor.apply()
                        // Navigation is signalled only after the preferences have been queued for
                        // writing.
                        _navigateTo.value = true
                    }
                    "2" -> {
                        _isUserNameExist.value = true
                    }


                }


            } catch (e: Exception) {
                _showDialogLoader.value = false
                _showTToastForError.value = true
                Timber.e(e.toString())
            }
        }
    }
    /**
     * Called by the observer after it reacts, so the same value is not handled again.
     */
    fun showDialogLoaderDone() {
        _showDialogLoader.value = null
    }

    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    /**
     * Called by AddPaymentMethodDialog's two buttons through the shared parent view model.
     */
    fun navigate(isNavigateReady: Boolean) {
        _navigateTo.value = isNavigateReady
    }

    fun navigationDone() {
        _navigateTo.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any pending commune or registration request at its await.
        viewModelJob.cancel()
    }

}
