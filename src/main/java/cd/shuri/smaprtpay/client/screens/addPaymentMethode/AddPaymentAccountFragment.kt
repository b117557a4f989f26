/*
 * Builds a form for adding a payment account, either mobile money (type 1) or card (type 2), on
 * top of AddPaymentMethodViewModel. A dialog is shown while the view model has no account type,
 * and the accountType observer then reveals the matching section and the validate button. Dropdown
 * picks are kept in fragment fields (code, selectedMonth, selectedYear) and read only when
 * validate is pressed, which validates the form and then submits it. The remaining observers turn
 * view model LiveData into field errors, a loader dialog, toasts and, on status "0", navigation to
 * the home screen.
 */
package cd.shuri.smaprtpay.client.screens.addPaymentMethode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.FragmentAddPaymentAccountBinding
import cd.shuri.smaprtpay.client.network.AddPaymentMethodRequestData
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import timber.log.Timber

class AddPaymentAccountFragment : Fragment() {
    private lateinit var binding: FragmentAddPaymentAccountBinding
    private val viewModel : AddPaymentMethodViewModel by viewModels()
    /**
     * Stays 0 until the accountType observer copies 1 or 2 in; addPaymentMethod sends every value
     * other than 1, including 0, down the card path.
     */
    private var accountType = 0
    private val items = ArrayList<String>()
    /**
     * Read once when the fragment object is constructed, so a later change to the stored user code
     * is not seen by this instance.
     */
    private val userCode = SmartPayApplication.preferences.getString("user_code", "")
    /**
     * A single LoaderDialog instance is shown and dismissed again each time showDialogLoader
     * changes.
     */
    private val dialog = LoaderDialog()

    private val months = ArrayList<String>()
    private val years = ArrayList<Int>()
    private var selectedMonth = ""
    private var selectedYear = ""

    private val args : AddPaymentAccountFragmentArgs by navArgs()

    /**
     * Holds the provider code matched from the operator dropdown and is sent with the request; it
     * keeps its previous value if no provider name matches.
     */
    var code = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds two-digit month strings: 3 becomes "03" and 11 stays "11". Inserting at i-1
        // appends them in order, "01" through "12".
        for (i in 1..12){
            if (i in 1..9)
                months.add(i-1,"0$i")
            else
                months.add(i-1,i.toString())
        }

        // Picking month "03" and year 27 later gives the expiry string "03/27".
        for (i in 20..50)
            years.add(i)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPaymentAccountBinding.inflate(layoutInflater)

        val adapterMonth = ArrayAdapter(requireContext(),R.layout.list_items,months)
        val adapterYear = ArrayAdapter(requireContext(),R.layout.list_items,years)
        (binding.monthTil.editText as? AutoCompleteTextView)?.setAdapter(adapterMonth)
        (binding.yearTil.editText as? AutoCompleteTextView)?.setAdapter(adapterYear)

        if (args.phoneNumber != null)
            // Drops the first three characters of the passed number, so "243812345678" shows as
            // "812345678".
            binding.phoneNumberTet.setText(args.phoneNumber!!.removeRange(0,3))

        observers()

        // Once per choice: a restored screen keeps its restored dialog or the type already chosen.
        if (viewModel.accountType.value == null && childFragmentManager.findFragmentByTag("ConfirmDialog") == null) {
            // The tag must match the one looked up in the check above.
            AddPaymentMethodDialogFragment().show(childFragmentManager,"ConfirmDialog")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.monthAuto.setOnItemClickListener { adapterView, _, i, _ ->
            selectedMonth = adapterView.getItemAtPosition(i).toString()
        }

        binding.yearAuto.setOnItemClickListener { adapterView, _, i, _ ->
            selectedYear = "${adapterView.getItemAtPosition(i)}"
        }

        binding.mobileMoneyAuto.setOnItemClickListener { adapterView, _, i, _ ->
            Timber.d("user select ${adapterView.getItemAtPosition(i)}")
            // The chosen label is compared with each provider's name, and the code of the last
            // provider with that name is kept.
            viewModel.providers.value!!.forEach {
                if (it.name == adapterView.getItemAtPosition(i))
                    code = it.code!!
            }
        }

        binding.cardOperatorAuto.setOnItemClickListener { adapterView, _, i, _ ->
            Timber.d("user select ${adapterView.getItemAtPosition(i)}")
            // Uses the same name-to-code match as the mobile money dropdown, writing the same code
            // field.
            viewModel.providers.value!!.forEach {
                if (it.name == adapterView.getItemAtPosition(i))
                    code = it.code!!
            }
        }

        binding.validateButton.setOnClickListener {
            addPaymentMethod()
        }
    }

