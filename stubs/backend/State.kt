// Part of the backend stand-in (see Backend.kt): what the server keeps in memory.
package backend

import cd.shuri.smaprtpay.client.network.AccountResponseData
import cd.shuri.smaprtpay.client.network.Transaction
import cd.shuri.smaprtpay.client.network.Transfers

class Customer(
    val code: String,
    var username: String,
    var pin: String,
    var firstname: String,
    var lastname: String,
    var email: String,
    var phone: String,
    var tokenPhone: String,
    var commune: String,
    var number: String,
    var street: String,
    val sex: String,
    val created: String
)

/**
 * Everything the server has been told; handlers lock it while they read or change it.
 */
class State {
    val customers = mutableListOf<Customer>()
    /** Session token to customer. */
    val sessions = mutableMapOf<String, Customer>()
    /** Phone number to the last code "sent" to it by SMS. */
    val smsCodes = mutableMapOf<String, String>()
    /** Phone numbers whose SMS code was confirmed (register step 2), so they may register. */
    val validatedPhones = mutableSetOf<String>()
    /** Forgotten PIN: user code to the last code "sent" to its customer (step1). */
    val pinCodes = mutableMapOf<String, String>()
    /** Forgotten PIN: user codes whose received code was checked (step2), awaiting the new PIN (step3). */
    val pinResets = mutableSetOf<String>()
    /** Customer code to their payment accounts. */
    val accounts = mutableMapOf<String, MutableList<AccountResponseData>>()
    val payments = mutableMapOf<String, MutableList<Transaction>>()
    val transfers = mutableMapOf<String, MutableList<Transfers>>()
    private var lastNumber = 0

    /** A new code with the given prefix, unique in this server. */
    fun newCode(prefix: String): String = prefix + (++lastNumber).toString().padStart(5, '0')

    fun customer(username: String): Customer? = customers.firstOrNull { it.username == username }

    fun openSession(customer: Customer): String {
        val token = java.util.UUID.randomUUID().toString()
        sessions[token] = customer
        return token
    }
}
