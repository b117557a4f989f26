// Part of the backend stand-in (see Backend.kt): the customer's notifications.
package backend

fun Backend.notificationRoutes() {
}
