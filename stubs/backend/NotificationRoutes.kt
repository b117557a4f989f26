// Part of the backend stand-in (see Backend.kt): the customer's notifications.
package backend

import cd.shuri.smaprtpay.client.network.Notification
import cd.shuri.smaprtpay.client.network.NotificationResponse

fun Backend.notificationRoutes() {
    // One notification per payment and per transfer the customer made, newest first.
    on("GET", "api/customer/notification/list/{customer}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            val name = "${customer.firstname} ${customer.lastname}"
            synchronized(state) {
                val payments = state.payments[customer.code].orEmpty().map {
                    val result = if (it.paid) "effectué" else "non abouti"
                    Notification(it.reference, it.amount, "Paiement de ${it.amount} au marchand ${it.merchant} $result",
                        it.date, name, it.merchant)
                }
                val transfers = state.transfers[customer.code].orEmpty().map {
                    val amount = "${it.amount} ${it.currency}"
                    val result = when (it.step) { 2 -> "effectué"; 0 -> "échoué"; else -> "en cours" }
                    Notification(it.code, amount, "Transfert de $amount vers le ${it.mobile} $result",
                        it.date, name, it.mobile)
                }
                json(NotificationResponse("OK", "0", (payments + transfers).sortedByDescending { it.date }))
            }
        }
    }
}
