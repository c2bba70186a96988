/*
 * Maps each call the app makes to the telematics backend onto one HTTP request, with Retrofit
 * generating the implementation from the annotations. @Path arguments fill URL segments, @Query
 * arguments become query parameters, and @Body objects are serialized by the configured converter.
 * Every method returns an RxJava 1 Observable of Response<T>. Nothing is sent until subscription,
 * and an HTTP error status arrives as a Response whose isSuccessful() is false rather than through
 * onError, which then carries only I/O and conversion failures. All paths are relative and resolve
 * against the Retrofit base URL. Every method except registerTelematicsDeviceNoProgressAndAlert
 * carries both ApiServiceManager marker annotations.
 */
package jp.melrelix.mypage.api.service;

import jp.melrelix.mypage.api.ApiServiceManager.AutoErrorHandling;
import jp.melrelix.mypage.api.ApiServiceManager.ShowProgressDialog;
import jp.melrelix.mypage.api.model.TelematicsNotificationSettingCheck;
import jp.melrelix.mypage.api.request.RequestAutoMyCarList;
import jp.melrelix.mypage.api.request.RequestBaseDate;
import jp.melrelix.mypage.api.request.RequestContractAutoRenewalSettingsUpdate;
import jp.melrelix.mypage.api.request.RequestContractRenewalStartPayment;
import jp.melrelix.mypage.api.request.RequestCreditCardDetailRegister;
import jp.melrelix.mypage.api.request.RequestDeletePackageTelematicsMember;
import jp.melrelix.mypage.api.request.RequestPackageSelectionConfirmStartPayment;
import jp.melrelix.mypage.api.request.RequestPackageSelectionConfirmationCreditCardDetailRegister;
import jp.melrelix.mypage.api.request.RequestRegisterAgreedPrivacyPolicyHistory;
import jp.melrelix.mypage.api.request.RequestRegisterWifiTemporaryTelematicsContract;
import jp.melrelix.mypage.api.request.RequestSavePackage;
import jp.melrelix.mypage.api.request.RequestSaveTemporaryTelemaRegistration;
import jp.melrelix.mypage.api.request.RequestSettlementAgencyStart;
import jp.melrelix.mypage.api.request.RequestSettlementAgencyStartProcessing;
import jp.melrelix.mypage.api.request.RequestTelematicsConsentConfirmationRegistration;
import jp.melrelix.mypage.api.request.RequestTelematicsConsentTargetTermsList;
import jp.melrelix.mypage.api.request.RequestTelematicsContractInfoUpdate;
import jp.melrelix.mypage.api.request.RequestTelematicsContractRegistractionDealerValidateVehicleInfo;
import jp.melrelix.mypage.api.request.RequestTelematicsContractRegistractionStartPayment;
import jp.melrelix.mypage.api.request.RequestTelematicsContractRegistractionValidateAccountInfo;
import jp.melrelix.mypage.api.request.RequestTelematicsNondealerValidateVehicleInfo;
import jp.melrelix.mypage.api.request.RequestTelematicsNotificationMessageMarkAsRead;
import jp.melrelix.mypage.api.request.RequestTelematicsRegisterDevice;
import jp.melrelix.mypage.api.request.RequestTelematicsSendInvitation;
import jp.melrelix.mypage.api.request.RequestTelematicsTopUpdateConfirmation;
import jp.melrelix.mypage.api.request.RequestTelematicsUpdateContractInfo;
import jp.melrelix.mypage.api.request.RequestTelematicsUsersToRelease;
import jp.melrelix.mypage.api.request.RequestTemporaryTelematicsPrivacyPolicy;
import jp.melrelix.mypage.api.request.RequestUnsubscribeTelematicsMember;
import jp.melrelix.mypage.api.request.RequestUpdateContractInfo;
import jp.melrelix.mypage.api.request.RequestUpdateTelematicsAccount;
import jp.melrelix.mypage.api.request.RequestWifiSubscriptionAgreementUpdate;
import jp.melrelix.mypage.api.request.ReuqestApplicationComplitionStartPayment;
import jp.melrelix.mypage.api.response.ResponceGetTelematicsAccount;
import jp.melrelix.mypage.api.response.ResponceTelematicsAlertAndServiceUsageSearch;
import jp.melrelix.mypage.api.response.ResponceTelematicsContractRegistrationGetRemoteDeterminationFlagInfo;
import jp.melrelix.mypage.api.response.ResponceTelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation;
import jp.melrelix.mypage.api.response.ResponceTelematicsDeletePackageInfoAcquisition;
import jp.melrelix.mypage.api.response.ResponceTemporaryTelematicsContractId;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetContract;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetTelematicsAccount;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetUsers;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetVehicle;
import jp.melrelix.mypage.api.response.ResponseApplicationInfoAcquisition;
import jp.melrelix.mypage.api.response.ResponsePackageSelectionConfirmGetCreditCardInfoUrl;
import jp.melrelix.mypage.api.response.ResponsePackageSelectionConfirmStartPayment;
import jp.melrelix.mypage.api.response.ResponsePrivacyPolicyUseInfo;
import jp.melrelix.mypage.api.response.ResponseSettlementAgencyStartProcessing;
import jp.melrelix.mypage.api.response.ResponseTelematicsAccount;
import jp.melrelix.mypage.api.response.ResponseTelematicsAlertAndServiceUsageDetail;
import jp.melrelix.mypage.api.response.ResponseTelematicsAlertAndServiceUsages;
import jp.melrelix.mypage.api.response.ResponseTelematicsApplicationConfirmPackageInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsCar;
import jp.melrelix.mypage.api.response.ResponseTelematicsCarDataInUse;
import jp.melrelix.mypage.api.response.ResponseTelematicsCheckReenteredVehicleNumber;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsConfirmations;
import jp.melrelix.mypage.api.response.ResponseTelematicsConsentTargetList;
import jp.melrelix.mypage.api.response.ResponseTelematicsConsentTargetPrivacyPolicy;
import jp.melrelix.mypage.api.response.ResponseTelematicsConsentTargetTermsOfUseInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractAutomaticRenewalSettingConfirmation;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractDetail;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractInfoAcquisition;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionAccountVehicle;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionContrctVehicleInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionCreditCardDetail;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionCreditCardURL;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionDealerValidateVehicleInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionGetCandidates;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionGetDealers;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionServiceNameList;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionStartPayment;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistrationCreditCardURLAcquisition;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRenewalConfirmationContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRenewalPaymentUrlAcquisition;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRenewalSettingsAcquisition;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractStatusConfirmationContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsDealerAfterDeliveryContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsDealerAfterDeliveryUsageApplicationFlag;
import jp.melrelix.mypage.api.response.ResponseTelematicsGetSupportCenterTelNumber;
import jp.melrelix.mypage.api.response.ResponseTelematicsMemberInfoAcquisition;
import jp.melrelix.mypage.api.response.ResponseTelematicsNotificationMessagesGetNotificationMessages;
import jp.melrelix.mypage.api.response.ResponseTelematicsNotificationMessagesImportant;
import jp.melrelix.mypage.api.response.ResponseTelematicsNotificationSettingCheck;
import jp.melrelix.mypage.api.response.ResponseTelematicsPackageConfirmChangeInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsPackageSelectConfirmInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsPackageSelectRegistInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsPrivacyPolicyInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsRegisterAgreedPrivacyPolicyHistory;
import jp.melrelix.mypage.api.response.ResponseTelematicsSelectOptionPackageInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsSelectOptionPackageInfoUpdateResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsSettlementAgencyURL;
import jp.melrelix.mypage.api.response.ResponseTelematicsSubaruCarDeNetContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsTermsOfUsePackageInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsTermsPackage;
import jp.melrelix.mypage.api.response.ResponseTelematicsUnsubscribe;
import jp.melrelix.mypage.api.response.ResponseTelematicsUnsubscribeOptions;
import jp.melrelix.mypage.api.response.ResponseTelematicsUnsubscribePackageInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsUnsubscribeSubaruCarDeNetInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsUpdateContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsUsersList;
import jp.melrelix.mypage.api.response.ResponseTelematicsWifiApplicationPaymentURL;
import jp.melrelix.mypage.api.response.ResponseTelematicsWifiServiceInfoAcquisition;
import jp.melrelix.mypage.api.response.ResponseTelematicsWifiSpotGetWifiPlanInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsWifiTermsOfUseInfo;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TelematicsApiService {

    /**
     * Takes no arguments, so the request is a bare GET to user-update/get-telematics-account; on a
     * non-2xx status the emitted Response has a null body() and the server payload sits in
     * errorBody().
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-update/get-telematics-account")
    Observable<Response<ResponseTelematicsAccount>> UserUpdate_GetTelematicsAccount();

    /**
     * telematicsContractId is substituted into the path and percent-encoded, so an id of "a/b"
     * becomes the single segment a%2Fb; a null id makes Retrofit fail the call with
     * IllegalArgumentException instead of sending a request.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-update/get-vehicle/{telematicsContractId}")
    Observable<Response<ResponseTelematicsCar>> UserUpdate_GetVehicle(@Path("telematicsContractId") String telematicsContractId);

    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @PUT("user-update/update/{telematicsContractId}")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> UserUpdate_Update(@Path("telematicsContractId") String telematicsContractId, @Body RequestUpdateTelematicsAccount requestUpdateTelematicsAccount);

    /**
     * Same id, body type and verb as UserUpdate_Update; only the path segment validate tells the
     * server this is the checking call, and both return the shared common execution-result type.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @PUT("user-update/validate/{telematicsContractId}")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> UserUpdate_Validate(@Path("telematicsContractId") String telematicsContractId, @Body RequestUpdateTelematicsAccount requestUpdateTelematicsAccount);

    /**
     * Distinct from UserUpdate_GetTelematicsAccount in both path prefix and response type; the
     * type name ResponceGetTelematicsAccount is spelled as it stands in the response package.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("top/get-telematics-account")
    Observable<Response<ResponceGetTelematicsAccount>> Top_GetTelematicsAccount();

    /**
     * No arguments; the response is converted into ResponseTelematicsCarDataInUse.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("top/get-vehicles")
    Observable<Response<ResponseTelematicsCarDataInUse>> Top_GetVehicles();

    /**
     * Both values become query parameters, e.g. (10, "abc") gives
     * top/get-alert-and-service-usages?acquisitionNumber=10&telematicsContractId=abc; a null for
     * either one drops that parameter from the URL instead of sending an empty value.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("top/get-alert-and-service-usages")
    Observable<Response<ResponseTelematicsAlertAndServiceUsages>> Top_GetAlertAndServiceUsages(@Query("acquisitionNumber") Integer acquisitionNumber, @Query("telematicsContractId") String telematicsContractId);

    @AutoErrorHandling
    @ShowProgressDialog
    @GET("top/get-notification-messages-important")
    Observable<Response<ResponseTelematicsNotificationMessagesImportant>> Top_GetNotificationMessagesImportant(@Query("telematicsContractId") String telemtaicsContractId);

    /**
     * No arguments; the response type ResponseTelematicsConfirmations is specific to this call.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("top/get-confirmations")
    Observable<Response<ResponseTelematicsConfirmations>> Top_GetConfirmations();

    /**
     * PUT with a JSON body built from RequestTelematicsTopUpdateConfirmation; the result is the
     * common execution-result type shared by most write calls here.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("top/update-confirmation")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> Top_UpdateConfirmations(@Body RequestTelematicsTopUpdateConfirmation requestTelematicsTopUpdateConfirmation);

    /**
     * Paging is driven by the caller's pageSize and startNo, e.g. (20, 0, "abc") gives
     * ?pageSize=20&startNo=0&telematicsContractId=abc; a null Integer omits that parameter,
     * leaving the server default in effect.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("alert-and-service-usage/search")
    Observable<Response<ResponceTelematicsAlertAndServiceUsageSearch>> AlertAndServiceUsage_Search(@Query("pageSize") Integer pageSize, @Query("startNo") Integer startNo, @Query("telematicsContractId") String telemtaicsContractId);

    /**
     * detailKey is URL-encoded by Retrofit, so reserved characters in the key arrive intact rather
     * than splitting the query string.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("alert-and-service-usage/get-alert-and-service-usage-detail")
    Observable<Response<ResponseTelematicsAlertAndServiceUsageDetail>> AlertAndServiceUsage_GetAlertAndServiceUsageDetail(@Query("detailKey") String detailKey);

    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-detail/get-contract/{telematicsContractId}")
    Observable<Response<ResponceUserDetailGetContract>> userDetail_getContract(@Path("telematicsContractId") String telematicsContractId);

    /**
     * No arguments; it shares the final path word with the user-update and top account calls but
     * returns its own ResponceUserDetailGetTelematicsAccount.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-detail/get-telematics-account")
    Observable<Response<ResponceUserDetailGetTelematicsAccount>> userDetail_getTelematicsAccount();

    /**
     * Returns ResponceUserDetailGetUsers, a different type from UserlistEdit_getUsers even though
     * both paths end in get-users/{telematicsContractId}.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-detail/get-users/{telematicsContractId}")
    Observable<Response<ResponceUserDetailGetUsers>> userDetail_getUsers(@Path("telematicsContractId") String telematicsContractId);

    /**
     * Same path shape as UserUpdate_GetVehicle but under user-detail, converting into
     * ResponceUserDetailGetVehicle.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-detail/get-vehicle/{telematicsContractId}")
    Observable<Response<ResponceUserDetailGetVehicle>> userDetail_getVehicle(@Path("telematicsContractId") String telematicsContractId);

    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("user-detail/release/{telematicsContractId}")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> userDetail_release(@Path("telematicsContractId") String telematicsContractId);

    /**
     * Shares its response type with GetSupportCenterTelNumber; the two differ only in the path
     * prefix card-registration-error versus payment-error.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("card-registration-error/get-supportcenter-phone-number")
    Observable<Response<ResponseTelematicsGetSupportCenterTelNumber>> GetSupportCenterNumber();

    /**
     * Same response type as GetSupportCenterNumber but routed under payment-error, so callers
     * choose by path rather than by result type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("payment-error/get-supportcenter-phone-number")
    Observable<Response<ResponseTelematicsGetSupportCenterTelNumber>> GetSupportCenterTelNumber();



    /**
     * No-argument GET; the response converts into
     * ResponseTelematicsContractRegistractionGetCandidates.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-candidates")
    Observable<Response<ResponseTelematicsContractRegistractionGetCandidates>> ContractRegistration_GetCandidates();

    /**
     * The method name says PackageInfo but the wire path is
     * contract-registration/get-package-info, keyed by a temporary contract id rather than a
     * telematicsContractId.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-package-info/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsPackageSelectRegistInfo>> PackageInfo_GetPackageInfoListEntityByTemporaryContractId(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);



    /**
     * POST with a RequestSavePackage body, returning the common execution-result type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/save-package")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> PackageInfo_savePackageInfo(@Body RequestSavePackage requestSavePackage);


    /**
     * Unlike get-package-info, the temporary id travels as a query parameter here, so a null id
     * does not fail the call but sends the request without it.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-terms-of-use-info")
    Observable<Response<ResponseTelematicsTermsOfUsePackageInfo>> ContractRegistration_GetTermsOfUseInfo(@Query("temporaryTelematicsContractId") String temporaryTelematicsContractId);

    /**
     * No arguments, unlike TermsOfUse_GetPrivacyPolicyInfo, which takes a date and returns a
     * different type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-privacy-policy-info")
    Observable<Response<ResponsePrivacyPolicyUseInfo>> ContractRegistration_GetPrivacyPolicyInfo();



    /**
     * Posts to contract-registration/register-terms-to-temporary-telematics.
     * WifiSpot_UpdateTermsOfUseInfo uses the same final words under terms-of-use with another body
     * type, so the prefix decides which server handler runs.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @POST("contract-registration/register-terms-to-temporary-telematics")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> ContractRegistration_TermsConsentRegistration(@Body RequestTelematicsConsentConfirmationRegistration requestTelematicsConsentConfirmationRegistration);


    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/register-temporary-telematics-contract-info")
    Observable<Response<ResponceTemporaryTelematicsContractId>> ContractRegistration_TemporaryTelemaContractRegistration();


    /**
     * The date string is sent exactly as given, only URL-encoded; this interface imposes no
     * format, so the caller must produce the one the server parses.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("terms-of-use/get-privacy-policy-info")
    Observable<Response<ResponseTelematicsPrivacyPolicyInfo>> TermsOfUse_GetPrivacyPolicyInfo(@Query("date") String date);

    /**
     * date and termsType both go into the query; a null termsType drops that parameter while date
     * is still sent.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("terms-of-use/get-terms-of-use-info")
    Observable<Response<ResponseTelematicsTermsPackage>> TermsOfUse_GetTermsOfUseInfo(@Query("date") String date, @Query("termsType") Integer termsType);



    /**
     * The prefix ContractRegistraction_ differs by one letter from
     * ContractRegistration_TermsConsentRegistration, and the path,
     * register-temporary-privacy-policy-agreed, and body type differ too, so the two are not
     * interchangeable.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/register-temporary-privacy-policy-agreed")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> ContractRegistraction_TermsConsentRegistration(@Body RequestTemporaryTelematicsPrivacyPolicy requestTemporaryTelematicsPrivacyPolicy);


    /**
     * Returns a dedicated ResponseTelematicsRegisterAgreedPrivacyPolicyHistory instead of the
     * common execution result used by TermsOfUse_RegisterAgreedTermsHistory.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("terms-of-use/register-agreed-privacy-policy-history")
    Observable<Response<ResponseTelematicsRegisterAgreedPrivacyPolicyHistory>> TermsOfUse_RegisterAgreedPrivacyPolicyHistory(@Body RequestRegisterAgreedPrivacyPolicyHistory requestRegisterAgreedPrivacyPolicyHistory);


    /**
     * No-argument GET converting into the service-name-list response.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-telematics-service-name-list")
    Observable<Response<ResponseTelematicsContractRegistractionServiceNameList>> ContractRegistration_GetTelematicsServiceNameList();



    /**
     * The method prefix is TelematicsDealerAfterDeliveryRegistration, but the request goes to
     * contract-registration/get-dealers.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-dealers")
    Observable<Response<ResponseTelematicsContractRegistractionGetDealers>> TelematicsDealerAfterDeliveryRegistration_GetDealers();


    /**
     * Combines a path id with a JSON body in one PUT; the path says update-dealer-vehicle while
     * the response type is named for dealer validation.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("contract-registration/update-dealer-vehicle/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsContractRegistractionDealerValidateVehicleInfo>> TelematicsDealerAfterDeliveryRegistration_DealerValidateVehicleInfo(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId, @Body RequestTelematicsContractRegistractionDealerValidateVehicleInfo requestTelematicsContractRegistractionDealerValidateVehicleInfo);

    /**
     * Non-dealer counterpart to the dealer vehicle call; it takes no path id, so everything the
     * server needs must be in the RequestTelematicsNondealerValidateVehicleInfo body.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/check-nondealer-validate-vehicle-info")
    Observable<Response<ResponceTelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation>> ContractRegistration_NondealerValidateVehicleInfoWithChassiNumberConfitmation(@Body RequestTelematicsNondealerValidateVehicleInfo requestTelematicsNondealerValidateVehicleInfo);

    /**
     * Path get-temporary-telematics-contract/{id} differs from
     * ContractRegistration_GetContractVehicleInfo only by the trailing -info, and each returns its
     * own response type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-temporary-telematics-contract/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsDealerAfterDeliveryContractInfo>> TelematicsDealerAfterDeliveryRegistration_GetContractInfo(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);


    /**
     * The path segment is get-auto-mycar-flag; the result converts into the usage-application-flag
     * response type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-auto-mycar-flag/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsDealerAfterDeliveryUsageApplicationFlag>> TelematicsDealerAfterDeliveryRegistration_GetUsageApplicationFlag(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);


    /**
     * Typed Response<Void>, so body() is always null and only the status code and headers tell the
     * caller the outcome. The path sits under top, not contract-registration.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("top/register-auto-mycar")
    Observable<Response<Void>> ContractRegistration_AutoMyCarRegistration(@Body RequestAutoMyCarList requestAutoMyCarList);


    /**
     * Keyed by the temporary contract id in the path; converts into the account-vehicle response
     * type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-telematics-account-vehicles/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsContractRegistractionAccountVehicle>> ContractRegistration_GetAccountVehicle(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);


    /**
     * See TelematicsDealerAfterDeliveryRegistration_GetContractInfo for the near-identical path
     * without -info.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-temporary-telematics-contract-info/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsContractRegistractionContrctVehicleInfo>> ContractRegistration_GetContractVehicleInfo(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);


    /**
     * isMobile becomes isMobile=true or isMobile=false; a null Boolean omits it entirely. The wire
     * path is under user-detail despite the ContractRegistration prefix.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-detail/get-creditcard-url")
    Observable<Response<ResponseTelematicsContractRegistrationCreditCardURLAcquisition>> ContractRegistration_GetCreditCardInfoURL(@Query("isMobile") Boolean isMobile);


    /**
     * POST of account fields for validation; the outcome comes back in the common execution-result
     * type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/validate-account-info")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> ContractRegistration_ValidateAccountInfo(@Body RequestTelematicsContractRegistractionValidateAccountInfo requestTelematicsContractRegistractionValidateAccountInfo);


    /**
     * Three query parameters, e.g. ("t1", "12", "34") gives
     * ?temporaryTelematicsContractId=t1&vehicleNumber1=12&vehicleNumber2=34; each null value is
     * left out of the URL.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/check-reentered-vehicle-number")
    Observable<Response<ResponseTelematicsCheckReenteredVehicleNumber>> ContractRegistration_CheckReenteredVehicleNumber(@Query("temporaryTelematicsContractId") String temporaryTelematicsContractId, @Query("vehicleNumber1") String vehicleNumber1, @Query("vehicleNumber2") String vehicleNumber2);


    /**
     * No arguments; the request goes to user-detail/get-creditcard-info regardless of the
     * ContractRegistration prefix.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-detail/get-creditcard-info")
    Observable<Response<ResponseTelematicsContractRegistractionCreditCardDetail>> ContractRegistration_GetCreditCardDetails();


    /**
     * Each subscription to the returned Observable executes its own call, so subscribing twice
     * sends this payment-start PUT twice.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("contract-registration/start-payment")
    Observable<Response<ResponseTelematicsContractRegistractionStartPayment>> ContractRegistration_StartPayment(@Body RequestTelematicsContractRegistractionStartPayment requestTelematicsContractRegistractionStartPayment);


    /**
     * POST with a body; it returns the same ResponceTemporaryTelematicsContractId type as the
     * body-less ContractRegistration_TemporaryTelemaContractRegistration.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/register-wifi-temporary-telematics-contract")
    Observable<Response<ResponceTemporaryTelematicsContractId>> ContractRegistration_RegisterWifiTemporaryTelematicsContract(@Body RequestRegisterWifiTemporaryTelematicsContract requestRegisterWifiTemporaryTelematicsContract);

    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("application-complete/get-remoteapp-useflg")
    Observable<Response<ResponceTelematicsContractRegistrationGetRemoteDeterminationFlagInfo>> ContractRegistration_GetRemoteDeterminationFlagInfo(@Body RequestBaseDate requestBaseDate);

    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-telematics-account-info/{temporaryTelematicsContractId}")
    @Headers("Content-Type: application/json")
    Observable<Response<ResponseTelematicsMemberInfoAcquisition>> ContractRegistration_GetTelematicsAccountInfoWithTemporaryTelematicsId(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);


    /**
     * Same path and body as registerTelematicsDeviceNoProgressAndAlert, differing only in the
     * ApiServiceManager annotations, so any change to the request shape has to be made in both
     * declarations.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("registerdevice/register")
    Observable<Response<Void>> registerTelematicsDevice(@Body RequestTelematicsRegisterDevice requestTelematicsRegisterDevice);

    // Same endpoint, without progress dialog and automatic error alerts
    @Headers("Content-Type: application/json")
    @POST("registerdevice/register")
    Observable<Response<Void>> registerTelematicsDeviceNoProgressAndAlert(@Body RequestTelematicsRegisterDevice requestTelematicsRegisterDevice);



    /**
     * The path spelling get-contract-info-for-comfirm must match the server exactly; it is keyed
     * by a temporary contract id.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("add-package/get-contract-info-for-comfirm/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsPackageSelectConfirmInfo>> PackageSelectionConfirm_GetContractInfo(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);

    /**
     * Two query parameters, e.g. ("c1", "p9") gives ?telematicsContractId=c1&packageContractId=p9;
     * a null value drops only that parameter.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-detail/get-package-info")
    Observable<Response<ResponseTelematicsPackageConfirmChangeInfo>> ContractRegistration_GetPackageConfirmChangeInfo(@Query("telematicsContractId") String telematicsContractId, @Query("packageContractId") String packageContractId);

    /**
     * PUT carrying both the temporary id in the path and a RequestTelematicsContractInfoUpdate
     * body; returns the same type as TelematicsApplicationConfirmation_UpdateContractInfo.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("add-package/update-contract-info/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsUpdateContractInfo>> PackageSelectionConfirm_ContractInfoUpdate(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId, @Body RequestTelematicsContractInfoUpdate requestTelematicsContractInfoUpdate);


    /**
     * Uses POST with a body to obtain a card-registration URL, unlike the body-less GET in
     * ContractRegistration_GetCreditCardInfoURL.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("add-package/get-creditcard-url")
    Observable<Response<ResponsePackageSelectionConfirmGetCreditCardInfoUrl>> PackageSelectionConfirm_GetCreditCardInfoURL(@Body RequestPackageSelectionConfirmationCreditCardDetailRegister requestPackageSelectionConfirmationCreditCardDetailRegister);


    /**
     * PUT to add-package/start-payment; resubscribing repeats the request, as with every call
     * here.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("add-package/start-payment")
    Observable<Response<ResponsePackageSelectionConfirmStartPayment>> PackageSelectionConfirm_StartPayment(@Body RequestPackageSelectionConfirmStartPayment requestPackageSelectionConfirmStartPayment);


    /**
     * Body-less PUT, so an empty JSON-labelled body is sent and the temporary id in the path alone
     * selects the record.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("contract-registration/clear-temporary-telematics-contract/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> TelematicsCarSelect_ClearTemoraryTelematicsContract(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);


    /**
     * POST with the save request body; the result is the common execution-result type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/save-temporary-telematics-contract")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> TelematicsCarSelect_SaveTemporaryTelematicsContract(@Body RequestSaveTemporaryTelemaRegistration requestSaveTemporaryTelemaRegistration);



    /**
     * Takes the permanent telematicsContractId, whereas PackageSelectionConfirm_GetContractInfo
     * under the same add-package prefix takes a temporary id.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("add-package/get-contract-info/{telematicsContractId}")
    Observable<Response<ResponseTelematicsSelectOptionPackageInfo>> TelematicsSelectOptionPackageInfo_GetPackageInfoListEntityByContractId(@Path("telematicsContractId") String telematicsContractId);



    /**
     * Body type RequestUpdateContractInfo differs from the RequestTelematicsContractInfoUpdate
     * used by PackageSelectionConfirm_ContractInfoUpdate, and the response is an update-result
     * type of its own.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("add-package/update-package-info")
    Observable<Response<ResponseTelematicsSelectOptionPackageInfoUpdateResult>> TelematicsSelectOptionPackageInfo_UpdateContractInfo(@Body RequestUpdateContractInfo UpdateContractInfo);



    /**
     * Temporary-id GET under contract-registration converting into the application-confirm package
     * info.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-registration/get-contract-info/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsApplicationConfirmPackageInfo>> TelematicsApplicationConfirmation_GetContractInfo(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);

    /**
     * POST to contract-registration/get-card-regist-url; the URL comes back inside
     * ResponseTelematicsContractRegistractionCreditCardURL.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/get-card-regist-url")
    Observable<Response<ResponseTelematicsContractRegistractionCreditCardURL>> TelematicsApplicationConfirmation_GetCreditCardInfoURL(@Body RequestCreditCardDetailRegister requestCreditCardDetailRegister);


    /**
     * PUT to start-payment-application-for-use; the result is typed as a settlement-agency URL
     * response.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("contract-registration/start-payment-application-for-use")
    Observable<Response<ResponseTelematicsSettlementAgencyURL>> TelematicsApplicationConfirmation_StartPayment(@Body RequestSettlementAgencyStart requestSettlementAgencyStart);


    /**
     * POST to register-contract, sharing ResponseTelematicsUpdateContractInfo with
     * PackageSelectionConfirm_ContractInfoUpdate.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("contract-registration/register-contract")
    Observable<Response<ResponseTelematicsUpdateContractInfo>> TelematicsApplicationConfirmation_UpdateContractInfo(@Body RequestTelematicsUpdateContractInfo requestTelematicsUpdateContractInfo);



    /**
     * Both ids go in the query string; a null packageContractId leaves only telematicsContractId
     * in the URL.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("delete-package/get-contract-info")
    Observable<Response<ResponceTelematicsDeletePackageInfoAcquisition>> PackageDeletion_GetDeletionInfo(@Query("telematicsContractId") String telematicsContractId, @Query("packageContractId") String packageContractId);


    /**
     * PUT with the deletion request body; the outcome arrives in the common execution-result type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("delete-package/update-contract-info")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> PackageDeleteConfirmation_ContractStatusUpdate(@Body RequestDeletePackageTelematicsMember requestDeletePackageTelematicsMember);



    /**
     * Path-keyed GET returning ResponseTelematicsUsersList, unlike user-detail's get-users, which
     * returns ResponceUserDetailGetUsers.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("users-list-edit/get-users/{telematicsContractId}")
    Observable<Response<ResponseTelematicsUsersList>> UserlistEdit_getUsers(@Path("telematicsContractId") String telematicsContractId);



    /**
     * Unlike userDetail_release, this sends no path id; which users to release travels entirely in
     * the JSON body.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("users-list-edit/release")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> UserlistEdit_release(@Body RequestTelematicsUsersToRelease requestTelematicsUsersToRelease);


    /**
     * POST of the invitation request; returns the common execution-result type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @POST("users-list-edit/send-invitation")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> UserlistEdit_sendInvitation(@Body RequestTelematicsSendInvitation requestTelematicsSendInvitation);



    /**
     * Path-keyed GET converting into the renewal-settings response.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-renewal/get-contract/{telematicsContractId}")
    Observable<Response<ResponseTelematicsContractRenewalSettingsAcquisition>> ContractAutoRenewalSetting_ContractRenewalDataAcquisition(@Path("telematicsContractId") String telematicsContractId);

    /**
     * PUT of the auto-renewal settings; the reply is a dedicated confirmation type rather than the
     * common result.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("contract-renewal/update-auto-contract-renewal-settings")
    Observable<Response<ResponseTelematicsContractAutomaticRenewalSettingConfirmation>> ContractAutoRenewalSetting_ContractRenewalSettingsUpdate(@Body RequestContractAutoRenewalSettingsUpdate requestContractAutoRenewalSettingsUpdate);



    /**
     * The Content-Type header on this body-less GET is sent only as a plain request header.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-renewal/get-contract-info/{telematicsContractId}")
    @Headers("Content-Type: application/json")
    Observable<Response<ResponseTelematicsContractRenewalConfirmationContractInfo>> ContractRenewalConfirmation_GetContractInfo(@Path("telematicsContractId") String telematicsContractId);

    /**
     * The renewal flow starts payment with POST, while contract-registration/start-payment and
     * add-package/start-payment use PUT, so copying annotations between flows would change the
     * verb.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @POST("contract-renewal/start-payment")
    Observable<Response<ResponseTelematicsContractRenewalPaymentUrlAcquisition>> ContractRenewalConfirmation_StartPayment(@Body RequestContractRenewalStartPayment requestContractRenewalStartPayment);



    /**
     * contract-detail/get-contract/{id}; ContractStatusConfirmation_GetContractInfo differs only
     * by the -info suffix and a different response type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-detail/get-contract/{telematicsContractId}")
    Observable<Response<ResponseTelematicsContractDetail>> TelematicsContractDetail_Getcontract(@Path("telematicsContractId") String telematicsContractId);



    /**
     * See TelematicsContractDetail_Getcontract for the similar path without -info.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("contract-detail/get-contract-info/{telematicsContractId}")
    Observable<Response<ResponseTelematicsContractStatusConfirmationContractInfo>> ContractStatusConfirmation_GetContractInfo(@Path("telematicsContractId") String telematicsContractId);


    /**
     * POST to contract-detail/start-payment with the settlement-agency request body.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @POST("contract-detail/start-payment")
    Observable<Response<ResponseSettlementAgencyStartProcessing>> ContractStatusConfirmation_SettlementAgencyStartProcessing(@Body RequestSettlementAgencyStartProcessing requestSettlementAgencyStartProcessing);



    /**
     * alertFlag is a primitive boolean, so it is always sent, e.g. (null, "abc", true) gives
     * ?telematicsContractId=abc&alertFlag=true with startNo omitted because its Integer is null.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("notification-message/get-notification-messages")
    Observable<Response<ResponseTelematicsNotificationMessagesGetNotificationMessages>> NotificationMessage_GetNotificationMessages(@Query("startNo") Integer startNo, @Query("telematicsContractId") String telematicsContractId, @Query("alertFlag") boolean alertFlag);


    /**
     * PUT of the mark-as-read request; the common execution-result type reports the outcome.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @PUT("notification-message/mark-as-read")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> NotificationMessage_MarkAsRead(@Body RequestTelematicsNotificationMessageMarkAsRead requestTelematicsNotificationMessageMarkAsRead);



    /**
     * No arguments; the settings come back as ResponseTelematicsNotificationSettingCheck.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("notification-settings/get-settings")
    Observable<Response<ResponseTelematicsNotificationSettingCheck>> NotificationSettiongs_getSettings();

    /**
     * The body is the model class TelematicsNotificationSettingCheck itself, not a Request type,
     * serialized as it stands by the converter.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @Headers("Content-Type: application/json")
    @PUT("notification-settings/update-settings")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> NotoficationSettings_updateSettings(@Body TelematicsNotificationSettingCheck telematicsNotificationSettingCheck);



    /**
     * No-argument GET for the consent-target terms of use.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("terms-of-use/get-consent-target-terms-of-use")
    Observable<Response<ResponseTelematicsConsentTargetTermsOfUseInfo>> TermsOfUse_GetConsentTargetTermsOfUseInfo();

    /**
     * No-argument GET for the consent-target privacy policy.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("terms-of-use/get-consent-target-privacy-policy")
    Observable<Response<ResponseTelematicsConsentTargetPrivacyPolicy>> TermsOfUse_GetConsentTargetPrivacyPolicy();

    /**
     * No-argument GET returning the consent-target list.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("terms-of-use/get-consent-target-list")
    Observable<Response<ResponseTelematicsConsentTargetList>> TermsOfUse_GetConsentTargetList();


    /**
     * Registers agreed terms through the common execution-result type, whereas the privacy-policy
     * history call returns its own response type.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @POST("terms-of-use/register-agreed-terms-history")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> TermsOfUse_RegisterAgreedTermsHistory(@Body RequestTelematicsConsentTargetTermsList requestTelematicsConsentTargetTermsList);



    /**
     * No-argument GET for the unsubscribe options.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("unsubscribe/get-options")
    Observable<Response<ResponseTelematicsUnsubscribeOptions>> Unsubscribe_GetOptions();

    /**
     * Path-keyed GET under unsubscribe converting into the package-info response.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("unsubscribe/get-package-info/{telematicsContractId}")
    Observable<Response<ResponseTelematicsUnsubscribePackageInfo>> Unsubscribe_getPackageInfo(@Path("telematicsContractId") String telematicsContractId);

    /**
     * Path unsubscribe/get-wifi-contract-info/{id}; the same final words also appear under
     * wifi-spot and user-detail, each with its own response type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("unsubscribe/get-wifi-contract-info/{telematicsContractId}")
    Observable<Response<ResponseTelematicsUnsubscribeSubaruCarDeNetInfo>> Unsubscribe_SUBARUCarDeNetInfo(@Path("telematicsContractId") String telematicsContractId);

    /**
     * PUT to unsubscribe/unsubscribe with the member request body; returns
     * ResponseTelematicsUnsubscribe.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @PUT("unsubscribe/unsubscribe")
    Observable<Response<ResponseTelematicsUnsubscribe>> Unsubscribe_Unsubscribe(@Body RequestUnsubscribeTelematicsMember requestUnsubscribeTelematicsMember);



    /**
     * The WifiSpot prefix notwithstanding, this posts to
     * terms-of-use/register-terms-to-temporary-telematics with a
     * RequestWifiSubscriptionAgreementUpdate body.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @POST("terms-of-use/register-terms-to-temporary-telematics")
    Observable<Response<ResponseTelematicsCommonApiExecutionResult>> WifiSpot_UpdateTermsOfUseInfo(@Body RequestWifiSubscriptionAgreementUpdate requestWifiSubscriptionAgreementUpdate);


    /**
     * Path-keyed GET by permanent telematicsContractId for the plan info.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("wifi-spot/get-wifi-plan-info/{telematicsContractId}")
    Observable<Response<ResponseTelematicsWifiSpotGetWifiPlanInfo>> WifiSpot_GetWifiPlanInfo(@Path("telematicsContractId") String telematicsContractId);



    /**
     * Keyed by temporary contract id, unlike the other wifi-spot GETs that take a
     * telematicsContractId.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("wifi-spot/get-wifi-application-info/{temporaryTelematicsContractId}")
    Observable<Response<ResponseApplicationInfoAcquisition>> WifiSpot_ApplicationInfoAcquisition(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);

    /**
     * PUT under contract-registration despite the WifiSpot prefix; the body type is
     * ReuqestApplicationComplitionStartPayment, spelled as it stands.
     */
    @Headers("Content-Type: application/json")
    @AutoErrorHandling
    @ShowProgressDialog
    @PUT("contract-registration/start-wifi-payment")
    Observable<Response<ResponseTelematicsWifiApplicationPaymentURL>> WifiSpot_StartPayment(@Body ReuqestApplicationComplitionStartPayment reuqestApplicationComplitionStartPayment);



    /**
     * Temporary-id GET returning the wifi terms-of-use info.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("wifi-spot/get-wifi-terms-info/{temporaryTelematicsContractId}")
    Observable<Response<ResponseTelematicsWifiTermsOfUseInfo>> WifiSpot_GetTermsOfUseInfo(@Path("temporaryTelematicsContractId") String temporaryTelematicsContractId);

    /**
     * The only wifi-spot GET with no arguments.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("wifi-spot/get-wifi-service-info")
    Observable<Response<ResponseTelematicsWifiServiceInfoAcquisition>> WifiSpot_GetServiceInfo();

    /**
     * wifi-spot/get-wifi-contract-info/{id}, one of three paths ending in get-wifi-contract-info,
     * each converting into a different response type.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("wifi-spot/get-wifi-contract-info/{telematicsContractId}")
    Observable<Response<ResponseTelematicsContractInfoAcquisition>> WifiSpot_GetContractInfo(@Path("telematicsContractId") String telematicsContractId);


    /**
     * Goes to user-detail/get-wifi-contract-info/{telematicsContractId}, not a
     * contract-registration path, despite the method prefix.
     */
    @AutoErrorHandling
    @ShowProgressDialog
    @GET("user-detail/get-wifi-contract-info/{telematicsContractId}")
    Observable<Response<ResponseTelematicsSubaruCarDeNetContractInfo>> ContractRegistration_SubaruCarDeNetContractInfo(@Path("telematicsContractId") String telematicsContractId);

}
