// Stand-in for the app's MyPage backend (MySubaruApiService at https://mysubaru.melrelix.jp/api/...):
// members, cars, shops and dealers, maintenances, reservations, messages, menus, timelines,
// coupons, events, drive spots and code masters, answered from the in-memory state.
package mypageserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mypageserver.MyPageServer.Call;
import mypageserver.MyPageServer.Reply;

final class MySubaruApi {
    private static final DateTimeFormatter LOCAL_Z = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final List<String> WITHDRAW_REASONS = Arrays.asList("toNew", "toUsed", "sold", "transfer", "unfriendly", "poorFeat", "poorInfo", "other");
    private static final List<String> RELEASE_REASONS = Arrays.asList("sold", "transfer", "toNew", "toUsed", "moved", "other");
    private static final List<String> CONTACT_TIMES = Arrays.asList("none", "morning", "afternoon", "evening");
    private static final List<String> CONTACT_TIME_LABELS = Arrays.asList("none", "午前", "午後", "夕方");

    private final MyPageServer server;
    private final JsonObject db;

    MySubaruApi(MyPageServer server) {
        this.server = server;
        this.db = server.db;
    }

    static Reply error(int status, String message, List<String> errors) {
        JsonObject e = J.obj("message", message);
        if (errors != null && !errors.isEmpty()) {
            e.add("errors", J.el(errors));
        }
        return Reply.json(status, J.obj("error", e));
    }

    static Reply error(int status, String message) {
        return error(status, message, null);
    }

    /** Collects input errors and answers 400 with them, as the app's ResponseError reads. */
    static final class Check {
        final List<String> errors = new ArrayList<>();

        Check need(String value, String label) {
            if (J.blank(value)) {
                errors.add(label + "を入力してください");
            }
            return this;
        }

        Check ok(boolean cond, String message) {
            if (!cond) {
                errors.add(message);
            }
            return this;
        }

        Reply reply() {
            return errors.isEmpty() ? null : error(400, "入力内容に誤りがあります", errors);
        }
    }

    Reply handle(Call c) {
        if (c.is("GET", "api/menus")) {
            return Reply.json(200, J.obj("menus", J.a(db, "menus")));
        }
        if (c.is("GET", "api/codes") || c.is("GET", "api/codes/")) {
            return codes(c);
        }
        if (c.is("GET", "api/dealers")) {
            return Reply.json(200, J.obj("dealers", J.a(db, "dealers")));
        }
        if (c.is("GET", "api/drive-spots/*")) {
            JsonObject spot = J.find(J.a(db, "driveSpots"), "spotCode", c.p(0));
            return spot == null ? error(404, "スポットが見つかりません") : Reply.json(200, spot);
        }
        if (c.is("GET", "api/timelines/nonauth")) {
            return timelines(c, null);
        }
        if (c.is("GET", "api/timelines/nonauth/*")) {
            return timelineItem(c.p(0), null);
        }
        if (c.is("GET", "reserves/realtime")) {
            return Reply.text(200, "<html><body><h1>WEB予約</h1><p>" + esc(c.q("shopCode")) + " / "
                    + esc(c.q("inspectionType")) + "</p></body></html>", "text/html");
        }
        JsonObject m = server.memberFor(c);
        if (m == null) {
            return error(401, "ログインしてください");
        }
        JsonObject member = m.getAsJsonObject("member");
        if (c.is("GET", "api/members/me")) {
            if (!J.b(member, "hasRegisteredMypage")) {
                // 会員未登録: the app reads this 404 body as a Me with hasRegisteredMypage false
                return Reply.json(404, J.obj("member", member));
            }
            return Reply.json(200, me(m));
        }
        if (c.is("POST", "api/members/me/temp-register")) {
            m.addProperty("tempRegistered", true);
            return Reply.empty(200);
        }
        if (c.is("POST", "api/members/me")) {
            return registerMember(c.json(), m);
        }
        if (!J.b(member, "hasRegisteredMypage")) {
            return error(403, "会員登録が完了していません");
        }
        if (c.is("PUT", "api/members/me")) {
            return updateMember(c.json(), m);
        }
        if (c.is("POST", "api/members/me/withdrawal")) {
            JsonObject req = c.json();
            Reply bad = new Check().ok(WITHDRAW_REASONS.contains(J.s(req, "withdrawReason")), "退会理由を選択してください").reply();
            if (bad != null) {
                return bad;
            }
            m.addProperty("withdrawn", true);
            m.add("withdrawal", req);
            return Reply.empty(200);
        }
        if (c.is("POST", "api/members/me/devices") || c.is("PUT", "api/members/me/devices")) {
            return device(c, m);
        }
        if (c.is("POST", "api/members/me/relocation")) {
            return relocation(c.json(), m);
        }
        if (c.is("GET", "api/cars/tradein")) {
            return tradeIn(c, m);
        }
        if (c.is("POST", "api/cars/qrcode")) {
            return registerByQrCode(c.json(), m);
        }
        if (c.is("GET", "api/cars")) {
            return searchP21Car(c.q("dealerCode"), c.q("chassisNumber"), c.q("phoneNumber"), c.q("fleetNumber"), m);
        }
        if (c.is("POST", "api/cars")) {
            return registerMyCar(c.json(), m);
        }
        if (c.is("POST", "api/cars/release")) {
            return releaseMyCar(c.json(), m);
        }
        if (c.is("PUT", "api/cars/hkbn")) {
            return updateInspectionExpirationDate(c.json(), m);
        }
        if (c.is("POST", "api/cars/hkbn")) {
            return registerNonFoundationCar(c.json(), m);
        }
        if (c.is("POST", "api/cars/hkbn/migrate")) {
            return migrateNonFoundationCar(c.json(), m);
        }
        if (c.is("GET", "api/cars/hkbn/telema")) {
            return Reply.json(200, J.arr(server.telematics.vehicleEntries(m, myCars(m))));
        }
        if (c.is("GET", "api/cars/*/maintenances")) {
            return maintenances(c, m);
        }
        if (c.is("GET", "api/messages")) {
            return messages(c, m);
        }
        if (c.is("PUT", "api/messages/*/*")) {
            return readMessage(c.p(0), c.p(1), m);
        }
        if (c.is("POST", "api/messages")) {
            return sendMessage(c.json(), m);
        }
        if (c.is("GET", "api/shops/*")) {
            JsonObject shop = J.find(J.a(db, "shops"), "shopCode", c.p(0));
            return shop == null ? error(404, "店舗が見つかりません") : Reply.json(200, shopOut(shop));
        }
        if (c.is("DELETE", "api/shops/*")) {
            if (!J.contains(J.a(m, "shopCodes"), c.p(0))) {
                return error(404, "登録されていない店舗です");
            }
            J.remove(J.a(m, "shopCodes"), c.p(0));
            return Reply.empty(200);
        }
        if (c.is("GET", "api/timelines")) {
            return timelines(c, m);
        }
        if (c.is("GET", "api/timelines/*")) {
            return timelineItem(c.p(0), m);
        }
        if (c.is("PUT", "api/timelines/read/*")) {
            if (J.find(J.a(db, "timelines"), "itemId", c.p(0)) == null) {
                return error(404, "お知らせが見つかりません");
            }
            if (!J.contains(J.a(m, "readTimelineIds"), c.p(0))) {
                J.a(m, "readTimelineIds").add(Integer.parseInt(c.p(0)));
            }
            return Reply.empty(200);
        }
        if (c.is("GET", "api/reserves")) {
            JsonObject open = openReservation(c.q("carId"));
            return open == null || !ownsCar(m, c.q("carId")) ? error(404, "予約はありません") : Reply.json(200, reservedOut(open));
        }
        if (c.is("GET", "api/reserves/list")) {
            return reserveList(c.q("carId"), m);
        }
        if (c.is("POST", "api/reserves")) {
            return reserve(c.json(), m);
        }
        if (c.is("POST", "api/reserves/realtime")) {
            return realtimeUrl(c.json(), m);
        }
        if (c.is("POST", "api/events/checkin")) {
            return checkIn(c.json(), m);
        }
        if (c.is("GET", "api/subaru-events")) {
            return subaruEvents(m);
        }
        if (c.is("POST", "api/subaru-tickets/valid")) {
            return Reply.json(200, J.obj("mailAddress", J.s(member, "mailAddress")));
        }
        if (c.is("GET", "api/coupons")) {
            return coupons(c);
        }
        if (c.is("GET", "api/coupons/*")) {
            JsonObject coupon = J.find(J.a(db, "coupons"), "couponId", c.p(0));
            return coupon == null ? error(404, "クーポンが見つかりません") : Reply.json(200, J.without(coupon, "discountTop"));
        }
        return error(404, "見つかりません");
    }

