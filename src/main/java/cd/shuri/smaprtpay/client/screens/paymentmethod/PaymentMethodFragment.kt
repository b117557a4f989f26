/*
 * Shows the customer's payment accounts in a list bound to PaymentMethodViewModel. A row's edit
 * button navigates to the edit screen with that account, and its delete button asks the view model
 * to delete it. The view model reports back through one-shot LiveData events: loader, network
 * error and delete answer. Each observer acts only on a non-null value, then calls the matching
 * ...Done method, which sets the value back to null so that a re-created view does not replay the
 * event.
 */
package cd.shuri.smaprtpay.client.screens.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cd.shuri.smaprtpay.client.databinding.FragmentPaymentMethodBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

class PaymentMethodFragment : Fragment() {

    private lateinit var binding: FragmentPaymentMethodBinding
    private val viewModel: PaymentMethodViewModel by viewModels()
    private lateinit var adapter: PaymentMethodListAdapter
    /**
     * One loader dialog instance is reused: it is shown and dismissed under the tag "LoaderDialog"
     * on the activity's fragment manager.
     */
    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentMethodBinding.inflate(inflater, container, false)
        // The binding casts the recycler's adapter, so it is set before the first binding pass.
        adapter = PaymentMethodListAdapter(
            EditAccountClickListener { account ->
                findNavController().navigate(
                    PaymentMethodFragmentDirections.actionPaymentMethodFragmentToEditPaymentAccountFragment(account)
                )
            },
            DeleteAccountClickListener { account -> viewModel.deletePaymentAccount(account) }
        )
        binding.paymentMethodRecyclerView.adapter = adapter
        // Binding to the view lifecycle lets data-bound LiveData stop updating once the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        observers()
        return binding.root
    }

    private fun observers() {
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
        // The view model removed the account from the shown list in place, so the row is removed
        // here; a refusal keeps the row and shows the server's message.
        viewModel.deleteResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status == "0")
                    // notifyItemRemoved takes the position the account held before removal, so
                    // only that one row animates out and the others are not rebound.
                    adapter.notifyItemRemoved(viewModel.indexOfRemovedAccount)
                else
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                viewModel.deleteResponseDone()
            }
        }
    }
}
