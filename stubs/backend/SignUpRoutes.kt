// Part of the backend stand-in (see Backend.kt): sign-up (register steps 1 to 4).
package backend

fun Backend.signUpRoutes() {
}
