/*
 * Runs the sign-up screen, collecting the form into a RegisterCodeRequestData with the phone
 * number and token from the navigation arguments. On submit it asks SignUpViewModel to validate
 * the form, checks that a sex was picked, and then hands the request to registerCustomer. The
 * observers, registered while the view is created, map the view model's LiveData onto field
 * errors, the loader dialog, an error toast, the commune dropdown and the move to the payment
 * account screen. The two dropdowns store codes, not display names, in communeSelected and
 * sexSelected, and register reads those codes.
 */
package cd.shuri.smaprtpay.client.screens.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.databinding.FragmentSingUpBinding
import cd.shuri.smaprtpay.client.network.RegisterCodeRequestData
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import timber.log.Timber

class SingUpFragment : Fragment() {

    /**
     * Set in onCreateView. The listeners and observers read it later, so they depend on the view
     * having been created first.
     */
    private lateinit var binding: FragmentSingUpBinding
    private val viewModel: SignUpViewModel by viewModels()
    private val args: SingUpFragmentArgs by navArgs()
    /**
     * A single loader dialog for the fragment, shown and dismissed only by the showDialogLoader
     * observer.
     */
    val dialog = LoaderDialog()
    /**
     * Commune display names, filled by the communes observer in the same order as itemsCode.
     */
    private val items = mutableListOf<String>()
    private val itemsCode = mutableListOf<String>()
    private val sexItems = listOf<String>("Homme", "Femme")
    /**
     * Sent codes, index-aligned with sexItems.
     */
    private val sexCodeItem = listOf<String>("M", "F")

    /**
     * Stays empty until the user picks from the dropdown, and is sent as-is in that case.
     */
    private var communeSelected: String = ""
    /**
     * Empty until a pick is made; register refuses to submit while it is empty.
     */
    private var sexSelected: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own inflater and without the container, leaving attachment
        // to the fragment framework.
        binding = FragmentSingUpBinding.inflate(layoutInflater)
        // The !! throws if the host activity has no support action bar.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar!!
        actionBar.show()

        val adapter = ArrayAdapter(requireContext(), R.layout.list_items, sexItems)

        (binding.sexTil.editText as? AutoCompleteTextView)?.setAdapter(adapter)

        // Registered before the view is returned, so updates reach the binding set just above.
        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validation and submission both run from this single button.
        binding.validateButton.setOnClickListener {
            register()
        }

        // The position is in the shown, possibly filtered, list: the picked name's index in items
        // gives its code, as the communes observer fills items and itemsCode in the same order.
        binding.communeAuto.setOnItemClickListener { parent, view, position, id ->
            communeSelected = itemsCode[items.indexOf(parent.getItemAtPosition(position))]
        }

