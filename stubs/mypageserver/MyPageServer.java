// Stand-in for the outside servers the app talks to: the app's backend (MySubaruApiService at
// https://mysubaru.melrelix.jp, TelematicsApiService at https://connected.mysubaru.melrelix.jp,
// ConfigApiService at https://drn3gf9jsgyy.cloudfront.net), the navigation link service
// (https://dev.navicon.com), the road-assistance service (https://premier-call.com) and the
// maintenance message file (https://subaru-mypage.s3.amazonaws.com). One HTTPS server on this
// machine routes by Host header, path and method, with its state in memory, loaded from a JSON
// data file. The settlement agency (card payment) is not rebuilt: payments stay unpaid until a
// test calls completePayment.
package mypageserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class MyPageServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final JsonObject db;
    private final HttpsServer server;
    private final ExecutorService executor;
    final MySubaruApi mySubaru;
    final TelematicsApi telematics;
    private final OtherApis others;

    private MyPageServer(JsonObject db, int port, SSLContext ssl) throws IOException {
        this.db = db;
        mySubaru = new MySubaruApi(this);
        telematics = new TelematicsApi(this);
        others = new OtherApis(this);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::exchange);
        // Daemon threads (the dispatcher inherits it from the thread that starts it), so a run
        // that forgets stop() still ends.
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "MyPageServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the server on 127.0.0.1:httpsPort (0 = a free port) with the state from dataFile. */
    public static MyPageServer start(Path dataFile, int httpsPort, SSLContext ssl) throws IOException {
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        return new MyPageServer(db, httpsPort, ssl);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The live state (the data file's JSON as changed by requests); read it under synchronized(server). */
    public JsonObject state() {
        return db;
    }

    /**
     * Stands in for the card holder finishing a settlement-agency page: the payment (its id or the
     * tradingURL/cardRegistURL the app opened) becomes paid and its contract change is applied.
     * Returns the link the agency sends back to the app, e.g. mysubaru://paygent/paymentComplete.
     */
    public synchronized String completePayment(String paymentIdOrUrl) {
        return telematics.finishPayment(paymentIdOrUrl, true);
    }

    /** The card holder's payment failed: returns mysubaru://paygent/paymentError (or cardRegistrationError). */
    public synchronized String failPayment(String paymentIdOrUrl) {
        return telematics.finishPayment(paymentIdOrUrl, false);
    }

    /** An SSLContext from a PKCS12 key store (the build's target/stub/keystore.p12). */
    public static SSLContext sslContext(Path keyStore, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /**
     * Runs alone: args = data file [port, default 443]. Key store from -Djavax.net.ssl.keyStore
     * (default target/stub/keystore.p12) and -Djavax.net.ssl.keyStorePassword (default changeit).
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: MyPageServer <data.json> [port]");
            System.exit(2);
        }
        String ks = System.getProperty("javax.net.ssl.keyStore", "target/stub/keystore.p12");
        String pw = System.getProperty("javax.net.ssl.keyStorePassword", "changeit");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        MyPageServer s = start(Paths.get(args[0]), port, sslContext(Paths.get(ks), pw));
        System.out.println("MyPageServer listening on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    LocalDate today() {
        String t = J.s(J.o(db, "settings"), "today");
        return t != null ? LocalDate.parse(t) : LocalDate.now(ZoneId.systemDefault());
    }

    /** A new id "prefix" + number that the given ids (key in arr) do not use yet. */
    String nextSeq(String prefix, List<JsonObject> used, String key) {
        JsonObject seq = J.o(db, "sequences");
        int n = J.i(seq, prefix, 1000);
        String id;
        do {
            id = prefix + ++n;
        } while (J.find(J.arr(used), key, id) != null);
        seq.addProperty(prefix, n);
        return id;
    }

    /** The member record for the request's bearer token, or null. */
    JsonObject memberFor(Call c) {
        String auth = c.headers.getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String id = J.s(J.o(db, "tokens"), auth.substring(7).trim());
        for (JsonObject m : J.objs(J.a(db, "members"))) {
            if (id != null && id.equals(J.s(m.getAsJsonObject("member"), "memberId")) && !J.b(m, "withdrawn")) {
                return m;
            }
        }
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Call c = new Call(ex);
            synchronized (this) {
                r = route(c);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = Reply.json(500, J.obj("error", J.obj("message", "サーバーエラーです")));
        }
        for (Map.Entry<String, String> h : r.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", r.contentType);
        byte[] body = r.body;
        ex.sendResponseHeaders(r.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Reply route(Call c) {
        JsonObject settings = J.o(db, "settings");
        boolean api = c.host.equals(Hosts.MYSUBARU) || c.host.equals(Hosts.TELEMATICS) || c.host.equals(Hosts.CONFIG);
        if (api && J.b(settings, "maintenance")) {
            return Reply.json(503, J.obj("error", J.obj("message", J.s(settings, "maintenancePageMessage"))));
        }
        Reply r;
        if (c.host.equals(Hosts.MYSUBARU)) {
            r = mySubaru.handle(c);
        } else if (c.host.equals(Hosts.TELEMATICS)) {
            r = telematics.handle(c);
        } else {
            r = others.handle(c);
        }
        if (api && J.b(settings, "appUpdateRequired")) {
            r.headers.put("X-SUBARU-MYPAGE-APP-UPDATE", "1");
        }
        return r;
    }

    /** One request: method, host (without port), path without the leading slash, query, body. */
    static final class Call {
        final String method;
        final String host;
        final String path;
        final Map<String, List<String>> query;
        final String body;
        final Headers headers;
        final List<String> params = new ArrayList<>();
        JsonObject member;
        private JsonObject json;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceAll(":\\d+$", "").toLowerCase();
            path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            query = parse(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }

        static Map<String, List<String>> parse(String raw) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            return map;
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (IOException e) {
                return s;
            }
        }

        /** Matches method and path against a pattern whose "*" segments are captured into params. */
        boolean is(String m, String pattern) {
            if (!method.equals(m)) {
                return false;
            }
            String[] p = pattern.split("/", -1);
            String[] s = path.split("/", -1);
            if (p.length != s.length) {
                return false;
            }
            List<String> got = new ArrayList<>();
            for (int n = 0; n < p.length; n++) {
                if (p[n].equals("*")) {
                    got.add(decode(s[n]));
                } else if (!p[n].equals(s[n])) {
                    return false;
                }
            }
            params.clear();
            params.addAll(got);
            return true;
        }

        String p(int n) {
            return params.get(n);
        }

        /** First query value; null when absent. */
        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String k) {
            List<String> v = query.get(k);
            return v == null ? new ArrayList<>() : v;
        }

        int qi(String k, int def) {
            try {
                return q(k) == null || q(k).isEmpty() ? def : Integer.parseInt(q(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The JSON body (an empty object when there is none or it is not an object). */
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(body);
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /** The form-encoded body. */
        Map<String, String> form() {
            Map<String, String> f = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : parse(body).entrySet()) {
                f.put(e.getKey(), e.getValue().get(0));
            }
            return f;
        }
    }

    /** One answer. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
        }

        static Reply empty(int status) {
            return new Reply(status, new byte[0], "application/json; charset=UTF-8");
        }

        static Reply text(int status, String text, String type) {
            return new Reply(status, text.getBytes(StandardCharsets.UTF_8), type + "; charset=UTF-8");
        }
    }
}
