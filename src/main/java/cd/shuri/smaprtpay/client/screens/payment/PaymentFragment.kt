/*
 * Runs a payment form for a merchant code, a reference, an account, a currency, an amount and an
 * optional CVV, and hands the filled PaymentRequestData to PaymentViewModel. A navigation
 * argument, a scanned QR code, or leaving the merchant field can each fill parts of the form, and
 * LiveData observers write those results back into the views and into selectedCurrency and
 * selectedPaymentMethod. makePayment reads the views and those two fields at click time, so
 * whichever path wrote them last is what gets sent. onCreateView must run first, because it sets
 * binding and registers the observers; onViewCreated then creates codeScanner, which onResume and
 * onPause use.
 */
package cd.shuri.smaprtpay.client.screens.payment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.FragmentPaymentBinding
import cd.shuri.smaprtpay.client.network.CorporateR
import cd.shuri.smaprtpay.client.network.PaymentRequestData
import cd.shuri.smaprtpay.client.network.Reference
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

class PaymentFragment : Fragment() {
    lateinit var binding: FragmentPaymentBinding
    lateinit var codeScanner: CodeScanner
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Holds a currency code, "usd" or "cdf" from the dropdown. Server responses can also set it to
     * other values. It stays empty until a source sets it.
     */
    private var selectedCurrency = ""
    /**
     * Holds the code of the chosen payment method, which is what the server receives, not the text
     * shown. It stays empty until an account is picked or prefilled.
     */
    private var selectedPaymentMethod = ""
    /**
     * Read once when the fragment is built, with "" as the default; makePayment asserts it is
     * non-null.
     */
    private val fcm = SmartPayApplication.preferences.getString("fcm","")

    private val args: PaymentFragmentArgs by navArgs()

    private var references = listOf<Reference>()

    /**
     * This one loader instance is shown and dismissed by the showDialogLoader observer.
     */
    val dialog = LoaderDialog()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentBinding.inflate(layoutInflater)
        val transaction = args.transaction

        if(transaction != null){
            binding.merchantPhoneNumberTet.setText(transaction.merchant)
            // The amount is expected as "value currency": "5000 CDF" splits into ["5000", "CDF"],
            // which fills 5000 and CDF and sets selectedCurrency to "cdf".
            val amount = transaction.amount?.split(" ")
            binding.amountTet.setText(amount?.get(0))
            binding.currencyAutoCompleteTv.setText(amount?.get(1))
            selectedCurrency = amount!![1].lowercase()
            binding.accountAutoCompleteTv.setText(transaction.operatorName)
            // This is a payment method code; fillAutoCompleteObservers compares it with each
            // method's code to select the matching account label.
            selectedPaymentMethod = transaction.account!!
            binding.refTv.setText(transaction.reference)

        }

        // Only these two labels exist; the currency listener maps "USD" to "usd" and any other
        // pick to "cdf".
        val items = listOf("USD", "CDF")

        val currencyAdapter = ArrayAdapter(requireContext(), R.layout.list_items, items)

        (binding.currencyTil.editText as? AutoCompleteTextView)?.setAdapter(currencyAdapter)
        // Observers are tied to viewLifecycleOwner, so they stop with this view and are registered
        // again when the view is recreated.
        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 2 when a card account is selected
        var accountType = 0

        // Picking a listed reference copies its reference, amount and currency into the form, so
        // the user does not type them.
        binding.referenceTv.setOnItemClickListener{adapterView, _, position, _ ->
            // The position is in the shown, possibly filtered, list, so the item is read from it.
            val reference = adapterView.getItemAtPosition(position) as Reference

            Timber.d("User select $reference")

            binding.refTv.setText(reference.reference)
            binding.amountTet.setText(reference.amount)
            binding.currencyAutoCompleteTv.setText(reference.currency)
            // The currency is lowercased to match the "usd" and "cdf" form the dropdown produces;
            // a null currency clears the selection.
            selectedCurrency = reference.currency?.lowercase() ?: ""
        }