        // sexItems and sexCodeItem are index-aligned: picking "Homme" stores "M".
        binding.sexAuto.setOnItemClickListener { parent, view, position, id ->
            sexSelected = sexCodeItem[sexItems.indexOf(parent.getItemAtPosition(position))]

        }
    }

    private fun register() {
        // Phone number and token come from the navigation arguments, not from fields on the form.
        val request = RegisterCodeRequestData(
            binding.lastNameTet.text.toString(),
            binding.firstNameTet.text.toString(),
            binding.mailTet.text.toString(),
            args.phoneNumber,
            binding.userNameTet.text.toString(),
            binding.passwordTet.text.toString(),
            binding.checkPasswordTet.text.toString(),
            args.token,
            communeSelected,
            binding.numberTet.text.toString(),
            binding.streetTet.text.toString(),
            sexSelected,
        )
        // validateForm decides whether to go on, and the validity LiveData it drives show or clear
        // each field's error through observers().
        if (viewModel.validateForm(request)) {

            // The sex check runs only after validateForm passes, so its error appears only once
            // the other fields are valid.
            if (sexSelected.isEmpty()) {
                binding.sexTil.error = "Sexe invalid"
            } else {
                binding.sexTil.error = null

                val request2 = RegisterCodeRequestData(
                    binding.lastNameTet.text.toString(),
                    binding.firstNameTet.text.toString(),
                    binding.mailTet.text.toString(),
                    args.phoneNumber,
                    binding.userNameTet.text.toString(),
                    binding.passwordTet.text.toString(),
                    binding.checkPasswordTet.text.toString(),
                    args.token,
                    communeSelected,
                    binding.numberTet.text.toString(),
                    binding.streetTet.text.toString(),
                    sexSelected,

                )
                // The result is not returned here; it comes back through navigateTo,
                // showDialogLoader and showTToastForError.
                viewModel.registerCustomer(request2)

            }


        }

    }

    private fun observers() {

        // Each non-null value navigates with the same phone number, then reports the event handled
        // through navigationDone.
        viewModel.navigateTo.observe(viewLifecycleOwner) {
            if (it != null) {
                findNavController().navigate(
                    SingUpFragmentDirections.actionSingUpFragmentToPaymentAccountFragment(args.phoneNumber)
                )
                viewModel.navigationDone()
            }
        }

        // Same pattern as the validity observers below: true clears the message, false sets it and
        // turns error display on.
        viewModel.isFirstNameValid.observe(viewLifecycleOwner) {
            if (it) {
                binding.firstNameTil.error = null
            } else {
                binding.firstNameTil.error = "Prénom invalid"
                binding.firstNameTil.isErrorEnabled = true
            }
        }
        viewModel.isLastNameValid.observe(viewLifecycleOwner) {
            if (it) {
                binding.lastNameTil.error = null
            } else {
                binding.lastNameTil.error = "Nom invalid"
                binding.lastNameTil.isErrorEnabled = true
            }
        }

        viewModel.isPassword.observe(viewLifecycleOwner) {
            if (it) {
                binding.passwordTil.error = null
            } else {
                binding.passwordTil.error = "PIN invalid"
                binding.passwordTil.isErrorEnabled = true
            }
        }

        // This observer and isPasswordConfirmMatch both write checkPasswordTil, so the later
        // emission decides what is shown. For example, a true here arriving after a false match
        // clears the mismatch message.
        viewModel.isPasswordConfirmValid.observe(viewLifecycleOwner) {
            if (it) {
                binding.checkPasswordTil.error = null
            } else {
                binding.checkPasswordTil.error = "PIN invalid"
                binding.checkPasswordTil.isErrorEnabled = true
            }
        }

        viewModel.isPasswordConfirmMatch.observe(viewLifecycleOwner) {
            if (it) {
                binding.checkPasswordTil.error = null
            } else {
                binding.checkPasswordTil.error = "Les PINs doivent être identique"
                binding.checkPasswordTil.isErrorEnabled = true
            }
        }

        // Shares userNameTil with isUserNameExist, so the later of the two emissions wins.
        viewModel.isUserNameValid.observe(viewLifecycleOwner) {
            if (it) {
                binding.userNameTil.error = null
            } else {
                binding.userNameTil.error = "code utilisateur invalid"
                binding.userNameTil.isErrorEnabled = true
            }
        }

        viewModel.isUserNameExist.observe(viewLifecycleOwner) {
            // Compared with == true, so a null value clears the error just like false.
            if (it == true) {
                binding.userNameTil.error = "Le code utilisateur est déjà utilisé"
                binding.userNameTil.isErrorEnabled = true
            } else {
                binding.userNameTil.error = null
            }
        }

        // Null is ignored. After each show or dismiss, showDialogLoaderDone is called.
        viewModel.showDialogLoader.observe(viewLifecycleOwner) {
            if (it != null) {

                if (it) {
                    dialog.show(requireActivity().supportFragmentManager, "ConfirmDialog")
                } else {
                    dialog.dismiss()
                }
                viewModel.showDialogLoaderDone()
            }
        }


        // Any non-null value shows the same fixed connection message, whatever the value holds.
        viewModel.showTToastForError.observe(viewLifecycleOwner) {

            if (it != null) {

                Toast.makeText(
                    requireContext(),
                    "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard",
                    Toast.LENGTH_SHORT
                ).show()
                // Reports the toast handled so the view model can acknowledge the error event.
                viewModel.showToastErrorDone2()
            }
        }

        viewModel.communes.observe(viewLifecycleOwner) {
            // A null or empty list leaves the current dropdown entries in place.
            if (!it.isNullOrEmpty()) {


                // Each name and its code are appended together to keep both lists aligned by
                // position; a null name or code throws at the !!. A list delivered again to a new
                // view replaces the earlier one.
                items.clear()
                itemsCode.clear()
                it.forEach { com ->
                    Timber.d("name : " + com.name)
                    items.add(com.name!!)
                    itemsCode.add(com.code!!)
                }

                // A new adapter is built on each emission, over the rebuilt items list.
                val adapter = ArrayAdapter(requireContext(), R.layout.list_items, items)

                (binding.communeTil.editText as? AutoCompleteTextView)?.setAdapter(adapter)
            }

        }

        // true means the commune is missing and shows the required-field message; false clears it.
        viewModel.isAddressCommuneEmpty.observe(viewLifecycleOwner) {
            if (it) {

                binding.communeTil.error = "Ce champ est obligatoire"

            } else {
                binding.communeTil.error = null

            }
        }

        // Unlike its neighbours, this field shows a short "Invalide" instead of the required-field
        // message.
        viewModel.isAddressNumberEmpty.observe(viewLifecycleOwner) {
            if (it) {

                binding.numberTil.error = "Invalide"

            } else {
                binding.numberTil.error = null

            }
        }

        // Same rule for the street field: true shows the required-field message, false clears it.
        viewModel.isAddressStreetEmpty.observe(viewLifecycleOwner) {
            if (it) {

                binding.streetTil.error = "Ce champ est obligatoire"

            } else {
                binding.streetTil.error = null

            }
        }
    }

}
