/*
 * Shows a form to edit a saved payment account, either a mobile-money number or a card, chosen by
 * the account type passed in the navigation arguments. onCreateView copies the account's operator,
 * code and type out of the arguments, builds the view model from the type, fills the matching form
 * and registers the observers. Dropdown listeners and the validate button then update the shared
 * fields operatorCode, selectedMonth and selectedYear. editPaymentMethod sends the form to the
 * view model for validation and submission. LiveData observers drive the field errors, the loader
 * dialog, toasts and the navigation back to the payment method list.
 */
package cd.shuri.smaprtpay.client.screens.editpaymentaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.EditPaymentAccountFragmentBinding
import cd.shuri.smaprtpay.client.network.AddPaymentMethodRequestData
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import timber.log.Timber

class EditPaymentAccountFragment : Fragment() {

    private lateinit var binding: EditPaymentAccountFragmentBinding
    private lateinit var viewModel: EditPaymentAccountViewModel
    private val args: EditPaymentAccountFragmentArgs by navArgs()
    private var operatorCode = ""
    /**
     * Read once, when the fragment is constructed; editPaymentMethod asserts it is non-null before
     * any request is built.
     */
    private val userCode = SmartPayApplication.preferences.getString("user_code", "")
    /**
     * Operator names for the mobile-money dropdown; the adapter set in showProperForm holds this
     * same list, and the providers observer appends to it.
     */
    private val items = mutableListOf<String>()
    private val cardItems = mutableListOf<String>()
    private val months = mutableListOf<String>()
    private val years = mutableListOf<Int>()
    private var selectedMonth = ""
    private var selectedYear = ""
    private var accountCode = ""
    private var accountType = 0
    /**
     * A single dialog instance, so the loader observer can dismiss the same dialog it showed.
     */
    private val dialog = LoaderDialog()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditPaymentAccountFragmentBinding.inflate(layoutInflater)
        // Each of these three arguments is asserted non-null, so an account without an operator,
        // code or type throws here before the form is built.
        operatorCode = args.account.operator!!
        accountCode = args.account.code!!
        val viewModelFactory = EditPaymentAccountViewModelFactory(args.account.type!!)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(EditPaymentAccountViewModel::class.java)
        // Runs before observers() so that the adapters already hold the items and cardItems lists
        // when the provider observers start filling them.
        showProperForm()

