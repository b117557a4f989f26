/*
 * Top-level data binding adapters that let layout XML push view-model values into views. Booleans
 * toggle input errors, visibility, button state and status icons, and lists are handed to each
 * RecyclerView's existing ListAdapter. An AccountResponseData is split into the pieces a payment
 * method row shows, with type 1 treated as mobile money and every other type as a card. The
 * adapters share no state: each reads its arguments and writes only the view it is given, so data
 * binding may call them in any order.
 */
package cd.shuri.smaprtpay.client.utilities

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.network.AccountResponseData
import cd.shuri.smaprtpay.client.network.Notification
import cd.shuri.smaprtpay.client.network.Profile
import cd.shuri.smaprtpay.client.network.Transaction
import cd.shuri.smaprtpay.client.network.Transfers
import cd.shuri.smaprtpay.client.screens.notification.NotificationsAdapter
import cd.shuri.smaprtpay.client.screens.paymentmethod.PaymentMethodListAdapter
import cd.shuri.smaprtpay.client.screens.transferts.TransfertListAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("setPhoneNumberError")
fun setPhoneNumberError(textLayout: TextInputLayout, phoneNumberCorrect: Boolean) {
    if (phoneNumberCorrect) {
        textLayout.error = null
    } else {
        textLayout.error = "n° de téléphone invalide"
    }
}
/**
 * This only ever makes the view visible. A false value leaves its current visibility as it is, so
 * the layout's initial visibility decides the hidden state.
 */
@BindingAdapter("setTimer")
fun setTimer(view : TextView, isTimerEnable : Boolean) {
    if (isTimerEnable) {
        view.visibility = View.VISIBLE
    }
}
@BindingAdapter("enableResendButton")
fun enableResendButton (button: MaterialButton, isEnable:Boolean) {
    button.isEnabled = isEnable
}
@BindingAdapter("setCodeError")
fun setCodeError(textLayout: TextInputLayout, isCodeCorrect : Boolean) {
    if (isCodeCorrect) {
        textLayout.error = null
    } else {
        textLayout.error = "Code invalide"
    }
}
@BindingAdapter("bindTransactionRecyclerView")
fun bindTransactionRecyclerView(recyclerView: RecyclerView, transaction: List<Transaction>) {
    // The RecyclerView must already hold a TransactionsListAdapter before the binding runs, or the
    // cast throws. The same holds for the other list binders below. submitList then diffs the new
    // list against the old one and updates only the rows that changed.
    val adapter = recyclerView.adapter as TransactionsListAdapter
    adapter.submitList(transaction)
}
@BindingAdapter("bindTransferRecyclerView")
fun bindTransferRecyclerView(recyclerView: RecyclerView, transfers: List<Transfers>) {
    val adapter = recyclerView.adapter as TransfertListAdapter
    adapter.submitList(transfers)
}
@BindingAdapter("bindPaymentMethodRecyclerView")
fun bindPaymentMethodRecyclerView(recyclerView: RecyclerView, paymentMethods: List<AccountResponseData>) {
    val adapter = recyclerView.adapter as PaymentMethodListAdapter
    adapter.submitList(paymentMethods)
}
@BindingAdapter("bindTransactionStatus")
fun bindTransactionStatus(img: ImageView, status: Boolean) {
    if (status) {
        img.setImageResource(R.drawable.ic_check_circle_black_24dp)
    } else {
        img.setImageResource(R.drawable.ic_remove_circle_black_24dp)
    }
}

@BindingAdapter("bindTransfersStatus")
fun bindTransfersStatus(img: ImageView, status: Int) {
    // Status 0 gives the remove icon and 2 gives the check icon; any other value, such as 1, falls
    // through to the pause icon.
    when (status) {
        0 -> {
            img.setImageResource(R.drawable.ic_remove_circle_black_24dp)
        }
        2 -> {
            img.setImageResource(R.drawable.ic_check_circle_black_24dp)
        }
        else -> {
            img.setImageResource(R.drawable.ic_outline_pause_circle_filled_24)
        }
    }
}

