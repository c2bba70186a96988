// Stand-in for the contract side of the app's connected-car backend (TelematicsApiService at
// https://connected.mysubaru.melrelix.jp/api/v1/telematics/): applying for the service, packages,
// add-ons, renewal, deletion, cancellation and the in-car Wi-Fi plan. The settlement agency is not
// rebuilt: its pages only show that a payment is unpaid; MyPageServer.completePayment pays it.
package mypageserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import mypageserver.MyPageServer.Reply;
import mypageserver.TelematicsApi.Route;

final class TelematicsContracts {
    private final TelematicsApi api;

    TelematicsContracts(TelematicsApi api) {
        this.api = api;
    }

    private JsonObject t() {
        return api.t();
    }

    private LocalDate today() {
        return api.server.today();
    }

    private static Reply ok(Object data) {
        return TelematicsApi.ok(data);
    }

    private static Reply err(String... messages) {
        return TelematicsApi.err(messages);
    }

    Reply route(Route r, JsonObject m) {
        JsonObject req = r.json();
        // 利用申込
        if (r.is("POST", "contract-registration/register-temporary-telematics-contract-info")) {
            JsonObject tmp = newTmp(m, "regist");
            return ok(J.obj("temporaryTelematicsContractId", J.s(tmp, "temporaryTelematicsContractId"), "noticeMessageForAction", api.notice()));
        }
        if (r.is("GET", "contract-registration/get-privacy-policy-info")) {
            return ok(J.pick(J.o(t(), "privacyPolicy"), "privacyPolicyId", "privacyPolicyName", "filePath", "summaryFilePath"));
        }
        if (r.is("POST", "contract-registration/register-temporary-privacy-policy-agreed")) {
            JsonObject tmp = tmp(J.s(req, "temporaryTelematicsContractId"), m, "regist");
            if (tmp == null || J.blank(J.s(req, "privacyPolicyId")) || !J.eq(J.s(J.o(t(), "privacyPolicy"), "privacyPolicyId"), J.s(req, "privacyPolicyId"))) {
                return err("プライバシーポリシーへの同意を確認できません");
            }
            tmp.addProperty("privacyPolicyId", J.s(req, "privacyPolicyId"));
            return api.cr();
        }
        if (r.is("GET", "contract-registration/get-candidates")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : candidates(m)) {
                list.add(J.obj("vehicleKey", J.s(v, "vehicleKey"), "vehicleStateCode", J.s(v, "vehicleStateCode"),
                        "vehicleId", J.i(v, "vehicleId", 0), "orderNumber", J.s(v, "orderNumber"), "model", J.s(v, "model"),
                        "numberPlate", J.s(v, "numberPlate"), "numberPlateNo", J.s(v, "numberplateNo"), "notice", J.s(v, "notice")));
            }
            list.add(J.obj("vehicleStateCode", "others", "vehicleId", null, "numberPlateNo", null));
            return ok(J.arr(list));
        }
        if (r.is("POST", "contract-registration/save-temporary-telematics-contract")) {
            JsonObject tmp = tmp(J.s(req, "temporaryTelematicsContractId"), m, "regist");
            JsonObject v = null;
            for (JsonObject cand : candidates(m)) {
                v = J.eq(J.s(cand, "vehicleId"), J.s(req, "vehicleId")) ? cand : v;
            }
            if (tmp == null || v == null) {
                return err("申込できない車両です");
            }
            chooseVehicle(tmp, v, "0");
            return api.cr();
        }
        if (r.is("PUT", "contract-registration/clear-temporary-telematics-contract/*")) {
            JsonObject tmp = tmp(r.p(0), m, "regist");
            if (tmp == null) {
                return err("申込情報が見つかりません");
            }
            for (String k : new String[]{"vehicleId", "purchaseSourceType", "dealerCode", "tel"}) {
                tmp.remove(k);
            }
            return api.cr();
        }
        if (r.is("GET", "contract-registration/get-temporary-telematics-contract/*")) {
            JsonObject tmp = tmp(r.p(0), m, "regist");
            if (tmp == null) {
                return err("申込情報が見つかりません");
            }
            JsonObject v = tmpVehicle(tmp);
            String[] no = TelematicsApi.halves(J.s(v, "vehicleNo"), 3);
            String[] plate = TelematicsApi.halves(J.s(v, "numberplateNo"), 2);
            return ok(J.obj("dealerCode", J.s(tmp, "dealerCode"), "vehicleNoFirstHalf", no[0], "vehicleNoSecondHalf", no[1],
                    "numberPlateLocationName", J.s(v, "numberplateLtoName"), "numberPlateCategory", J.s(v, "numberplateCategory"),
                    "numberPlateKana", J.s(v, "numberplateKana"), "numberPlateNoFirstHalf", plate[0], "numberPlateNoSecondHalf", plate[1],
                    "tel", J.s(tmp, "tel"), "autoMyCarRegistration", api.customerRegistrationNecessary(m),
                    "noticeMessageForAction", api.notice()));
        }
        if (r.is("GET", "contract-registration/get-dealers")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : J.objs(J.a(api.db, "dealers"))) {
                list.add(J.pick(d, "dealerCode", "dealerName"));
            }
            return ok(J.arr(list));
        }
        if (r.is("PUT", "contract-registration/update-dealer-vehicle/*")) {
            return dealerVehicle(r.p(0), req, m);
        }
        if (r.is("GET", "contract-registration/get-auto-mycar-flag/*")) {
            if (tmp(r.p(0), m, "regist") == null) {
                return err("申込情報が見つかりません");
            }
            return ok(J.obj("isCustomerRegistrationNecessary", api.customerRegistrationNecessary(m)));
        }
        if (r.is("GET", "contract-registration/get-temporary-telematics-contract-info/*")) {
            JsonObject tmp = tmp(r.p(0), m, "regist");
            if (tmp == null) {
                return err("申込情報が見つかりません");
            }
            JsonObject v = tmpVehicle(tmp);
            String[] no = TelematicsApi.halves(J.s(v, "vehicleNo"), 3);
            String[] plate = TelematicsApi.halves(J.s(v, "numberplateNo"), 2);
            return ok(J.obj("vehicleNo1", no[0], "vehicleNo2", no[1], "numberPlateLocationName", J.s(v, "numberplateLtoName"),
                    "numberPlateCategory", J.s(v, "numberplateCategory"), "numberPlateKana", J.s(v, "numberplateKana"),
                    "numberPlateNoFirst2digits", plate[0], "numberPlateNoLast2digits", plate[1], "noticeMessageForAction", api.notice()));
        }
        if (r.is("POST", "contract-registration/check-nondealer-validate-vehicle-info")) {
            return nonDealerVehicle(req, m);
        }
        if (r.is("GET", "contract-registration/check-reentered-vehicle-number")) {
            JsonObject tmp = tmp(r.q("temporaryTelematicsContractId"), m, "regist");
            JsonObject v = tmp == null ? null : tmpVehicle(tmp);
            String entered = r.q("vehicleNumber1") + "-" + r.q("vehicleNumber2");
            if (v == null || !entered.equalsIgnoreCase(J.s(v, "vehicleNo"))) {
                return err("車台番号が一致しません");
            }
            return api.cr();
        }
        if (r.is("GET", "contract-registration/get-telematics-account-info/*")) {
            JsonObject tmp = tmp(r.p(0), m, "regist");
            if (tmp == null) {
                return err("申込情報が見つかりません");
            }
            JsonObject src = tmp.has("account") ? tmp.getAsJsonObject("account") : api.account(m);
            JsonObject out = J.pick(src, "lastName", "firstName", "lastNameKana", "firstNameKana", "postCode1", "postCode2",
                    "address1", "address2", "address3", "phoneNumber", "mobilePhoneNumber");
            out.add("sex", J.el(J.s(api.account(m), "sex")));
            out.add("birthdate", J.el(J.s(api.account(m), "birthdate")));
            out.add("mailAddress", J.el(J.s(api.account(m), "mailAddress")));
            out.addProperty("noticeMessageForAction", api.notice());
            return ok(out);
        }
        if (r.is("POST", "contract-registration/validate-account-info")) {
            JsonObject tmp = tmp(J.s(req, "temporaryTelematicsContractId"), m, "regist");
            if (tmp == null) {
                return err("申込情報が見つかりません");
            }
            Reply bad = TelematicsApi.bad(TelematicsApi.accountCheck(req));
            if (bad != null) {
                return bad;
            }
            tmp.add("account", J.without(req, "temporaryTelematicsContractId"));
            return api.cr();
        }
        if (r.is("GET", "contract-registration/get-telematics-account-vehicles/*")) {
            return accountVehicles(r.p(0), m);
        }
        if (r.is("GET", "contract-registration/get-package-info/*")) {
            return packageInfo(r.p(0), m);
        }
        if (r.is("POST", "contract-registration/save-package")) {
            return savePackage(req, m);
        }
        if (r.is("GET", "contract-registration/get-terms-of-use-info")) {
            return termsOfUse(r.q("temporaryTelematicsContractId"), m);
        }
        if (r.is("POST", "contract-registration/register-terms-to-temporary-telematics")
                || r.is("POST", "terms-of-use/register-terms-to-temporary-telematics")) {
            return agreeTmpTerms(req, m);
        }
        if (r.is("GET", "contract-registration/get-contract-info/*")) {
            return applicationConfirmation(r.p(0), m);
        }
        if (r.is("POST", "contract-registration/register-contract")) {
            JsonObject tmp = readyTmp(J.s(req, "temporaryTelematicsContractId"), m);
            if (tmp == null) {
                return err("申込内容が揃っていません");
            }
            if (billedNow(tmp) > 0 || cardRequired(tmp, m)) {
                return err("お支払い手続きが必要です");
            }
            newContract(tmp, m);
            return ok(J.obj("baseDate", today().toString(), "noticeMessageForAction", api.notice(), "apiExecutionResult", "0"));
        }
        if (r.is("PUT", "contract-registration/start-payment-application-for-use")) {
            JsonObject tmp = readyTmp(J.s(req, "temporaryTelematicsContractId"), m);
            if (tmp == null || billedNow(tmp) == 0 || billedNow(tmp) != amount(req)) {
                return err("お支払い金額が正しくありません");
            }
            return ok(J.obj("tradingURL", newPayment("regist", tmp, null, req, m), "noticeMessageForAction", api.notice()));
        }
        if (r.is("POST", "contract-registration/get-card-regist-url")) {
            JsonObject tmp = readyTmp(J.s(req, "temporaryTelematicsContractId"), m);
            if (tmp == null || !cardRequired(tmp, m)) {
                return err("カード登録は不要です");
            }
            return ok(J.obj("cardRegistURL", newPayment("registCard", tmp, null, req, m), "noticeMessageForAction", api.notice()));
        }
        if (r.is("POST", "application-complete/get-remoteapp-useflg")) {
            JsonObject tmp = tmp(J.s(req, "temporaryTelematicsContractId"), m, null);
            JsonObject c = tmp == null ? null : api.contract(J.s(tmp, "telematicsContractId"), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            boolean remote = false;
            for (JsonObject pc : api.activePackages(c)) {
                remote |= J.b(api.pkg(J.s(pc, "packageId")), "remotePackageFlag");
            }
            return ok(J.obj("remoteAppUseFlg", remote));
        }
        // オプション追加
        if (r.is("GET", "add-package/get-contract-info/*")) {
            JsonObject c = contractorContract(r.p(0), m);
            if (c == null) {
                return err("契約者のみ操作できます");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : api.addableOptions(c)) {
                JsonObject o = J.pick(p, "packageId", "packageVersionMasterId", "packageName", "priceLabel", "remotePackageFlag",
                        "sendPoiMessageDisplayFlag", "packageIntroUrl", "packageIntroUrlDispName", "telemaFunctionNameList", "sortNumber");
                o.addProperty("packageFee", TelematicsApi.yen(TelematicsApi.fee(p)));
                o.addProperty("freeTerm", freeTermLabel(p));
                list.add(o);
            }
            return ok(J.obj("packageContractInfoList", J.arr(list), "sbrPackageConstitution", J.s(api.vehicle(c), "sbrPackageConstitution")));
        }
        if (r.is("PUT", "add-package/update-package-info")) {
            return selectOptions(req, m);
        }
        if (r.is("GET", "add-package/get-contract-info-for-comfirm/*")) {
            return addPackageConfirmation(r.p(0), m);
        }
        if (r.is("PUT", "add-package/update-contract-info/*")) {
            JsonObject tmp = readyTmp(r.p(0), m);
            if (tmp == null || !"addPackage".equals(J.s(tmp, "kind"))) {
                return err("申込内容が揃っていません");
            }
            if (billedNow(tmp) > 0 || cardRequired(tmp, m)) {
                return err("お支払い手続きが必要です");
            }
            addPackages(tmp, m);
            return ok(J.obj("baseDate", today().toString(), "noticeMessageForAction", api.notice(), "apiExecutionResult", "0"));
        }
        if (r.is("PUT", "add-package/start-payment")) {
            JsonObject tmp = readyTmp(J.s(req, "temporaryTelematicsContractId"), m);
            if (tmp == null || !"addPackage".equals(J.s(tmp, "kind")) || billedNow(tmp) == 0 || billedNow(tmp) != amount(req)) {
                return err("お支払い金額が正しくありません");
            }
            return ok(J.obj("tradingURL", newPayment("addPackage", tmp, null, req, m), "noticeMessageForAction", api.notice()));
        }
        if (r.is("POST", "add-package/get-creditcard-url")) {
            JsonObject tmp = readyTmp(J.s(req, "temporaryTelematicsContractId"), m);
            if (tmp == null || !"addPackage".equals(J.s(tmp, "kind")) || !cardRequired(tmp, m)) {
                return err("カード登録は不要です");
            }
            return ok(J.obj("cardRegistURL", newPayment("addPackageCard", tmp, null, req, m), "noticeMessageForAction", api.notice()));
        }
        // 契約状況・更新・削除・カード
        if (r.is("GET", "contract-detail/get-contract-info/*")) {
            return contractStatus(r.p(0), m);
        }
        if (r.is("GET", "contract-detail/get-package-info")) {
            return packageDetail(r.q("telematicsContractId"), r.q("packageContractId"), m);
        }
        if (r.is("GET", "contract-detail/get-contract/*")) {
            JsonObject c = api.contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            LocalDate end = baseEnd(c);
            return ok(J.obj("message", "", "contractRemainingDays", end == null ? null : String.valueOf(ChronoUnit.DAYS.between(today(), end)),
                    "contractStatus", "契約中", "useEndDate", TelematicsApi.disp(end)));
        }
        if (r.is("POST", "contract-detail/start-payment") || r.is("GET", "user-detail/get-creditcard-url")) {
            String id = r.is("GET", "user-detail/get-creditcard-url") ? null : J.s(req, "telematicsContractId");
            if (id != null && contractorContract(id, m) == null) {
                return err("契約者のみ操作できます");
            }
            String url = newPayment("cardChange", null, id, req, m);
            return ok(id == null ? J.obj("cardInfoURL", url) : J.obj("tradingURL", url, "noticeMessageForAction", api.notice()));
        }
        if (r.is("GET", "contract-renewal/get-contract-info/*")) {
            return renewalInfo(r.p(0), m);
        }
        if (r.is("POST", "contract-renewal/start-payment")) {
            return renewalPayment(req, m);
        }
        if (r.is("GET", "contract-renewal/get-contract/*")) {
            JsonObject c = api.contract(r.p(0), m);
            JsonObject base = c == null ? null : basePackage(c);
            if (base == null) {
                return err("契約が見つかりません");
            }
            JsonObject p = api.pkg(J.s(base, "packageId"));
            LocalDate end = J.date(J.s(base, "contractEndDate"));
            return ok(J.obj("packageName", J.s(p, "packageName"), "priceLabel", J.s(p, "priceLabel"),
                    "packageFee", TelematicsApi.yen(TelematicsApi.fee(p)), "nextContractRenewalDate", TelematicsApi.disp(end.plusDays(1)),
                    "autoUnsubscribeTarget", J.b(base, "autoUnsubscribeTarget")));
        }
        if (r.is("PUT", "contract-renewal/update-auto-contract-renewal-settings")) {
            JsonObject c = contractorContract(J.s(req, "telematicsContractId"), m);
            if (c == null || !req.has("autoUnsubscribeTarget") || req.get("autoUnsubscribeTarget").isJsonNull()) {
                return err("自動更新の設定を選択してください");
            }
            for (JsonObject pc : api.activePackages(c)) {
                pc.addProperty("autoUnsubscribeTarget", J.b(req, "autoUnsubscribeTarget"));
                pc.addProperty("contractContinueIntentConfirmed", true);
            }
            return ok(J.obj("apiExecutionResult", "0", "noticeMessage", ""));
        }
        if (r.is("GET", "delete-package/get-contract-info")) {
            JsonObject c = contractorContract(r.q("telematicsContractId"), m);
            JsonObject pc = c == null ? null : J.find(J.a(c, "packageContracts"), "packageContractId", r.q("packageContractId"));
            if (pc == null) {
                return err("パッケージが見つかりません");
            }
            JsonObject p = api.pkg(J.s(pc, "packageId"));
            return ok(J.obj("packageName", J.s(p, "packageName"), "telemaFunctionNameList", J.a(p, "telemaFunctionNameList"),
                    "delReasonClassificationList", J.a(t(), "deleteReasons")));
        }
        if (r.is("PUT", "delete-package/update-contract-info")) {
            return deletePackage(req, m);
        }
        // 解約
        if (r.is("GET", "unsubscribe/get-package-info/*")) {
            JsonObject c = api.contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject pc : api.activePackages(c)) {
                JsonObject p = api.pkg(J.s(pc, "packageId"));
                List<JsonObject> services = new ArrayList<>();
                for (JsonElement f : J.a(p, "telemaFunctionNameList")) {
                    services.add(J.obj("telemaFunctionName", f.getAsString()));
                }
                JsonObject o = J.pick(p, "packageName", "packageIntroUrlDispName", "packageIntroUrl");
                o.add("telematicsServiceList", J.arr(services));
                list.add(o);
            }
            return ok(J.obj("basicFunctionList", J.a(t(), "basicFunctions"), "packageList", J.arr(list)));
        }
        if (r.is("GET", "unsubscribe/get-wifi-contract-info/*")) {
            JsonObject c = api.contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            boolean wifi = c.has("wifiContract") && c.get("wifiContract").isJsonObject();
            JsonObject s = J.o(t(), "wifiService");
            return ok(J.obj("wifiServiceName", wifi ? J.s(s, "wifiServiceName") : null,
                    "wifiServiceIntroductionUrl", wifi ? J.s(s, "wifiServiceIntroductionUrl") : null));
        }
        if (r.is("GET", "unsubscribe/get-options")) {
            return ok(J.a(t(), "unsubscribeOptions"));
        }
        if (r.is("PUT", "unsubscribe/unsubscribe")) {
            JsonObject c = contractorContract(J.s(req, "custcontractId"), m);
            if (c == null) {
                return err("契約者のみ解約できます");
            }
            if (J.find(J.a(t(), "unsubscribeOptions"), "optionCode", J.s(req, "optionCode")) == null) {
                return err("解約理由を選択してください");
            }
            c.addProperty("status", "unsubscribed");
            c.add("unsubscribe", J.pick(req, "optionCode", "unsubscribeReasonFreeInput"));
            c.addProperty("unsubscribedAt", today().toString());
            return api.cr();
        }
        // Wi-Fi
        if (r.is("GET", "user-detail/get-wifi-contract-info/*")) {
            JsonObject c = api.contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            return ok(J.obj("wifiContractStatus", c.has("wifiContract") && c.get("wifiContract").isJsonObject() ? "1" : "0"));
        }
        if (r.is("GET", "wifi-spot/get-wifi-plan-info/*")) {
            JsonObject c = contractorContract(r.p(0), m);
            if (c == null) {
                return err("契約者のみ申し込めます");
            }
            JsonObject s = J.o(t(), "wifiService");
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject plan : J.objs(J.a(t(), "wifiPlans"))) {
                plans.add(J.pick(plan, "wifiMasterId", "wifiName", "feeLabel", "packageId", "sortNumber"));
            }
            String message = c.has("wifiContract") && c.get("wifiContract").isJsonObject() ? "既にお申し込み済みです"
                    : !J.b(api.vehicle(c), "isWifiDisplayTarget") ? "この車両はお申し込みいただけません" : "";
            return ok(J.obj("message", message, "wifiServiceName", J.s(s, "wifiServiceName"),
                    "wifiServiceIntroductionUrl", J.s(s, "wifiServiceIntroductionUrl"),
                    "sbrPackageConstitution", J.s(api.vehicle(c), "sbrPackageConstitution"), "wifiPlanInfoList", J.arr(plans)));
        }
        if (r.is("POST", "contract-registration/register-wifi-temporary-telematics-contract")) {
            JsonObject c = contractorContract(J.s(req, "telematicsContractId"), m);
            JsonObject plan = J.find(J.a(t(), "wifiPlans"), "wifiMasterId", J.s(req, "wifiMasterId"));
            if (c == null || plan == null || !J.eq(J.s(plan, "packageId"), J.s(req, "packageId"))
                    || (c.has("wifiContract") && c.get("wifiContract").isJsonObject())) {
                return err("お申し込みできないプランです");
            }
            JsonObject tmp = newTmp(m, "wifi");
            tmp.addProperty("telematicsContractId", J.s(c, "telematicsContractId"));
            tmp.addProperty("wifiMasterId", J.s(plan, "wifiMasterId"));
            tmp.addProperty("packageId", J.s(plan, "packageId"));
            return ok(J.obj("temporaryTelematicsContractId", J.s(tmp, "temporaryTelematicsContractId"), "noticeMessageForAction", api.notice()));
        }
        if (r.is("GET", "wifi-spot/get-wifi-terms-info/*")) {
            JsonObject tmp = tmp(r.p(0), m, "wifi");
            if (tmp == null) {
                return err("申込情報が見つかりません");
            }
            JsonObject s = J.o(t(), "wifiService");
            List<JsonObject> terms = new ArrayList<>();
            for (JsonObject term : J.objs(J.a(s, "terms"))) {
                terms.add(J.pick(term, "sortNumber", "telematicsTermsFile", "telematicsTermsId", "telematicsTermsTypeName"));
            }
            return ok(J.obj("wifiServiceName", J.s(s, "wifiServiceName"), "summaryfilepath", J.s(s, "summaryfilepath"),
                    "wifiTermsInfoList", J.arr(terms), "noticeMessageForAction", api.notice(),
                    "wifiName", J.s(J.find(J.a(t(), "wifiPlans"), "wifiMasterId", J.s(tmp, "wifiMasterId")), "wifiName"),
                    "temporaryPackageContractId", J.s(tmp, "temporaryTelematicsContractId") + "-W"));
        }
        if (r.is("GET", "wifi-spot/get-wifi-application-info/*")) {
            JsonObject tmp = tmp(r.p(0), m, "wifi");
            if (tmp == null || !J.b(tmp, "termsAgreed")) {
                return err("利用規約への同意が必要です");
            }
            JsonObject plan = J.find(J.a(t(), "wifiPlans"), "wifiMasterId", J.s(tmp, "wifiMasterId"));
            return ok(J.obj("packageId", J.s(plan, "packageId"), "wifiName", J.s(plan, "wifiName"), "wifiMasterId", J.s(plan, "wifiMasterId"),
                    "wifiServiceName", J.s(J.o(t(), "wifiService"), "wifiServiceName"), "feeLabel", J.s(plan, "feeLabel"),
                    "contractPeriod", J.i(plan, "contractPeriod", 12) + "ヶ月", "noticeMessageForAction", api.notice(), "noticeMessage", ""));
        }
        if (r.is("PUT", "contract-registration/start-wifi-payment")) {
            JsonObject tmp = tmp(J.s(req, "temporaryTelematicsContractId"), m, "wifi");
            JsonObject plan = tmp == null ? null : J.find(J.a(t(), "wifiPlans"), "wifiMasterId", J.s(tmp, "wifiMasterId"));
            if (tmp == null || plan == null || !J.b(tmp, "termsAgreed") || !J.eq(J.s(tmp, "wifiMasterId"), J.s(req, "wifiMasterId"))
                    || amount(req) != Integer.parseInt("0" + J.digits(J.s(plan, "feeLabel")))) {
                return err("お支払い内容が正しくありません");
            }
            return ok(J.obj("tradingURL", newPayment("wifi", tmp, J.s(tmp, "telematicsContractId"), req, m), "noticeMessageForAction", api.notice()));
        }
        if (r.is("GET", "wifi-spot/get-wifi-service-info")) {
            return ok(J.pick(J.o(t(), "wifiService"), "wifiServiceName", "wifiHowToUseUrl"));
        }
        if (r.is("GET", "wifi-spot/get-wifi-contract-info/*")) {
            JsonObject c = api.contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            JsonObject s = J.o(t(), "wifiService");
            JsonObject w = c.has("wifiContract") && c.get("wifiContract").isJsonObject() ? c.getAsJsonObject("wifiContract") : null;
            JsonObject plan = w == null ? null : J.find(J.a(t(), "wifiPlans"), "wifiMasterId", J.s(w, "wifiMasterId"));
            return ok(J.obj("isContractor", "0".equals(api.role(c, m)), "wifiServiceName", J.s(s, "wifiServiceName"),
                    "wifiName", J.s(plan, "wifiName"), "feeLabel", J.s(plan, "feeLabel"),
                    "dateLabel", w == null ? null : TelematicsApi.disp(J.date(J.s(w, "contractEndDate"))) + "まで",
                    "wifiServiceIntroductionUrl", J.s(s, "wifiServiceIntroductionUrl"), "wifiHowToUseUrl", J.s(s, "wifiHowToUseUrl")));
        }
        return Reply.json(404, J.obj("messages", J.el(java.util.Collections.singletonList(J.obj("messageId", "E404", "message", "見つかりません")))));
    }

    // ---- temporary contracts (applications in progress) ----

    private JsonObject newTmp(JsonObject m, String kind) {
        JsonObject tmp = J.obj("temporaryTelematicsContractId", api.server.nextSeq("TMP", J.objs(J.a(t(), "temporaryContracts")), "temporaryTelematicsContractId"), "memberId", TelematicsApi.memberId(m),
                "kind", kind, "createdAt", today().toString());
        J.a(t(), "temporaryContracts").add(tmp);
        return tmp;
    }

    /** The member's application with this id (of the given kind when not null), not yet turned into a contract. */
    private JsonObject tmp(String id, JsonObject m, String kind) {
        JsonObject tmp = J.find(J.a(t(), "temporaryContracts"), "temporaryTelematicsContractId", id);
        if (tmp == null || !TelematicsApi.memberId(m).equals(J.s(tmp, "memberId")) || (kind != null && !kind.equals(J.s(tmp, "kind")))) {
            return null;
        }
        return kind == null || !J.b(tmp, "done") ? tmp : null;
    }

    private JsonObject tmpVehicle(JsonObject tmp) {
        return J.find(J.a(t(), "vehicles"), "vehicleId", J.s(tmp, "vehicleId"));
    }

    private boolean contracted(JsonObject v) {
        for (JsonObject c : J.objs(J.a(t(), "contracts"))) {
            if ("active".equals(J.s(c, "status")) && J.eq(J.s(v, "vehicleId"), J.s(c, "vehicleId"))) {
                return true;
            }
        }
        return false;
    }

    /** The member's own connected vehicles not yet under contract. */
    private List<JsonObject> candidates(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : J.filter(J.a(t(), "vehicles"), "memberId", TelematicsApi.memberId(m))) {
            if (!contracted(v)) {
                list.add(v);
            }
        }
        return list;
    }

    private void chooseVehicle(JsonObject tmp, JsonObject v, String purchaseSourceType) {
        tmp.add("vehicleId", v.get("vehicleId"));
        tmp.addProperty("purchaseSourceType", purchaseSourceType);
        tmp.add("dealerCode", J.el(J.s(v, "dealerCode")));
        tmp.add("tel", J.el(J.s(v, "tel")));
        tmp.remove("packageInfoList");
    }

    /** A vehicle matching chassis number halves and plate, free to apply for (unowned or the member's). */
    private JsonObject matchVehicle(String no1, String no2, String[] plate, JsonObject m) {
        for (JsonObject v : J.objs(J.a(t(), "vehicles"))) {
            String[] pn = TelematicsApi.halves(J.s(v, "numberplateNo"), 2);
            String owner = J.s(v, "memberId");
            if ((no1 + "-" + no2).equalsIgnoreCase(J.s(v, "vehicleNo")) && plate[0] != null
                    && J.eq(plate[0], J.s(v, "numberplateLtoName")) && J.eq(plate[1], J.s(v, "numberplateCategory"))
                    && J.eq(plate[2], J.s(v, "numberplateKana")) && J.eq(plate[3], pn[0]) && J.eq(plate[4], pn[1])
                    && !contracted(v) && (owner == null || owner.equals(TelematicsApi.memberId(m)))) {
                return v;
            }
        }
        return null;
    }

    /** No match: the app shows the call-centre number (isGetCallCenterPhoneNumberSuccess true). */
    private Reply noVehicle() {
        return ok(J.obj("noticeMessageForAction", api.notice(), "callCenterPhoneNumber", J.s(t(), "callCenterPhoneNumber"),
                "isGetCallCenterPhoneNumberSuccess", true));
    }

    private Reply vehicleFound() {
        return ok(J.obj("noticeMessageForAction", api.notice(), "callCenterPhoneNumber", null, "isGetCallCenterPhoneNumberSuccess", null));
    }

    private Reply dealerVehicle(String tmpId, JsonObject req, JsonObject m) {
        JsonObject tmp = tmp(tmpId, m, "regist");
        if (tmp == null) {
            return err("申込情報が見つかりません");
        }
        Reply bad = TelematicsApi.bad(new MySubaruApi.Check().need(J.s(req, "dealerCode"), "販売店")
                .need(J.s(req, "vehicleNoFirstHalf"), "車台番号").need(J.s(req, "vehicleNoSecondHalf"), "車台番号")
                .need(J.s(req, "tel"), "携帯電話番号").need(J.s(req, "numberPlateNoFirstHalf"), "ナンバープレート"));
        if (bad != null) {
            return bad;
        }
        String[] plate = {J.s(req, "numberPlateLocationName"), J.s(req, "numberPlateCategory"), J.s(req, "numberPlateKana"),
                J.s(req, "numberPlateNoFirstHalf"), J.s(req, "numberPlateNoSecondHalf")};
        JsonObject v = matchVehicle(J.s(req, "vehicleNoFirstHalf"), J.s(req, "vehicleNoSecondHalf"), plate, m);
        if (v == null || !J.eq(J.s(req, "dealerCode"), J.s(v, "dealerCode")) || !J.digits(J.s(req, "tel")).equals(J.digits(J.s(v, "tel")))) {
            return noVehicle();
        }
        chooseVehicle(tmp, v, "1");
        return vehicleFound();
    }

    private Reply nonDealerVehicle(JsonObject req, JsonObject m) {
        JsonObject tmp = tmp(J.s(req, "temporaryTelematicsContractId"), m, "regist");
        if (tmp == null) {
            return err("申込情報が見つかりません");
        }
        String[] plate = {J.s(req, "numberPlate1"), J.s(req, "numberPlate2"), J.s(req, "numberPlate3"), J.s(req, "numberPlate4"), J.s(req, "numberPlate5")};
        for (String p : plate) {
            if (J.blank(p)) {
                return err("ナンバープレートを入力してください");
            }
        }
        JsonObject v = matchVehicle(J.s(req, "vehicleNo1"), J.s(req, "vehicleNo2"), plate, m);
        if (v == null) {
            return noVehicle();
        }
        chooseVehicle(tmp, v, "2");
        return vehicleFound();
    }

    private Reply accountVehicles(String tmpId, JsonObject m) {
        JsonObject tmp = tmp(tmpId, m, "regist");
        JsonObject v = tmp == null ? null : tmpVehicle(tmp);
        if (v == null) {
            return err("車両が選択されていません");
        }
        JsonObject acc = api.account(m);
        JsonObject a = tmp.has("account") ? tmp.getAsJsonObject("account") : acc;
        JsonObject dealer = J.find(J.a(api.db, "dealers"), "dealerCode", J.s(v, "dealerCode"));
        JsonObject contract = J.obj("postalCode", J.s(a, "postCode1") == null ? null : J.s(a, "postCode1") + "-" + J.s(a, "postCode2"),
                "address1", J.s(a, "address1"), "address2", J.s(a, "address2"), "address3", J.s(a, "address3"),
                "mobileTel", J.s(a, "mobilePhoneNumber"), "tel", J.s(a, "phoneNumber"), "lastName", J.s(a, "lastName"),
                "firstName", J.s(a, "firstName"), "lastNameKana", J.s(a, "lastNameKana"), "firstNameKana", J.s(a, "firstNameKana"),
                "vehicleNoId", J.s(v, "vehicleNo"), "numberPlate", J.s(v, "numberPlate"),
                "purchaseSourceType", J.s(tmp, "purchaseSourceType"), "purchaseOrderNumber", J.s(v, "orderNumber"),
                "autoMyCarRegistration", api.customerRegistrationNecessary(m));
        return ok(J.obj("noticeMessageForAction", api.notice(),
                "isPreRegistration", !"delivered".equals(J.s(v, "vehicleStateCode")),
                "telematicsAccount", J.arr(java.util.Collections.singletonList(J.obj("email", J.s(acc, "mailAddress"),
                        "sex", J.s(acc, "sex"), "birthdate", J.s(acc, "birthdate")))),
                "vehicle", J.arr(java.util.Collections.singletonList(J.obj("modelName", J.s(v, "model"), "vehicleNo", J.s(v, "vehicleNo"),
                        "dealerName", J.s(dealer, "dealerName"), "initialRegistrationDate", J.s(v, "initialRegistrationDate")))),
                "temporaryTelematicsContract", J.arr(java.util.Collections.singletonList(contract))));
    }

    // ---- packages ----

    private static String freeTermLabel(JsonObject p) {
        int months = J.i(p, "freeTerm", 0);
        return months > 0 ? months + "ヶ月" : "";
    }

    private JsonObject functions(JsonObject p, JsonObject out) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement f : J.a(p, "telemaFunctionNameList")) {
            list.add(J.obj("telemaFunctionName", f.getAsString(), "displayName", f.getAsString(), "DisplayURL", J.s(p, "packageIntroUrl"),
                    "sendPoiMessageDisplayFlag", J.b(p, "sendPoiMessageDisplayFlag")));
        }
        out.add("telemaFunctionNameList", J.arr(list));
        return out;
    }

    private JsonObject registPackage(JsonObject p) {
        JsonObject o = J.pick(p, "packageId", "packageVersionMasterId", "packageName", "billingUnit", "sendPoiMessageDisplayFlag",
                "packageIntroUrl", "packageIntroUrlDispName");
        if ("2".equals(J.s(p, "packageType"))) {
            o.add("sortNumber", p.get("sortNumber"));
        }
        int free = J.i(p, "freeTerm", 0);
        o.addProperty("packageFee", TelematicsApi.yen(TelematicsApi.fee(p)));
        o.addProperty("freeTerm", free);
        o.add("freeTermEndDate", J.el(free > 0 ? TelematicsApi.disp(today().plusMonths(free).minusDays(1)) : null));
        o.addProperty("paymentNecessityJudgement", TelematicsApi.fee(p) > 0 && free == 0);
        return functions(p, o);
    }

    private Reply packageInfo(String tmpId, JsonObject m) {
        JsonObject tmp = tmp(tmpId, m, "regist");
        JsonObject v = tmp == null ? null : tmpVehicle(tmp);
        if (v == null) {
            return err("車両が選択されていません");
        }
        JsonObject base = null;
        List<JsonObject> options = new ArrayList<>();
        List<JsonObject> pkgs = J.filter(J.a(t(), "packages"), "vehicleGroup", J.s(v, "vehicleGroup"));
        pkgs.sort((a, b) -> Double.compare(TelematicsApi.sort(a), TelematicsApi.sort(b)));
        for (JsonObject p : pkgs) {
            if ("1".equals(J.s(p, "packageType")) && base == null) {
                base = registPackage(p);
            } else if ("2".equals(J.s(p, "packageType"))) {
                options.add(J.obj("optionPackageInfo", registPackage(p)));
            }
        }
        return ok(J.obj("basePackageInfo", base, "optionPackageInfoList", J.arr(options),
                "sbrPackageConstitution", J.s(v, "sbrPackageConstitution"), "noticeMessageForAction", api.notice()));
    }

    /** Checks a package selection against the masters; returns an error text or null. */
    private String checkSelection(JsonArray list, String vehicleGroup, boolean needBase) {
        int bases = 0;
        for (JsonObject sel : J.objs(list)) {
            JsonObject p = api.pkg(J.s(sel, "packageId"));
            if (p == null || !J.eq(vehicleGroup, J.s(p, "vehicleGroup")) || "3".equals(J.s(p, "packageType"))
                    || !J.eq(J.s(p, "packageVersionMasterId"), J.s(sel, "packageVersionMasterId"))) {
                return "選択できないパッケージです";
            }
            bases += "1".equals(J.s(p, "packageType")) ? 1 : 0;
        }
        if (list.size() == 0 || (needBase && bases != 1) || (!needBase && bases != 0)) {
            return needBase ? "基本パッケージを1つ選択してください" : "追加するパッケージを選択してください";
        }
        return null;
    }

    private void setPackages(JsonObject tmp, JsonArray list) {
        JsonArray chosen = new JsonArray();
        JsonArray tpc = new JsonArray();
        int n = 1;
        for (JsonObject sel : J.objs(list)) {
            chosen.add(J.pick(sel, "packageId", "packageVersionMasterId"));
            tpc.add(J.obj("temporaryPackageContractId", J.s(tmp, "temporaryTelematicsContractId") + "-" + n++, "packageId", J.s(sel, "packageId")));
        }
        tmp.add("packageInfoList", chosen);
        tmp.add("temporaryPackageContracts", tpc);
        tmp.add("agreedTermsIds", new JsonArray());
        tmp.remove("termsAgreed");
    }

    private Reply savePackage(JsonObject req, JsonObject m) {
        JsonObject tmp = tmp(J.s(req, "temporaryTelematicsContractId"), m, "regist");
        JsonObject v = tmp == null ? null : tmpVehicle(tmp);
        if (v == null) {
            return err("車両が選択されていません");
        }
        String bad = checkSelection(J.a(req, "packageInfoList"), J.s(v, "vehicleGroup"), true);
        if (bad != null) {
            return err(bad);
        }
        setPackages(tmp, J.a(req, "packageInfoList"));
        return api.cr();
    }

    private Reply termsOfUse(String tmpId, JsonObject m) {
        JsonObject tmp = tmp(tmpId, m, null);
        if (tmp == null || J.b(tmp, "done") || J.a(tmp, "packageInfoList").size() == 0) {
            return err("パッケージが選択されていません");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject tpc : J.objs(J.a(tmp, "temporaryPackageContracts"))) {
            JsonObject p = api.pkg(J.s(tpc, "packageId"));
            List<JsonObject> terms = new ArrayList<>();
            for (JsonObject term : J.objs(J.a(p, "terms"))) {
                terms.add(J.pick(term, "telematicsTermsTypeName", "telematicsTermsFilePath", "telematicsTermsId", "isNeedConsent", "termsSortNumber"));
            }
            list.add(J.obj("packageName", J.s(p, "packageName"), "summaryFilePath", J.s(p, "summaryFilePath"),
                    "temporaryPackageContractId", J.s(tpc, "temporaryPackageContractId"), "packageSortNumber", (int) TelematicsApi.sort(p),
                    "termsOfUseList", J.arr(terms)));
        }
        return ok(J.obj("procedureType", "addPackage".equals(J.s(tmp, "kind")) ? "1" : "0", "noticeMessageForAction", api.notice(),
                "packageInfoList", J.arr(list)));
    }

    /** Agreement to every required term of the application's packages (or of the Wi-Fi service). */
    private Reply agreeTmpTerms(JsonObject req, JsonObject m) {
        JsonObject tmp = tmp(J.s(req, "temporaryTelematicsContractId"), m, null);
        if (tmp == null || J.b(tmp, "done")) {
            return err("申込情報が見つかりません");
        }
        List<String> given = new ArrayList<>();
        for (JsonObject term : J.objs(J.a(req, "termsOfUseList"))) {
            given.add(J.s(term, "temporaryPackageContractId") + "/" + J.s(term, "telematicsTermsId"));
        }
        List<String> needed = new ArrayList<>();
        if ("wifi".equals(J.s(tmp, "kind"))) {
            for (JsonObject term : J.objs(J.a(J.o(t(), "wifiService"), "terms"))) {
                needed.add(J.s(tmp, "temporaryTelematicsContractId") + "-W/" + J.s(term, "telematicsTermsId"));
            }
        } else {
            for (JsonObject tpc : J.objs(J.a(tmp, "temporaryPackageContracts"))) {
                for (JsonObject term : J.objs(J.a(api.pkg(J.s(tpc, "packageId")), "terms"))) {
                    if (J.b(term, "isNeedConsent")) {
                        needed.add(J.s(tpc, "temporaryPackageContractId") + "/" + J.s(term, "telematicsTermsId"));
                    }
                }
            }
        }
        if (needed.isEmpty() && given.isEmpty() && !"wifi".equals(J.s(tmp, "kind")) && J.a(tmp, "packageInfoList").size() == 0) {
            return err("パッケージが選択されていません");
        }
        if (!given.containsAll(needed)) {
            return err("同意が必要な規約があります");
        }
        JsonArray ids = new JsonArray();
        for (JsonObject term : J.objs(J.a(req, "termsOfUseList"))) {
            ids.add(term.get("telematicsTermsId"));
        }
        tmp.add("agreedTermsIds", ids);
        tmp.addProperty("termsAgreed", true);
        return api.cr();
    }

    /** An application whose vehicle, packages and terms are all settled, or null. */
    private JsonObject readyTmp(String id, JsonObject m) {
        JsonObject tmp = tmp(id, m, null);
        if (tmp == null || J.b(tmp, "done") || "wifi".equals(J.s(tmp, "kind")) || J.a(tmp, "packageInfoList").size() == 0
                || !J.b(tmp, "termsAgreed")) {
            return null;
        }
        if ("regist".equals(J.s(tmp, "kind")) && (tmpVehicle(tmp) == null || contracted(tmpVehicle(tmp)) || J.blank(J.s(tmp, "privacyPolicyId")))) {
            return null;
        }
        return tmp;
    }

    private List<JsonObject> tmpPackages(JsonObject tmp) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sel : J.objs(J.a(tmp, "packageInfoList"))) {
            list.add(api.pkg(J.s(sel, "packageId")));
        }
        return list;
    }

    /** What is charged now: the fees of packages without a free period. */
    private int billedNow(JsonObject tmp) {
        int sum = 0;
        for (JsonObject p : tmpPackages(tmp)) {
            sum += J.i(p, "freeTerm", 0) > 0 ? 0 : TelematicsApi.fee(p);
        }
        return sum;
    }

    /** Nothing to pay now but fees later, and no card on file: a card must be registered. */
    private boolean cardRequired(JsonObject tmp, JsonObject m) {
        boolean later = false;
        for (JsonObject p : tmpPackages(tmp)) {
            later |= TelematicsApi.fee(p) > 0;
        }
        return billedNow(tmp) == 0 && later && !api.creditCardRegistered(m);
    }

    private static int amount(JsonObject req) {
        return Integer.parseInt("0" + J.digits(J.s(req, "amountOfPayment")));
    }

    private Reply applicationConfirmation(String tmpId, JsonObject m) {
        JsonObject tmp = readyTmp(tmpId, m);
        if (tmp == null || !"regist".equals(J.s(tmp, "kind"))) {
            return err("申込内容が揃っていません");
        }
        List<JsonObject> list = new ArrayList<>();
        boolean option = false;
        for (JsonObject p : tmpPackages(tmp)) {
            option |= "2".equals(J.s(p, "packageType"));
            list.add(J.obj("packageId", J.s(p, "packageId"), "packageVersionMasterId", J.s(p, "packageVersionMasterId"),
                    "packageName", J.s(p, "packageName"), "packageType", J.s(p, "packageType"), "infoBillingUnit", J.s(p, "billingUnit"),
                    "billingAmount", TelematicsApi.yen(TelematicsApi.fee(p)), "contractPeriod", J.i(p, "packageTerm", 12) + "ヶ月",
                    "freePeriod", freeTermLabel(p), "sortNumber", TelematicsApi.sort(p), "remoteDeterminationFlg", J.b(p, "remotePackageFlag")));
        }
        return ok(J.obj("packageInformation", J.arr(list), "billingUnit", J.s(tmpPackages(tmp).get(0), "billingUnit"),
                "totalAmount", TelematicsApi.yen(billedNow(tmp)), "paymentNecessityJudgement", billedNow(tmp) > 0,
                "cardInformationRequiredRegistrationJudgementFlag", cardRequired(tmp, m), "optionalPackageInclusionFlag", option,
                "sbrPackageConstitution", J.s(tmpVehicle(tmp), "sbrPackageConstitution"), "noticeMessageForAction", api.notice(), "noticeMessage", ""));
    }

    private JsonObject packageContract(JsonObject p) {
        LocalDate start = today();
        return J.obj("packageContractId", api.server.nextSeq("PC", allPackageContracts(), "packageContractId"), "packageId", J.s(p, "packageId"),
                "packageVersionMasterId", J.s(p, "packageVersionMasterId"), "contractStartDate", start.toString(),
                "contractEndDate", start.plusMonths(J.i(p, "packageTerm", 12)).minusDays(1).toString(),
                "autoUnsubscribeTarget", false, "contractContinueIntentConfirmed", true, "status", "active");
    }

    private List<JsonObject> allPackageContracts() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : J.objs(J.a(t(), "contracts"))) {
            list.addAll(J.objs(J.a(c, "packageContracts")));
        }
        return list;
    }

    /** Turns a finished application into an active contract held by the member. */
    private JsonObject newContract(JsonObject tmp, JsonObject m) {
        JsonArray pcs = new JsonArray();
        for (JsonObject p : tmpPackages(tmp)) {
            pcs.add(packageContract(p));
        }
        JsonObject c = J.obj("telematicsContractId", api.server.nextSeq("TC", J.objs(J.a(t(), "contracts")), "telematicsContractId"), "vehicleId", tmpVehicle(tmp).get("vehicleId"),
                "contractorMemberId", TelematicsApi.memberId(m), "users", new JsonArray(), "status", "active", "ownership", "",
                "isAutomaticMyCarRegistration", true, "packageContracts", pcs,
                "agreedPrivacyPolicyId", J.s(tmp, "privacyPolicyId"), "agreedTermsIds", J.a(tmp, "agreedTermsIds").deepCopy(),
                "contractedAt", today().toString());
        J.a(t(), "contracts").add(c);
        if (tmp.has("account")) {
            JsonObject acc = api.account(m);
            for (java.util.Map.Entry<String, JsonElement> e : tmp.getAsJsonObject("account").entrySet()) {
                acc.add(e.getKey(), e.getValue());
            }
        }
        tmp.addProperty("telematicsContractId", J.s(c, "telematicsContractId"));
        tmp.addProperty("done", true);
        return c;
    }

    private JsonObject contractorContract(String id, JsonObject m) {
        JsonObject c = api.contract(id, m);
        return c != null && "0".equals(api.role(c, m)) ? c : null;
    }

    private Reply selectOptions(JsonObject req, JsonObject m) {
        JsonObject c = contractorContract(J.s(req, "telematicsContractId"), m);
        if (c == null) {
            return err("契約者のみ操作できます");
        }
        for (JsonObject sel : J.objs(J.a(req, "packageInfoList"))) {
            boolean addable = false;
            for (JsonObject p : api.addableOptions(c)) {
                addable |= J.eq(J.s(p, "packageId"), J.s(sel, "packageId"));
            }
            if (!addable) {
                return err("追加できないパッケージです");
            }
        }
        String bad = checkSelection(J.a(req, "packageInfoList"), J.s(api.vehicle(c), "vehicleGroup"), false);
        if (bad != null) {
            return err(bad);
        }
        JsonObject tmp = J.blank(J.s(req, "temporaryTelematicsContractId")) ? null : tmp(J.s(req, "temporaryTelematicsContractId"), m, "addPackage");
        if (tmp == null || !J.s(c, "telematicsContractId").equals(J.s(tmp, "telematicsContractId"))) {
            tmp = newTmp(m, "addPackage");
            tmp.addProperty("telematicsContractId", J.s(c, "telematicsContractId"));
        }
        setPackages(tmp, J.a(req, "packageInfoList"));
        return ok(J.obj("noticeMessageForAction", api.notice(), "temporaryTelematicsContractId", J.s(tmp, "temporaryTelematicsContractId")));
    }

    private Reply addPackageConfirmation(String tmpId, JsonObject m) {
        JsonObject tmp = readyTmp(tmpId, m);
        if (tmp == null || !"addPackage".equals(J.s(tmp, "kind"))) {
            return err("申込内容が揃っていません");
        }
        JsonObject c = api.contract(J.s(tmp, "telematicsContractId"), m);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : tmpPackages(tmp)) {
            list.add(J.obj("packageId", J.s(p, "packageId"), "packageVersionMasterId", J.s(p, "packageVersionMasterId"),
                    "packageName", J.s(p, "packageName"), "packageFee", TelematicsApi.yen(TelematicsApi.fee(p)), "freeTerm", freeTermLabel(p),
                    "packageTerm", J.i(p, "packageTerm", 12) + "ヶ月", "priceLabel", J.s(p, "priceLabel"), "packageType", J.s(p, "packageType"),
                    "remotePackageFlag", J.b(p, "remotePackageFlag"), "needContractContinueIntentConfirm", false, "sortNumber", TelematicsApi.sort(p)));
        }
        return ok(J.obj("telematicsContractId", J.s(c, "telematicsContractId"), "sbrPackageConstitution", J.s(api.vehicle(c), "sbrPackageConstitution"),
                "totalPackageFee", TelematicsApi.yen(billedNow(tmp)), "priceLabel", J.s(tmpPackages(tmp).get(0), "priceLabel"),
                "paymentNecessityJudgementFlg", billedNow(tmp) > 0, "cardInformationRequiredRegistrationJudgementFlag", cardRequired(tmp, m),
                "noticeMessageForAction", api.notice(), "noticeMessage", "", "packageContractInfoList", J.arr(list)));
    }

    private void addPackages(JsonObject tmp, JsonObject m) {
        JsonObject c = api.contract(J.s(tmp, "telematicsContractId"), m);
        for (JsonObject p : tmpPackages(tmp)) {
            J.a(c, "packageContracts").add(packageContract(p));
        }
        for (JsonElement id : J.a(tmp, "agreedTermsIds")) {
            if (!J.contains(J.a(c, "agreedTermsIds"), id.getAsString())) {
                J.a(c, "agreedTermsIds").add(id);
            }
        }
        tmp.addProperty("done", true);
    }

    // ---- status, renewal, deletion ----

    private JsonObject basePackage(JsonObject c) {
        for (JsonObject pc : api.activePackages(c)) {
            if ("1".equals(J.s(api.pkg(J.s(pc, "packageId")), "packageType"))) {
                return pc;
            }
        }
        return null;
    }

    private LocalDate baseEnd(JsonObject c) {
        JsonObject base = basePackage(c);
        return base == null ? null : J.date(J.s(base, "contractEndDate"));
    }

    private boolean within45(JsonObject pc) {
        LocalDate end = J.date(J.s(pc, "contractEndDate"));
        return end != null && !today().isBefore(end.minusDays(45));
    }

    private Reply contractStatus(String id, JsonObject m) {
        JsonObject c = api.contract(id, m);
        if (c == null) {
            return err("契約が見つかりません");
        }
        JsonObject v = api.vehicle(c);
        String role = api.role(c, m);
        boolean card = api.creditCardRegistered(contractorOf(c));
        boolean cardUpdate = "0".equals(role) && api.cardNeedsUpdate(m);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pc : api.activePackages(c)) {
            JsonObject p = api.pkg(J.s(pc, "packageId"));
            LocalDate start = J.date(J.s(pc, "contractStartDate"));
            LocalDate end = J.date(J.s(pc, "contractEndDate"));
            list.add(J.obj("packageContractId", J.s(pc, "packageContractId"), "packageName", J.s(p, "packageName"),
                    "packageType", J.s(p, "packageType"), "updatableDate", TelematicsApi.disp(end.minusDays(45)),
                    "contractEndDate", TelematicsApi.disp(end), "isWithin45DaysOfContractEndDate", within45(pc),
                    "contractRenewalNotExecuted", within45(pc), "autoUnsubscribeTarget", J.b(pc, "autoUnsubscribeTarget"),
                    "contractContinueIntentConfirmed", J.b(pc, "contractContinueIntentConfirmed"),
                    "cardChangeButtonDisplay", cardUpdate && TelematicsApi.fee(p) > 0,
                    "duringPackageFreeTermFlag", start != null && today().isBefore(start.plusMonths(J.i(p, "freeTerm", 0))),
                    "sortNumber", TelematicsApi.sort(p)));
        }
        return ok(J.obj("model", J.s(v, "model"), "numberPlate", J.s(v, "numberPlate"), "contractAuthority", role,
                "modelName", J.s(v, "modelName"), "vehicleGroup", J.s(v, "vehicleGroup"),
                "isOptionPackageAdded", !api.addableOptions(c).isEmpty(), "creditCardRegistration", card,
                "packageContractInfoList", J.arr(list)));
    }

    /** The contract holder's member record (for his card), or a stand-in with just the member id. */
    private JsonObject contractorOf(JsonObject c) {
        for (JsonObject rec : J.objs(J.a(api.db, "members"))) {
            if (J.s(c, "contractorMemberId").equals(J.s(rec.getAsJsonObject("member"), "memberId"))) {
                return rec;
            }
        }
        return J.obj("member", J.obj("memberId", J.s(c, "contractorMemberId")));
    }

    private Reply packageDetail(String id, String packageContractId, JsonObject m) {
        JsonObject c = api.contract(id, m);
        JsonObject pc = c == null ? null : J.find(J.a(c, "packageContracts"), "packageContractId", packageContractId);
        if (pc == null || "deleted".equals(J.s(pc, "status"))) {
            return err("パッケージが見つかりません");
        }
        JsonObject p = api.pkg(J.s(pc, "packageId"));
        LocalDate start = J.date(J.s(pc, "contractStartDate"));
        List<JsonObject> functions = new ArrayList<>();
        for (JsonElement f : J.a(p, "telemaFunctionNameList")) {
            functions.add(J.obj("telemaFunctionName", f.getAsString(), "packageIntroUrl", J.s(p, "packageIntroUrl"),
                    "packageIntroUrlDispName", J.s(p, "packageIntroUrlDispName"), "sendPoiMessageDisplayFlag", J.b(p, "sendPoiMessageDisplayFlag")));
        }
        int next = J.s(p, "nextPackageFee") != null ? Integer.parseInt("0" + J.digits(J.s(p, "nextPackageFee"))) : TelematicsApi.fee(p);
        JsonObject info = J.obj("packageName", J.s(p, "packageName"), "packageType", J.s(p, "packageType"),
                "contractEndDate", TelematicsApi.disp(J.date(J.s(pc, "contractEndDate"))), "currentPackagefee", TelematicsApi.yen(TelematicsApi.fee(p)),
                "nextPackagefee", TelematicsApi.yen(next), "priceLabel", J.s(p, "priceLabel"), "packageIntroUrl", J.s(p, "packageIntroUrl"),
                "packageIntroUrlDispName", J.s(p, "packageIntroUrlDispName"), "sendPoiMessageDisplayFlag", J.b(p, "sendPoiMessageDisplayFlag"),
                "telemaFunctionName", J.a(p, "telemaFunctionNameList"), "packageFunctionList", J.arr(functions),
                "remotePackageFlag", J.b(p, "remotePackageFlag"),
                "packageFreeTermEndFlag", start == null || !today().isBefore(start.plusMonths(J.i(p, "freeTerm", 0))),
                "contractContinueIntentConfirmed", J.b(pc, "contractContinueIntentConfirmed"), "autoUnsubscribeTarget", J.b(pc, "autoUnsubscribeTarget"));
        return ok(J.obj("contractAuthority", api.role(c, m), "vehicleGroup", J.s(api.vehicle(c), "vehicleGroup"), "packageInfoObject", info));
    }

    /** Packages due for renewal: within 45 days of their end and not set to stop. */
    private List<JsonObject> renewable(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pc : api.activePackages(c)) {
            if (within45(pc) && !J.b(pc, "autoUnsubscribeTarget")) {
                list.add(pc);
            }
        }
        return list;
    }

    private Reply renewalInfo(String id, JsonObject m) {
        JsonObject c = contractorContract(id, m);
        if (c == null || renewable(c).isEmpty()) {
            return err("更新できる契約はありません");
        }
        int total = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pc : renewable(c)) {
            JsonObject p = api.pkg(J.s(pc, "packageId"));
            total += TelematicsApi.fee(p);
            list.add(J.obj("packageId", J.s(p, "packageId"), "packageVersionMasterId", J.s(p, "packageVersionMasterId"),
                    "packageName", J.s(p, "packageName"), "packageFee", TelematicsApi.yen(TelematicsApi.fee(p)),
                    "packageTerm", J.i(p, "packageTerm", 12), "packageTermForDisplay", J.i(p, "packageTerm", 12) + "ヶ月",
                    "packageType", J.s(p, "packageType"), "priceLabel", J.s(p, "priceLabel"), "sortNumber", TelematicsApi.sort(p)));
        }
        return ok(J.obj("vehicleGroup", J.s(api.vehicle(c), "vehicleGroup"), "priceLabel", J.s(api.pkg(J.s(renewable(c).get(0), "packageId")), "priceLabel"),
                "totalPackageFee", TelematicsApi.yen(total), "sbrPackageConstitution", J.s(api.vehicle(c), "sbrPackageConstitution"),
                "contractAuthority", "0", "packageContractInfoList", J.arr(list)));
    }

    private Reply renewalPayment(JsonObject req, JsonObject m) {
        JsonObject c = contractorContract(J.s(req, "telematicsContractId"), m);
        if (c == null) {
            return err("契約者のみ操作できます");
        }
        int total = 0;
        for (JsonObject sel : J.objs(J.a(req, "packageInfoList"))) {
            JsonObject due = null;
            for (JsonObject pc : renewable(c)) {
                due = J.s(pc, "packageId").equals(J.s(sel, "packageId")) ? pc : due;
            }
            if (due == null) {
                return err("更新できないパッケージです");
            }
            total += TelematicsApi.fee(api.pkg(J.s(due, "packageId")));
        }
        if (total == 0 || total != amount(req)) {
            return err("お支払い金額が正しくありません");
        }
        return ok(J.obj("tradingUrl", newPayment("renewal", null, J.s(c, "telematicsContractId"), req, m), "noticeMessageForAction", api.notice()));
    }

    private Reply deletePackage(JsonObject req, JsonObject m) {
        JsonObject c = contractorContract(J.s(req, "telematicsContractId"), m);
        JsonObject pc = c == null ? null : J.find(J.a(c, "packageContracts"), "packageContractId", J.s(req, "packageContractId"));
        if (pc == null || "deleted".equals(J.s(pc, "status"))) {
            return err("パッケージが見つかりません");
        }
        if (!"2".equals(J.s(api.pkg(J.s(pc, "packageId")), "packageType"))) {
            return err("基本パッケージは解約手続きで停止してください");
        }
        if (J.find(J.a(t(), "deleteReasons"), "codeValue", J.s(req, "delReasonClassification")) == null) {
            return err("削除理由を選択してください");
        }
        pc.addProperty("status", "deleted");
        pc.add("deleteReason", J.pick(req, "delReasonClassification", "delReasonDetail"));
        return api.cr();
    }

    // ---- payments (settlement agency not rebuilt) ----

    /** Records an unpaid payment and returns the agency page URL the app opens. */
    private String newPayment(String kind, JsonObject tmp, String contractId, JsonObject req, JsonObject m) {
        String id = api.server.nextSeq("PAY", J.objs(J.a(t(), "payments")), "paymentId");
        String url = "https://" + Hosts.TELEMATICS + "/paygent/" + id;
        J.a(t(), "payments").add(J.obj("paymentId", id, "kind", kind, "memberId", TelematicsApi.memberId(m),
                "temporaryTelematicsContractId", tmp == null ? null : J.s(tmp, "temporaryTelematicsContractId"),
                "telematicsContractId", contractId, "amountOfPayment", J.s(req, "amountOfPayment"), "isRemote", J.b(req, "isRemote"),
                "packageInfoList", J.a(req, "packageInfoList").deepCopy(), "status", "unpaid", "url", url));
        return url;
    }

    private JsonObject payment(String idOrUrl) {
        String id = idOrUrl == null ? "" : idOrUrl.substring(idOrUrl.lastIndexOf('/') + 1);
        return J.find(J.a(t(), "payments"), "paymentId", id);
    }

    Reply paymentPage(String id) {
        JsonObject p = payment(id);
        if (p == null) {
            return Reply.text(404, "<html><body>お支払い情報が見つかりません</body></html>", "text/html");
        }
        String state = "paid".equals(J.s(p, "status")) ? "支払い済み" : "failed".equals(J.s(p, "status")) ? "失敗" : "未払い";
        return Reply.text(200, "<html><body><h1>お支払い</h1><p>受付番号 " + J.s(p, "paymentId") + "</p><p>状態: " + state
                + "</p></body></html>", "text/html");
    }

    String finishPayment(String idOrUrl, boolean paid) {
        JsonObject p = payment(idOrUrl);
        if (p == null) {
            throw new IllegalArgumentException("no payment " + idOrUrl);
        }
        String kind = J.s(p, "kind");
        boolean cardKind = kind.endsWith("Card") || kind.equals("cardChange");
        if (!"unpaid".equals(J.s(p, "status"))) {
            throw new IllegalStateException("payment " + J.s(p, "paymentId") + " is " + J.s(p, "status"));
        }
        if (!paid) {
            p.addProperty("status", "failed");
            return "mysubaru://paygent/" + (cardKind ? "cardRegistrationError" : "paymentError");
        }
        JsonObject m = contractorOf(J.obj("contractorMemberId", J.s(p, "memberId")));
        JsonObject tmp = J.find(J.a(t(), "temporaryContracts"), "temporaryTelematicsContractId", J.s(p, "temporaryTelematicsContractId"));
        if ((kind.startsWith("regist") || kind.startsWith("addPackage")) && (tmp == null || J.b(tmp, "done"))) {
            throw new IllegalStateException("application already finished");
        }
        // A paid page leaves the card on file with the agency.
        JsonObject card = J.o(t(), "settlementCard").deepCopy();
        if (!card.has("cardNumber")) {
            card = J.obj("cardNumber", "************1111", "cardValidTerm", "12/30", "cardHolderName", "TARO YAMADA");
        }
        api.account(m).add("creditCard", card);
        if (kind.startsWith("regist")) {
            newContract(tmp, m);
        } else if (kind.startsWith("addPackage")) {
            addPackages(tmp, m);
        } else if (kind.equals("renewal")) {
            JsonObject c = J.find(J.a(t(), "contracts"), "telematicsContractId", J.s(p, "telematicsContractId"));
            for (JsonObject sel : J.objs(J.a(p, "packageInfoList"))) {
                for (JsonObject pc : api.activePackages(c)) {
                    if (J.s(pc, "packageId").equals(J.s(sel, "packageId"))) {
                        LocalDate end = J.date(J.s(pc, "contractEndDate"));
                        pc.addProperty("contractEndDate", end.plusMonths(J.i(api.pkg(J.s(pc, "packageId")), "packageTerm", 12)).toString());
                    }
                }
            }
        } else if (kind.equals("wifi")) {
            JsonObject c = J.find(J.a(t(), "contracts"), "telematicsContractId", J.s(p, "telematicsContractId"));
            JsonObject plan = J.find(J.a(t(), "wifiPlans"), "wifiMasterId", J.s(tmp, "wifiMasterId"));
            c.add("wifiContract", J.obj("wifiMasterId", J.s(plan, "wifiMasterId"), "packageId", J.s(plan, "packageId"),
                    "contractStartDate", today().toString(),
                    "contractEndDate", today().plusMonths(J.i(plan, "contractPeriod", 12)).minusDays(1).toString()));
            tmp.addProperty("done", true);
        }
        p.addProperty("status", "paid");
        String remote = J.b(p, "isRemote") ? "WithRemote" : "";
        return "mysubaru://paygent/" + (kind.equals("wifi") ? "paymentCompleteWithWifi"
                : kind.equals("cardChange") ? "cardRegistrationComplete"
                : cardKind ? "cardRegistrationComplete" + remote
                : kind.equals("renewal") ? "paymentComplete" : "paymentComplete" + remote);
    }
}
