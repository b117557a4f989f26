/*
 * The view binds to ValidationViewModel, which owns the countdown, the code check and the resend
 * call. The fragment only forwards the two button taps and reacts to three one-shot events: moving
 * on to sign-up, showing or hiding the loader, and the error toast. Each observer clears its event
 * in the view model after acting, so the event is not handled twice when the observer is attached
 * again.
 */
package cd.shuri.smaprtpay.client.screens.validation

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
import cd.shuri.smaprtpay.client.databinding.FragmentValidationBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

/**
 * Sign-up step 2: the code sent by SMS to the number of the phoneNumber argument.
 */
class ValidationFragment : Fragment() {

    private lateinit var binding: FragmentValidationBinding
    private val viewModel: ValidationViewModel by viewModels()
    /**
     * navArgs reads the arguments lazily on first use through ValidationFragmentArgs.fromBundle,
     * which throws if phoneNumber is missing.
     */
    private val args: ValidationFragmentArgs by navArgs()
    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentValidationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.phoneNumber = args.phoneNumber
        (requireActivity() as AppCompatActivity).supportActionBar!!.show()

        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.validateButton.setOnClickListener {
            // The code is sent as typed. An empty field is turned down by the view model without a
            // server call and only flags the code as incorrect.
            viewModel.validateCode(args.phoneNumber, binding.codeTet.text.toString())
        }
        // Enabled by the binding only once the countdown has ended.
        binding.resendButton.setOnClickListener {
            viewModel.resendCode(args.phoneNumber)
        }
    }

    private fun observers() {
        // The token argument of the form is the push token (fcm), empty before the first
        // registration.
        viewModel.navigateToSignUp.observe(viewLifecycleOwner) {
            // Navigation happens before navigateToSignUpDone clears the event, and the push token
            // is read from the view model at that moment.
            if (it != null) {
                findNavController().navigate(
                    ValidationFragmentDirections.actionValidationFragmentToSingUpFragment(args.phoneNumber, viewModel.fcm)
                )
                viewModel.navigateToSignUpDone()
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
