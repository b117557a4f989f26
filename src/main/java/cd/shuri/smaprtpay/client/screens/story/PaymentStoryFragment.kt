/*
 * Shows the customer's past payments from PaymentStoryViewModel in a list bound through data
 * binding, and turns a tap on one into navigation to the payment screen with that Transaction as
 * argument. Two one-shot LiveData events drive a loader dialog and an error toast. Each observer
 * acts on the value and then calls back into the view model to clear it, so a value seen again
 * when the observer is reattached does not act twice.
 */
package cd.shuri.smaprtpay.client.screens.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cd.shuri.smaprtpay.client.databinding.FragmentPaymentStoryBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import cd.shuri.smaprtpay.client.utilities.TransactionsClickListener
import cd.shuri.smaprtpay.client.utilities.TransactionsListAdapter

class PaymentStoryFragment : Fragment() {

    private val viewModel: PaymentStoryViewModel by viewModels()

    private lateinit var binding: FragmentPaymentStoryBinding

    /**
     * One dialog instance is reused for every show and dismiss call of this fragment.
     */
    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentPaymentStoryBinding.inflate(layoutInflater)

        binding.lifecycleOwner = this

        // Set before the binding's first pass: bindTransactionRecyclerView casts the adapter.
        // A tapped payment opens the payment screen prefilled to pay it again.
        binding.transactionRecyclerView.adapter = TransactionsListAdapter(TransactionsClickListener {
            findNavController().navigate(PaymentStoryFragmentDirections.actionPaymentStoryFragmentToPaymentFragment(it))
        })

        binding.viewModel = viewModel

        observers()

        return binding.root
    }

    private fun observers() {
        // Null is the cleared state set by showDialogLoaderDone, so it is skipped; true shows the
        // dialog under the tag LoaderDialog, and false dismisses it.
        viewModel.showDialogLoader.observe(viewLifecycleOwner) {
            it?.let {
                if (it)
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                else
                    dialog.dismiss()
                viewModel.showDialogLoaderDone()
            }
        }

        viewModel.showTToastForError.observe(viewLifecycleOwner) {
            it?.let {
                Toast.makeText(requireContext(), "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", Toast.LENGTH_SHORT).show()
                viewModel.showToastErrorDone2()
            }
        }
    }
}
