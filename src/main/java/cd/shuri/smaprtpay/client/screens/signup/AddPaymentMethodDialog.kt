package cd.shuri.smaprtpay.client.screens.signup

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.databinding.AddPaymentMethodDialogBinding

/**
 * Both buttons report back through navigateTo of the parent screen's view model, so it is shown on
 * that screen's child fragment manager; with no constructor argument, the framework can create it
 * again when it restores the screen.
 */
class AddPaymentMethodDialog : DialogFragment() {

    private val viewModel: SignUpViewModel by viewModels({ requireParentFragment() })
    private lateinit var binding: AddPaymentMethodDialogBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The binding is inflated only when an activity exists; without one, no dialog is built
        // and this throws.
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            binding = AddPaymentMethodDialogBinding.inflate(layoutInflater)

            val builder = AlertDialog.Builder(it,R.style.ThemeOverlay_AppTheme_Dialog)

            builder.apply {
                setView(binding.root)
                // Observers tell the two choices apart by the value: true here, false for "Plus
                // tard".
                setPositiveButton("Ajouter") { _, _->
                    viewModel.navigate(true)
                }
                setNegativeButton("Plus tard") { _, _->
                    viewModel.navigate(false)
                }


            }

            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
