// Stand-in helper: small Gson JsonObject helpers shared by the replacement server for the app's
// backend (MyPageServer and its service classes).
package mypageserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class J {
    private J() {
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v != null && (v.equals("true") || v.equals("1"));
    }

    static int i(JsonObject o, String k, int def) {
        try {
            String v = s(o, k);
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The array under k, created when missing. */
    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    /** The object under k, created when missing. */
    static JsonObject o(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) {
            o.add(k, new JsonObject());
        }
        return o.getAsJsonObject(k);
    }

    static List<JsonObject> objs(JsonArray arr) {
        List<JsonObject> list = new ArrayList<>();
        if (arr != null) {
            for (JsonElement e : arr) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    static JsonObject find(JsonArray arr, String k, String v) {
        for (JsonObject o : objs(arr)) {
            if (v != null && v.equals(s(o, k))) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> filter(JsonArray arr, String k, String v) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objs(arr)) {
            if (v != null && v.equals(s(o, k))) {
                list.add(o);
            }
        }
        return list;
    }

    static boolean contains(JsonArray arr, String v) {
        for (JsonElement e : arr) {
            if (e.isJsonPrimitive() && e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray arr, String v) {
        for (int n = arr.size() - 1; n >= 0; n--) {
            if (arr.get(n).isJsonPrimitive() && arr.get(n).getAsString().equals(v)) {
                arr.remove(n);
            }
        }
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof List) {
            JsonArray arr = new JsonArray();
            for (Object item : (List<?>) v) {
                arr.add(el(item));
            }
            return arr;
        }
        return new JsonPrimitive(v.toString());
    }

    /** An object from key/value pairs; null values are written as JSON null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            o.add((String) kv[n], el(kv[n + 1]));
        }
        return o;
    }

    /** A copy of the given keys of src (missing keys are left out). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src != null && src.has(k)) {
                o.add(k, src.get(k).deepCopy());
            }
        }
        return o;
    }

    /** A copy of src without the given keys. */
    static JsonObject without(JsonObject src, String... keys) {
        JsonObject o = src.deepCopy();
        for (String k : keys) {
            o.remove(k);
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : items) {
            arr.add(o);
        }
        return arr;
    }

    /** Highest int value of k in arr plus one (1 for an empty array). */
    static int nextId(JsonArray arr, String k) {
        int max = 0;
        for (JsonObject o : objs(arr)) {
            max = Math.max(max, i(o, k, 0));
        }
        return max + 1;
    }

    /**
     * A date sent by the app: "2024-06-01", or an instant as the app's Gson writes a LocalDate
     * ("2024-05-31T15:00:00Z", the day's start in the device zone). Null when unreadable.
     */
    static LocalDate date(String s) {
        if (blank(s)) {
            return null;
        }
        try {
            if (s.length() <= 10) {
                return LocalDate.parse(s);
            }
            return OffsetDateTime.parse(s).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An instant written by the app ("2024-06-01T01:00:00Z" or with an offset); null when unreadable. */
    static Instant instant(String s) {
        try {
            return blank(s) ? null : OffsetDateTime.parse(s).toInstant();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Null-safe string equality. */
    static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }
}
