/*
 * Builds a dialog around the LoaderDialogBinding view, themed with ThemeOverlay_AppTheme_Dialog,
 * that a touch outside the window does not close.
 */
package cd.shuri.smaprtpay.client.utilities

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.databinding.LoaderDialogBinding

class LoaderDialog : DialogFragment() {

    private lateinit var binding: LoaderDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")

        // The binding is inflated again on every onCreateDialog call, so the field always holds
        // the current dialog's views.
        binding = LoaderDialogBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(activity, R.style.ThemeOverlay_AppTheme_Dialog)
        return builder.setView(binding.root).create().apply {
            setCanceledOnTouchOutside(false)
        }
    }
}
