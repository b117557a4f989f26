/*
 * Backs an add-payment-method screen: choosing an account type loads mobile or card providers from
 * SmartPayApi into providers, the validate methods check a request and set one validity flag per
 * field, and addPaymentMethod posts the request and publishes the server reply. All network calls
 * run in a coroutine scope on the main dispatcher tied to viewModelJob, which onCleared cancels.
 * The loader and error flags are shared by all three calls, and the view clears them to null
 * through the two done methods once it has reacted.
 */
package cd.shuri.smaprtpay.client.screens.addPaymentMethode

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.AddPaymentMethodRequestData
import cd.shuri.smaprtpay.client.network.AddPaymentMethodResponseData
import cd.shuri.smaprtpay.client.network.ProvidersData
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.utilities.validateCreditCardNumber
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class AddPaymentMethodViewModel : ViewModel() {


    private val _providers = MutableLiveData<List<ProvidersData>>()
    val providers: LiveData<List<ProvidersData>>
        get() = _providers

    private val _response = MutableLiveData<AddPaymentMethodResponseData>()
    val response: LiveData<AddPaymentMethodResponseData>
        get() = _response

    /**
     * Per-field validity flags, true when the field passed its last check and false when it
     * failed; only the validate methods write them.
     */
    private val _isOperatorValid = MutableLiveData<Boolean>()
    val isOperatorValid: LiveData<Boolean>
        get() = _isOperatorValid

    private val _isPhoneValid = MutableLiveData<Boolean>()
    val isPhoneValid: LiveData<Boolean>
        get() = _isPhoneValid

    private val _isCardNumberValid = MutableLiveData<Boolean>()
    val isCardNumber: LiveData<Boolean>
        get() = _isCardNumberValid

    private val _isCardNameValid = MutableLiveData<Boolean>()
    val isCardNameValid: LiveData<Boolean>
        get() = _isCardNameValid

    private val _isExpirationDateValid = MutableLiveData<Boolean>()
    val isExpirationDateValid: LiveData<Boolean>
        get() = _isExpirationDateValid

    private val _showDialogLoader = MutableLiveData<Boolean>()
    val showDialogLoader: LiveData<Boolean>
        get() = _showDialogLoader

    /**
     * Set to true by any failed network call, whichever of the three it was.
     */
    private val _showTToastForError = MutableLiveData<Boolean>()
    val showTToastForError: LiveData<Boolean>
        get() = _showTToastForError

    private var viewModelJob: CompletableJob = Job()
    /**
     * Running on Dispatchers.Main lets the coroutines assign LiveData values directly after each
     * await.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _accountType = MutableLiveData<Int>()

    val accountType: LiveData<Int>
        get() = _accountType


    /**
     * Read once when the ViewModel is built, so a token stored later is not seen by this instance
     * or by auth below.
     */
    private val userToken =
        SmartPayApplication.preferences.getString("token", "")

    private val auth = "Bearer $userToken"

    /**
     * An argument of 1 loads mobile providers; any other value, such as 2, loads card providers.
     */
    fun setAccountType(accountTypeSelected: Int) {
        _accountType.value = accountTypeSelected


        _accountType.value.let {

            if (it == 1) {
                getMobileProviders(auth)

            } else {
                getCardProviders(auth)
            }


        }
    }

    private fun getMobileProviders(authorization: String) {
        viewModelScope.launch {

            try {
                // The loader is hidden both after await and in the catch, so a failed request does
                // not leave it showing.
                _showDialogLoader.value = true

                val getProvidersDeferred =
                    SmartPayApi.smartPayApiService.getMobileProvidersAsync(authorization)


                val mobileProvidersList = getProvidersDeferred.await()

                _showDialogLoader.value = false

                // An empty list leaves providers unchanged, so after switching type the view keeps
                // the previously loaded list.
                if (mobileProvidersList.isNotEmpty()) {
                    mobileProvidersList.forEach {

                        Timber.d("code: ${it.code}\nid: ${it.id}\nname: ${it.name}")

                    }
                    _providers.value = mobileProvidersList
                }


            } catch (e: Exception) {
                Timber.e(e.toString())
                _showTToastForError.value = true
                _showDialogLoader.value = false
            }


        }
    }

    private fun getCardProviders(authorization: String) {
        viewModelScope.launch {

            try {
                _showDialogLoader.value = true
                val getCardProvidersDeferred =
                    SmartPayApi.smartPayApiService.getCardProvidersAsync(authorization)

                val cardProvidersList = getCardProvidersDeferred.await()

                _showDialogLoader.value = false

                if (cardProvidersList.isNotEmpty()) {
                    Timber.d(cardProvidersList.size.toString())
                    _providers.value = cardProvidersList
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                _showTToastForError.value = true
                _showDialogLoader.value = false
            }

        }
    }


    /**
     * Every field is checked even after one fails, so the view can mark all invalid fields at
     * once. The method returns false if any check failed.
     */
    fun validateFormMobile(request: AddPaymentMethodRequestData): Boolean {

        var isValid = true


        if (TextUtils.isEmpty(request.operator)) {

            isValid = false
            _isOperatorValid.value = isValid

        } else {
            _isOperatorValid.value = true
        }


        if (TextUtils.isEmpty(request.phone)) {

            isValid = false
            _isPhoneValid.value = isValid


        } else {
            _isPhoneValid.value = true

            // The non-null assertion holds because TextUtils.isEmpty is true for null, and that
            // case was handled above.
            val phoneNumber = request.phone!!

            // Numbers of 1 to 8 characters are rejected. For example "12345678" fails and
            // "123456789" passes, so this overwrites the true set just above.
            if (phoneNumber.length in 1..8) {

                isValid = false
                _isPhoneValid.value = isValid


            }
        }

        return isValid

    }

    fun validateFormCard(request: AddPaymentMethodRequestData): Boolean {

        var isValid = true


        if (TextUtils.isEmpty(request.operator)) {

            isValid = false
            _isOperatorValid.value = isValid

        } else {
            _isOperatorValid.value = true
        }


        if (TextUtils.isEmpty(request.card)) {

            isValid = false
            _isCardNumberValid.value = isValid


        } else {

            _isCardNumberValid.value = true
            val cardNumber = request.card!!

            // The card's number flag ends up as the result of validateCreditCardNumber.
            if (validateCreditCardNumber(cardNumber)) {
                _isCardNumberValid.value = true
            } else {
                isValid = false
                _isCardNumberValid.value = isValid
            }
        }


        // The expiration must have at least 4 characters. For example "122" fails and "1225"
        // passes.
        if (request.expiration!!.length < 4) {

            isValid = false
            _isExpirationDateValid.value = isValid


        } else {
            _isExpirationDateValid.value = true
        }


        if (TextUtils.isEmpty(request.cardName)) {

            isValid = false
            _isCardNameValid.value = isValid


        } else {
            _isCardNameValid.value = true
        }

        return isValid

    }

    /**
     * Does not validate the request itself, and sends the auth header built when the ViewModel was
     * created. The response is published before the loader is hidden.
     */
    fun addPaymentMethod(request: AddPaymentMethodRequestData) {
        viewModelScope.launch {

            try {
                _showDialogLoader.value = true

                val adPaymentMethodDeferred =
                    SmartPayApi.smartPayApiService.addPaymentMethodAsync(auth, request)

                val responseData = adPaymentMethodDeferred.await()

                _response.value = responseData

                _showDialogLoader.value = false


                Timber.d("Message : ${responseData.message} Status: ${responseData.status}")

            } catch (e: Exception) {
                Timber.e(e.toString())
                _showDialogLoader.value = false

                _showTToastForError.value = true
            }


        }
    }

    /**
     * Cancelling the job stops any provider or add request still waiting, so it won't write
     * LiveData after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()

        viewModelJob.cancel()
    }

    /**
     * Resets the error flag to null after the toast is shown, so a re-attached observer gets null
     * instead of true again.
     */
    fun showToastErrorDone2() {
        _showTToastForError.value = null
    }

    /**
     * Clears the loader flag the same way after the view has handled it.
     */
    fun showDialogDone() {
        _showDialogLoader.value = null
    }


}