    // ---- members ----

    JsonObject me(JsonObject m) {
        JsonObject member = m.getAsJsonObject("member").deepCopy();
        List<JsonObject> cars = myCars(m);
        member.addProperty("isHaveRegisteredVehicle", !cars.isEmpty());
        List<JsonObject> carsOut = new ArrayList<>();
        for (JsonObject car : cars) {
            carsOut.add(carOut(car));
        }
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement code : J.a(m, "shopCodes")) {
            JsonObject shop = J.find(J.a(db, "shops"), "shopCode", code.getAsString());
            if (shop != null) {
                shops.add(shopOut(shop));
            }
        }
        return J.obj("member", member, "cars", J.arr(carsOut), "shops", J.arr(shops),
                "maintenancePageInfo", J.s(J.o(db, "settings"), "maintenancePageMessage"));
    }

    List<JsonObject> myCars(JsonObject m) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonElement id : J.a(m, "carIds")) {
            JsonObject car = J.find(J.a(db, "cars"), "carId", id.getAsString());
            if (car != null) {
                cars.add(car);
            }
        }
        return cars;
    }

    private boolean ownsCar(JsonObject m, String carId) {
        return carId != null && J.contains(J.a(m, "carIds"), carId);
    }

    private JsonObject carOut(JsonObject car) {
        JsonObject out = car.deepCopy();
        LocalDate delivered = J.date(J.s(car, "carDeliveryDate"));
        if (delivered != null) {
            out.addProperty("tripMonths", Math.max(0, ChronoUnit.MONTHS.between(delivered, server.today())));
        }
        return out;
    }

    private JsonObject shopOut(JsonObject shop) {
        JsonObject out = shop.deepCopy();
        // 予約可能期間: from tomorrow for the shop's number of days (60 when the data gives none)
        if (!out.has("reservationDateFrom")) {
            out.addProperty("reservationDateFrom", server.today().plusDays(1).toString());
        }
        if (!out.has("reservationDateTo")) {
            out.addProperty("reservationDateTo", server.today().plusDays(J.i(shop, "reservationDays", 60)).toString());
        }
        return out;
    }

    private Reply registerMember(JsonObject req, JsonObject m) {
        JsonObject member = m.getAsJsonObject("member");
        if (J.b(member, "hasRegisteredMypage")) {
            return error(409, "既に会員登録されています");
        }
        LocalDate birthday = J.date(J.s(req, "birthday"));
        Check check = new Check().need(J.s(req, "lastName"), "姓").need(J.s(req, "firstName"), "名")
                .need(J.s(req, "prefecture"), "都道府県")
                .ok(J.blank(J.s(req, "birthday")) || (birthday != null && birthday.isBefore(server.today())), "生年月日が正しくありません");
        JsonObject ticket = null;
        if (!J.blank(J.s(req, "mysubaruTicket"))) {
            ticket = J.find(J.a(db, "registrationTickets"), "ticket", J.s(req, "mysubaruTicket"));
            check.ok(ticket != null && !J.b(ticket, "used"), "登録用URLが無効です");
        }
        Reply bad = check.reply();
        if (bad != null) {
            return bad;
        }
        for (String k : new String[]{"lastName", "firstName", "nickname", "prefecture", "gender"}) {
            if (req.has(k)) {
                member.add(k, req.get(k));
            }
        }
        if (birthday != null) {
            member.addProperty("birthday", birthday.toString());
        }
        if (!J.blank(J.s(req, "mailAddress"))) {
            member.addProperty("mailAddress", J.s(req, "mailAddress"));
        }
        member.addProperty("hasRegisteredMypage", true);
        if (ticket != null) {
            ticket.addProperty("used", true);
            for (JsonElement carId : J.a(ticket, "carIds")) {
                addCar(m, J.find(J.a(db, "cars"), "carId", carId.getAsString()));
            }
        }
        return Reply.json(200, J.obj("haveRegisteredVehicle", !myCars(m).isEmpty()));
    }

    private Reply updateMember(JsonObject req, JsonObject m) {
        LocalDate birthday = J.date(J.s(req, "birthday"));
        Reply bad = new Check().need(J.s(req, "lastName"), "姓").need(J.s(req, "firstName"), "名")
                .ok(J.blank(J.s(req, "birthday")) || (birthday != null && birthday.isBefore(server.today())), "生年月日が正しくありません")
                .reply();
        if (bad != null) {
            return bad;
        }
        JsonObject member = m.getAsJsonObject("member");
        for (String k : new String[]{"lastName", "firstName", "nickname", "prefecture", "gender"}) {
            if (req.has(k)) {
                member.add(k, req.get(k));
            }
        }
        if (birthday != null) {
            member.addProperty("birthday", birthday.toString());
        }
        return Reply.json(200, me(m));
    }

    private Reply device(Call c, JsonObject m) {
        JsonObject req = c.json();
        if (J.blank(J.s(req, "token"))) {
            return error(400, "端末トークンがありません");
        }
        JsonObject dev = J.find(J.a(m, "devices"), "token", J.s(req, "token"));
        if (c.method.equals("POST")) {
            if (dev == null) {
                dev = J.obj("token", J.s(req, "token"), "isAccepted", true);
                J.a(m, "devices").add(dev);
            }
            dev.addProperty("platform", J.s(req, "platform"));
        } else {
            if (dev == null) {
                return error(404, "端末が登録されていません");
            }
            dev.addProperty("isAccepted", J.b(req, "isAccepted"));
        }
        return Reply.empty(200);
    }

    private Reply relocation(JsonObject req, JsonObject m) {
        String mail = J.s(req, "mailAddress");
        String voice = J.s(req, "voiceInService");
        Check check = new Check().need(J.s(req, "movedAt"), "引っ越し日")
                .ok(J.digits(J.s(req, "zipCode1")).length() == 3 && J.digits(J.s(req, "zipCode2")).length() == 4, "郵便番号が正しくありません")
                .need(J.s(req, "prefecture"), "都道府県").need(J.s(req, "address1"), "市区郡")
                .need(J.s(req, "address2"), "町名・番地")
                .ok(!J.blank(J.s(req, "tel1")) && !J.blank(J.s(req, "tel2")) && !J.blank(J.s(req, "tel3")), "電話番号を入力してください")
                .ok(J.blank(mail) || mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "メールアドレスが正しくありません")
                .ok(Arrays.asList("visit", "tel", "mobileTel").contains(J.s(req, "contactMethod")), "連絡方法を選択してください")
                .ok(Arrays.asList("na", "morning", "noon", "afternoon", "evening").contains(J.s(req, "contactPreferredTime")), "連絡希望時間帯を選択してください")
                .ok(Arrays.asList("movingOut", "past", "choice").contains(voice), "今後のご利用を選択してください");
        if ("choice".equals(voice)) {
            check.ok(J.find(J.a(db, "dealers"), "dealerCode", J.s(req, "newDealer")) != null, "移転後の販売店を選択してください");
        }
        Reply bad = check.reply();
        if (bad != null) {
            return bad;
        }
        JsonObject stored = req.deepCopy();
        stored.add("memberId", m.getAsJsonObject("member").get("memberId"));
        stored.addProperty("createdAt", now());
        J.a(db, "relocations").add(stored);
        return Reply.empty(200);
    }

    // ---- cars ----

    private Reply tradeIn(Call c, JsonObject m) {
        if (!ownsCar(m, c.q("carId")) || !String.valueOf(J.i(m.getAsJsonObject("member"), "memberId", -1)).equals(c.q("memberId"))) {
            return error(404, "車両が見つかりません");
        }
        int mileage = c.qi("mileage", -1);
        JsonObject best = null;
        for (JsonObject t : J.filter(J.a(db, "tradeInPrices"), "carId", c.q("carId"))) {
            int from = J.i(t, "mileageFrom", 0);
            if (from <= mileage && (best == null || from > J.i(best, "mileageFrom", 0))) {
                best = t;
            }
        }
        if (best == null || mileage < 0) {
            // 下取り価格なし: a result with tradeInResultFlg false (the app drops unsuccessful responses)
            return Reply.json(200, J.obj("tradeInResultFlg", false, "tradeInFailuerCode", "NO_PRICE"));
        }
        return Reply.json(200, J.pick(best, "tradeInResultFlg", "tradeInFailuerCode", "tradeInPriceValueMax", "tradeInPriceValueMin"));
    }

    private JsonObject carOwnedByAnyone(String key, String value) {
        for (JsonObject rec : J.objs(J.a(db, "members"))) {
            if (J.b(rec, "withdrawn")) {
                continue;
            }
            for (JsonObject car : myCars(rec)) {
                if (value != null && value.equalsIgnoreCase(J.s(car, key))) {
                    return car;
                }
            }
        }
        return null;
    }

    void addCar(JsonObject m, JsonObject car) {
        if (car == null) {
            return;
        }
        if (J.find(J.a(db, "cars"), "carId", J.s(car, "carId")) == null) {
            J.a(db, "cars").add(car);
        }
        if (!J.contains(J.a(m, "carIds"), J.s(car, "carId"))) {
            J.a(m, "carIds").add(car.get("carId"));
        }
        for (String k : new String[]{"shopCode", "inspectionShopCode"}) {
            String code = J.s(car, k);
            if (code != null && J.find(J.a(db, "shops"), "shopCode", code) != null && !J.contains(J.a(m, "shopCodes"), code)) {
                J.a(m, "shopCodes").add(code);
            }
        }
    }

    private Reply registerByQrCode(JsonObject qr, JsonObject m) {
        for (JsonObject order : J.objs(J.a(db, "qrOrders"))) {
            if (eq(order, qr, "order_no") && eq(order, qr, "dlr_id") && eq(order, qr, "id") && eq(order, qr, "agent")) {
                if (carOwnedByAnyone("orderControlNumber", J.s(qr, "order_no")) != null) {
                    return error(409, "この車両は既に登録されています");
                }
                JsonObject car = J.o(order, "car").deepCopy();
                car.addProperty("carId", J.nextId(J.a(db, "cars"), "carId"));
                car.addProperty("orderControlNumber", J.s(qr, "order_no"));
                car.addProperty("registrationDate", server.today().toString());
                if (!car.has("status")) {
                    car.addProperty("status", "ordered");
                }
                addCar(m, car);
                return Reply.empty(200);
            }
        }
        return error(404, "注文情報が見つかりません");
    }

    private static boolean eq(JsonObject a, JsonObject b, String k) {
        return J.s(a, k) != null && J.s(a, k).equals(J.s(b, k));
    }

    /** The P21 record matching the search keys, or null. */
    private JsonObject p21(String dealerCode, String chassisNumber, String phoneNumber, String fleetNumber) {
        for (JsonObject rec : J.objs(J.a(db, "p21Cars"))) {
            JsonObject car = J.o(rec, "car");
            if (dealerCode != null && dealerCode.equals(J.s(car, "dealerCode"))
                    && chassisNumber != null && chassisNumber.equalsIgnoreCase(J.s(car, "chassisNumber"))
                    && !J.digits(phoneNumber).isEmpty() && J.digits(phoneNumber).equals(J.digits(J.s(rec, "phoneNumber")))
                    && fleetNumber != null && J.digits(fleetNumber).length() > 0
                    && Integer.parseInt(J.digits(fleetNumber)) == J.i(car, "fleetNumber", -1)) {
                return rec;
            }
        }
        return null;
    }

    private Reply searchP21Car(String dealerCode, String chassisNumber, String phoneNumber, String fleetNumber, JsonObject m) {
        JsonObject rec = p21(dealerCode, chassisNumber, phoneNumber, fleetNumber);
        if (rec == null) {
            return error(404, "車両が見つかりません");
        }
        JsonObject owned = carOwnedByAnyone("chassisNumber", chassisNumber);
        // the member's own non-foundation car is found too: api/cars/hkbn/migrate moves it to the shop
        if (owned != null && !(ownsCar(m, J.s(owned, "carId")) && "HKBNTNP".equals(J.s(owned, "shopCode")))) {
            return error(409, "この車両は既に登録されています");
        }
        return Reply.json(200, J.pick(rec, "car", "customer"));
    }

    private Reply registerMyCar(JsonObject req, JsonObject m) {
        Reply bad = new Check().need(J.s(req, "dealerCode"), "販売店").need(J.s(req, "chassisNumber"), "車台番号")
                .need(J.s(req, "phoneNumber"), "電話番号").need(J.s(req, "fleetNumber"), "ナンバー").reply();
        if (bad != null) {
            return bad;
        }
        JsonObject rec = p21(J.s(req, "dealerCode"), J.s(req, "chassisNumber"), J.s(req, "phoneNumber"), J.s(req, "fleetNumber"));
        if (rec == null || !J.eq(J.s(J.o(rec, "customer"), "p21CustomerId"), J.s(req, "p21CustomerId"))) {
            return error(404, "車両が見つかりません");
        }
        if (carOwnedByAnyone("chassisNumber", J.s(req, "chassisNumber")) != null) {
            return error(409, "この車両は既に登録されています");
        }
        JsonObject car = p21Car(rec, J.s(req, "phoneNumber"));
        car.addProperty("carId", J.nextId(J.a(db, "cars"), "carId"));
        car.addProperty("registrationDate", server.today().toString());
        addCar(m, car);
        return Reply.empty(200);
    }

    /** The car fields that the P21 record gives, with the shop that sold it. */
    private static JsonObject p21Car(JsonObject rec, String phoneNumber) {
        JsonObject p = J.o(rec, "car");
        return J.obj("typeName", J.s(p, "type"), "modelName", J.s(p, "modelName"), "modelCode", J.s(p, "modelCode"),
                "grade", J.s(p, "grade"),
                "numberPlate", J.obj("placeName", J.s(p, "numberPlateLocationName"), "classNumber", J.s(p, "numberPlateCategory"),
                        "kana", J.s(p, "numberPlateKana"), "fleetNumber", J.i(p, "fleetNumber", 0)),
                "shopCode", J.s(rec, "shopCode"),
                "inspectionShopCode", J.s(rec, "inspectionShopCode") != null ? J.s(rec, "inspectionShopCode") : J.s(rec, "shopCode"),
                "carInspectionExpirationDate", J.s(p, "inspectionExpirationDate"), "carDeliveryDate", J.s(p, "deliveredDate"),
                "status", "delivered", "registeredPhoneNo", J.digits(phoneNumber),
                "firstRegistrationYearMonth", J.s(p, "initialRegistrationDate"), "chassisNumber", J.s(p, "chassisNumber"));
    }

    /** マイショップ設定: the member's non-foundation car becomes the P21 car of the shop that the search found. */
    private Reply migrateNonFoundationCar(JsonObject req, JsonObject m) {
        JsonObject car = J.find(J.a(db, "cars"), "carId", J.s(req, "carId"));
        Reply bad = new Check().ok(car != null && ownsCar(m, J.s(req, "carId")) && "HKBNTNP".equals(J.s(car, "shopCode")), "車両が正しくありません")
                .need(J.s(req, "dealerCode"), "販売店").need(J.s(req, "chassisNumber"), "車台番号")
                .need(J.s(req, "phoneNumber"), "電話番号").need(J.s(req, "fleetNumber"), "ナンバー")
                .ok(car == null || J.blank(J.s(req, "chassisNumber")) || J.s(req, "chassisNumber").equalsIgnoreCase(J.s(car, "chassisNumber")),
                        "車台番号が登録済みの車両と一致しません").reply();
        if (bad != null) {
            return bad;
        }
        JsonObject rec = p21(J.s(req, "dealerCode"), J.s(req, "chassisNumber"), J.s(req, "phoneNumber"), J.s(req, "fleetNumber"));
        if (rec == null || !J.eq(J.s(J.o(rec, "customer"), "p21CustomerId"), J.s(req, "p21CustomerId"))) {
            return error(404, "車両が見つかりません");
        }
        JsonObject owned = carOwnedByAnyone("chassisNumber", J.s(req, "chassisNumber"));
        if (owned != null && owned != car) {
            return error(409, "この車両は既に登録されています");
        }
        for (Map.Entry<String, JsonElement> e : p21Car(rec, J.s(req, "phoneNumber")).entrySet()) {
            car.add(e.getKey(), e.getValue());
        }
        car.remove("mypageRegisteredDateHkbn");
        addCar(m, car);
        return Reply.empty(200);
    }

    private Reply releaseMyCar(JsonObject req, JsonObject m) {
        Reply bad = new Check().ok(ownsCar(m, J.s(req, "carId")), "車両が選択されていません")
                .ok(RELEASE_REASONS.contains(J.s(req, "releaseReason")), "解除理由を選択してください").reply();
        if (bad != null) {
            return bad;
        }
        J.remove(J.a(m, "carIds"), J.s(req, "carId"));
        JsonObject stored = req.deepCopy();
        stored.addProperty("releasedAt", now());
        J.a(m, "releasedCars").add(stored);
        return Reply.empty(200);
    }

    private Reply updateInspectionExpirationDate(JsonObject req, JsonObject m) {
        JsonObject car = J.find(J.a(db, "cars"), "carId", J.s(req, "carId"));
        LocalDate date = J.date(localDay(J.s(req, "inspectionExpirationDate")));
        Reply bad = new Check().ok(car != null && ownsCar(m, J.s(req, "carId")) && "HKBNTNP".equals(J.s(car, "shopCode")), "車両が正しくありません")
                .ok(date != null && date.isAfter(server.today()), "車検有効期限は明日以降の日付を入力してください").reply();
        if (bad != null) {
            return bad;
        }
        car.addProperty("carInspectionExpirationDate", date.toString());
        return Reply.empty(200);
    }

    private Reply registerNonFoundationCar(JsonObject req, JsonObject m) {
        LocalDate delivered = J.date(localDay(J.s(req, "deliveredDate")));
        LocalDate expiration = J.date(localDay(J.s(req, "inspectionExpirationDate")));
        String first = J.s(req, "initialRegistrationDate");
        Reply bad = new Check().need(J.s(req, "vehicleNo"), "車台番号")
                .ok(first != null && first.matches("\\d{6}"), "初度登録年月を入力してください")
                .need(J.s(req, "model"), "車種")
                .ok(delivered != null && !delivered.isAfter(server.today()), "納車日が正しくありません")
                .ok(expiration != null && expiration.isAfter(server.today()), "車検有効期限が正しくありません")
                .need(J.s(req, "numberPlateLocationName"), "ナンバープレート（地名）").need(J.s(req, "numberPlateCategory"), "ナンバープレート（分類番号）")
                .need(J.s(req, "numberPlateKana"), "ナンバープレート（かな）").need(J.s(req, "numberPlateNo"), "ナンバープレート（番号）")
                .ok(carOwnedByAnyone("chassisNumber", J.s(req, "vehicleNo")) == null, "この車両は既に登録されています")
                .reply();
        if (bad != null) {
            return bad;
        }
        JsonObject car = J.obj("carId", J.nextId(J.a(db, "cars"), "carId"),
                "typeName", J.s(req, "type"), "modelName", J.s(req, "model"), "grade", J.s(req, "grade"),
                "numberPlate", J.obj("placeName", J.s(req, "numberPlateLocationName"), "classNumber", J.s(req, "numberPlateCategory"),
                        "kana", J.s(req, "numberPlateKana"), "fleetNumber", Integer.parseInt("0" + J.digits(J.s(req, "numberPlateNo")))),
                "shopCode", "HKBNTNP", "status", "delivered",
                "carInspectionExpirationDate", expiration.toString(), "carDeliveryDate", delivered.toString(),
                "firstRegistrationYearMonth", first, "chassisNumber", J.s(req, "vehicleNo"),
                "mypageRegisteredDateHkbn", now(), "registrationDate", server.today().toString());
        addCar(m, car);
        return Reply.empty(200);
    }

    /** "2025-03-31T00:00:00Z" written from a local date (literal Z) is that day; other instants are converted. */
    private static String localDay(String s) {
        return s != null && s.endsWith("T00:00:00Z") ? s.substring(0, 10) : s;
    }

    private Reply maintenances(Call c, JsonObject m) {
        String carId = c.p(0);
        if (!ownsCar(m, carId)) {
            return error(404, "車両が見つかりません");
        }
        List<JsonObject> all = J.filter(J.a(db, "maintenances"), "myCarID", carId);
        all.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "warehousingHistoryId", 0)).reversed());
        int maxId = c.qi("maxId", Integer.MAX_VALUE);
        int count = c.qi("count", 20) <= 0 ? 20 : c.qi("count", 20);
        List<JsonObject> page = new ArrayList<>();
        boolean hasNext = false;
        for (JsonObject o : all) {
            if (J.i(o, "warehousingHistoryId", 0) < maxId) {
                if (page.size() == count) {
                    hasNext = true;
                    break;
                }
                page.add(o);
            }
        }
        // 追加サービス: each catalogue item with the car's latest service date for it
        JsonArray services = new JsonArray();
        for (JsonObject section : J.objs(J.a(db, "additionalServices"))) {
            JsonObject out = section.deepCopy();
            for (JsonObject item : J.objs(J.a(out, "orderItems"))) {
                String latest = null;
                for (JsonObject mt : all) {
                    for (JsonObject oc : J.objs(mt.has("orderCodes") && mt.get("orderCodes").isJsonArray() ? mt.getAsJsonArray("orderCodes") : null)) {
                        String d = J.s(mt, "warehousingDate");
                        if (J.s(item, "requestName") != null && J.s(item, "requestName").equals(J.s(oc, "orderItem"))
                                && d != null && (latest == null || d.compareTo(latest) > 0)) {
                            latest = d;
                        }
                    }
                }
                item.add("latestMaintenanceDate", J.el(latest));
            }
            services.add(out);
        }
        return Reply.json(200, J.obj("hasNext", hasNext, "maintenances", J.arr(page), "additionalServices", services));
    }

    // ---- messages ----

    private List<JsonObject> memberMessages(JsonObject m, String type) {
        String memberId = J.s(m.getAsJsonObject("member"), "memberId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject msg : J.filter(J.a(db, "messages"), "memberId", memberId)) {
            if (type == null || type.equals(J.s(msg, "type"))) {
                list.add(msg);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong("0" + J.digits(J.s(o, "messageId")))).reversed());
        return list;
    }

    private Reply messages(Call c, JsonObject m) {
        String type = c.q("type");
        if (!"receive".equals(type) && !"send".equals(type)) {
            return error(400, "種別が正しくありません");
        }
        List<JsonObject> all = memberMessages(m, type);
        long maxId = c.q("maxId") == null || c.q("maxId").isEmpty() ? Long.MAX_VALUE : Long.parseLong("0" + J.digits(c.q("maxId")));
        int count = c.qi("count", 20) <= 0 ? 20 : c.qi("count", 20);
        List<JsonObject> page = new ArrayList<>();
        boolean hasNext = false;
        for (JsonObject msg : all) {
            if (Long.parseLong("0" + J.digits(J.s(msg, "messageId"))) < maxId) {
                if (page.size() == count) {
                    hasNext = true;
                    break;
                }
                page.add(J.without(msg, "memberId"));
            }
        }
        JsonObject out = J.obj("hasNext", hasNext, "messages", J.arr(page));
        if ("receive".equals(type)) {
            int unread = 0;
            for (JsonObject msg : all) {
                unread += J.b(msg, "isRead") ? 0 : 1;
            }
            out.addProperty("unreadCount", unread);
        }
        return Reply.json(200, out);
    }

    private Reply readMessage(String threadId, String messageId, JsonObject m) {
        for (JsonObject msg : memberMessages(m, null)) {
            if (threadId.equals(J.s(msg, "messageThreadId")) && messageId.equals(J.s(msg, "messageId"))) {
                msg.addProperty("isRead", true);
                return Reply.json(200, J.without(msg, "memberId"));
            }
        }
        return error(404, "メッセージが見つかりません");
    }

    private Reply sendMessage(JsonObject req, JsonObject m) {
        String shopCode = J.s(req, "shopCode");
        String threadId = J.s(req, "messageThreadId");
        JsonObject shop = J.find(J.a(db, "shops"), "shopCode", shopCode);
        boolean threadOk = threadId == null;
        for (JsonObject msg : memberMessages(m, null)) {
            threadOk |= threadId != null && threadId.equals(J.s(msg, "messageThreadId"));
        }
        Reply bad = new Check().ok(shop != null && J.contains(J.a(m, "shopCodes"), shopCode), "宛先の店舗を選択してください")
                .need(J.s(req, "subject"), "件名").need(J.s(req, "description"), "本文")
                .ok(threadOk, "返信先のメッセージが見つかりません").reply();
        if (bad != null) {
            return bad;
        }
        JsonArray all = J.a(db, "messages");
        long nextId = 1;
        long nextThread = 1;
        for (JsonObject msg : J.objs(all)) {
            nextId = Math.max(nextId, Long.parseLong("0" + J.digits(J.s(msg, "messageId"))) + 1);
            nextThread = Math.max(nextThread, Long.parseLong("0" + J.digits(J.s(msg, "messageThreadId"))) + 1);
        }
        JsonObject msg = J.obj("messageThreadId", threadId != null ? threadId : String.valueOf(nextThread),
                "messageId", String.valueOf(nextId), "type", "send", "createdAt", now(),
                "subject", J.s(req, "subject"), "description", J.s(req, "description"),
                "shop", J.pick(shop, "shopCode", "shopName", "phoneNo", "address"), "isRead", true,
                "memberId", m.getAsJsonObject("member").get("memberId"));
        all.add(msg);
        return Reply.json(200, J.without(msg, "memberId"));
    }

    // ---- timelines ----

    private List<JsonObject> visibleTimelines(JsonObject m) {
        String memberId = m == null ? null : J.s(m.getAsJsonObject("member"), "memberId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : J.objs(J.a(db, "timelines"))) {
            String target = J.s(item, "memberId");
            if (target == null || target.equals(memberId)) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "itemId", 0)).reversed());
        return list;
    }

    private JsonObject timelineOut(JsonObject item, JsonObject m) {
        JsonObject out = J.without(item, "memberId");
        if (m != null) {
            out.addProperty("popupReadFlg", J.contains(J.a(m, "readTimelineIds"), J.s(item, "itemId")));
        }
        return out;
    }

    private Reply timelines(Call c, JsonObject m) {
        String category = c.q("category");
        String shopCode = c.q("shopCode");
        int maxId = c.qi("maxId", Integer.MAX_VALUE);
        int count = c.qi("count", 20) <= 0 ? 20 : c.qi("count", 20);
        List<JsonObject> page = new ArrayList<>();
        boolean hasNext = false;
        for (JsonObject item : visibleTimelines(m)) {
            if ((category == null || category.equals(J.s(item, "category")))
                    && (J.blank(shopCode) || shopCode.equals(J.s(item, "shopCode")))
                    && J.i(item, "itemId", 0) < maxId) {
                if (page.size() == count) {
                    hasNext = true;
                    break;
                }
                page.add(timelineOut(item, m));
            }
        }
        return Reply.json(200, J.obj("timelines", J.arr(page), "hasNext", hasNext));
    }

    private Reply timelineItem(String itemId, JsonObject m) {
        for (JsonObject item : visibleTimelines(m)) {
            if (itemId.equals(J.s(item, "itemId"))) {
                return Reply.json(200, timelineOut(item, m));
            }
        }
        return error(404, "お知らせが見つかりません");
    }

    private Reply checkIn(JsonObject req, JsonObject m) {
        String eventId = J.s(req, "eventId");
        JsonObject item = J.find(J.a(db, "timelines"), "itemId", eventId);
        if (item == null || !"event".equals(J.s(item, "subCategory"))) {
            return error(404, "イベントが見つかりません");
        }
        LocalDate start = J.date(J.s(item, "eventStartDate"));
        LocalDate end = J.date(J.s(item, "eventEndDate"));
        LocalDate today = server.today();
        if ((start != null && today.isBefore(start)) || (end != null && today.isAfter(end))) {
            return error(400, "イベントの開催期間外です");
        }
        if (J.contains(J.a(m, "checkedInEventIds"), eventId)) {
            return error(409, "既にチェックインしています");
        }
        J.a(m, "checkedInEventIds").add(Integer.parseInt(eventId));
        return Reply.empty(200);
    }

    // ---- reservations ----

    private JsonObject openReservation(String carId) {
        JsonObject open = null;
        for (JsonObject r : J.filter(J.a(db, "reserveRequests"), "carId", carId)) {
            if (!J.b(r, "handled")) {
                open = r;
            }
        }
        return open;
    }

    private JsonObject reservedOut(JsonObject r) {
        JsonObject out = J.pick(r, "contactTel1", "contactTel2", "contactTel3", "contactPreferredTime", "orderDate1",
                "orderDate2", "orderDate3", "contactEmail", "carId", "inspectionType", "freeField");
        out.add("contactLastName", J.el(J.s(r, "lastName")));
        out.add("contactFirstName", J.el(J.s(r, "firstName")));
        out.add("contactLastNameKana", J.el(J.s(r, "lastNameKana")));
        out.add("contactFirstNameKana", J.el(J.s(r, "firstNameKana")));
        return out;
    }

    private Reply reserveList(String carId, JsonObject m) {
        if (!ownsCar(m, carId)) {
            return error(404, "車両が見つかりません");
        }
        JsonObject member = m.getAsJsonObject("member");
        List<JsonObject> requests = new ArrayList<>();
        for (JsonObject r : J.filter(J.a(db, "reserveRequests"), "carId", carId)) {
            int t = CONTACT_TIMES.indexOf(J.s(r, "contactPreferredTime"));
            requests.add(J.obj("createdDate", J.s(r, "createdDate"),
                    "orderDatetime1", localZ(J.s(r, "orderDate1")), "orderDatetime2", localZ(J.s(r, "orderDate2")),
                    "orderDatetime3", localZ(J.s(r, "orderDate3")), "inspectionType", J.s(r, "inspectionType"),
                    "contactPreferredTime", t < 0 ? null : CONTACT_TIME_LABELS.get(t),
                    "name", J.s(r, "lastName") + " " + J.s(r, "firstName"),
                    "ownerName", J.s(member, "lastName") + " " + J.s(member, "firstName"),
                    "contactTel", J.s(r, "contactTel1") + "-" + J.s(r, "contactTel2") + "-" + J.s(r, "contactTel3"),
                    "freeField", J.s(r, "freeField")));
        }
        List<JsonObject> fixed = new ArrayList<>();
        for (JsonObject r : J.filter(J.a(db, "fixedReservations"), "carId", carId)) {
            fixed.add(J.without(r, "carId"));
        }
        List<JsonObject> sbook = new ArrayList<>();
        for (JsonObject r : J.filter(J.a(db, "sbookReservations"), "carId", carId)) {
            sbook.add(J.without(r, "carId"));
        }
        return Reply.json(200, J.obj("fixedReservationList", J.arr(fixed), "sbookReservationList", J.arr(sbook),
                "warehousingReservationRequestList", J.arr(requests)));
    }

    private Reply reserve(JsonObject req, JsonObject m) {
        String carId = J.s(req, "carId");
        JsonObject car = J.find(J.a(db, "cars"), "carId", carId);
        Check check = new Check().ok(car != null && ownsCar(m, carId) && "delivered".equals(J.s(car, "status")), "車両が正しくありません")
                .need(J.s(req, "inspectionType"), "点検種別").need(J.s(req, "orderDate1"), "第1希望日時")
                .need(J.s(req, "lastName"), "姓").need(J.s(req, "firstName"), "名")
                .ok(!J.blank(J.s(req, "contactTel1")) && !J.blank(J.s(req, "contactTel2")) && !J.blank(J.s(req, "contactTel3")), "電話番号を入力してください")
                .ok(CONTACT_TIMES.contains(J.s(req, "contactPreferredTime")), "連絡希望時間帯を選択してください");
        JsonObject shop = car == null ? null : J.find(J.a(db, "shops"), "shopCode", J.s(car, "inspectionShopCode"));
        check.ok(shop != null, "入庫店舗が見つかりません");
        if (shop != null) {
            JsonObject window = shopOut(shop);
            LocalDate from = J.date(J.s(window, "reservationDateFrom"));
            LocalDate to = J.date(J.s(window, "reservationDateTo"));
            for (String k : new String[]{"orderDate1", "orderDate2", "orderDate3"}) {
                Instant at = J.instant(J.s(req, k));
                if (J.s(req, k) == null) {
                    continue;
                }
                LocalDate day = at == null ? null : at.atZone(ZoneId.systemDefault()).toLocalDate();
                check.ok(day != null && !day.isBefore(from) && !day.isAfter(to) && !J.contains(J.a(window, "holidays"), day.toString()),
                        "希望日時は予約可能な日を選択してください");
            }
        }
        Reply bad = check.reply();
        if (bad != null) {
            return bad;
        }
        if (openReservation(carId) != null) {
            return error(409, "未完了の予約があります");
        }
        JsonObject stored = req.deepCopy();
        stored.add("memberId", m.getAsJsonObject("member").get("memberId"));
        stored.addProperty("createdDate", LocalDateTime.now().withNano(0).format(LOCAL_Z));
        J.a(db, "reserveRequests").add(stored);
        return Reply.empty(200);
    }

    private Reply realtimeUrl(JsonObject req, JsonObject m) {
        JsonObject car = J.find(J.a(db, "cars"), "carId", J.s(req, "carId"));
        JsonObject shop = car == null ? null : J.find(J.a(db, "shops"), "shopCode", J.s(car, "inspectionShopCode"));
        Reply bad = new Check().ok(car != null && ownsCar(m, J.s(req, "carId")), "車両が正しくありません")
                .need(J.s(req, "inspectionType"), "点検種別")
                .ok(shop != null && J.b(shop, "useWebReservationSystemFlg"), "この店舗はWEB予約に対応していません").reply();
        if (bad != null) {
            return bad;
        }
        List<String> services = new ArrayList<>();
        for (JsonElement e : J.a(req, "additionalServices")) {
            services.add(e.getAsString());
        }
        String base = J.s(J.o(db, "settings"), "realtimeReservationUrl");
        String url = (base != null ? base : "https://" + Hosts.MYSUBARU + "/reserves/realtime")
                + "?shopCode=" + J.s(shop, "shopCode") + "&carId=" + J.s(car, "carId")
                + "&inspectionType=" + J.s(req, "inspectionType") + "&additionalServices=" + String.join(",", services);
        return Reply.json(200, J.obj("url", url));
    }

    // ---- MyPass, events, codes ----

    private Reply coupons(Call c) {
        int categoryId = c.qi("categoryId", 0);
        int offset = Math.max(0, c.qi("hasReadCount", 0));
        int pageSize = J.i(J.o(db, "settings"), "couponPageSize", 10);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject coupon : J.objs(J.a(db, "coupons"))) {
            if (categoryId == 0 || categoryId == J.i(coupon, "categoryId", -1)) {
                all.add(coupon);
            }
        }
        all.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "couponId", 0)).reversed());
        List<JsonObject> page = new ArrayList<>();
        Set<Integer> brands = new LinkedHashSet<>();
        for (int n = offset; n < all.size() && page.size() < pageSize; n++) {
            page.add(J.pick(all.get(n), "couponId", "brandId", "categoryId", "discountTop"));
            brands.add(J.i(all.get(n), "brandId", 0));
        }
        List<JsonObject> brandList = new ArrayList<>();
        for (int brandId : brands) {
            brandList.add(J.obj("brandId", brandId));
        }
        return Reply.json(200, J.obj("couponList", J.arr(page), "brandIdList", J.arr(brandList),
                "readMore", offset + page.size() < all.size()));
    }

    private Reply subaruEvents(JsonObject m) {
        List<JsonObject> pickup = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> events = J.objs(J.a(db, "subaruEvents"));
        events.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "itemId", 0)).reversed());
        for (JsonObject e : events) {
            JsonObject item = J.pick(e, "itemId", "title", "thumbnailUrl", "externalUrl");
            if (J.b(e, "pickup")) {
                pickup.add(item);
            }
            if (J.s(e, "shopCode") == null) {
                all.add(item);
            }
        }
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement code : J.a(m, "shopCodes")) {
            JsonObject shop = J.find(J.a(db, "shops"), "shopCode", code.getAsString());
            List<JsonObject> shopEvents = new ArrayList<>();
            for (JsonObject e : J.filter(J.a(db, "subaruEvents"), "shopCode", code.getAsString())) {
                shopEvents.add(J.pick(e, "itemId", "title", "thumbnailUrl", "externalUrl"));
            }
            if (shop != null && !shopEvents.isEmpty()) {
                shops.add(J.obj("shopName", J.s(shop, "shopName"), "shopEvents", J.arr(shopEvents)));
            }
        }
        return Reply.json(200, J.obj("pickupEvent", J.arr(pickup), "newEvents", J.arr(all.subList(0, Math.min(5, all.size()))),
                "allEvents", J.arr(all), "shops", J.arr(shops)));
    }

    private Reply codes(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (String cat : c.qs("cat")) {
            JsonObject v = J.find(J.a(db, "codes"), "category", cat);
            if (v != null) {
                found.add(v);
            }
        }
        // 該当なし: the app reads this 404 body as an empty code master
        return Reply.json(found.isEmpty() ? 404 : 200, J.obj("categoryValues", J.arr(found)));
    }

    // ---- helpers ----

    private static String now() {
        return ZonedDateTime.now(ZoneId.systemDefault()).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** An instant from the app as local time with a literal Z, the form the reservation list shows. */
    private static String localZ(String instant) {
        Instant at = J.instant(instant);
        return at == null ? null : LocalDateTime.ofInstant(at, ZoneId.systemDefault()).format(LOCAL_Z);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
