// Stand-in for the small outside services the app calls: the config host (ConfigApiService,
// https://drn3gf9jsgyy.cloudfront.net/v1/get-configuration), the navigation link service
// (NaviConApiService, https://dev.navicon.com), the road-assistance service
// (PremiereCallApiService, https://premier-call.com) and the maintenance message text file
// (https://subaru-mypage.s3.amazonaws.com/maintenance_page_message_android.txt).
package mypageserver;

import com.google.gson.JsonObject;

import java.util.Map;

import mypageserver.MyPageServer.Call;
import mypageserver.MyPageServer.Reply;

final class OtherApis {
    private final MyPageServer server;

    OtherApis(MyPageServer server) {
        this.server = server;
    }

    Reply handle(Call c) {
        JsonObject db = server.db;
        if (c.host.equals(Hosts.CONFIG) && c.is("GET", "v1/get-configuration")) {
            return Reply.json(200, J.obj("data", J.pick(J.o(db, "config"), "mysubaruDomain", "starlinkDomain")));
        }
        if (c.host.equals(Hosts.NAVICON) && c.is("POST", "webapi/cmd/navicon/createNaviConURL")) {
            return naviCon(c.form(), J.o(db, "navicon"));
        }
        if (c.host.equals(Hosts.PREMIER_CALL) && c.is("POST", "premier-call/ifsubaru/insert-yosei")) {
            return premierCall(c.form(), J.o(db, "premierCall"));
        }
        if (c.host.equals(Hosts.MAINTENANCE_TEXT) && c.is("GET", "maintenance_page_message_android.txt")) {
            String text = J.s(J.o(db, "settings"), "maintenancePageMessage");
            return text == null ? Reply.text(404, "Not Found", "text/plain") : Reply.text(200, text, "text/plain");
        }
        return Reply.text(404, "Not Found", "text/plain");
    }

    /** Builds the NaviCon app link for one point; ret 0 = made, otherwise code/message say why not. */
    private Reply naviCon(Map<String, String> f, JsonObject conf) {
        String key = J.s(conf, "apiKey");
        String regId = J.s(conf, "regId");
        String coords = f.get("coordinates1");
        int code = 0;
        String message = "";
        if (J.blank(f.get("apikey")) || (key != null && !key.equals(f.get("apikey")))
                || J.blank(f.get("regid")) || (regId != null && !regId.equals(f.get("regid")))) {
            code = 101;
            message = "APIキーが正しくありません";
        } else if (J.blank(f.get("name1")) || coords == null || !coords.matches("-?[0-9.]+,-?[0-9.]+")) {
            code = 201;
            message = "地点が正しくありません";
        }
        if (code != 0) {
            return Reply.json(200, J.obj("ret", 1, "code", code, "message", message, "urlschema", null));
        }
        String url = "navicon://navicon.denso.co.jp/setPOI?ver=" + enc(f.get("ver"))
                + "&ll=" + enc(coords) + "&appName=" + enc(f.get("regid"))
                + "&title=" + enc(f.get("name1")) + "&callURL=" + enc(f.get("callurl"))
                + "&secure=" + enc(f.get("secure")) + "&stealth=" + enc(f.get("stealth"));
        return Reply.json(200, J.obj("ret", 0, "code", 0, "message", "", "urlschema", url));
    }

    /** Stores a road-assistance request; the client code and password must match the data file. */
    private Reply premierCall(Map<String, String> f, JsonObject conf) {
        if (!f.getOrDefault("clientcode", "").equals(J.s(conf, "clientCode"))
                || !f.getOrDefault("clientpass", "").equals(J.s(conf, "clientPass"))) {
            return Reply.text(401, "NG", "text/plain");
        }
        if (J.blank(f.get("id")) || J.blank(f.get("name")) || J.blank(f.get("latitude")) || J.blank(f.get("longitude"))) {
            return Reply.text(400, "NG", "text/plain");
        }
        JsonObject request = new JsonObject();
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!e.getKey().equals("clientpass")) {
                request.addProperty(e.getKey(), e.getValue());
            }
        }
        J.a(conf, "requests").add(request);
        return Reply.text(200, "OK", "text/plain");
    }

    private static String enc(String s) {
        try {
            return s == null ? "" : java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }
}
