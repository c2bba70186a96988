// Stand-in for the app's connected-car backend (TelematicsApiService at
// https://connected.mysubaru.melrelix.jp/api/v1/telematics/): telematics accounts, vehicles,
// contracts and their users, notifications, alerts and usages, notification settings, consents,
// and the routing of the contract, package, renewal and Wi-Fi calls (TelematicsContracts).
package mypageserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import mypageserver.MyPageServer.Call;
import mypageserver.MyPageServer.Reply;

final class TelematicsApi {
    static final String PREFIX = "api/v1/telematics/";
    private static final String[] NOTIFICATION_FLAGS = {"securityAlarmComMail", "securityAlarmComPush",
            "procedureAlarmComMail", "procedureAlarmComPush", "breakAlertComMail", "breakAlertComPush",
            "rearSeatComMail", "rearSeatComPush", "contractCompComMail", "contractCompComPush"};

    final MyPageServer server;
    final JsonObject db;
    private final TelematicsContracts contracts;

    TelematicsApi(MyPageServer server) {
        this.server = server;
        this.db = server.db;
        this.contracts = new TelematicsContracts(this);
    }

    // ---- answers ----

    /** The envelope every telematics answer uses: {data, messages}. */
    static Reply ok(Object data) {
        return Reply.json(200, J.obj("data", J.el(data), "messages", new JsonArray()));
    }

    /** An input or state error: 400 with {messages:[{messageId, message}]}, shown by the app as "・message". */
    static Reply err(String... messages) {
        JsonArray list = new JsonArray();
        for (String m : messages) {
            list.add(J.obj("messageId", "E400", "message", m));
        }
        return Reply.json(400, J.obj("messages", list));
    }

    static Reply bad(MySubaruApi.Check check) {
        return check.errors.isEmpty() ? null : err(check.errors.toArray(new String[0]));
    }

    /** Set in the data file (telematics.noticeMessageForAction) to make every flow stop with that notice. */
    String notice() {
        String n = J.s(t(), "noticeMessageForAction");
        return n == null ? "" : n;
    }

    /** The common result {noticeMessageForAction, apiExecutionResult}; "0" = done. */
    Reply cr() {
        return ok(J.obj("noticeMessageForAction", notice(), "apiExecutionResult", "0"));
    }

    // ---- state ----

    JsonObject t() {
        return J.o(db, "telematics");
    }

    static String memberId(JsonObject m) {
        return J.s(m.getAsJsonObject("member"), "memberId");
    }

    /** The member's telematics account, made from the MyPage member on first use. */
    JsonObject account(JsonObject m) {
        JsonObject acc = J.find(J.a(t(), "accounts"), "memberId", memberId(m));
        if (acc == null) {
            JsonObject member = m.getAsJsonObject("member");
            acc = J.obj("memberId", member.get("memberId"), "lastName", J.s(member, "lastName"),
                    "firstName", J.s(member, "firstName"), "mailAddress", J.s(member, "mailAddress"),
                    "birthdate", J.s(member, "birthday"), "sex", J.s(member, "gender"));
            J.a(t(), "accounts").add(acc);
        }
        return acc;
    }

    static String fullName(JsonObject acc) {
        return (J.s(acc, "lastName") == null ? "" : J.s(acc, "lastName")) + " " + (J.s(acc, "firstName") == null ? "" : J.s(acc, "firstName"));
    }

    /** Customer data still to be entered (name kana, address and a phone number). */
    boolean customerRegistrationNecessary(JsonObject m) {
        JsonObject acc = account(m);
        return J.blank(J.s(acc, "lastNameKana")) || J.blank(J.s(acc, "postCode1")) || J.blank(J.s(acc, "address1"))
                || (J.blank(J.s(acc, "phoneNumber")) && J.blank(J.s(acc, "mobilePhoneNumber")));
    }

    /** "0" contractor, "1" user, null when the member has no part in the active contract. */
    String role(JsonObject contract, JsonObject m) {
        if (contract == null || !"active".equals(J.s(contract, "status"))) {
            return null;
        }
        if (J.eq(memberId(m), J.s(contract, "contractorMemberId"))) {
            return "0";
        }
        return J.find(J.a(contract, "users"), "memberId", memberId(m)) != null ? "1" : null;
    }

    JsonObject contract(String id, JsonObject m) {
        JsonObject c = J.find(J.a(t(), "contracts"), "telematicsContractId", id);
        return role(c, m) == null ? null : c;
    }

