// Part of the backend stand-in (see Backend.kt): the customer's profile and the deletion of the account.
package backend

import cd.shuri.smaprtpay.client.network.CommonResponse
import cd.shuri.smaprtpay.client.network.Commune
import cd.shuri.smaprtpay.client.network.Profile
import cd.shuri.smaprtpay.client.network.UpdateProfile
import com.squareup.moshi.Types

fun Backend.profileRoutes() {
    val communes = Types.newParameterizedType(List::class.java, Commune::class.java)
    val email = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    // The profile shows the commune by name and the user code (username) the customer signs in with.
    on("GET", "api/customer/account/infos/{customer}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            val commune = data.get<List<Commune>>("communes", communes)!!.firstOrNull { it.code == customer.commune }?.name
            synchronized(state) {
                json(Profile("0", "OK", customer.username, customer.tokenPhone, customer.firstname, customer.lastname,
                    customer.email, customer.phone, customer.created, commune ?: customer.commune, customer.street, customer.number))
            }
        }
    }

    // The update carries the commune's code; the customer keeps its name. An e-mail is optional but
    // must look like one; the other fields are required.
    on("POST", "api/customer/account/infos/update") { request ->
        authorized(request) { customer ->
            val update = read<UpdateProfile>(request) ?: return@authorized Backend.Reply(400)
            if (customer.code != update.customer) return@authorized Backend.Reply(403)
            val commune = data.get<List<Commune>>("communes", communes)!!.firstOrNull { it.code == update.commune }
            val refusal = when {
                listOf(update.firstname, update.lastname, update.phone, update.tokenPhone, update.number, update.street).any { it.isBlank() } ->
                    "Champ obligatoire manquant"
                update.email.isNotEmpty() && !email.matches(update.email) -> "Adresse e-mail invalide"
                commune == null -> "Commune inconnue"
                else -> null
            }
            if (refusal != null) return@authorized json(CommonResponse(refusal, "1"))
            synchronized(state) {
                customer.firstname = update.firstname
                customer.lastname = update.lastname
                customer.email = update.email
                customer.phone = update.phone
                customer.tokenPhone = update.tokenPhone
                customer.number = update.number
                customer.street = update.street
                customer.commune = commune!!.name!!
            }
            json(CommonResponse("Profil mis à jour", "0"))
        }
    }

    // Removes the customer with their sessions, accounts, payments and transfers: they can't sign in again.
    on("GET", "api/customer/account/register/delete/{customer}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            synchronized(state) {
                state.customers.remove(customer)
                state.sessions.values.removeAll { it === customer }
                state.accounts.remove(customer.code)
                state.payments.remove(customer.code)
                state.transfers.remove(customer.code)
            }
            json(CommonResponse("Compte supprimé", "0"))
        }
    }
}
