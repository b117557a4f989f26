/*
 * Shows a list of AccountResponseData in a RecyclerView through a ListAdapter, which diffs each
 * submitted list with PaymentMethodListDiffCallBack. onCreateViewHolder gets a row from the
 * holder's factory, which inflates a PaymentMethodItemsBinding. onBindViewHolder passes the row's
 * item and the two click listeners given to the adapter into that data-binding layout.
 */
package cd.shuri.smaprtpay.client.screens.paymentmethod

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cd.shuri.smaprtpay.client.databinding.PaymentMethodItemsBinding
import cd.shuri.smaprtpay.client.network.AccountResponseData

class PaymentMethodListAdapter(
    private val editAccountClickListener: EditAccountClickListener,
    private val deleteAccountClickListener: DeleteAccountClickListener
) :
    ListAdapter<AccountResponseData, PaymentMethodListAdapter.PaymentMethodViewHolder>(
        PaymentMethodListDiffCallBack()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, editAccountClickListener, deleteAccountClickListener)
    }

    class PaymentMethodViewHolder private constructor(private val binding: PaymentMethodItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: AccountResponseData,
            editAccountClickListener: EditAccountClickListener,
            deleteAccountClickListener: DeleteAccountClickListener
        ) {
            binding.paymentMethod = item
            binding.editClickListener = editAccountClickListener
            binding.deleteClickListener = deleteAccountClickListener
            // Applies the new binding variables now rather than on the next frame, so a recycled
            // row doesn't briefly show the previous item's values.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): PaymentMethodViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView attaches the row itself, and
                // parent is passed only so the layout params resolve against it.
                val binding = PaymentMethodItemsBinding.inflate(inflater, parent, false)
                return PaymentMethodViewHolder(binding)
            }
        }
    }
}

class PaymentMethodListDiffCallBack : DiffUtil.ItemCallback<AccountResponseData>() {
    override fun areItemsTheSame(oldItem: AccountResponseData, newItem: AccountResponseData): Boolean {
        // Rows are matched by code, so an account whose other fields change is shown as an update
        // rather than a removal plus an insertion.
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: AccountResponseData, newItem: AccountResponseData): Boolean {
        return oldItem == newItem
    }
}
