/*
 * Registration request body: Moshi maps lastName and firstName to JSON keys nom and prenom, and
 * the other ten fields keep their Kotlin names as keys.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterCodeRequestData (

    @Json(name="nom")
    val lastName:String,
    @Json(name="prenom")
    val firstName:String,
    val email:String,
    val phone:String,
    val username:String,
    val password:String,
    val confirmedPassword:String,
    val fcm:String,
    val commune:String,
    val number:String,
    val street:String,
    val sex:String
)
