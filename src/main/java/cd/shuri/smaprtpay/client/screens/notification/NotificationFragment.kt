/*
 * Lists the customer's notifications. The layout binds NotificationsViewModel's list to the
 * recycler through a binding adapter. This fragment only toggles the empty-state text and relays
 * the loader and error-toast orders.
 */
package cd.shuri.smaprtpay.client.screens.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import cd.shuri.smaprtpay.client.databinding.NotificationFragmentBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

class NotificationFragment : Fragment() {

    private val viewModel: NotificationsViewModel by viewModels()

    private lateinit var binding: NotificationFragmentBinding

    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = NotificationFragmentBinding.inflate(inflater, container, false)

        // Needed so the layout's LiveData bindings follow the list as it changes.
        binding.lifecycleOwner = this

        // The binding adapter casts the recycler's adapter, so it is set before the first pass.
        binding.notificationRecyclerView.adapter = NotificationsAdapter()

        binding.viewModel = viewModel

        observers()

        return binding.root
    }

    private fun observers() {

        viewModel.notifications.observe(viewLifecycleOwner, Observer {
            // The ViewModel starts with an empty list, so the empty-state text shows while loading
            // and stays if the answer has no notifications.
            binding.noNotification.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })

        viewModel.showDialogLoader.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                } else {
                    dialog.dismiss()
                }
                // Reset so the order is not replayed to a later view.
                viewModel.showDialogLoaderDone()
            }
        })

        viewModel.showTToastForError.observe(viewLifecycleOwner, Observer {
            it?.let {
                Toast.makeText(requireContext(), "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", Toast.LENGTH_SHORT).show()
                // Cleared after one toast.
                viewModel.showToastErrorDone2()
            }
        })
    }
}
