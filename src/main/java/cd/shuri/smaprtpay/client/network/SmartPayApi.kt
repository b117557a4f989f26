/*
 * Builds one shared Retrofit client for the SmartPay backend, using Moshi for JSON and Deferred
 * for results. It exposes the result as smartPayApiService.
 */
package cd.shuri.smaprtpay.client.network

import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object SmartPayApi {
  /**
   * This is read from the application context when the object is first used, so
   * SmartPayApplication.context must already be set by then.
   */
  private val BASE_URL: String = SmartPayApplication.context.getString(R.string.host)
  private val okHttpClient =
    OkHttpClient.Builder()
      .connectTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .build()

  private val retrofit =
    Retrofit.Builder()
      .client(okHttpClient)
      .addConverterFactory(MoshiConverterFactory.create())
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .baseUrl(BASE_URL)
      .build()

  val smartPayApiService: SmartPayApiService = retrofit.create(SmartPayApiService::class.java)
}
