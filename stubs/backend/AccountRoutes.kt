// Part of the backend stand-in (see Backend.kt): the customer's payment accounts.
package backend

import cd.shuri.smaprtpay.client.network.AccountResponseData

fun Backend.accountRoutes() {
    on("GET", "api/customer/compte/all/{customer}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            synchronized(state) {
                jsonList(AccountResponseData::class.java, state.accounts[customer.code].orEmpty().toList())
            }
        }
    }
}
