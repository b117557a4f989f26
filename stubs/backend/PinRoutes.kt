// Part of the backend stand-in (see Backend.kt): forgotten PIN and change of PIN.
package backend

import cd.shuri.smaprtpay.client.network.EditPasswordRequestData
import cd.shuri.smaprtpay.client.network.EditPasswordResponseData
import cd.shuri.smaprtpay.client.network.ForgottenPINRequestOneTwo
import cd.shuri.smaprtpay.client.network.ForgottenPINRequestThree
import cd.shuri.smaprtpay.client.network.ForgottenPINResponse

fun Backend.pinRoutes() {
    // Step 1: code carries the user code; a 6-digit code is "sent" to its customer.
    on("POST", "register/customer/api/reinitPassword/step1") { request ->
        val body = read<ForgottenPINRequestOneTwo>(request) ?: return@on Backend.Reply(400)
        synchronized(state) {
            val customer = state.customer(body.code ?: "")
                ?: return@on json(ForgottenPINResponse("Code utilisateur inconnu", "1", null))
            state.pinCodes[customer.username] = (100000..999999).random().toString()
            state.pinResets.remove(customer.username)
            json(ForgottenPINResponse("Un code vous a été envoyé", "0", customer.username))
        }
    }

    // Step 2: code carries the code received; the answer names the user it was sent to.
    on("POST", "register/customer/api/reinitPassword/step2") { request ->
        val body = read<ForgottenPINRequestOneTwo>(request) ?: return@on Backend.Reply(400)
        synchronized(state) {
            val user = state.pinCodes.entries.firstOrNull { it.value == body.code }?.key
                ?: return@on json(ForgottenPINResponse("Code incorrect", "1", null))
            state.pinCodes.remove(user)
            state.pinResets.add(user)
            json(ForgottenPINResponse("Code correct", "0", user))
        }
    }

    // Step 3: the new PIN, twice, for a user whose received code was checked.
    on("POST", "register/customer/api/reinitPassword/step3") { request ->
        val body = read<ForgottenPINRequestThree>(request) ?: return@on Backend.Reply(400)
        synchronized(state) {
            val customer = state.customer(body.user ?: "")
            when {
                customer == null || customer.username !in state.pinResets ->
                    json(ForgottenPINResponse("Aucune demande de code PIN en cours", "1", body.user))
                body.password.isNullOrEmpty() || body.password != body.passwordConfirm ->
                    json(ForgottenPINResponse("Les codes PIN ne correspondent pas", "1", body.user))
                else -> {
                    customer.pin = body.password
                    state.pinResets.remove(customer.username)
                    json(ForgottenPINResponse("Code PIN modifié", "0", customer.username))
                }
            }
        }
    }

    // Change of PIN by the signed-in customer: the old PIN must be right.
    on("POST", "api/customer/password/reinit") { request ->
        authorized(request) { customer ->
            val body = read<EditPasswordRequestData>(request) ?: return@authorized Backend.Reply(400)
            if (body.customer != customer.code) return@authorized Backend.Reply(403)
            synchronized(state) {
                when {
                    body.oldPassword != customer.pin -> json(EditPasswordResponseData("Ancien code PIN incorrect", "1"))
                    body.newPassword.isEmpty() -> json(EditPasswordResponseData("Nouveau code PIN invalide", "1"))
                    else -> {
                        customer.pin = body.newPassword
                        json(EditPasswordResponseData("Code PIN modifié", "0"))
                    }
                }
            }
        }
    }
}
