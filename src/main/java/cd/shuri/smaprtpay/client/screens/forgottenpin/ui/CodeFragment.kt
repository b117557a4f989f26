/*
 * Second forgotten-PIN screen: the user types the code received, and the button sends it as
 * "step2". On success the app moves to the PIN renewal screen with the user returned by the
 * server. Observers registered in onCreateView turn the ViewModel's one-shot values into a field
 * error, a toast, navigation or the loader dialog. Each observer hands its value back through the
 * matching ...Done call, so it is not replayed.
 */
package cd.shuri.smaprtpay.client.screens.forgottenpin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cd.shuri.smaprtpay.client.databinding.FragmentCodeBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

class CodeFragment : Fragment() {

    private lateinit var binding: FragmentCodeBinding
    /**
     * viewModels() scopes this instance to the fragment, so it is separate from the one behind the
     * user code screen.
     */
    private val viewModel: ForgottenPINViewModel by viewModels()
    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCodeBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).supportActionBar!!.show()
        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextButton.setOnClickListener {
            viewModel.sendCode("step2", binding.userCodeTet.text.toString())
        }
    }

    private fun observers() {
        viewModel.isCodeValid.observe(viewLifecycleOwner) {
            // Shows the error for an empty code and clears it once a non-empty code is sent.
            binding.userCodeTil.error = if (it) null else "Veuillez renseigner le code reçu"
        }
        viewModel.navigateTo.observe(viewLifecycleOwner) {
            if (it != null) {
                // Passes the returned user, which is an empty string when the answer had none,
                // with isPINForgotten set to true.
                findNavController().navigate(CodeFragmentDirections.actionCodeFragmentToRenewPasswordFragment(isPINForgotten = true, user = it))
                viewModel.navigateToDone()
            }
        }
        viewModel.refusedMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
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
