/*
 * Declares the SmartPay backend's HTTP endpoints for Retrofit to implement. Calls under
 * "api/customer" take a bearer-style Authorization header, while registration, password-reset,
 * login and support calls take none. The registration flow goes step1 sendCodeAsync, step2
 * validateCodeAsync, step3 registerCustomerAsync, then step4 addPaymentAccountAsync. Most methods
 * return a Deferred that the caller must await, and login is the only suspend function.
 */
package cd.shuri.smaprtpay.client.network

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SmartPayApiService {
  @POST("api/customer/transfert/new")
  fun cardToEMoneyAsync(
    @Header("Authorization") authHeader: String,
    @Body transferRequest: TransferRequest
  ): Deferred<TransferResponse>

  /**
   * The step value is placed in the URL, so this one method handles more than one reset step, each
   * sharing the same request body type.
   */
  @POST("register/customer/api/reinitPassword/{step}")
  fun forgottenPINAsync(
    @Path("step") step: String,
    @Body requestData: ForgottenPINRequestOneTwo
  ): Deferred<ForgottenPINResponse>

  /**
   * This overload shares its name with the one above, and Kotlin selects between them by the type
   * of the request body.
   */
  @POST("register/customer/api/reinitPassword/step3")
  fun forgottenPINAsync(@Body requestData: ForgottenPINRequestThree): Deferred<ForgottenPINResponse>

  /**
   * Because the body is Unit, only the status code and headers of the response can be used.
   */
  @POST("login")
  suspend fun login(@Body loginRequest: LoginRequestData): Response<Unit>

  @POST("api/customer/account/infos/update")
  fun updateProfileAsync(
    @Header("Authorization") authHeader: String,
    @Body updateProfile: UpdateProfile
  ): Deferred<CommonResponse>

  @POST("api/customer/password/reinit")
  fun editPasswordAsync(
    @Header("Authorization") authHeader: String,
    @Body editPasswordRequestData: EditPasswordRequestData
  ): Deferred<EditPasswordResponseData>

  @POST("api/customer/compte/edit")
  fun editPaymentMethodAsync(
    @Header("Authorization") authHeader: String,
    @Body addPaymentMethodRequestData: AddPaymentMethodRequestData
  ): Deferred<CommonResponse>

  @POST("api/customer/compte/add")
  fun addPaymentMethodAsync(
    @Header("Authorization") authHeader: String,
    @Body addPaymentMethodRequestData: AddPaymentMethodRequestData
  ): Deferred<AddPaymentMethodResponseData>

  @POST("api/customer/compte/delete")
  fun deletePaymentAccountAsync(
    @Header("Authorization") authHeader: String,
    @Body deletePaymentAccount: DeletePaymentAccount
  ): Deferred<CommonResponse>

  /**
   * This step sends no Authorization header, unlike addPaymentMethodAsync.
   */
  @POST("register/customer/api/step4")
  fun addPaymentAccountAsync(
    @Body addPaymentMethodFirstTimeRequest: AddPaymentMethodFirstTimeRequest
  ): Deferred<CommonResponse>

  /**
   * Step 1 of registration returns a CodeResponseData, which the later steps build on.
   */
  @POST("register/customer/api/step1")
  fun sendCodeAsync(@Body codeRequestData: CodeRequestData): Deferred<CodeResponseData>

  @POST("register/customer/api/step3")
  fun registerCustomerAsync(@Body requestData: RegisterCodeRequestData): Deferred<RegisterCodeResponseData>

  /**
   * Step 2 validates the code that step 1 sent.
   */
  @POST("register/customer/api/step2")
  fun validateCodeAsync(@Body requestData: ValidateCodeRequestData): Deferred<ValidateCodeResponseData>

  /**
   * The response body is a JSON array, which is decoded directly into a list.
   */
  @GET("api/customer/compte/all/{customer}")
  fun getPaymentMethodAsync(
    @Path("customer") customerId: String,
    @Header("Authorization") authHeader: String
  ): Deferred<List<AccountResponseData>>

  @GET("api/customer/transaction/list/{customer}")
  fun getTransactionsHistoryAsync(
    @Path("customer") customerId: String,
    @Header("Authorization") authHeader: String
  ): Deferred<TransactionsResponse>

  @GET("api/customer/transfert/list/{customer}")
  fun getTransfersAsync(
    @Path("customer") customerId: String,
    @Header("Authorization") authHeader: String
  ): Deferred<TransferListResponse>

  @GET("api/customer/transaction/dashboard/{customer}")
  fun getDashboardAsync(
    @Path("customer") customerId: String,
    @Header("Authorization") authHeader: String
  ): Deferred<DashboardData>

  /**
   * This needs no authorization, so it can be called before the user logs in.
   */
  @GET("api/support/communes")
  fun getCommuneAsync(): Deferred<List<Commune>>

  /**
   * This and getCardProvidersAsync differ only in the last path segment.
   */
  @GET("api/default/providers/1")
  fun getMobileProvidersAsync(
    @Header("Authorization") authHeader: String
  ): Deferred<List<ProvidersData>>

  @GET("api/default/providers/2")
  fun getCardProvidersAsync(
    @Header("Authorization") authHeader: String
  ): Deferred<List<ProvidersData>>

  @GET("api/customer/account/infos/{customer}")
  fun getInfoAsync(
    @Path("customer") customerId: String,
    @Header("Authorization") authHeader: String
  ): Deferred<Profile>

  /**
   * Here and in getNotificationsAsync, getTaxiPriceAsync and getCorporateDataAsync the header
   * comes before the path arguments, unlike the calls above, so positional arguments must follow
   * this order.
   */
  @GET("api/customer/account/register/delete/{customer}")
  fun deleteUserAsync(
    @Header("Authorization") authHeader: String,
    @Path("customer") customerId: String
  ): Deferred<CommonResponse>

  @GET("api/customer/notification/list/{customer}")
  fun getNotificationsAsync(
    @Header("Authorization") authHeader: String,
    @Path("customer") customerId: String
  ): Deferred<NotificationResponse>

  /**
   * This uses the same URL and parameter order as getTransactionsHistoryAsync.
   */
  @GET("api/customer/transaction/list/{customer}")
  fun getAllTransactionsAsync(
    @Path("customer") customerId: String,
    @Header("Authorization") authHeader: String
  ): Deferred<TransactionsResponse>

  /**
   * Like getCommuneAsync, this call takes no authorization header.
   */
  @GET("api/support/help")
  fun getHelpDataAsync(): Deferred<HelpData>

  @GET("api/customer/sector/price/{shortcode}")
  fun getTaxiPriceAsync(
    @Header("Authorization") authHeader: String,
    @Path("shortcode") shortCode: String
  ): Deferred<TaxiData>

  /**
   * The response type differs from the transfer call, cardToEMoneyAsync.
   */
  @POST("api/customer/transaction/new")
  fun makePaymentAsync(
    @Header("Authorization") authHeader: String,
    @Body paymentRequestData: PaymentRequestData
  ): Deferred<PaymentResponseData>

  /**
   * Both path values are required, and the header comes first in the argument list.
   */
  @GET("api/customer/invoice/{customer}/{merchant}")
  fun getCorporateDataAsync(
    @Header("Authorization") authHeader: String,
    @Path("customer") customerId: String,
    @Path("merchant") merchantId: String
  ): Deferred<CorporateR>
}
