// Part of the backend stand-in (see Backend.kt): payments to merchants.
package backend

import cd.shuri.smaprtpay.client.network.CorporateR
import cd.shuri.smaprtpay.client.network.PaymentRequestData
import cd.shuri.smaprtpay.client.network.PaymentResponseData
import cd.shuri.smaprtpay.client.network.Reference
import cd.shuri.smaprtpay.client.network.TaxiData
import cd.shuri.smaprtpay.client.network.Transaction
import cd.shuri.smaprtpay.client.network.TransactionsResponse
import com.squareup.moshi.Types
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun Backend.paymentRoutes() {
    val merchants = data.get<Map<String, String>>("merchants",
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))!!
    val sectors = data.get<Map<String, TaxiData>>("taxiSectors",
        Types.newParameterizedType(Map::class.java, String::class.java, TaxiData::class.java))!!
    // Merchant code to its invoice: one reference, or a list of references with amount and currency.
    val invoices = data.get<Map<String, Any>>("invoices", Map::class.java)!!
    val references = Types.newParameterizedType(List::class.java, Reference::class.java)

    // The fare of a taxi sector, from the short code its QR code carries.
    on("GET", "api/customer/sector/price/{shortcode}") { request ->
        authorized(request) {
            val sector = sectors[request.params["shortcode"]]
            json(sector?.copy(status = "0") ?: TaxiData("1", null, null, ""))
        }
    }

    on("GET", "api/customer/invoice/{customer}/{merchant}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            when (val invoice = invoices[request.params["merchant"]]) {
                is String -> json(CorporateR("0", "OK", "1", invoice, emptyList()))
                is List<*> -> json(CorporateR("0", "OK", "2", null, moshi.adapter<List<Reference>>(references).fromJsonValue(invoice)!!))
                else -> json(CorporateR("1", "Aucune facture pour ce marchand", null, null, emptyList()))
            }
        }
    }

    // Pays a merchant from one of the customer's accounts; a card needs its 3-digit CVV. The
    // payment is recorded under the merchant's code, which paying again sends back.
    on("POST", "api/customer/transaction/new") { request ->
        authorized(request) { customer ->
            val payment = read<PaymentRequestData>(request) ?: return@authorized Backend.Reply(400)
            if (payment.customer != customer.code) return@authorized Backend.Reply(403)
            synchronized(state) {
                val merchant = merchants[payment.merchant]
                val account = state.accounts[customer.code]?.firstOrNull { it.code == payment.account }
                val amount = payment.amount.toBigDecimalOrNull()
                val currency = payment.currency.uppercase()
                val refusal = when {
                    merchant == null -> "Code marchand inconnu"
                    account == null -> "Ce compte de paiement n'est pas le vôtre"
                    account.type != 1 && payment.cvv?.matches(Regex("\\d{3}")) != true -> "CVV incorrect, paiement refusé"
                    currency != "USD" && currency != "CDF" -> "Devise invalide"
                    amount == null || amount.signum() <= 0 -> "Montant invalide"
                    payment.reference.isBlank() -> "Référence invalide"
                    else -> null
                }
                if (refusal != null) return@authorized json(PaymentResponseData(refusal, "1"))
                val date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))
                state.payments.getOrPut(customer.code) { mutableListOf() }.add(Transaction(
                    state.newCode("P"), date, payment.reference, payment.merchant, "${payment.amount} $currency",
                    true, account!!.operator, account.operatorName, account.code))
                json(PaymentResponseData("Paiement de ${payment.amount} $currency à $merchant effectué", "0"))
            }
        }
    }

    // The customer's payments, the latest first.
    on("GET", "api/customer/transaction/list/{customer}") { request ->
        authorized(request) { customer ->
            if (customer.code != request.params["customer"]) return@authorized Backend.Reply(403)
            synchronized(state) {
                json(TransactionsResponse("0", "OK", state.payments[customer.code].orEmpty().reversed()))
            }
        }
    }
}
