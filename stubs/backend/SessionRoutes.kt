// Part of the backend stand-in (see Backend.kt): sign-in and the home dashboard.
package backend

import cd.shuri.smaprtpay.client.network.DashboardData
import cd.shuri.smaprtpay.client.network.LoginRequestData

fun Backend.sessionRoutes() {
    // The session travels in the answer's headers: the token in Authorization, the customer code
    // in customer.
    on("POST", "login") { request ->
        val login = read<LoginRequestData>(request) ?: return@on Backend.Reply(400)
        synchronized(state) {
            val customer = state.customer(login.username)
            if (customer == null || customer.pin != login.password) {
                Backend.Reply(401)
            } else {
                val token = state.openSession(customer)
                Backend.Reply(200, headers = mapOf("Authorization" to "Bearer $token", "customer" to customer.code))
            }
        }
    }

    on("GET", "api/customer/transaction/dashboard/{customer}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            synchronized(state) {
                json(DashboardData(
                    transferts = state.transfers[customer.code]?.size ?: 0,
                    transactions = state.payments[customer.code]?.size ?: 0,
                    status = "0",
                    message = "OK"
                ))
            }
        }
    }
}
