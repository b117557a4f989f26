/*
 * Collects the customer's first payment account after sign-up and sends it with the customer code
 * from preferences. A checkbox chooses which section is visible and which form is submitted.
 * Mobile money uses the picked operator and the phone number. A card uses the card operator, the
 * number, the name on the card and a month/year expiry built from two dropdowns. The view model's
 * provider lists fill the operator dropdowns, and a pick is turned back into the provider's code
 * by matching its name. Validation flags set or clear the field errors; a reply shows its message
 * as a toast, and status "0" goes on to home.
 */
package cd.shuri.smaprtpay.client.screens.addPaymentAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.PaymentAccountFragmentBinding
import cd.shuri.smaprtpay.client.network.AddPaymentMethodFirstTimeRequest
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import timber.log.Timber

/**
 * Sign-up step 4: the first payment account, mobile money (box ticked) or card, then home.
 */
class PaymentAccountFragment : Fragment() {

    private lateinit var binding: PaymentAccountFragmentBinding
    private val viewModel: PaymentAccountViewModel by viewModels()
    private val args: PaymentAccountFragmentArgs by navArgs()
    /**
     * The customer code step 3 has just stored.
     */
    private val userCode = SmartPayApplication.preferences.getString("user_code", "")
    val dialog = LoaderDialog()

    private val months = ArrayList<String>()
    private val years = ArrayList<Int>()
    /**
     * Both stay empty until picked. Example: picking 03 and 27 sends "03/27"; with no picks the
     * expiration is "/".
     */
    private var selectedMonth = ""
    private var selectedYear = ""

    /**
     * Provider codes of the operators picked in each section; empty until one is picked.
     */
    private var mobileOperator = ""
    private var cardOperator = ""

    /**
     * The lists are filled once per fragment instance, not once per view, so returning to this
     * screen does not duplicate their entries.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same months ("01" to "12") and two-digit years (20 to 50) as the add-account screen.
        for (i in 1..12)
            months.add(if (i in 1..9) "0$i" else i.toString())
        // Years are kept as Int and become text only when picked.
        for (i in 20..50)
            years.add(i)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PaymentAccountFragmentBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).supportActionBar!!.show()

        binding.monthAuto.setAdapter(ArrayAdapter(requireContext(), R.layout.list_items, months))
        binding.yearAuto.setAdapter(ArrayAdapter(requireContext(), R.layout.list_items, years))

        // The number just validated by SMS, without its country code, as the add-account screen
        // shows it.
        if (args.phoneNUmber.isNotEmpty())
            // Example: "243812345678" shows as "812345678", because the first three characters are
            // dropped.
            binding.phoneNumberTet.setText(args.phoneNUmber.removeRange(0, 3))

        // Applies the checkbox's first state before the listener is set, so the right section
        // shows from the start.
        showSection(binding.isMobileAccount.isChecked)
        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.isMobileAccount.setOnCheckedChangeListener { _, isChecked ->
            showSection(isChecked)
        }

        binding.monthAuto.setOnItemClickListener { adapterView, _, i, _ ->
            selectedMonth = adapterView.getItemAtPosition(i).toString()
        }
        // Kept as text for the "month/year" expiration string.
        binding.yearAuto.setOnItemClickListener { adapterView, _, i, _ ->
            selectedYear = "${adapterView.getItemAtPosition(i)}"
        }

        binding.mobileMoneyAuto.setOnItemClickListener { adapterView, _, i, _ ->
            Timber.d("user select ${adapterView.getItemAtPosition(i)}")
            // Matches the picked label against provider names; if two providers share a name, the
            // later code wins. The dropdown's items come from this same list, so the list is set
            // by the time a pick happens.
            viewModel.mobileProviders.value!!.forEach {
                if (it.name == adapterView.getItemAtPosition(i))
                    mobileOperator = it.code!!
            }
        }
        binding.cardOperatorAuto.setOnItemClickListener { adapterView, _, i, _ ->
            Timber.d("user select ${adapterView.getItemAtPosition(i)}")
            viewModel.cardProviders.value!!.forEach {
                if (it.name == adapterView.getItemAtPosition(i))
                    cardOperator = it.code!!
            }
        }

        binding.validateButton.setOnClickListener {
            addPaymentAccount()
        }
    }

    /**
     * Only one section is visible at a time; the hidden one is GONE, so it takes no space, and its
     * fields keep their text.
     */
    private fun showSection(isMobileAccount: Boolean) {
        binding.mobileMoney.visibility = if (isMobileAccount) View.VISIBLE else View.GONE
        binding.card.visibility = if (isMobileAccount) View.GONE else View.VISIBLE
    }

