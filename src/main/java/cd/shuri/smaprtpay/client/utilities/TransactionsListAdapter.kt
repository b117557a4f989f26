/*
 * Shows Transaction items in a RecyclerView through data-bound TransactionItemsBinding rows. Lists
 * come in through submitList, and TransactionsListDiffCallBack decides which rows changed.
 * onCreateViewHolder inflates a row through TransactionsViewHolder.from, and onBindViewHolder
 * hands that row its transaction and the shared click listener.
 */
package cd.shuri.smaprtpay.client.utilities

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cd.shuri.smaprtpay.client.databinding.TransactionItemsBinding
import cd.shuri.smaprtpay.client.network.Transaction

class TransactionsListAdapter(//  recycler adapter
    private val clickListener: TransactionsClickListener,
) : ListAdapter<Transaction, TransactionsListAdapter.TransactionsViewHolder>(TransactionsListDiffCallBack()) {

    /**
     * Create new views (invoked by the layout manager)
     */

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):TransactionsViewHolder {
        return  TransactionsViewHolder.from(parent)
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    /**
     * The private constructor makes from() the only way to build a holder.
     */
    class TransactionsViewHolder private constructor ( private val binding: TransactionItemsBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Transaction, clickListener: TransactionsClickListener) {
            binding.transaction = item
            binding.clicklistener = clickListener
            // Applies the new variables right away, so a recycled row never shows the previous
            // item's values during layout.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup) : TransactionsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = TransactionItemsBinding.inflate(layoutInflater, parent, false)
                return TransactionsViewHolder(binding)
            }
        }
    }
}

class TransactionsListDiffCallBack : DiffUtil.ItemCallback<Transaction>() {
    override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
        // Rows are matched by code alone, so two transactions that share a code are treated as one
        // row, whose contents are then compared with ==.
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
        return oldItem == newItem
    }
}
