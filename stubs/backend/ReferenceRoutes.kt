// Part of the backend stand-in (see Backend.kt): reference data from data.json.
package backend

import cd.shuri.smaprtpay.client.network.Commune
import cd.shuri.smaprtpay.client.network.HelpData
import cd.shuri.smaprtpay.client.network.ProvidersData
import com.squareup.moshi.Types

fun Backend.referenceRoutes() {
    val communes = Types.newParameterizedType(List::class.java, Commune::class.java)
    val providers = Types.newParameterizedType(List::class.java, ProvidersData::class.java)

    on("GET", "api/support/communes") {
        json(communes, data.get<List<Commune>>("communes", communes))
    }
    on("GET", "api/support/help") {
        json(data.get<HelpData>("help", HelpData::class.java))
    }
    // Operators of mobile money (1) and of cards (2), for a signed-in customer.
    on("GET", "api/default/providers/1") { request ->
        authorized(request) { json(providers, data.get<List<ProvidersData>>("mobileProviders", providers)) }
    }
    on("GET", "api/default/providers/2") { request ->
        authorized(request) { json(providers, data.get<List<ProvidersData>>("cardProviders", providers)) }
    }
}
