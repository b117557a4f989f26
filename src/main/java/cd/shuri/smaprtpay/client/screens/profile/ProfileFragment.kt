/*
 * Shows the signed-in customer's profile loaded by ProfileViewModel, and offers editing and
 * account deletion from the options menu. Loader and network-error events from the view model are
 * consumed, then reset to null once handled. Deletion runs only after a confirmation dialog. When
 * the view model reports the account deleted, the stored session keys are removed and the user is
 * sent to sign-in.
 */
package cd.shuri.smaprtpay.client.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.FragmentProfileBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ProfileFragment : Fragment() {

    private lateinit var binding: FragmentProfileBinding
    private val viewModel: ProfileViewModel by viewModels()
    val dialog = LoaderDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has no button: edit and delete live in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Observers are registered in onCreateView, so each new view adds its own set tied to that
        // view's lifecycle.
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
        viewModel.accountDeleted.observe(viewLifecycleOwner) {
            if (it != null) {
                // The account is gone: the stored session ends with it.
                SmartPayApplication.preferences.edit()
                    .remove("token")
                    .remove("user_code")
                    .remove("name")
                    .remove("username")
                    .apply()
                // The sign-in action is built with its default argument, so shshowDialogForAccount
                // is false.
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToSignInFragment())
                // Reset after navigating so that a later observer of the same view model does not
                // act on the deletion again.
                viewModel.accountDeletedDone()
            }
        }
    }

    /**
     * Adds the profile_menu items; Android calls this because setHasOptionsMenu(true) was set in
     * onCreate.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the two handled items, which consumes the click; any other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit_profile -> {
                // The profile is edited once it has been loaded.
                val profile = viewModel.response.value
                if (profile != null) {
                    findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToEditeFragment(profile))
                }
                true
            }
            R.id.delete_account -> {
                MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_AppTheme_Dialog)
                    .setMessage("Voulez-vous vraiment supprimer votre compte ? Cette action est définitive.")
                    .setPositiveButton("Supprimer") { dialog, _ ->
                        dialog.dismiss()
                        // Only the positive button starts deletion; the negative button, or
                        // dismissing the dialog, leaves the account untouched.
                        viewModel.deleteAccount()
                    }
                    .setNegativeButton("Annuler") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