@BindingAdapter("hideNoTransactionTextView")
fun hideNoTransactionTextView(textView: TextView, isTransactionDone : Boolean) {
    if (isTransactionDone) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
    }
}
@BindingAdapter("bindNumberOfTransaction")
fun bindNumberOfTransaction(textView: TextView, number : Int) {
    // Values below 1000, including negatives, are written in full. Values from 1,000,000,000 up
    // match no branch and leave the text unchanged.
    if (number < 1000) {
        textView.text = number.toString()
    } else if (1000 <= number && number <= 999999) {
        // The thousands are shown, plus the hundreds as a decimal, and the rest is dropped without
        // rounding. For example, 1500 gives "1.5K", 1999 gives "1.9K", 1050 gives "1K", and
        // 250000 gives "250K".
        val numb = number.toString()
        val thousands = numb.substring(0, numb.length - 3)
        if (numb[numb.length - 3] != '0') {
            textView.text = thousands + "." + numb[numb.length - 3] +"K"
        } else {
            textView.text = thousands + "K"
        }
    } else if (1000000 <= number && number <= 999999999) {
        // This uses the same truncation as the thousands branch, one digit group higher: 1500000
        // gives "1.5M", 12000000 gives "12M" and 999999999 gives "999.9M".
        val numb = number.toString()
        val millions = numb.substring(0, numb.length - 6)
        if (numb[numb.length - 6] != '0') {
            textView.text = millions + "." + numb[numb.length - 6] +"M"
        } else {
            textView.text = millions + "M"
        }

    }
}

@BindingAdapter("hideCardName")
fun hideCardName(textView: TextView, account :AccountResponseData) {
    // Type 1 accounts have no card name, so the label is removed from the layout rather than left
    // empty.
    if (account.type == 1) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
    }
}
@BindingAdapter("setCardName")
fun setCardName(textView: TextView, account :AccountResponseData) {
    if (account.type == 1) {
        textView.visibility = View.GONE
    } else {
        textView.text = account.cardName
        textView.visibility = View.VISIBLE
    }
}
@BindingAdapter("setCardNumberOrPhone")
fun setCardNumberOrPhone(textView: TextView, account: AccountResponseData) {
    if (account.type == 1) {
        // Replaces the first "243" found anywhere in the phone with "0", so "243" followed by nine
        // digits becomes a ten-digit number starting with 0. A null phone clears the text.
        textView.text = account.phone?.replaceFirst("243","0")
    } else {
        textView.text = account.card
    }
}
@BindingAdapter("setCardOrMobileMoney")
fun setCardOrMobileMoney(textView: TextView, account: AccountResponseData) {
    if (account.type == 1) {
        textView.text = "Mobile Money"
    } else {
        textView.text = "Carte"
    }
}
@BindingAdapter("bindNotificationRecyclerView")
fun bindNotificationRecyclerView(recyclerView: RecyclerView, notifications: List<Notification>) {
    val adapter = recyclerView.adapter as NotificationsAdapter
    adapter.submitList(notifications)
}
@BindingAdapter("makeAccountEditable")
fun makeAccountEditable(imageView: ImageView, account: AccountResponseData) {
    // Type 1 accounts always show the edit icon. Other accounts hide it only when marked default,
    // and a null default leaves the icon's visibility as it was.
    if (account.type == 1) {
        imageView.visibility = View.VISIBLE
    } else {
        if (account.default != null) {
            if (account.default) {
                imageView.visibility = View.GONE

            } else {
                imageView.visibility = View.VISIBLE
            }
        }
    }
}
@BindingAdapter("bindAddressData")
fun bindAddressData(textView: TextView, profile: Profile?) {
    // A null profile, or any null field in it, is interpolated as the word "null" in the address.
    textView.text = "N°/${profile?.number} Av/${profile?.street} C/${profile?.commune}"
}
