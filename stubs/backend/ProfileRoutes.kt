// Part of the backend stand-in (see Backend.kt): the customer's profile and the deletion of the account.
package backend

fun Backend.profileRoutes() {
}