    private fun addPaymentMethod() {
        if (accountType == 1) {
            // Validation sees only the local number, but the request joins the country code, minus
            // its leading "+", to it: "+243" and "812345678" send "243812345678". userCode must be
            // non-null here.
            if (viewModel.validateFormMobile(AddPaymentMethodRequestData(code, accountType,"${binding.phoneNumberTet.text}",null,null,null,null,null,userCode!!,null))) viewModel.addPaymentMethod(AddPaymentMethodRequestData(code, accountType,"${binding.countryCodeTet.text}".removePrefix("+")+"${binding.phoneNumberTet.text}",null,null, null, null,null,userCode,null))
        } else {
            // If no month or year was picked, the expiry is sent as "/", "03/", or "/27".
            // Validation and submission get the same field values.
            if (viewModel.validateFormCard(AddPaymentMethodRequestData(code, accountType,null,"${binding.cardNumberTet.text}","$selectedMonth/$selectedYear",null,"${binding.cardNameTet.text}",null,userCode!!,null))) viewModel.addPaymentMethod(AddPaymentMethodRequestData(code, accountType,null,"${binding.cardNumberTet.text}","$selectedMonth/$selectedYear",null, "${binding.cardNameTet.text}",null,userCode,null))
        }
    }

    private fun observers() {
        // The mobile money and card operator dropdowns share this one adapter over items, which
        // the providers observer refills in place.
        val adapter = ArrayAdapter(requireContext(),R.layout.list_items,items)

        viewModel.accountType.observe(viewLifecycleOwner, {
            if (it == 1) {
                binding.mobileMoney.visibility = View.VISIBLE
                binding.validateButton.visibility = View.VISIBLE
                // Copying the type here is what lets addPaymentMethod choose the mobile branch.
                // Values other than 1 and 2 leave the screen unchanged.
                accountType = it

                (binding.mobileMoneyTil.editText as? AutoCompleteTextView)?.setAdapter(adapter)
            }else if (it == 2) {
                binding.card.visibility = View.VISIBLE
                binding.validateButton.visibility = View.VISIBLE
                accountType = it

                (binding.cardOperatorTil.editText as? AutoCompleteTextView)?.setAdapter(adapter)
            }
        })

        viewModel.providers.observe(viewLifecycleOwner, {list ->
            if (list.isNotEmpty()) {
                items.clear()
                list.forEach {
                    Timber.d("name : ${it.name}")
                    items.add(it.name!!)
                }
            }
        })

        viewModel.response.observe(viewLifecycleOwner, {
            // Status "0" is success and leaves for the home screen. A null status shows nothing,
            // and every other status, listed or not, only toasts the message.
            when (it.status) {
                "0" -> {
                    Toast.makeText(requireContext(),it.message,Toast.LENGTH_SHORT).show()
                    findNavController().navigate(AddPaymentAccountFragmentDirections.actionAddPaymentAccountFragmentToHomeFragment())
                }
                "2", "3", "4", "5" -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                null -> {
                }
                else -> {
                    Toast.makeText(requireContext(),it.message,Toast.LENGTH_SHORT).show()
                }
            }
        })

        viewModel.showDialogLoader.observe(viewLifecycleOwner, {
            if (it != null){
                if (it) {
                    // The loader is shown on the activity's fragment manager, not on
                    // childFragmentManager.
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                } else
                    dialog.dismiss()

                // Each non-null value is acknowledged to the view model after it has been acted
                // on.
                viewModel.showDialogDone()
            }
        })

        viewModel.isOperatorValid.observe(viewLifecycleOwner, {
            // One flag drives the errors on both operator fields, since only the section for the
            // chosen type is made visible.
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
            if (it)
                binding.phoneNumberTil.error = null
            else {
                binding.phoneNumberTil.error = "n° de téléphone invalide"
                binding.phoneNumberTil.isErrorEnabled = true
            }
        })

        viewModel.isCardNumber.observe(viewLifecycleOwner, {
            if (it)
                binding.cardNumberTil.error = null
            else {
                binding.cardNumberTil.error = "n° de carte invalide"
                binding.cardNumberTil.isErrorEnabled = true
            }
        })

        // Unlike the other validators, this sets the error text on both month and year without
        // setting isErrorEnabled.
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
            if (it)
                binding.cardNameTil.error = null
            else {
                binding.cardNameTil.error = "Nom sur la carte invalide"
                binding.cardNameTil.isErrorEnabled = true
            }
        })

        // Any non-null value shows the same fixed connection message and is then acknowledged
        // through showToastErrorDone2.
        viewModel.showTToastForError.observe(viewLifecycleOwner, {
            if (it != null){
                Toast.makeText(requireContext(),"Impossible de contacter le serveur, verifier votre connection ou essayer plus tard",Toast.LENGTH_SHORT).show()
                viewModel.showToastErrorDone2()
            }
        })
    }
}
