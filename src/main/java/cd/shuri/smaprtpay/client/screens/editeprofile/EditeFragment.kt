/*
 * Lets a signed-in user edit their profile: the form is prefilled from the navigation argument,
 * checked field by field when the validate button is pressed, and sent to the view model as an
 * UpdateProfile. The view model's LiveData drive the rest of the screen: a loader dialog, error
 * toasts, the return to the profile screen, and the commune list that fills the dropdown. The
 * chosen commune is kept as a code in communeSelected. That code is set either when the list
 * arrives and contains the profile's commune name, or when the user picks an entry.
 */
package cd.shuri.smaprtpay.client.screens.editeprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.EditeFragmentBinding
import cd.shuri.smaprtpay.client.network.UpdateProfile
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

class EditeFragment : Fragment() {
    private lateinit var binding: EditeFragmentBinding
    private val viewModel: EditeViewModel by viewModels()
    private val args : EditeFragmentArgs by navArgs()

    val dialog = LoaderDialog()
    /**
     * Read once when the fragment is constructed, with an empty string as the fallback when the
     * key is absent.
     */
    private val usercode = SmartPayApplication.preferences.getString("user_code", "")
    /**
     * Names shown in the dropdown; itemsCode holds the matching code at the same index.
     */
    private val items: MutableList<String> = ArrayList()
    private val itemsCode: MutableList<String> = ArrayList()
    /**
     * Stays empty until a commune code is resolved, and is sent as is if none ever is.
     */
    private var communeSelected: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditeFragmentBinding.inflate(layoutInflater)

        val profile = args.profileInfo
        binding.firstNameTet.setText(profile.firstname)
        binding.lastNameTet.setText(profile.lastname)
        // replaceFirst drops the first "243" found anywhere in the string, so "243812345678" is
        // shown as "812345678".
        binding.phoneNumberTet.setText(profile.phone?.replaceFirst(
            "243", ""))
        binding.mailTet.setText(profile.email)
        binding.tokenPhoneTet.setText(
            profile.tokenPhone?.replaceFirst(
                "243", ""))
        binding.numberTet.setText(profile.number)
        binding.streetTet.setText(profile.street)

        // Only the name is shown here; its code is looked up once the commune list arrives.
        binding.communeAuto.setText(profile.commune)

        observers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.validateButton.setOnClickListener {
            validateAndSendRequest()
        }

