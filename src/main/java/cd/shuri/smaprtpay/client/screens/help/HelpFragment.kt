/*
 * Shows the help phone number, email and text that HelpViewModel loads when it is created. The
 * shared loader dialog and connection-error toast wrap that single request.
 */
package cd.shuri.smaprtpay.client.screens.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import cd.shuri.smaprtpay.client.databinding.HelpFragmentBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

class HelpFragment : Fragment() {

    private val viewModel: HelpViewModel by viewModels()

    private lateinit var binding: HelpFragmentBinding

    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HelpFragmentBinding.inflate(inflater, container, false)
        observers()
        return binding.root
    }

    private fun observers() {

        // There is no null check because the ViewModel sets this only after a successful load;
        // until then, or after a failure, the fields keep their layout values.
        viewModel.helpData.observe(viewLifecycleOwner, Observer {
            binding.helpPhone.text = it.helpPhoneNumber
            binding.helpMail.text = it.helpEmail
            binding.helpText.text = it.helpText
        })

        viewModel.showDialogLoader.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                } else {
                    dialog.dismiss()
                }
                // Reset to null so the show or hide order is not replayed to a later view.
                viewModel.showDialogLoaderDone()
            }
        })

        viewModel.showTToastForError.observe(viewLifecycleOwner, Observer {
            it?.let {
                Toast.makeText(requireContext(), "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", Toast.LENGTH_SHORT).show()
                // Cleared after one toast, so a recreated view does not show it again.
                viewModel.showToastErrorDone2()
            }
        })
    }
}
