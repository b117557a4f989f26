package cd.shuri.smaprtpay.client.screens.addPaymentMethode

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.databinding.DialogAddPaymentMethodSelectionBinding

/**
 * Shown on the add-account screen's child fragment manager, whose view model it reports to; with no
 * constructor argument, the framework can create it again when it restores the screen.
 */
class AddPaymentMethodDialogFragment : DialogFragment() {

    private val viewModel: AddPaymentMethodViewModel by viewModels({ requireParentFragment() })

    private lateinit var binding: DialogAddPaymentMethodSelectionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog builder needs a host activity; this throws if the fragment is detached.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")

        binding = DialogAddPaymentMethodSelectionBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(activity, R.style.ThemeOverlay_AppTheme_Dialog)

        // "Mobile Money" sets account type 1 and "Carte" sets 2.
        builder.setView(binding.root)
            .setPositiveButton("Mobile Money") { _, _ ->
                viewModel.setAccountType(1)
            }
            .setNegativeButton("Carte") { _, _ ->
                viewModel.setAccountType(2)
            }


        // Tapping outside does not close the dialog.
        return builder.create().apply {
            setCanceledOnTouchOutside(false)
        }
    }
}