        observers()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times for one view, so both lists are cleared before refilling;
        // otherwise each return to the screen would duplicate the entries.
        months.clear()
        years.clear()
        for (i in 1..12) {
            // Single-digit months get a leading zero: i = 3 gives "03", and i = 11 gives "11", so
            // the 12 entries run from "01" to "12".
            if (1 <= i && 9 >= i)
                months.add(i - 1, "0$i")
            else months.add(i - 1, "$i")
        }
        var index = 0
        // Years are stored as two-digit integers 20 to 50, 31 entries in all, so picking 25 makes
        // selectedYear "25" and the expiration "03/25".
        for (i in 20..50) {

            years.add(index, i)
            index++
        }
        val arrayAdapterMonth = ArrayAdapter(requireContext(), R.layout.list_items, months)
        val arrayAdapterYear = ArrayAdapter(requireContext(), R.layout.list_items, years)
        val monthAutoComplete = binding.monthTil.editText as? AutoCompleteTextView
        monthAutoComplete?.setAdapter(arrayAdapterMonth)
        val yearAutoComplete = binding.yearTil.editText as? AutoCompleteTextView
        yearAutoComplete?.setAdapter(arrayAdapterYear)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.monthAuto.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                // Only a dropdown click updates the month; text typed into the field is not read
                // back into selectedMonth.
                override fun onItemClick(adapterView: AdapterView<*>, itemView: View?, position: Int, id: Long) {
                    selectedMonth = adapterView.getItemAtPosition(position).toString()
                }
            }
        binding.yearAuto.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(adapterView: AdapterView<*>, itemView: View?, position: Int, id: Long) {
                    selectedYear = adapterView.getItemAtPosition(position).toString()
                }
            }
        binding.mobileMoneyAuto.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>, itemView: View?, position: Int, id: Long) {
                Timber.d("user select ${adapterView.getItemAtPosition(position)}")
                // Maps the chosen display name back to a provider code by scanning the providers
                // list. If several providers share the name, the last one wins. If none match,
                // operatorCode keeps its earlier value, which starts as the account's operator.
                for (provider in viewModel.providers.value!!) {
                    if (provider.name == adapterView.getItemAtPosition(position)) {
                        operatorCode = provider.code!!
                    }
                }
            }
        }
        binding.cardOperatorAuto.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>, itemView: View?, position: Int, id: Long) {
                // Card operator names are matched against viewModel.providers in the same way, and
                // the matching provider code goes into the shared operatorCode.
                for (provider in viewModel.providers.value!!) {
                    if (provider.name == adapterView.getItemAtPosition(position)) {
                        operatorCode = provider.code!!
                    }
                }
            }
        }
        binding.validateButton.setOnClickListener {
            editPaymentMethod()
        }
    }

    private fun editPaymentMethod() {
        // Type 1 takes the mobile-money path; every other type is handled as a card, the same
        // split that showProperForm uses.
        if (accountType == 1) {
            // Validation receives only the local number without the country code. Only if it
            // passes is a second request built and submitted. The assertion on userCode here lets
            // the later requests use it without one.
            if (!viewModel.validateFormMobile(
                    AddPaymentMethodRequestData(
                        operator = operatorCode,
                        type = accountType,
                        phone = binding.phoneNumberTet.text.toString(),
                        customer = userCode!!,
                        code = accountCode
                    )
                )
            ) return

            viewModel.editPaymentMethod(
                AddPaymentMethodRequestData(
                    operator = operatorCode,
                    type = accountType,
                    phone = binding.countryCodeTet.text.toString().removePrefix("+") + binding.phoneNumberTet.text.toString(),
                    customer = userCode,
                    code = accountCode
                )
            )
        } else {
            if (!viewModel.validateFormCard(
                    AddPaymentMethodRequestData(
                        operator = operatorCode,
                        type = accountType,
                        card = binding.cardNumberTet.text.toString(),
                        expiration = "$selectedMonth/$selectedYear",
                        cardName = binding.cardNameTet.text.toString(),
                        customer = userCode!!,
                        code = accountCode
                    )
                )
            ) return

            viewModel.editPaymentMethod(
                AddPaymentMethodRequestData(
                    operator = operatorCode,
                    type = accountType,
                    card = binding.cardNumberTet.text.toString(),
                    expiration = "$selectedMonth/$selectedYear",
                    cardName = binding.cardNameTet.text.toString(),
                    customer = userCode,
                    code = accountCode
                )
            )
        }
    }

    private fun showProperForm() {
        when (args.account.type) {
            1 -> {
                val arrayAdapter = ArrayAdapter(requireContext(), R.layout.list_items, items)
                // replaceFirst removes the first "243" wherever it occurs, so "243812345678" is
                // shown as "812345678". A null phone leaves the field empty.
                binding.phoneNumberTet.setText(args.account.phone?.replaceFirst("243", ""))
                binding.mobileMoneyAuto.setText(args.account.operatorName)
                binding.mobileMoney.visibility = View.VISIBLE
                binding.validateButton.visibility = View.VISIBLE
                binding.validationCodeTil.visibility = View.VISIBLE
                val mobileMoneyAutoComplete =
                    binding.mobileMoneyTil.editText as? AutoCompleteTextView
                mobileMoneyAutoComplete?.setAdapter(arrayAdapter)
                accountType = args.account.type!!
            }
            else -> {
                val arrayAdapter = ArrayAdapter(requireContext(), R.layout.list_items, cardItems)
                binding.cardNameTet.setText(args.account.cardName)
                binding.cardNumberTet.setText(args.account.card)
                // The stored expiration must contain a '/': "03/25" splits into "03" and "25",
                // while a value without one makes get(1) throw.
                binding.monthAuto.setText(args.account.expiration?.split('/')?.get(0))
                binding.yearAuto.setText(args.account.expiration?.split('/')?.get(1))
                // Seeds the selections from the prefilled text, because the click listeners only
                // fire when the user picks a new value.
                selectedMonth = binding.monthAuto.text.toString()
                selectedYear = binding.yearAuto.text.toString()
                binding.cardOperatorAuto.setText(args.account.operatorName)
                binding.card.visibility = View.VISIBLE
                binding.validateButton.visibility = View.VISIBLE
                binding.validationCodeTil.visibility = View.VISIBLE
                val cardOperatorAutoComplete =
                    binding.cardOperatorTil.editText as? AutoCompleteTextView
                cardOperatorAutoComplete?.setAdapter(arrayAdapter)
                accountType = args.account.type!!

            }
        }
    }

    private fun observers() {
        // Each one-shot event is acted on only when non-null and is then reset through the view
        // model, so it does not fire again when the view is recreated.
        viewModel.showTToastForError.observe(viewLifecycleOwner, {
            if (null != it) {
                Toast.makeText(
                    requireContext(),
                    "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard",
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.showToastErrorDone2()
            }
        })
        viewModel.showDialogLoader.observe(viewLifecycleOwner, {
            if (null != it) {
                if (it)
                    // The dialog is shown on the activity's fragment manager, and a false value
                    // dismisses that same instance.
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                else dialog.dismiss()
                viewModel.showDialogLoaderDone()
            }
        })
        viewModel.providers.observe(viewLifecycleOwner, {
            // Names are appended to the lists the adapters already hold; the lists are not cleared
            // first, so a later emission adds to the earlier entries.
            if (it.isNotEmpty()) {
                for (provider in it) {
                    items.add(provider.name!!)
                }
            }
        })
        viewModel.cardProviders.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                for (provider in it) {
                    cardItems.add(provider.name!!)
                }
            }
        })
        // One operator flag sets or clears the error on both the mobile-money and the card
        // operator fields, whichever form is visible.
        viewModel.isOperatorValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.mobileMoneyTil.error = null
                binding.cardOperatorTil.error = null
            } else {
                binding.mobileMoneyTil.error = "Opérateur invalide"
                binding.cardOperatorTil.error = "Opérateur invalide"
                binding.mobileMoneyTil.isErrorEnabled = true
                binding.cardOperatorTil.isErrorEnabled = true
            }
        })
        viewModel.isPhoneValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.phoneNumberTil.error = null
            } else {
                binding.phoneNumberTil.error = "n° de téléphone invalide"
                binding.phoneNumberTil.isErrorEnabled = true
            }
        })
        viewModel.isCardNumber.observe(viewLifecycleOwner, {
            if (it) {
                binding.cardNumberTil.error = null
            } else {
                binding.cardNumberTil.error = "n° de carte invalide"
                binding.cardNumberTil.isErrorEnabled = true
            }
        })
        // Unlike the other fields, the expiration errors are set without enabling isErrorEnabled
        // explicitly.
        viewModel.isExpirationDateValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.monthTil.error = null
                binding.yearTil.error = null
            } else {
                binding.monthTil.error = "Invalide"
                binding.yearTil.error = "Invalide"
            }
        })
        viewModel.isCardNameValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.cardNameTil.error = null
            } else {
                binding.cardNameTil.error = "Nom sur la carte invalide"
                binding.cardNameTil.isErrorEnabled = true
            }
        })
        viewModel.navigateToHome.observe(viewLifecycleOwner, {
            if (null != it) {

                // Leaves for the payment method list, then resets the event so that returning to
                // this screen does not navigate again.
                findNavController().navigate(
                    EditPaymentAccountFragmentDirections.actionEditPaymentAccountFragmentToPaymentMethodFragment()
                )
                viewModel.navigateToHomeDone()
            }
        })
        viewModel.response.observe(viewLifecycleOwner, {
            // Any status other than "0" shows the server's message as a toast; a "0" status shows
            // nothing here.
            if (it.status != "0")
                Toast.makeText(
                    requireContext(),
                    it.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
        })
    }
}
