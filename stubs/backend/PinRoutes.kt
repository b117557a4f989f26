// Part of the backend stand-in (see Backend.kt): forgotten PIN and change of PIN.
package backend

fun Backend.pinRoutes() {
}
