/*
 * Sign-in screen that passes the typed user code and PIN to SignInViewModel and offers buttons to
 * sign-up, PIN recovery and help. Field errors follow the view model's validity flags. A refused
 * login puts a combined error on the PIN field, and a successful one takes the graph-wide action
 * to home. Loader, refusal, navigation and network-error events are reset to null through the view
 * model once handled.
 */
package cd.shuri.smaprtpay.client.screens.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cd.shuri.smaprtpay.client.BuildConfig
import cd.shuri.smaprtpay.client.databinding.FragmentSignInBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

class SignInFragment : Fragment() {

    private lateinit var binding: FragmentSignInBinding
    private val viewModel: SignInViewModel by viewModels()
    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).supportActionBar!!.hide()
        // Shows the installed build's version name from BuildConfig.
        binding.versionName.text = "Version ${BuildConfig.VERSION_NAME}"
        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set in onViewCreated, once the binding from onCreateView exists.
        binding.signInButton.setOnClickListener {
            // Validation happens in the view model; the fragment sends the raw text, empty values
            // included.
            viewModel.login(binding.userNameTet.text.toString(), binding.passwordTet.text.toString())
        }
        binding.signUpButton.setOnClickListener {
            findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToAccountFragment())
        }
        binding.forgetPasseWordButton.setOnClickListener {
            findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToUserCodeFragment())
        }
        binding.helpButton.setOnClickListener {
            findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToHelpFragment())
        }
    }

    private fun observers() {
        viewModel.isUserNameValid.observe(viewLifecycleOwner) {
            binding.userNameTil.error = if (it) null else "Veuillez renseigner votre code utilisateur"
        }
        viewModel.isPasswordValid.observe(viewLifecycleOwner) {
            binding.passwordTil.error = if (it) null else "Veuillez renseigner votre code PIN"
        }
        viewModel.isLoginRefused.observe(viewLifecycleOwner) {
            if (it != null) {
                // The refusal message sits on the PIN field although it covers both fields. It
                // stays until the next isPasswordValid value replaces it.
                binding.passwordTil.error = "Code utilisateur ou code PIN incorrect"
                viewModel.isLoginRefusedDone()
            }
        }
        viewModel.navigateToHome.observe(viewLifecycleOwner) {
            if (it != null) {
                // Uses the graph-wide home action, which SignInFragmentDirections forwards to
                // NavGraphDirections.
                findNavController().navigate(SignInFragmentDirections.globalActionToHome())
                viewModel.navigateToHomeDone()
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
