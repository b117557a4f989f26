// Part of the backend stand-in (see Backend.kt): card to mobile money transfers.
package backend

import cd.shuri.smaprtpay.client.network.TransferListResponse
import cd.shuri.smaprtpay.client.network.TransferRequest
import cd.shuri.smaprtpay.client.network.TransferResponse
import cd.shuri.smaprtpay.client.network.Transfers

/**
 * Records each transfer in State with status 2. No money moves, and the CVV only has to be three
 * digits: it is neither stored nor compared with the card.
 */
fun Backend.transferRoutes() {
    // From one of the customer's cards to one of their mobile money accounts; done at once (step 2).
    on("POST", "api/customer/transfert/new") { request ->
        authorized(request) { customer ->
            val transfer = read<TransferRequest>(request) ?: return@authorized Backend.Reply(400)
            synchronized(state) {
                val accounts = state.accounts[customer.code].orEmpty()
                val card = accounts.firstOrNull { it.code == transfer.card && it.type != 1 }
                val mobile = accounts.firstOrNull { it.code == transfer.mobile && it.type == 1 }
                when {
                    card == null -> json(TransferResponse("1", "Carte inconnue"))
                    mobile == null -> json(TransferResponse("1", "Compte Mobile Money inconnu"))
                    transfer.cvv?.matches(Regex("[0-9]{3}")) != true -> json(TransferResponse("2", "CVV invalide"))
                    else -> {
                        val message = "Transfert effectué"
                        state.transfers.getOrPut(customer.code) { mutableListOf() }.add(Transfers(
                            state.newCode("T"), java.time.LocalDate.now().toString(), card.card, mobile.phone,
                            transfer.amount, transfer.currency?.uppercase(), 2, message))
                        json(TransferResponse("0", message))
                    }
                }
            }
        }
    }

    on("GET", "api/customer/transfert/list/{customer}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            synchronized(state) {
                json(TransferListResponse("0", "OK", state.transfers[customer.code].orEmpty().toList()))
            }
        }
    }
}
