// Part of the backend stand-in (see Backend.kt): card to mobile money transfers.
package backend

fun Backend.transferRoutes() {
}
