package cd.shuri.smaprtpay.client.screens.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.SmartPayApi
import cd.shuri.smaprtpay.client.network.Transaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Loads the user's transaction history once on creation and exposes it, plus loader, error and
 * empty-state flags, as LiveData.
 */
class PaymentStoryViewModel : ViewModel() {

    /**
     *  _transactionsList for transactions list or others feedbacks
     * */
    private val _transactionsList = MutableLiveData<List<Transaction>>()

    /**
     * handle isTransactionDone for enable or disable componants
     * */
    private val _isTransactionDone = MutableLiveData<Boolean>()

    /**
     * show Toast according if _showTToastForError is given a value
     * */
    private val _showTToastForError = MutableLiveData<Boolean>()

    /**
     *  show dialog if _showDialogLoader is go true
     * */
    private val _showDialogLoader = MutableLiveData<Boolean>()

    /**
     * public to _transactionsList
     * */
    val transactionsList: LiveData<List<Transaction>>
        get() = _transactionsList

    /**
     * public to isTransactionDone
     * */
    val isTransactionDone: LiveData<Boolean>
        get() = _isTransactionDone

    /**
     * public to _showTToastForError
     * */
    val showTToastForError: LiveData<Boolean>
        get() = _showTToastForError


    /**
     * public to showDialogLoader
     * */
    val showDialogLoader: LiveData<Boolean>
        get() = _showDialogLoader

    // the viewModelJob allows us to cancels all coroutines started by this viewModel
    private var viewModelJob = Job()

    // the scoope determines what thread the coroutine will run on, and alo the coroutine context

    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Read once when the view model is created, so a later change in preferences does not reach
     * this instance.
     */
    private val userCode = SmartPayApplication.preferences.getString("user_code", "" )

    private val userToken = SmartPayApplication.preferences.getString("token", "" )

    /**
     * Authorization header value sent with every history request.
     */
    private val auth = "Bearer $userToken"

    init {
        // Starts as an empty list, not null, so observers have a list before the first response
        // arrives.
        _transactionsList.value = ArrayList<Transaction>()
        _isTransactionDone.value = false
        getTransactions()
    }

    /**
     * function to show report for user
     * */
    fun getTransactions (){

        // Runs on the main dispatcher, so LiveData can be set through value directly; await
        // suspends without blocking the thread.
        viewModelScope.launch {

            try {

                // show loader
                _showDialogLoader.value = true

                //get transactions
                val getTransactionsService = SmartPayApi.smartPayApiService.getTransactionsHistoryAsync(userCode!!,auth)

                //wait for the response
                val result = getTransactionsService.await()

                //hide loader
                _showDialogLoader.value = false

                Timber.d(result.transactions.toString())

                //check if transaction not empty and show it if not empty or show "empty transaction
                if (result.transactions!!.isNotEmpty()){
                    // True only when at least one transaction came back; an empty response resets
                    // both the flag and the list.
                    _isTransactionDone.value = true
                    _transactionsList.value = result.transactions
                }else{
                    _isTransactionDone.value = false
                    _transactionsList.value = ArrayList<Transaction>()
                }

            }catch (t:Exception) {

                //handle error inside exception and send toast for print error network

                Timber.e(t.toString())
                // Hiding the loader here too keeps the dialog from staying up after a failure. A
                // null user code or transaction list also throws inside the try and ends here.
                _showDialogLoader.value = false
                _showTToastForError.value = true
            }
        }

    }

    /**
     * use to set value of _showTToastForError at null
     * */
    fun showToastErrorDone2 (){
        // Null, not false, marks the error as handled, so observers that skip null do not show the
        // toast again.
        _showTToastForError.value = null
    }

    /**
     * On destroy viewModel
     * */
    override fun onCleared() {
        super.onCleared()
        // Cancels a pending request so no LiveData is set after the view model is cleared.
        viewModelJob.cancel()
    }

    /**
     * handle dismiss loaderDialog
     * */
    fun showDialogLoaderDone (){
        _showDialogLoader.value = null
    }

}
