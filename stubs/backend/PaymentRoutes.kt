// Part of the backend stand-in (see Backend.kt): payments to merchants.
package backend

fun Backend.paymentRoutes() {
}