        binding.currencyAutoCompleteTv.setOnItemClickListener { adapterView, _, i, _ ->
            Timber.d("user select ${adapterView.getItemAtPosition(i)}")

            selectedCurrency = if(adapterView.getItemAtPosition(i) == "USD"){
                "usd"
            }
            else
                "cdf"
        }

        binding.accountAutoCompleteTv.setOnItemClickListener { adapterView, _, i, _ ->
            val selection = adapterView.getItemAtPosition(i).toString()
            Timber.d("user select $selection")

            // Labels look like "Mobile Money - 0991" or "Carte - 4111". The first word decides the
            // account type, and the last word is the number used to find the method.
            val slice = selection.split(' ')

            val value: String
            if(slice.first() == "Carte"){
                binding.cvvTil.visibility = View.VISIBLE
                accountType = 2
                value = slice.last()
            }
            else{
                binding.cvvTil.visibility = View.GONE
                accountType = 1
                // This reverses the display form built when the list is filled: "0991" becomes
                // "243991", which matches a stored phone of "243991". Only the first "0" changes,
                // which is the leading one in this form.
                value = slice.last().replaceFirst("0","243")
            }

            Timber.d("value: $value")

            // Every method is checked and the last match wins. If nothing matches,
            // selectedPaymentMethod keeps its earlier value. The list is loaded by the time a
            // label can be picked, because the labels come from it.
            for (e in viewModel.paymentMethods.value!!) {
                if (e.type == 1 ){
                    if(e.phone == value){
                        selectedPaymentMethod = e.code!!
                    }
                }
                else{
                    if(e.card == value){
                        selectedPaymentMethod = e.code!!
                    }
                }
            }
        }

        // accountType is read when the button is clicked, so it reflects the latest account pick.
        binding.validateButton.setOnClickListener {
            makePayment(accountType)
        }

        binding.scanButton.setOnClickListener {

            // The camera permission is checked on every press. Without it, the scanner stays
            // hidden and the permission is requested again.
            if(cameraPermissionApproved()){
                codeScanner.startPreview()

                binding.scanner.visibility = View.VISIBLE
                binding.stopScanButton.visibility = View.VISIBLE
                binding.scanButton.visibility = View.GONE
            }
            else{
                codeScanner.stopPreview()

                binding.scanner.visibility = View.GONE
                binding.stopScanButton.visibility = View.GONE
                binding.scanButton.visibility = View.VISIBLE
                requestAccessCameraPermission()
            }
            
        }
        
        // codeScanner is assigned here, before any listener above can run, because those listeners
        // only fire on later user actions.
        CodeScanner(requireActivity(), binding.scanner).apply { 
            codeScanner = this

            decodeCallback = DecodeCallback {
                // View updates are moved onto the main thread, so the decode callback does not
                // have to be called there.
                requireActivity().runOnUiThread {
                    Timber.d("Code = ${it.text}")

                    binding.merchantPhoneNumberTet.setText(it.text)

                    // Setting the short code sets off a chain: the shortCode observer calls
                    // getTaxiPrice, and the taxiData observer then fills in the currency and the
                    // amount.
                    viewModel.setShortCode(it.text)

                    // The camera is released after the first decoded code, so each press of the
                    // scan button reads one code.
                    codeScanner.releaseResources()
                    codeScanner.stopPreview()

                    binding.scanner.visibility = View.GONE
                    binding.stopScanButton.visibility = View.GONE
                    binding.scanButton.visibility = View.VISIBLE
                }
            }
        }

        binding.stopScanButton.setOnClickListener {

            codeScanner.releaseResources()
            codeScanner.stopPreview()

            binding.scanner.visibility = View.GONE
            binding.stopScanButton.visibility = View.GONE
            binding.scanButton.visibility = View.VISIBLE
        }

