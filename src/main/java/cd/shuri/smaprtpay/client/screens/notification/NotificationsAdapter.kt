/*
 * RecyclerView adapter for notifications. ListAdapter diffs each new list against the old one with
 * NotificationsDiffCallBack, and each row binds one Notification into its data-bound layout.
 */
package cd.shuri.smaprtpay.client.screens.notification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cd.shuri.smaprtpay.client.databinding.NotificationItemsBinding
import cd.shuri.smaprtpay.client.network.Notification

class NotificationsAdapter : ListAdapter<Notification, NotificationsAdapter.NotificationViewHolder>(NotificationsDiffCallBack()) {

    /**
     * The private constructor leaves from() as the only way to make a holder.
     */
    class NotificationViewHolder private constructor(private val binding: NotificationItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Notification) {
            binding.notification = item
            // Applies the binding at once, so a reused row never shows its previous notification
            // while the frame is drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): NotificationViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = NotificationItemsBinding.inflate(inflater, parent, false)
                return NotificationViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

class NotificationsDiffCallBack : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        // The same reference and date mean the same notification; if either differs, the item is
        // treated as a new row.
        return oldItem.reference == newItem.reference && oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        // Relies on Notification's equals to decide whether a kept row needs rebinding.
        return oldItem == newItem
    }
}