        // items and itemsCode are filled in parallel, so the picked name's index in items maps it
        // to its code; i is its position in the shown, possibly filtered, list.
        binding.communeAuto.setOnItemClickListener { parent, _, i, _ ->
            communeSelected = itemsCode[items.indexOf(parent.getItemAtPosition(i))]
        }
    }

    private fun validateAndSendRequest() {
        // Every required field is checked in turn rather than stopping at the first empty one, so
        // all missing fields show their error together.
        val firstName: String =
            if(isFieldNotEmpty(
                    binding.firstNameTet.text.toString(),
                    binding.firstNameTil))
                binding.firstNameTet.text.toString()
            else
                ""
        val lastName: String =
            if(isFieldNotEmpty(
                    binding.lastNameTet.text.toString(),
                    binding.lastNameTil))
                binding.lastNameTet.text.toString()
            else
                ""
        val tokenPhone: String =
            if(isFieldNotEmpty(
                    binding.tokenPhoneTet.text.toString(),
                    binding.tokenPhoneTil))
                // The country code loses its first "+" and is joined to the number, so "+243" and
                // "812345678" give "243812345678".
                binding.tokenCountryCodeTet.text.toString().replaceFirst(
                    "+", ""
                ) + binding.tokenPhoneTet.text.toString()
            else
                ""
        val phone: String =
            if(isFieldNotEmpty(
                    binding.phoneNumberTet.text.toString(),
                    binding.phoneNumberTil))
                binding.countryCodeTet.text.toString().replaceFirst(
                    "+", ""
                ) + binding.phoneNumberTet.text.toString()
            else
                ""
        val number: String =
            if(isFieldNotEmpty(
                    binding.numberTet.text.toString(),
                    binding.numberTil))
                binding.numberTet.text.toString()
            else
                ""
        val street: String =
            if(isFieldNotEmpty(
                    binding.streetTet.text.toString(),
                    binding.streetTil))
                binding.streetTet.text.toString()
            else
                ""
        // The email is neither required nor checked.
        val mail = binding.mailTet.text.toString()
        val commune = communeSelected

        // Built before the completeness check; usercode!! throws if the preference value is null.
        val updateProfile = UpdateProfile(
            usercode!!,
            tokenPhone, firstName,lastName, mail,phone, number, commune, street
        )

        // Mail and commune are not part of this check, so a request can go out with either one
        // empty.
        val isRequestOk: Boolean =
                firstName.isNotEmpty()
                        && lastName.isNotEmpty()
                        && tokenPhone.isNotEmpty()
                        && phone.isNotEmpty()
                        && number.isNotEmpty()
                        && street.isNotEmpty()

        if(isRequestOk){
            viewModel.updateProfile(updateProfile)
        }
    }

    private fun isFieldNotEmpty(content: String, textInputLayout: TextInputLayout): Boolean {
        val isOK = content.isNotEmpty()
        // Clearing the error on success removes a message left from an earlier failed attempt.
        textInputLayout.error = if (isOK) null else "Ce champ est obligatoire"
        return isOK
    }

    //manage events observers
    private fun observers() {

        viewModel.showTToastForError.observe(viewLifecycleOwner, Observer {
            if(it !=null){
                Toast.makeText(requireContext(),
                    "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard",
                    Toast.LENGTH_SHORT
                    ).show()
                // Resetting the event keeps the toast from showing again when the LiveData is
                // observed anew, for example after the view is recreated.
                viewModel.showToastErrorDone2()
            }
        })

        viewModel.showDialogLoader.observe(viewLifecycleOwner, Observer {
            if(it !=null){
                if(it) {
                    // The same LoaderDialog instance is shown and dismissed each time the flag
                    // changes.
                    dialog.show(requireActivity().supportFragmentManager, "ConfirmDialog")
                }else
                    dialog.dismiss()
                viewModel.showDialogLoaderDone()
            }
        })

        viewModel.response.observe(viewLifecycleOwner, Observer {
            // Any status other than "0" shows the server's message; "0" shows nothing here.
            if (it.status != "0") {
                Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.navigateTo.observe(viewLifecycleOwner, Observer {
            if(it !=null){
                findNavController().navigate(
                    EditeFragmentDirections.actionEditeFragmentToProfileFragment()
                )
                // Clearing the event after navigating keeps a later observation from navigating a
                // second time.
                viewModel.navigateToDone()
            }
        })

        viewModel.communes.observe(viewLifecycleOwner) {
            // An empty list leaves the previous names and codes in place.
            if (it.isNotEmpty()) {
                items.clear()
                itemsCode.clear()
                for (item in it) {
                    Timber.d("name : " + item.name)
                    items.add(item.name!!)
                    itemsCode.add(item.code!!)
                }

                // Preselecting the code that matches the profile's commune name lets a save keep
                // that commune without touching the dropdown; if there is no match,
                // communeSelected keeps its current value.
                if(items.contains(args.profileInfo.commune)){
                    val indexOfProfileCommune = items.indexOf(args.profileInfo.commune)
                    communeSelected = itemsCode[indexOfProfileCommune]
                }

                // The adapter is built on the items list, the same list that the click listener
                // searches.
                val adapter = ArrayAdapter(requireContext(), R.layout.list_items, items)
                (binding.communeTil.editText as? AutoCompleteTextView)
                    ?.setAdapter(adapter)
            }
        }
    }
}
