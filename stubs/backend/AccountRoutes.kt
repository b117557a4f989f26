// Part of the backend stand-in (see Backend.kt): the customer's payment accounts.
package backend

import cd.shuri.smaprtpay.client.network.AccountResponseData
import cd.shuri.smaprtpay.client.network.AddPaymentMethodRequestData
import cd.shuri.smaprtpay.client.network.AddPaymentMethodResponseData
import cd.shuri.smaprtpay.client.network.CommonResponse
import cd.shuri.smaprtpay.client.network.DeletePaymentAccount
import cd.shuri.smaprtpay.client.network.ProvidersData
import com.squareup.moshi.Types

fun Backend.accountRoutes() {
    val providers = Types.newParameterizedType(List::class.java, ProvidersData::class.java)

    /** The operator of data.json with this code, among mobile money (type 1) or card operators. */
    fun operator(type: Int, code: String): ProvidersData? =
        data.get<List<ProvidersData>>(if (type == 1) "mobileProviders" else "cardProviders", providers)
            ?.firstOrNull { it.code == code }

    /** The card the customer can neither edit nor delete, as the app's rows show it. */
    fun AccountResponseData.isDefaultCard() = type != 1 && default == true

    on("GET", "api/customer/compte/all/{customer}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            synchronized(state) {
                jsonList(AccountResponseData::class.java, state.accounts[customer.code].orEmpty().toList())
            }
        }
    }

    on("POST", "api/customer/compte/add") { request ->
        authorized(request) { customer ->
            val add = read<AddPaymentMethodRequestData>(request) ?: return@authorized Backend.Reply(400)
            if (add.customer != customer.code) return@authorized Backend.Reply(403)
            if (add.type != 1 && add.type != 2) return@authorized Backend.Reply(400)
            val operator = operator(add.type, add.operator)
                ?: return@authorized json(AddPaymentMethodResponseData("Opérateur inconnu", "2"))
            synchronized(state) {
                val account = AccountResponseData(state.newCode("A"), add.card, add.cardName, add.expiration,
                    add.phone, null, operator.code, operator.name, add.type, false)
                state.accounts.getOrPut(customer.code) { mutableListOf() }.add(account)
            }
            json(AddPaymentMethodResponseData("Compte ajouté", "0"))
        }
    }

    on("POST", "api/customer/compte/edit") { request ->
        authorized(request) { customer ->
            val edit = read<AddPaymentMethodRequestData>(request) ?: return@authorized Backend.Reply(400)
            if (edit.customer != customer.code) return@authorized Backend.Reply(403)
            synchronized(state) {
                val accounts = state.accounts[customer.code].orEmpty()
                val index = accounts.indexOfFirst { it.code == edit.code }
                if (index < 0) return@authorized json(CommonResponse("Compte introuvable", "1"))
                val account = accounts[index]
                if (account.isDefaultCard())
                    return@authorized json(CommonResponse("La carte par défaut ne peut pas être modifiée", "2"))
                val operator = operator(account.type ?: 2, edit.operator)
                    ?: return@authorized json(CommonResponse("Opérateur inconnu", "3"))
                state.accounts[customer.code]!![index] =
                    if (account.type == 1) account.copy(phone = edit.phone, operator = operator.code, operatorName = operator.name)
                    else account.copy(card = edit.card, cardName = edit.cardName, expiration = edit.expiration,
                        operator = operator.code, operatorName = operator.name)
            }
            json(CommonResponse("Compte modifié", "0"))
        }
    }

    on("POST", "api/customer/compte/delete") { request ->
        authorized(request) { customer ->
            val delete = read<DeletePaymentAccount>(request) ?: return@authorized Backend.Reply(400)
            if (delete.customer != customer.code) return@authorized Backend.Reply(403)
            synchronized(state) {
                val accounts = state.accounts[customer.code]
                val account = accounts?.firstOrNull { it.code == delete.code }
                    ?: return@authorized json(CommonResponse("Compte introuvable", "1"))
                if (account.isDefaultCard())
                    return@authorized json(CommonResponse("La carte par défaut ne peut pas être supprimée", "2"))
                accounts.remove(account)
            }
            json(CommonResponse("Compte supprimé", "0"))
        }
    }
}
