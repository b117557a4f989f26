package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

/**
 * Modele de donnees pour la mise a jour du profil utilisateur.
 *
 * @property customer   Client concerne.
 * @property tokenPhone Token lie au telephone.
 * @property firstname  Prenom mis a jour.
 * @property lastname   Nom mis a jour.
 * @property email      Adresse e-mail mise a jour.
 * @property phone      Numero de telephone mis a jour.
 * @property commune    Commune mise a jour.
 * @property street     Rue mise a jour.
 */
@JsonClass(generateAdapter = true)
data class UpdateProfile(
    val customer: String,
    val tokenPhone: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val phone: String,
    val number: String,
    val commune: String,
    val street: String
)