    /**
     * Only the checked section's fields are read; whatever is typed in the hidden section is
     * ignored.
     */
    private fun addPaymentAccount() {
        if (binding.isMobileAccount.isChecked) {
            // Checked on the local number; sent with the country code, minus its "+", before it.
            if (viewModel.validateFormMobile(AddPaymentMethodFirstTimeRequest(operator1 = mobileOperator, phone = "${binding.phoneNumberTet.text}", customer = userCode!!)))
                // Example: "+243" and "812345678" pass the check as "812345678" and are sent as
                // "243812345678".
                viewModel.addPaymentAccount(AddPaymentMethodFirstTimeRequest(operator1 = mobileOperator, phone = "${binding.countryCodeTet.text}".removePrefix("+") + "${binding.phoneNumberTet.text}", customer = userCode))
        } else {
            // Built once, so the same request is both checked and sent.
            val request = AddPaymentMethodFirstTimeRequest(operator2 = cardOperator, card = "${binding.cardNumberTet.text}", expiration = "$selectedMonth/$selectedYear", customer = userCode!!, cardName = "${binding.cardNameTet.text}")
            if (viewModel.validateFormCard(request))
                viewModel.addPaymentAccount(request)
        }
    }

    private fun observers() {
        viewModel.mobileProviders.observe(viewLifecycleOwner) { list ->
            binding.mobileMoneyAuto.setAdapter(ArrayAdapter(requireContext(), R.layout.list_items, list.map { it.name!! }))
        }
        viewModel.cardProviders.observe(viewLifecycleOwner) { list ->
            binding.cardOperatorAuto.setAdapter(ArrayAdapter(requireContext(), R.layout.list_items, list.map { it.name!! }))
        }

        // Null values are skipped, and responseDone marks the reply as handled; any status other
        // than "0" stays on this screen after the toast.
        viewModel.response.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                if (it.status == "0")
                    findNavController().navigate(PaymentAccountFragmentDirections.actionPaymentAccountFragmentToHomeFragment())
                viewModel.responseDone()
            }
        }

        viewModel.showDialogLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it)
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                else
                    dialog.dismiss()
                viewModel.showDialogLoaderDone()
            }
        }

        viewModel.showTToastForError.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", Toast.LENGTH_SHORT).show()
                viewModel.showToastErrorDone2()
            }
        }

        // One flag for the operator of whichever section is shown.
        viewModel.isOperatorValid.observe(viewLifecycleOwner) {
            binding.mobileProviderTil.error = if (it) null else "Opérateur invalide"
            binding.cardOperatorTil.error = if (it) null else "Opérateur invalide"
        }
        viewModel.isPhoneValid.observe(viewLifecycleOwner) {
            binding.phoneNumberTil.error = if (it) null else "n° de téléphone invalide"
        }
        viewModel.isCardNumber.observe(viewLifecycleOwner) {
            binding.cardNumberTil.error = if (it) null else "n° de carte invalide"
        }
        // One flag covers month and year together, so both fields show the same error.
        viewModel.isExpirationDateValid.observe(viewLifecycleOwner) {
            binding.monthTil.error = if (it) null else "Invalide"
            binding.yearTil.error = if (it) null else "Invalide"
        }
        viewModel.isCardNameValid.observe(viewLifecycleOwner) {
            binding.cardNameTil.error = if (it) null else "Nom sur la carte invalide"
        }
    }
}
