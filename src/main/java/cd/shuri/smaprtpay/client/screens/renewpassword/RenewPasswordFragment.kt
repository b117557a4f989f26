/*
 * Collects a new PIN, plus the old one when the signed-in customer changes it, and passes them to
 * RenewPasswordViewModel. The isPINForgotten navigation argument picks the mode: here it hides the
 * old-PIN field, and in the view model it selects the server call. Validation flags set each
 * field's error text. After success, the forgotten-PIN path goes straight to sign-in, while the
 * change path first clears the stored session. Event LiveData are reset to null through the
 * ...Done methods once handled.
 */
package cd.shuri.smaprtpay.client.screens.renewpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.FragmentRenewPasswordBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

class RenewPasswordFragment : Fragment() {

    private lateinit var binding: FragmentRenewPasswordBinding
    private val viewModel: RenewPasswordViewModel by viewModels()
    /**
     * Supplies isPINForgotten and user, read from the navigation arguments each time they are
     * used.
     */
    private val args: RenewPasswordFragmentArgs by navArgs()
    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRenewPasswordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.fieldOneText = "Ancien code PIN"
        binding.fieldTwoText = "Nouveau code PIN"
        // After a forgotten PIN there is no old PIN to give.
        if (args.isPINForgotten) {
            binding.oldPasswordTil.visibility = View.GONE
            binding.identityMailTv.text = "Saisissez votre nouveau code PIN."
        }
        (requireActivity() as AppCompatActivity).supportActionBar!!.show()
        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.validateButton.setOnClickListener {
            viewModel.renewPassword(
                args.isPINForgotten,
                args.user,
                binding.oldPasswordTet.text.toString(),
                binding.newPasswordTet.text.toString(),
                binding.confirmPasswordTet.text.toString()
            )
        }
    }

    private fun observers() {
        viewModel.isOldPasswordValid.observe(viewLifecycleOwner) {
            binding.oldPasswordTil.error = if (it) null else "Veuillez renseigner votre code PIN actuel"
        }
        viewModel.isNewPasswordValid.observe(viewLifecycleOwner) {
            binding.newPasswordTil.error = if (it) null else "Veuillez renseigner le nouveau code PIN"
        }
        // This observer and the next both write confirmPasswordTil.error, so the last one to
        // change decides the text. Example: an empty confirmation shows "Veuillez confirmer le
        // nouveau code PIN". Typing a different PIN then shows "Les codes PIN ne correspondent
        // pas", and a matching PIN clears the error.
        viewModel.isPasswordConfirmValid.observe(viewLifecycleOwner) {
            binding.confirmPasswordTil.error = if (it) null else "Veuillez confirmer le nouveau code PIN"
        }
        viewModel.isPasswordConfirmMatch.observe(viewLifecycleOwner) {
            binding.confirmPasswordTil.error = if (it) null else "Les codes PIN ne correspondent pas"
        }
        viewModel.navigateToSignIn.observe(viewLifecycleOwner) {
            if (it != null) {
                // Both paths go to sign-in, each through its own action of the graph.
                if (args.isPINForgotten) {
                    findNavController().navigate(RenewPasswordFragmentDirections.actionRenewPasswordFragmentToSignInFragment())
                } else {
                    // The session ends: one signs in again with the new PIN.
                    SmartPayApplication.preferences.edit()
                        .remove("token")
                        .remove("user_code")
                        .remove("name")
                        .remove("username")
                        .apply()
                    findNavController().navigate(RenewPasswordFragmentDirections.actionRenewPasswordFragmentToSignInFragment2())
                }
                viewModel.navigateToSignInDone()
            }
        }
        viewModel.refusedMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                // refusedMessage carries the server's own message, which is shown as it is.
                viewModel.refusedMessageDone()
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
    }
}