        // Losing focus triggers the merchant lookup. Its corporateR result decides whether the
        // reference is typed freely or chosen from a list.
        binding.merchantPhoneNumberTet.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if(!hasFocus){
                Timber.d("Send")

                val merchantCode = binding.merchantPhoneNumberTet.text?.toString() ?: ""

                if(merchantCode.isEmpty()){


                    val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_AppTheme_Dialog)
                        .setMessage("Veuillez renseigner le code marchant ou la référence")
                        .setPositiveButton("OK"){ dialog, _ ->
                            dialog.dismiss()
                        }

                    val alertDialog: AlertDialog = builder.create()
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                }
                else{
                    Timber.d("Send request")
                    viewModel.getCorporateData(merchantCode)
                }
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // A preview that onPause released starts again.
        if (binding.scanner.visibility == View.VISIBLE)
            codeScanner.startPreview()
    }

    override fun onPause() {
        // The camera is not held while the screen is not in front.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only CAMERA is ever requested, so the first result is the camera one. On denial the
        // rationale dialog asks again when Android reports one should be shown; a permanent
        // denial is not asked again, as it would be denied at once, over and over.
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED
            && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
            requestAccessCameraPermission()
        }
    }

    override fun onStart() {
        super.onStart()

        checkPermission()
    }

    private fun makePayment(accountType: Int) {

        // Any text at all counts as a CVV. An empty field sends null, which is what non-card
        // accounts send.
        val cvvLengthIsValid = binding.cvvTet.text?.isNotEmpty()!!

        val cvv = if(cvvLengthIsValid){
            binding.cvvTet.text.toString()
        } else
            null

        // This request is built only to be validated. validateForm also receives accountType, and
        // its result decides whether anything is sent.
        val paymentRequestData = PaymentRequestData(
            binding.merchantPhoneNumberTet.text.toString(),
            selectedPaymentMethod,
            viewModel.userCode!!,
            selectedCurrency,
            binding.refTv.text.toString(),
            binding.amountTet.text.toString(),
            fcm!!,
            cvv
        )

        if (viewModel.validateForm(
                paymentRequestData,
                accountType
            )
        )
        {
            // These checks run after validateForm passes. "1500.5" in cdf is rejected, ".5" is
            // rejected in any currency, and "12.50" in usd passes.
            val amount = binding.amountTet.text.toString()
            //Valide form

            if (selectedCurrency == "cdf" && amount.contains('.')) {
                binding.amountTil.error = "Montant invalide"
            }
            else if(amount.startsWith("."))  {
                binding.amountTil.error = "Montant invalide"
            }
            else{
                binding.amountTil.error = null

                // A fresh request is built from the same views and sent. Its fcm is the same
                // preference value the first request used.
                val request = PaymentRequestData(
                    binding.merchantPhoneNumberTet.text.toString(),
                    selectedPaymentMethod,
                    viewModel.userCode!!,
                    selectedCurrency,
                    binding.refTv.text.toString(),
                    binding.amountTet.text.toString(),
                    fcm,
                    cvv
                )

                viewModel.makePayment(request)
            }
        }
    }

    /**
     * Each group registers its own LiveData observers, so the order here does not change which
     * view each one updates.
     */
    private fun observers() {
        fieldObservers()
        referenceAndCvvObservers()
        actionObservers()
        fillAutoCompleteObservers()
    }

    private fun fieldObservers() {
        viewModel.isMerchantValid.observe(viewLifecycleOwner) {
            if(it)
                binding.merchantPhoneNumberTil.error = null
            else{
                binding.merchantPhoneNumberTil.error = "Code marchand invalide"
                binding.merchantPhoneNumberTil.isErrorEnabled = true
            }
        }

        viewModel.isAccountSelected.observe(viewLifecycleOwner){
            if(it)
                binding.accountTil.error = null
            else{
                binding.accountTil.error = "Sélèctioner un compte de paiement"
                binding.accountTil.isErrorEnabled = true
            }
        }

        viewModel.isCurrencySelected.observe(viewLifecycleOwner){
            if(it)
                binding.currencyTil.error = null
            else{
                binding.currencyTil.error = "Sélèctioner une devise"
                binding.currencyTil.isErrorEnabled = true
            }
        }

        viewModel.isAmountValid.observe(viewLifecycleOwner){
            if(it)
                binding.amountTil.error = null
            else{
                binding.amountTil.error = "Montant invalide"
                binding.amountTil.isErrorEnabled = true
            }
        }

        // Status "0" means the merchant was found. With no references, the free-text field shows
        // the single reference from the response. Otherwise the dropdown is shown, and picking an
        // entry fills the form.
        viewModel.corporateR.observe(viewLifecycleOwner){ it: CorporateR? ->
            it?.let {

                if(it.status == "0"){

                    if(it.references.isEmpty()){
                        binding.refTil.visibility = View.VISIBLE
                        binding.referenceTil.visibility = View.GONE

                        binding.refTv.setText(it.reference)
                    }
                    else{
                        binding.referenceTil.visibility = View.VISIBLE
                        binding.refTil.visibility = View.GONE

                        references = it.references

                        // The dropdown shows each Reference through its toString, and the
                        // reference listener reads the chosen item back as a Reference.
                        val referenceAdapter = ArrayAdapter(requireContext(), R.layout.list_items, references)
                        (binding.referenceTil.editText as? AutoCompleteTextView)?.setAdapter(referenceAdapter)

                    }
                }

            }
        }
    }

    private fun referenceAndCvvObservers() {
        viewModel.isReferenceValid.observe(viewLifecycleOwner){
            if(it)
                binding.refTil.error = null
            else{
                binding.refTil.error = "Référence invalide"
                binding.refTil.isErrorEnabled = true
            }
        }

        // The flag is inverted compared with the others: true means the CVV is missing, so the
        // error is shown.
        viewModel.isCvvEmpty.observe(viewLifecycleOwner){
            if(it)
                binding.cvvTil.error = "CVV invalide"
            else{
                binding.cvvTil.error = null
            }
        }
    }

    private fun actionObservers() {
        viewModel.paymentStatus.observe(viewLifecycleOwner){
            it?.let {

                // Both branches show the message of the current payment value. Only status "0"
                // also goes home when the user presses OK.
                val builder = if (it != "0")
                    MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_AppTheme_Dialog)
                        .setMessage(viewModel.payment.value!!.message)
                        .setPositiveButton("OK"){dialog, _ ->
                            dialog.dismiss()
                        }
                else
                    MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_AppTheme_Dialog)
                        .setMessage(viewModel.payment.value!!.message)
                        .setPositiveButton("OK"){ dialog, _ ->
                            dialog.dismiss()
                            viewModel.navigateToHome()
                        }

                val alertDialog: AlertDialog = builder.create()
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            }
        }

        // navigateToHomeDone resets the event, so that re-observing it does not navigate a second
        // time.
        viewModel.navigateToHome.observe(viewLifecycleOwner){
            it?.let {
                findNavController().navigate(PaymentFragmentDirections.actionPaymentFragmentToHomeFragment())
                viewModel.navigateToHomeDone()
            }
        }

        // The event is reset after each show or dismiss, so a recreated view does not act on it
        // again.
        viewModel.showDialogLoader.observe(viewLifecycleOwner){
            it?.let {
                if(it)
                    dialog.show(requireActivity().supportFragmentManager,"ConfirmDialog")
                else
                    dialog.dismiss()

                viewModel.showDialogLoaderDone()
            }

        }

        // A generic connection message is shown, and the flag is reset so the toast appears once
        // per error.
        viewModel.showTToastForError.observe(viewLifecycleOwner){
            it?.let {
                Toast.makeText(requireContext(), "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", Toast.LENGTH_SHORT).show()

                viewModel.showToastErrorDone2()
            }
        }

        // Only a response with status "0" and a currency code fills the form. The code is stored
        // as given, without being lowercased.
        viewModel.taxiData.observe(viewLifecycleOwner){
            if(it.status == "0"){
                if(it.currencyCode != null){
                    binding.currencyAutoCompleteTv.setText(it.currencyName)
                    selectedCurrency = it.currencyCode!!
                    binding.amountTet.setText(it.price)
                }
            }
        }

        viewModel.shortCode.observe(viewLifecycleOwner) {
            it?.let {
                Timber.i("Short code : $it")
                viewModel.getTaxiPrice(it)
            }
        }

        // The server currency becomes selectedCurrency and is shown in upper case; null becomes an
        // empty selection.
        viewModel.corporateResponse.observe(viewLifecycleOwner){
            if(it.status == "0"){
                selectedCurrency = it.currency ?: ""
                binding.currencyAutoCompleteTv.setText(selectedCurrency.uppercase())
                binding.amountTet.setText(it.amount)
            }
        }

    }

    private fun fillAutoCompleteObservers() {
        viewModel.paymentMethods.observe(viewLifecycleOwner){
            it?.let {

                // An empty list leaves the current account adapter as it is.
                if(it.isEmpty()){
                    return@observe
                }

                val accounts = arrayListOf<String>()

                for (e in it){
                    if (e.type == 1){
                        // The first three characters of the stored phone are shown as "0", so
                        // "243991" appears as "0991". The account listener reverses this.
                        accounts += "Mobile Money - ${e.phone!!.replaceRange(0, 3, "0")}"

                        val transaction = args.transaction
                        val account = transaction?.account


                        // Preselection rule: the method whose code matches the navigation argument
                        // wins. The default mobile method is chosen only when no mobile method
                        // matches that code. Card methods are never preselected.
                        if(account == e.code){
                            binding.accountAutoCompleteTv.setText("Mobile Money - ${e.phone?.replaceRange(0, 3, "0")}")
                            selectedPaymentMethod = account!!
                        }
                        else{
                            if(e.default == true && it.none { a -> a.type == 1 && a.code == account }){
                                binding.accountAutoCompleteTv.setText("Mobile Money - ${e.phone?.replaceRange(0, 3, "0")}")
                                selectedPaymentMethod = e.code!!
                            }
                        }
                    }
                    else{
                        // Card numbers are shown exactly as stored, which is how the account
                        // listener compares them.
                        accounts += "Carte - ${e.card}"
                    }
                }

                val adapter = ArrayAdapter(requireContext(), R.layout.list_items, accounts)
                (binding.accountTil.editText as? AutoCompleteTextView)?.setAdapter(adapter)
            }
        }
    }

    /**
     * This runs on every onStart, so a revoked permission is asked for again when the screen
     * returns.
     */
    private fun checkPermission(){

        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED){
            requestAccessCameraPermission()
        }
    }

    /**
     * When Android reports that a reason should be shown, an explanation dialog comes first and
     * requests the permission only if the user accepts. Otherwise the system prompt appears
     * directly.
     */
    private fun requestAccessCameraPermission(){
        if(ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)){

            val builder = android.app.AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_AppTheme_Dialog)
            builder.setTitle("Autorisation requise")
                .setMessage("Vous devez donner à FlexPsy l'accès à votre caméra pour scanner le QRCode Marchand")
                .setPositiveButton("Autoriser"){ _, _ ->
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_CODE)
                }
                .setNegativeButton("Annuler"){ dialog, _ ->
                    dialog.dismiss()
                }

            builder.create().show()

        }
        else{
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_CODE)
        }
    }

    private fun cameraPermissionApproved() = (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)

    companion object{
        // This code is passed with each camera request; onRequestPermissionsResult does not
        // compare it.
        private const val REQUEST_CAMERA_CODE = 1
    }
}