    List<JsonObject> myContracts(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : J.objs(J.a(t(), "contracts"))) {
            if (role(c, m) != null) {
                list.add(c);
            }
        }
        return list;
    }

    JsonObject vehicle(JsonObject contract) {
        return J.find(J.a(t(), "vehicles"), "vehicleId", J.s(contract, "vehicleId"));
    }

    JsonObject pkg(String packageId) {
        return J.find(J.a(t(), "packages"), "packageId", packageId);
    }

    List<JsonObject> activePackages(JsonObject contract) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pc : J.objs(J.a(contract, "packageContracts"))) {
            if (!"deleted".equals(J.s(pc, "status"))) {
                list.add(pc);
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject pc) -> sort(pkg(J.s(pc, "packageId")))));
        return list;
    }

    static double sort(JsonObject pkg) {
        return pkg == null || J.s(pkg, "sortNumber") == null ? 0 : Double.parseDouble(J.s(pkg, "sortNumber"));
    }

    /** Option packages of the contract's vehicle group not yet in the contract. */
    List<JsonObject> addableOptions(JsonObject contract) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject v = vehicle(contract);
        for (JsonObject p : J.objs(J.a(t(), "packages"))) {
            boolean have = false;
            for (JsonObject pc : activePackages(contract)) {
                have |= J.eq(J.s(p, "packageId"), J.s(pc, "packageId"));
            }
            if ("2".equals(J.s(p, "packageType")) && !have && v != null && J.eq(J.s(v, "vehicleGroup"), J.s(p, "vehicleGroup"))) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingDouble(TelematicsApi::sort));
        return list;
    }

    boolean creditCardRegistered(JsonObject m) {
        return account(m).has("creditCard") && account(m).get("creditCard").isJsonObject();
    }

    /** A card to be renewed: flagged by the data (needsUpdate) or past its MM/YY term. */
    boolean cardNeedsUpdate(JsonObject m) {
        if (!creditCardRegistered(m)) {
            return false;
        }
        JsonObject card = account(m).getAsJsonObject("creditCard");
        String term = J.s(card, "cardValidTerm");
        boolean expired = false;
        if (term != null && term.matches("\\d{2}/\\d{2}")) {
            LocalDate end = LocalDate.of(2000 + Integer.parseInt(term.substring(3)), Integer.parseInt(term.substring(0, 2)), 1).plusMonths(1);
            expired = !server.today().isBefore(end);
        }
        return J.b(card, "needsUpdate") || expired;
    }

    static int fee(JsonObject pkg) {
        return Integer.parseInt("0" + J.digits(J.s(pkg, "packageFee")));
    }

    static String yen(int amount) {
        return String.format("%,d", amount);
    }

    static String disp(LocalDate d) {
        return d == null ? null : d.format(DateTimeFormatter.ofPattern("yyyy年M月d日"));
    }

    static String plate(JsonObject v) {
        return J.s(v, "numberPlate");
    }

    static String[] halves(String s, int at) {
        if (s == null) {
            return new String[]{null, null};
        }
        int dash = s.indexOf('-');
        if (dash >= 0) {
            return new String[]{s.substring(0, dash), s.substring(dash + 1)};
        }
        return s.length() > at ? new String[]{s.substring(0, at), s.substring(at)} : new String[]{s, ""};
    }

    // ---- routing ----

    Reply handle(Call c) {
        if (c.is("GET", "paygent/*")) {
            return contracts.paymentPage(c.p(0));
        }
        if (!c.path.startsWith(PREFIX)) {
            return Reply.json(404, J.obj("messages", new JsonArray()));
        }
        JsonObject m = server.memberFor(c);
        // 規約とプライバシーポリシーは未ログインでも読める (メニューから開ける)
        boolean open = c.is("GET", PREFIX + "terms-of-use/get-terms-of-use-info") || c.is("GET", PREFIX + "terms-of-use/get-privacy-policy-info");
        if (m == null && !open) {
            return Reply.json(401, J.obj("messages", J.el(java.util.Collections.singletonList(J.obj("messageId", "E401", "message", "ログインしてください")))));
        }
        Route r = new Route(c, c.path.substring(PREFIX.length()));
        Reply out = route(r, m);
        return out != null ? out : contracts.route(r, m);
    }

    /** Path matching relative to the telematics base URL. */
    static final class Route {
        final Call c;
        /** The path under the telematics base URL. */
        final String rel;

        Route(Call c, String rel) {
            this.c = c;
            this.rel = rel;
        }

        boolean is(String method, String pattern) {
            return c.is(method, PREFIX + pattern);
        }

        String p(int n) {
            return c.p(n);
        }

        String q(String k) {
            return c.q(k);
        }

        JsonObject json() {
            return c.json();
        }
    }

    private Reply route(Route r, JsonObject m) {
        if (r.is("GET", "top/get-vehicles")) {
            return topVehicles(m);
        }
        if (r.is("GET", "top/get-telematics-account")) {
            JsonObject member = m.getAsJsonObject("member");
            String mail = J.s(member, "mailAddress");
            return ok(J.obj("email", mail, "maskedEmail", mask(mail), "fullName", fullName(account(m)),
                    "privateCorporateFlag", J.b(account(m), "privateCorporateFlag")));
        }
        if (r.is("GET", "top/get-alert-and-service-usages")) {
            return topUsages(r, m);
        }
        if (r.is("GET", "top/get-notification-messages-important")) {
            return importantMessages(r.q("telematicsContractId"), m);
        }
        if (r.is("GET", "top/get-confirmations")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : myContracts(m)) {
                if ("0".equals(role(c, m)) && !J.blank(J.s(c, "confirmationSentence"))) {
                    list.add(J.obj("sentence", J.s(c, "confirmationSentence"), "telematicsContractId", J.s(c, "telematicsContractId")));
                }
            }
            return ok(J.arr(list));
        }
        if (r.is("PUT", "top/update-confirmation")) {
            JsonObject c = contract(J.s(r.json(), "telematicsContractId"), m);
            if (c == null || J.blank(J.s(c, "confirmationSentence")) || !r.json().has("doesOwnVehicle")) {
                return err("確認対象の契約が見つかりません");
            }
            c.remove("confirmationSentence");
            c.addProperty("doesOwnVehicle", J.b(r.json(), "doesOwnVehicle"));
            return cr();
        }
        if (r.is("POST", "top/register-auto-mycar")) {
            return autoMyCar(r.json(), m);
        }
        if (r.is("POST", "registerdevice/register")) {
            String token = J.s(r.json(), "deviceToken");
            if (J.blank(token)) {
                return err("端末トークンがありません");
            }
            JsonArray devices = J.a(account(m), "devices");
            if (J.find(devices, "deviceToken", token) == null) {
                devices.add(J.obj("deviceToken", token, "platform", J.s(r.json(), "platform")));
            }
            return Reply.empty(200);
        }
        // 会員・車両・利用者
        if (r.is("GET", "user-detail/get-telematics-account")) {
            JsonObject acc = account(m);
            JsonObject out = J.pick(acc, "mailAddress", "phoneNumber", "mobilePhoneNumber", "address1", "address2", "address3");
            out.addProperty("fullName", fullName(acc));
            out.add("postCode", J.el(J.s(acc, "postCode1") == null ? null : J.s(acc, "postCode1") + "-" + J.s(acc, "postCode2")));
            return ok(out);
        }
        if (r.is("GET", "user-detail/get-vehicle/*") || r.is("GET", "user-update/get-vehicle/*")) {
            boolean update = r.rel.startsWith("user-update");
            JsonObject c = contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            JsonObject v = vehicle(c);
            if (update) {
                String[] no = halves(J.s(v, "numberplateNo"), 2);
                return ok(J.obj("contractAuthority", role(c, m), "numberPlate1", J.s(v, "numberplateLtoName"),
                        "numberPlate2", J.s(v, "numberplateCategory"), "numberPlate3", J.s(v, "numberplateKana"),
                        "numberPlate4", no[0], "numberPlate5", no[1]));
            }
            // The screen drops a label of 5, 3 and 5 characters from these three values.
            return ok(J.obj("vehicleNo", "車台番号：" + J.s(v, "vehicleNo"), "type", "型式：" + J.s(v, "type"),
                    "model", J.s(v, "model"), "grade", "グレード：" + J.s(v, "grade"), "numberPlate", plate(v),
                    "isWifiDisplayTarget", J.b(v, "isWifiDisplayTarget")));
        }
        if (r.is("GET", "user-detail/get-contract/*")) {
            JsonObject c = contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            JsonObject contractor = J.find(J.a(t(), "accounts"), "memberId", J.s(c, "contractorMemberId"));
            return ok(J.obj("contractorName", contractor == null ? null : fullName(contractor), "contractAuthority", role(c, m)));
        }
        if (r.is("GET", "user-detail/get-users/*")) {
            JsonObject c = contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : J.objs(J.a(c, "users"))) {
                users.add(J.obj("telematicdUserId", J.s(u, "telematicsUserId"), "userName", J.s(u, "userName")));
            }
            return ok(J.arr(users));
        }
        if (r.is("GET", "users-list-edit/get-users/*")) {
            JsonObject c = contract(r.p(0), m);
            if (c == null) {
                return err("契約が見つかりません");
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : J.objs(J.a(c, "users"))) {
                users.add(J.pick(u, "telematicsUserId", "userName"));
            }
            return ok(J.arr(users));
        }
        if (r.is("POST", "users-list-edit/send-invitation")) {
            return invite(r.json(), m);
        }
        if (r.is("PUT", "users-list-edit/release")) {
            JsonObject c = contract(J.s(r.json(), "telematicsContractId"), m);
            if (c == null || !"0".equals(role(c, m))) {
                return err("契約者のみ操作できます");
            }
            List<JsonObject> release = J.objs(J.a(r.json(), "usersToRelease"));
            if (release.isEmpty()) {
                return err("解除する利用者を選択してください");
            }
            for (JsonObject u : release) {
                JsonObject found = J.find(J.a(c, "users"), "telematicsUserId", J.s(u, "telematicsUserId"));
                if (found == null) {
                    return err("利用者が見つかりません");
                }
            }
            for (JsonObject u : release) {
                J.a(c, "users").remove(J.find(J.a(c, "users"), "telematicsUserId", J.s(u, "telematicsUserId")));
            }
            return cr();
        }
        if (r.is("PUT", "user-detail/release/*")) {
            JsonObject c = contract(r.p(0), m);
            if (c == null || !"1".equals(role(c, m))) {
                return err("利用者のみ解除できます");
            }
            J.a(c, "users").remove(J.find(J.a(c, "users"), "memberId", memberId(m)));
            return cr();
        }
        if (r.is("GET", "user-update/get-telematics-account")) {
            return ok(J.pick(account(m), "firstName", "lastName", "firstNameKana", "lastNameKana", "postCode1", "postCode2",
                    "address1", "address2", "address3", "phoneNumber", "mobilePhoneNumber", "mailAddress", "sex", "birthdate"));
        }
        if (r.is("PUT", "user-update/validate/*") || r.is("PUT", "user-update/update/*")) {
            return updateAccount(r.p(0), r.json(), m, r.rel.startsWith("user-update/update"));
        }
        if (r.is("GET", "user-detail/get-creditcard-info")) {
            if (!creditCardRegistered(m)) {
                // カード未登録: 空の項目 (画面はカード欄を隠す)
                return ok(J.obj("cardNumber", null, "cardValidTerm", null, "cardHolderName", null));
            }
            return ok(J.pick(account(m).getAsJsonObject("creditCard"), "cardNumber", "cardValidTerm", "cardHolderName"));
        }
        // お知らせ・設定・履歴
        if (r.is("GET", "notification-message/get-notification-messages")) {
            return messages(r, m);
        }
        if (r.is("PUT", "notification-message/mark-as-read")) {
            JsonObject n = notification(J.s(r.json(), "messageHistoryId"), m);
            if (n == null) {
                return err("お知らせが見つかりません");
            }
            n.addProperty("isRead", true);
            return cr();
        }
        if (r.is("GET", "notification-settings/get-settings")) {
            JsonObject s = J.o(account(m), "notificationSettings");
            JsonObject out = new JsonObject();
            for (String k : NOTIFICATION_FLAGS) {
                out.addProperty(k, !s.has(k) || J.b(s, k));
            }
            return ok(out);
        }
        if (r.is("PUT", "notification-settings/update-settings")) {
            JsonObject req = r.json();
            for (String k : NOTIFICATION_FLAGS) {
                if (!req.has(k) || req.get(k).isJsonNull() || !req.get(k).isJsonPrimitive() || !req.get(k).getAsJsonPrimitive().isBoolean()) {
                    return err("通知設定が正しくありません");
                }
            }
            account(m).add("notificationSettings", J.pick(req, NOTIFICATION_FLAGS));
            return cr();
        }
        if (r.is("GET", "alert-and-service-usage/search")) {
            return searchUsages(r, m);
        }
        if (r.is("GET", "alert-and-service-usage/get-alert-and-service-usage-detail")) {
            JsonObject u = J.find(J.a(t(), "usages"), "detailKey", r.q("detailKey"));
            if (u == null || contract(J.s(u, "telematicsContractId"), m) == null) {
                return err("履歴が見つかりません");
            }
            return ok(J.pick(u, "warningLightType", "warningLightDetail", "vehicleTractionRequestContact", "dealerSearchWebPageUrl"));
        }
        // 規約・プライバシーポリシー・再同意
        if (r.is("GET", "terms-of-use/get-consent-target-list")) {
            return consentTargets(m);
        }
        if (r.is("GET", "terms-of-use/get-consent-target-privacy-policy")) {
            JsonObject out = J.pick(J.o(t(), "privacyPolicy"), "privacyPolicyId", "privacyPolicyName", "filePath", "summaryFilePath");
            List<JsonObject> ids = new ArrayList<>();
            for (JsonObject c : consentContracts(m)) {
                if (needsPrivacyPolicy(c)) {
                    ids.add(J.obj("telematicsContractId", J.s(c, "telematicsContractId")));
                }
            }
            out.addProperty("consentTargetType", consentType(m));
            out.addProperty("consentRequired", true);
            out.add("telematicsContractIdList", J.arr(ids));
            return ok(out);
        }
        if (r.is("POST", "terms-of-use/register-agreed-privacy-policy-history")) {
            return agreePrivacyPolicy(r.json(), m);
        }
        if (r.is("GET", "terms-of-use/get-consent-target-terms-of-use")) {
            return consentTerms(m);
        }
        if (r.is("POST", "terms-of-use/register-agreed-terms-history")) {
            return agreeTerms(r.json(), m);
        }
        if (r.is("GET", "terms-of-use/get-terms-of-use-info")) {
            return ok(J.o(t(), "termsOfUseDocument"));
        }
        if (r.is("GET", "terms-of-use/get-privacy-policy-info")) {
            return ok(J.pick(J.o(t(), "privacyPolicy"), "privacyPolicyName", "filePath"));
        }
        if (r.is("GET", "card-registration-error/get-supportcenter-phone-number")
                || r.is("GET", "payment-error/get-supportcenter-phone-number")) {
            return ok(J.obj("supportCenterPhoneNumber", J.s(t(), "supportCenterPhoneNumber")));
        }
        return null;
    }

    // ---- top ----

    private Reply topVehicles(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        boolean wifiPlans = J.a(t(), "wifiPlans").size() > 0;
        for (JsonObject c : myContracts(m)) {
            JsonObject v = vehicle(c);
            String role = role(c, m);
            List<String> names = new ArrayList<>();
            for (JsonObject pc : activePackages(c)) {
                names.add(J.s(pkg(J.s(pc, "packageId")), "packageName"));
            }
            boolean wifi = c.has("wifiContract") && c.get("wifiContract").isJsonObject();
            JsonObject plan = wifi ? J.find(J.a(t(), "wifiPlans"), "wifiMasterId", J.s(c.getAsJsonObject("wifiContract"), "wifiMasterId")) : null;
            list.add(J.obj("vehicleNo", J.s(v, "vehicleNo"), "model", J.s(v, "model"), "modelName", J.s(v, "modelName"),
                    "grade", J.s(v, "grade"), "numberPlate", plate(v), "telematicsContractId", J.s(c, "telematicsContractId"),
                    "contractVehicleOrUsageVehicle", role, "ownership", J.s(c, "ownership"),
                    "orderNumber", "delivered".equals(J.s(v, "vehicleStateCode")) ? null : J.s(v, "orderNumber"),
                    "isAutomaticMyCarRegistration", J.b(c, "isAutomaticMyCarRegistration"),
                    "isWifiDisplayTarget", J.b(v, "isWifiDisplayTarget"),
                    "isAddPackageIconDisplay", "0".equals(role) && !addableOptions(c).isEmpty(),
                    "isAddWifiIconDisplay", "0".equals(role) && J.b(v, "isWifiDisplayTarget") && !wifi && wifiPlans,
                    "isCheckWifiContractIconDisplay", wifi,
                    "packageContractLabelName", String.join(",", names),
                    "wifiContractLabelName", plan == null ? null : J.s(plan, "wifiName")));
        }
        return ok(J.arr(list));
    }

    private static String mask(String mail) {
        if (mail == null || mail.indexOf('@') < 1) {
            return mail;
        }
        int at = mail.indexOf('@');
        String name = mail.substring(0, at);
        StringBuilder sb = new StringBuilder(name.substring(0, Math.min(2, name.length())));
        for (int n = sb.length(); n < name.length(); n++) {
            sb.append('*');
        }
        return sb + mail.substring(at);
    }

    private List<JsonObject> usagesOf(String contractId, JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : J.objs(J.a(t(), "usages"))) {
            JsonObject c = contract(J.s(u, "telematicsContractId"), m);
            if (c != null && (J.blank(contractId) || contractId.equals(J.s(c, "telematicsContractId")))) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject u) -> Long.parseLong("0" + J.s(u, "eventDatetime"))).reversed());
        return list;
    }

    private Reply topUsages(Route r, JsonObject m) {
        int limit = r.c.qi("acquisitionNumber", Integer.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : usagesOf(r.q("telematicsContractId"), m)) {
            if (out.size() >= limit) {
                break;
            }
            JsonObject v = vehicle(contract(J.s(u, "telematicsContractId"), m));
            JsonObject o = J.pick(u, "serviceName", "alertName", "eventDatetime", "serviceIconName", "detailKey");
            o.add("numberPlate", J.el(plate(v)));
            o.add("model", J.el(J.s(v, "model")));
            out.add(o);
        }
        return ok(J.arr(out));
    }

    private Reply searchUsages(Route r, JsonObject m) {
        int size = Math.max(1, r.c.qi("pageSize", 10));
        int start = Math.max(1, r.c.qi("startNo", 1));
        List<JsonObject> all = usagesOf(r.q("telematicsContractId"), m);
        List<JsonObject> page = new ArrayList<>();
        for (int n = start - 1; n < all.size() && page.size() < size; n++) {
            JsonObject u = all.get(n);
            JsonObject v = vehicle(contract(J.s(u, "telematicsContractId"), m));
            JsonObject o = J.pick(u, "serviceName", "serviceMessageName", "alertName", "serviceIconName", "detailKey");
            o.add("eventDate", u.get("eventDatetime"));
            o.add("vehicleNo", J.el(J.s(v, "vehicleNo")));
            o.add("numberPlate", J.el(plate(v)));
            o.add("model", J.el(J.s(v, "model")));
            page.add(o);
        }
        return ok(J.obj("totalCount", all.size(), "startNo", start, "endNo", start + page.size() - 1, "results", J.arr(page)));
    }

    private JsonObject notification(String id, JsonObject m) {
        JsonObject n = J.find(J.a(t(), "notifications"), "messageHistoryId", id);
        return n == null || contract(J.s(n, "telematicsContractId"), m) == null ? null : n;
    }

    private List<JsonObject> notificationsOf(String contractId, JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : J.objs(J.a(t(), "notifications"))) {
            if (contract(J.s(n, "telematicsContractId"), m) != null
                    && (J.blank(contractId) || contractId.equals(J.s(n, "telematicsContractId")))) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject n) -> Long.parseLong("0" + J.s(n, "mailDeliveredDatetime"))).reversed());
        return list;
    }

    private Reply importantMessages(String contractId, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notificationsOf(contractId, m)) {
            if (J.b(n, "alertFlag") && !J.b(n, "isRead")) {
                JsonObject o = J.pick(n, "messageHistoryId", "telematicsContractId", "messageName", "icon", "title",
                        "mailBody", "alertLevel", "messageSubject", "description");
                o.add("deliveredDatetime", n.get("mailDeliveredDatetime"));
                out.add(o);
            }
        }
        return ok(J.arr(out));
    }

    private Reply messages(Route r, JsonObject m) {
        boolean alert = "true".equals(r.q("alertFlag"));
        int start = Math.max(1, r.c.qi("startNo", 1));
        int size = J.i(t(), "messagePageSize", 20);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : notificationsOf(r.q("telematicsContractId"), m)) {
            if (J.b(n, "alertFlag") == alert) {
                all.add(n);
            }
        }
        List<JsonObject> page = new ArrayList<>();
        for (int n = start - 1; n < all.size() && page.size() < size; n++) {
            page.add(J.pick(all.get(n), "messageHistoryId", "title", "isRead", "icon", "messageSubject", "mailDeliveredDatetime", "mailBody"));
        }
        return ok(J.obj("totalCount", all.size(), "startNo", start, "endNo", start + page.size() - 1, "results", J.arr(page)));
    }

    /** Registers connected vehicles flagged for it as My Cars (skipping chassis numbers already there). */
    private Reply autoMyCar(JsonObject req, JsonObject m) {
        JsonArray ids = J.a(req, "autoMyCarRegisterTargetList");
        if (ids.size() == 0) {
            return err("登録対象がありません");
        }
        for (JsonElement id : ids) {
            JsonObject c = contract(id.getAsString(), m);
            if (c == null || !J.b(c, "isAutomaticMyCarRegistration")) {
                continue;
            }
            JsonObject v = vehicle(c);
            boolean have = false;
            for (JsonObject car : server.mySubaru.myCars(m)) {
                have |= J.s(v, "vehicleNo") != null && J.s(v, "vehicleNo").equalsIgnoreCase(J.s(car, "chassisNumber"));
            }
            if (have) {
                continue;
            }
            JsonObject car = J.obj("carId", J.nextId(J.a(db, "cars"), "carId"), "typeName", J.s(v, "type"),
                    "modelName", J.s(v, "model"), "modelCode", J.s(v, "modelCode"), "grade", J.s(v, "grade"),
                    "numberPlate", J.obj("placeName", J.s(v, "numberplateLtoName"), "classNumber", J.s(v, "numberplateCategory"),
                            "kana", J.s(v, "numberplateKana"), "fleetNumber", Integer.parseInt("0" + J.digits(J.s(v, "numberplateNo")))),
                    "shopCode", J.s(v, "shopCode") != null ? J.s(v, "shopCode") : "HKBNTNP",
                    "inspectionShopCode", J.s(v, "shopCode"),
                    "status", "delivered".equals(J.s(v, "vehicleStateCode")) ? "delivered" : "ordered",
                    "carDeliveryDate", J.s(v, "deliveredDate"), "carInspectionExpirationDate", J.s(v, "inspectionExpirationDate"),
                    "chassisNumber", J.s(v, "vehicleNo"), "firstRegistrationYearMonth", J.s(v, "initialRegistrationDate"),
                    "registrationDate", server.today().toString());
            server.mySubaru.addCar(m, car);
        }
        return Reply.empty(200);
    }

    /** Connected vehicles of the member not yet among the given My Cars, as GET api/cars/hkbn/telema lists them. */
    List<JsonObject> vehicleEntries(JsonObject m, List<JsonObject> myCars) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : J.objs(J.a(t(), "vehicles"))) {
            boolean mine = J.eq(memberId(m), J.s(v, "memberId"));
            for (JsonObject c : myContracts(m)) {
                mine |= J.eq(J.s(v, "vehicleId"), J.s(c, "vehicleId"));
            }
            boolean have = false;
            for (JsonObject car : myCars) {
                have |= J.s(v, "vehicleNo") != null && J.s(v, "vehicleNo").equalsIgnoreCase(J.s(car, "chassisNumber"));
            }
            if (mine && !have) {
                list.add(J.pick(v, "vehicleId", "vehicleNo", "model", "modelCode", "grade", "type", "numberplateLtoName",
                        "numberplateCategory", "numberplateKana", "numberplateNo", "initialRegistrationDate", "deliveredDate",
                        "inspectionExpirationDate", "dealerCode"));
            }
        }
        return list;
    }

    // ---- users ----

    private Reply invite(JsonObject req, JsonObject m) {
        JsonObject c = contract(J.s(req, "telematicsContractId"), m);
        String email = J.s(req, "email");
        if (c == null || !"0".equals(role(c, m))) {
            return err("契約者のみ招待できます");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return err("メールアドレスが正しくありません");
        }
        if (J.find(J.a(c, "invitations"), "email", email) != null) {
            return err("このメールアドレスには招待済みです");
        }
        for (JsonObject u : J.objs(J.a(c, "users"))) {
            JsonObject acc = J.find(J.a(t(), "accounts"), "memberId", J.s(u, "memberId"));
            if (email.equalsIgnoreCase(J.s(acc, "mailAddress"))) {
                return err("既に利用者として登録されています");
            }
        }
        if (J.a(c, "users").size() + J.a(c, "invitations").size() >= J.i(t(), "maxUsers", 5)) {
            return err("これ以上利用者を追加できません");
        }
        J.a(c, "invitations").add(J.obj("email", email, "invitedAt", server.today().toString()));
        return cr();
    }

    private Reply updateAccount(String contractId, JsonObject req, JsonObject m, boolean apply) {
        JsonObject c = contract(contractId, m);
        if (c == null) {
            return err("契約が見つかりません");
        }
        JsonObject a = J.o(req, "telematicsAccount");
        JsonObject vin = J.o(req, "vehicle");
        MySubaruApi.Check check = accountCheck(a);
        JsonObject v = vehicle(c);
        String[] no = halves(J.s(v, "numberplateNo"), 2);
        String newNo = J.s(vin, "numberPlate4") + J.s(vin, "numberPlate5");
        boolean plateChanged = !(eq(J.s(vin, "numberPlate1"), J.s(v, "numberplateLtoName")) && eq(J.s(vin, "numberPlate2"), J.s(v, "numberplateCategory"))
                && eq(J.s(vin, "numberPlate3"), J.s(v, "numberplateKana")) && eq(J.s(vin, "numberPlate4"), no[0]) && eq(J.s(vin, "numberPlate5"), no[1]));
        check.ok(!plateChanged || "0".equals(role(c, m)), "ナンバープレートは契約者のみ変更できます");
        if (plateChanged) {
            for (int n = 1; n <= 5; n++) {
                check.need(J.s(vin, "numberPlate" + n), "ナンバープレート");
            }
        }
        Reply bad = bad(check);
        if (bad != null || !apply) {
            return bad != null ? bad : cr();
        }
        JsonObject acc = account(m);
        for (String k : new String[]{"lastName", "firstName", "lastNameKana", "firstNameKana", "postCode1", "postCode2",
                "address1", "address2", "address3", "phoneNumber", "mobilePhoneNumber"}) {
            acc.add(k, J.el(J.s(a, k)));
        }
        if (plateChanged) {
            v.addProperty("numberplateLtoName", J.s(vin, "numberPlate1"));
            v.addProperty("numberplateCategory", J.s(vin, "numberPlate2"));
            v.addProperty("numberplateKana", J.s(vin, "numberPlate3"));
            v.addProperty("numberplateNo", newNo);
            v.addProperty("numberPlate", J.s(vin, "numberPlate1") + " " + J.s(vin, "numberPlate2") + " " + J.s(vin, "numberPlate3")
                    + " " + J.s(vin, "numberPlate4") + "-" + J.s(vin, "numberPlate5"));
        }
        return cr();
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Checks the customer data the app sends (names, kana, postcode, address, a phone number). */
    static MySubaruApi.Check accountCheck(JsonObject a) {
        String kana = "[ァ-ヶー　 ]+";
        return new MySubaruApi.Check().need(J.s(a, "lastName"), "姓").need(J.s(a, "firstName"), "名")
                .ok(J.s(a, "lastNameKana") != null && J.s(a, "lastNameKana").matches(kana), "セイを全角カナで入力してください")
                .ok(J.s(a, "firstNameKana") != null && J.s(a, "firstNameKana").matches(kana), "メイを全角カナで入力してください")
                .ok(J.digits(J.s(a, "postCode1")).length() == 3 && J.digits(J.s(a, "postCode2")).length() == 4, "郵便番号が正しくありません")
                .need(J.s(a, "address1"), "住所1").need(J.s(a, "address2"), "住所2")
                .ok(J.digits(J.s(a, "phoneNumber")).length() >= 10 || J.digits(J.s(a, "mobilePhoneNumber")).length() >= 10,
                        "電話番号または携帯電話番号を入力してください");
    }

    // ---- consents ----

    /** Contracts whose consents the member gives (the ones he holds as contractor). */
    private List<JsonObject> consentContracts(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : myContracts(m)) {
            if ("0".equals(role(c, m))) {
                list.add(c);
            }
        }
        return list;
    }

    private boolean needsPrivacyPolicy(JsonObject c) {
        String current = J.s(J.o(t(), "privacyPolicy"), "privacyPolicyId");
        return current != null && !current.equals(J.s(c, "agreedPrivacyPolicyId"));
    }

    /** Required terms of the contract's packages not yet agreed: [package contract, package, term]. */
    private List<JsonObject[]> pendingTerms(JsonObject c) {
        List<JsonObject[]> list = new ArrayList<>();
        for (JsonObject pc : activePackages(c)) {
            JsonObject p = pkg(J.s(pc, "packageId"));
            for (JsonObject term : J.objs(p == null ? null : J.a(p, "terms"))) {
                if (J.b(term, "isNeedConsent") && !J.contains(J.a(c, "agreedTermsIds"), J.s(term, "telematicsTermsId"))) {
                    list.add(new JsonObject[]{pc, p, term});
                }
            }
        }
        return list;
    }

    private int consentType(JsonObject m) {
        boolean pp = false;
        boolean terms = false;
        for (JsonObject c : consentContracts(m)) {
            pp |= needsPrivacyPolicy(c);
            terms |= !pendingTerms(c).isEmpty();
        }
        return pp && terms ? 2 : pp ? 0 : terms ? 1 : 9;
    }

    private Reply consentTargets(JsonObject m) {
        List<JsonObject> targets = new ArrayList<>();
        for (JsonObject c : consentContracts(m)) {
            List<JsonObject> names = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            if (needsPrivacyPolicy(c) || !pendingTerms(c).isEmpty()) {
                for (JsonObject pc : activePackages(c)) {
                    JsonObject p = pkg(J.s(pc, "packageId"));
                    boolean pending = needsPrivacyPolicy(c);
                    for (JsonObject[] pt : pendingTerms(c)) {
                        pending |= pt[0] == pc;
                    }
                    if (pending && !seen.contains(J.s(p, "packageId"))) {
                        seen.add(J.s(p, "packageId"));
                        names.add(J.obj("packageName", J.s(p, "packageName"), "packageSortNumber", (int) sort(p)));
                    }
                }
                targets.add(J.obj("numberPlate", plate(vehicle(c)), "packageNameList", J.arr(names)));
            }
        }
        String reason = J.s(t(), "consentReasonClassification");
        return ok(J.obj("consentTargetType", consentType(m), "consentReasonClassification", reason == null ? "1" : reason,
                "consentTargetInfoList", J.arr(targets)));
    }

    private Reply agreePrivacyPolicy(JsonObject req, JsonObject m) {
        String current = J.s(J.o(t(), "privacyPolicy"), "privacyPolicyId");
        if (current == null || !current.equals(J.s(req, "privacyPolicyId"))) {
            return err("プライバシーポリシーが最新ではありません");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject id : J.objs(J.a(req, "telematicsContractIdList"))) {
            JsonObject c = contract(J.s(id, "telematicsContractId"), m);
            if (c == null || !"0".equals(role(c, m))) {
                return err("契約が見つかりません");
            }
            list.add(c);
        }
        if (list.isEmpty()) {
            return err("契約が指定されていません");
        }
        int before = consentType(m);
        for (JsonObject c : list) {
            c.addProperty("agreedPrivacyPolicyId", current);
        }
        return ok(J.obj("consentTargetType", before == 2 ? 2 : 0, "apiExecutionResult", "0", "noticeMessageForAction", notice()));
    }

    private Reply consentTerms(JsonObject m) {
        List<JsonObject> packages = new ArrayList<>();
        for (JsonObject c : consentContracts(m)) {
            for (JsonObject[] pt : pendingTerms(c)) {
                JsonObject p = pt[1];
                JsonObject out = null;
                for (JsonObject o : packages) {
                    out = J.s(p, "packageName").equals(J.s(o, "packageName")) ? o : out;
                }
                if (out == null) {
                    out = J.obj("packageName", J.s(p, "packageName"), "packageSortNumber", (int) sort(p),
                            "summaryFilePath", J.s(p, "summaryFilePath"), "termsList", new JsonArray());
                    packages.add(out);
                }
                JsonObject term = J.find(out.getAsJsonArray("termsList"), "telematicsTermsId", J.s(pt[2], "telematicsTermsId"));
                if (term == null) {
                    term = J.pick(pt[2], "telematicsTermsId", "telematicsTermsTypeName", "termsSortNumber", "telematicsTermsFilePath");
                    term.addProperty("consentRequired", true);
                    term.add("idList", new JsonArray());
                    out.getAsJsonArray("termsList").add(term);
                }
                term.getAsJsonArray("idList").add(J.obj("telematicsContractId", J.s(c, "telematicsContractId"),
                        "telematicsContractDetailsId", J.s(pt[0], "packageContractId")));
            }
        }
        return ok(J.obj("noticeMessageForAction", notice(), "packageList", J.arr(packages)));
    }

    private Reply agreeTerms(JsonObject req, JsonObject m) {
        List<String[]> agreed = new ArrayList<>();
        for (JsonObject ti : J.objs(J.a(req, "consentTermsList"))) {
            for (JsonObject ci : J.objs(J.a(ti, "contractInfoList"))) {
                if (contract(J.s(ci, "telematicsContractId"), m) == null) {
                    return err("契約が見つかりません");
                }
                agreed.add(new String[]{J.s(ci, "telematicsContractId"), J.s(ti, "telematicsTermsId")});
            }
        }
        for (JsonObject c : consentContracts(m)) {
            for (JsonObject[] pt : pendingTerms(c)) {
                boolean given = false;
                for (String[] a : agreed) {
                    given |= a[0].equals(J.s(c, "telematicsContractId")) && a[1].equals(J.s(pt[2], "telematicsTermsId"));
                }
                if (!given) {
                    return err("同意が必要な規約があります");
                }
            }
        }
        for (String[] a : agreed) {
            JsonObject c = contract(a[0], m);
            if (!J.contains(J.a(c, "agreedTermsIds"), a[1])) {
                J.a(c, "agreedTermsIds").add(Integer.parseInt(a[1]));
            }
        }
        return cr();
    }

    /** See MyPageServer.completePayment. */
    String finishPayment(String idOrUrl, boolean paid) {
        return contracts.finishPayment(idOrUrl, paid);
    }
}
