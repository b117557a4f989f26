/*
 * Collects a country code and phone number and passes them to AccountViewModel only once the terms
 * checkbox is ticked. It then reacts to the view model's LiveData. A non-null navigation event
 * opens the validation screen, a loader flag shows or hides a LoaderDialog, and response statuses
 * set a field error or show a toast.
 */
package cd.shuri.smaprtpay.client.screens.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.databinding.FragmentAccountBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AccountFragment : Fragment() {

    private lateinit var binding : FragmentAccountBinding
    private val viewModel : AccountViewModel by viewModels()
    /**
     * One LoaderDialog instance is reused for every show and dismiss that showDialogLoader
     * requests.
     */
    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccountBinding.inflate(layoutInflater)
        // Lets data binding expressions in the layout observe the view model's LiveData with this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        (requireActivity() as AppCompatActivity).supportActionBar!!.show()

        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.validateButton.setOnClickListener {
            // When the terms box is unchecked, the fields are not copied into the view model and a
            // dialog asks the user to accept instead.
            if(binding.checkBox.isChecked){
                viewModel.countryCode = binding.countryCodeTet.text.toString()
                viewModel.phoneNumber = binding.phoneNumberTet.text.toString()
            } else {
                val materialDialog = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_AppTheme_Dialog)
                    .setMessage("Veuillez accepter les termes pour continuer à utiliser FlexPay")
                    .setPositiveButton("OK"){dialog,_ ->
                        dialog.dismiss()
                    }
                    .create()
                // The prompt can only be closed with its OK button, not by tapping outside it.
                materialDialog.setCanceledOnTouchOutside(false)
                materialDialog.show()
            }
        }
    }

    private fun observers(){

        // Null values are ignored, and navigateToValidationFragmentDone is called after navigating
        // so the event is marked handled.
        viewModel.navigateToValidationFragment.observe(viewLifecycleOwner){
            if (it != null){
                // The argument joins the country code without its leading '+' to the phone number,
                // so '+243' and '812345678' give '243812345678'.
                findNavController().navigate(
                    AccountFragmentDirections.actionAccountFragmentToValidationFragment(binding.countryCodeTet.text.toString().removePrefix("+")+binding.phoneNumberTet.text)
                )
                viewModel.navigateToValidationFragmentDone()
            }
        }
        viewModel.showDialogLoader.observe(viewLifecycleOwner){
            if(it != null){
                if(it)
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                else
                    dialog.dismiss()
                viewModel.showDialogLoaderDone()
            }
        }

        viewModel.response.observe(viewLifecycleOwner){
            // Status '2' marks the number field with an error, '1' shows the server message in a
            // toast, and any other status is ignored.
            when(it.status){
                "2" -> binding.textInputLayout.error = "Ce numéro est utilisé par un autre compte"
                "1" -> Toast.makeText(requireContext(),it.message.toString(),Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

}
