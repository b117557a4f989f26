package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

/**
 * Donnees de la requete de validation d'un code.
 *
 * @property phone Numero de telephone de l'utilisateur.
 * @property fcm   Jeton FCM (Firebase Cloud Messaging).
 * @property code  Code a valider.
 */
@JsonClass(generateAdapter = true)
data class ValidateCodeRequestData(
    val phone: String,
    val fcm: String,
    val code: String
)
