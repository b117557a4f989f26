// Part of the backend stand-in (see Backend.kt): sign-up (register steps 1 to 4).
package backend

import cd.shuri.smaprtpay.client.network.AccountResponseData
import cd.shuri.smaprtpay.client.network.AddPaymentMethodFirstTimeRequest
import cd.shuri.smaprtpay.client.network.CodeRequestData
import cd.shuri.smaprtpay.client.network.CodeResponseData
import cd.shuri.smaprtpay.client.network.CommonResponse
import cd.shuri.smaprtpay.client.network.Commune
import cd.shuri.smaprtpay.client.network.ProvidersData
import cd.shuri.smaprtpay.client.network.RegisterCodeRequestData
import cd.shuri.smaprtpay.client.network.RegisterCodeResponseData
import cd.shuri.smaprtpay.client.network.ValidateCodeRequestData
import cd.shuri.smaprtpay.client.network.ValidateCodeResponseData
import com.squareup.moshi.Types
import java.time.LocalDate
import kotlin.random.Random

/**
 * Answers the four sign-up steps from the in-memory State alone, so nothing survives a restart and
 * no SMS leaves the process: the step-1 code is only stored, and a test can read it from
 * state.smsCodes. The steps must run in order for each number: step 3 needs the number that step 2
 * put in validatedPhones and removes it, and step 4 needs the customer code that step 3 returns.
 */
fun Backend.signUpRoutes() {
    val communes = Types.newParameterizedType(List::class.java, Commune::class.java)
    val providers = Types.newParameterizedType(List::class.java, ProvidersData::class.java)

    // Step 1: "sends" a new 6-digit code by SMS, kept in state.smsCodes; a customer's number is
    // refused with status 2.
    on("POST", "register/customer/api/step1") { request ->
        val body = read<CodeRequestData>(request) ?: return@on Backend.Reply(400)
        synchronized(state) {
            when {
                !body.phone.matches(Regex("\\d{10,12}")) -> json(CodeResponseData("Numéro de téléphone invalide", "1"))
                state.customers.any { it.phone == body.phone } -> json(CodeResponseData("Ce numéro est utilisé par un autre compte", "2"))
                else -> {
                    state.smsCodes[body.phone] = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
                    json(CodeResponseData("Code envoyé", "0"))
                }
            }
        }
    }

    // Step 2: the code must be the last one sent to the number.
    on("POST", "register/customer/api/step2") { request ->
        val body = read<ValidateCodeRequestData>(request) ?: return@on Backend.Reply(400)
        synchronized(state) {
            if (state.smsCodes[body.phone] == body.code) {
                state.validatedPhones.add(body.phone)
                json(ValidateCodeResponseData("Code validé", "0"))
            } else {
                json(ValidateCodeResponseData("Code invalide", "1"))
            }
        }
    }

    // Step 3: creates the customer of a validated number and opens its session; a taken user
    // code is refused with status 2.
    on("POST", "register/customer/api/step3") { request ->
        val body = read<RegisterCodeRequestData>(request) ?: return@on Backend.Reply(400)
        val commune = data.get<List<Commune>>("communes", communes)!!.firstOrNull { it.code == body.commune }
        synchronized(state) {
            val refusal = when {
                state.customer(body.username) != null -> return@on json(RegisterCodeResponseData("Le code utilisateur est déjà utilisé", null, null, "2"))
                body.phone !in state.validatedPhones -> "Numéro de téléphone non validé"
                state.customers.any { it.phone == body.phone } -> "Ce numéro est utilisé par un autre compte"
                listOf(body.lastName, body.firstName, body.username, body.password, body.number, body.street).any { it.isBlank() } -> "Champ obligatoire manquant"
                body.password != body.confirmedPassword -> "Les PINs doivent être identique"
                commune == null -> "Commune inconnue"
                body.sex !in listOf("M", "F") -> "Sexe invalide"
                else -> null
            }
            if (refusal != null) return@on json(RegisterCodeResponseData(refusal, null, null, "1"))
            val customer = Customer(state.newCode("C"), body.username, body.password, body.firstName, body.lastName,
                body.email, body.phone, body.fcm, commune!!.name!!, body.number, body.street, body.sex, LocalDate.now().toString())
            state.customers.add(customer)
            state.validatedPhones.remove(body.phone)
            json(RegisterCodeResponseData("Inscription réussie", customer.code, state.openSession(customer), "0"))
        }
    }

    // Step 4: the new customer's first payment account, mobile money (operator1) or card
    // (operator2), named after data.json's operators.
    on("POST", "register/customer/api/step4") { request ->
        val body = read<AddPaymentMethodFirstTimeRequest>(request) ?: return@on Backend.Reply(400)
        val isMobile = body.operator1 != null
        val operator = data.get<List<ProvidersData>>(if (isMobile) "mobileProviders" else "cardProviders", providers)!!
            .firstOrNull { it.code == (if (isMobile) body.operator1 else body.operator2) }
        synchronized(state) {
            val refusal = when {
                state.customers.none { it.code == body.customer } -> "Client inconnu"
                operator == null -> "Opérateur inconnu"
                isMobile && body.phone?.matches(Regex("\\d{10,12}")) != true -> "Numéro de téléphone invalide"
                !isMobile && (body.card.isNullOrBlank() || body.expiration.isNullOrBlank() || body.cardName.isNullOrBlank()) -> "Carte invalide"
                else -> null
            }
            if (refusal != null) return@on json(CommonResponse(refusal, "1"))
            val account = if (isMobile) {
                AccountResponseData(state.newCode("A"), null, null, null, body.phone, null, operator!!.code, operator.name, body.type1, true)
            } else {
                AccountResponseData(state.newCode("A"), body.card, body.cardName, body.expiration, null, null, operator!!.code, operator.name, body.type2, true)
            }
            state.accounts.getOrPut(body.customer) { mutableListOf() }.add(account)
            json(CommonResponse("Compte ajouté", "0"))
        }
    }
}
