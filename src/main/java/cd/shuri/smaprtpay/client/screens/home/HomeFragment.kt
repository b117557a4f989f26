/*
 * Home screen of a signed-in customer. It shows the stored name and HomeViewModel's data through
 * data binding, sends each button to its screen through the navigation graph, and offers log out
 * from the options menu. HomeViewModel drives the loader dialog and the error toast as one-shot
 * values that are reset after use. getTransactions is called again each time the view is rebuilt
 * for a fragment instance that already had one. Log out removes the session keys from the shared
 * preferences before navigating to sign-in.
 */
package cd.shuri.smaprtpay.client.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.FragmentHomeBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    private val viewModel: HomeViewModel by viewModels()
    /**
     * One dialog instance per fragment, shown and dismissed on the loader orders.
     */
    val dialog = LoaderDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The log out item lives in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back from another screen the view is made again: the counts are fetched anew.
        if (::binding.isInitialized) viewModel.getTransactions()
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData expressions on viewModel update while the fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Holds the stored name, or an empty string if none; the add-account navigation below
        // passes the same value on.
        binding.name = SmartPayApplication.preferences.getString("name", "")
        (requireActivity() as AppCompatActivity).supportActionBar!!.show()
        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken once here and reused by every click listener.
        val navController = findNavController()
        binding.newPaymentsButton.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToPaymentFragment())
        }
        binding.newTransferButton.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToCardToEmoneyFragment2())
        }
        binding.myPaymentsButton.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToPaymentStoryFragment())
        }
        binding.myTransfersButton.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToTransfertsFragment())
        }
        binding.method.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToPaymentMethodFragment())
        }
        binding.addMethod.setOnClickListener {
            // Passes null as the first argument and, as the second, the same stored name the
            // header shows.
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToAddPaymentAccountFragment(null, binding.name))
        }
        binding.reinitPin.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToRenewPasswordFragment())
        }
        binding.profileButton.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToProfileFragment())
        }
        binding.notifications.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToNotificationFragment())
        }
        binding.helpButton.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionHomeFragmentToHelpFragment())
        }
    }

    private fun observers() {
        // True shows the loader and false dismisses it; null means the order was already handled.
        viewModel.showDialogLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it)
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                else
                    dialog.dismiss()
                viewModel.showDialogDone()
            }
        }
        viewModel.showTToastForError.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", Toast.LENGTH_SHORT).show()
                viewModel.showToastErrorDone2()
            }
        }
    }

    /**
     * Inflates home_menu into the options menu; selections arrive in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.logout -> {
                // Ends the session: the next start opens sign-in.
                SmartPayApplication.preferences.edit()
                    .remove("token")
                    .remove("user_code")
                    .remove("name")
                    .remove("username")
                    .apply()
                // Runs after apply, which updates the in-memory preferences at once and writes to
                // disk in the background, so sign-in already sees the keys as gone.
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSignInFragment())
                // Returning true marks the item as handled.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
