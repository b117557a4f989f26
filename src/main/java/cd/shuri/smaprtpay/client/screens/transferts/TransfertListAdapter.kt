/*
 * Fills a RecyclerView with Transfers. ListAdapter compares each submitted list against the
 * previous one with TransfertListDiffCallBack, creates row holders through
 * TransfertsViewHolder.from and binds each row by handing its item to the data-binding layout.
 */
package cd.shuri.smaprtpay.client.screens.transferts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cd.shuri.smaprtpay.client.databinding.TransfertItemsBinding
import cd.shuri.smaprtpay.client.network.Transfers

class TransfertListAdapter: ListAdapter<Transfers, TransfertListAdapter.TransfertsViewHolder> (TransfertListDiffCallBack()) {
    class TransfertsViewHolder private constructor(private val binding: TransfertItemsBinding): RecyclerView.ViewHolder(binding.root){

        fun bind (item: Transfers){

            binding.transfert = item
            // Applies the binding at once so a recycled row does not briefly show the previous
            // item's values.
            binding.executePendingBindings()

        }

        companion object{
            fun from (parent: ViewGroup): TransfertsViewHolder{
                val inflater = LayoutInflater.from(parent.context)

                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = TransfertItemsBinding.inflate(inflater, parent, false)

                return TransfertsViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransfertsViewHolder{
        return TransfertsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TransfertsViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)
    }
}

class TransfertListDiffCallBack : DiffUtil.ItemCallback<Transfers>() {
    override fun areItemsTheSame(oldItem: Transfers, newItem: Transfers): Boolean {
        // Rows with the same code count as one item, so a changed transfer updates in place rather
        // than being removed and inserted.
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: Transfers, newItem: Transfers): Boolean {
        return oldItem == newItem
    }
}
