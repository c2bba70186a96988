/*
 * Defines the contract for enums that carry a string exchanged with the API, plus two reverse
 * lookups from that string to a constant. JsonConverter plugs into Gson as both serializer and
 * deserializer. It writes getApiCode() as a JSON string and reads one back by scanning the target
 * enum's constants. StringConverter does the same linear scan for a plain string outside JSON.
 */
package jp.melrelix.mypage.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * API向けコードインタフェース
 */
public interface ApiCode {
    /**
     * APIコードを取得する
     */
    public String getApiCode();

    /**
     * JSONコンバータ
     */
    public static class JsonConverter implements  JsonSerializer<ApiCode>, JsonDeserializer<ApiCode> {
        @Override
        public JsonElement serialize(ApiCode code, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(code.getApiCode());
        }

        @Override
        public ApiCode deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            // The element must be a JSON primitive readable as a string; the requested type is
            // then cast to a Class so its enum constants can be scanned, e.g. "delivered" for
            // CarStatus yields Delivered.
            String apiCode = jsonElement.getAsString();
            for (ApiCode c : ((Class<ApiCode>)type).getEnumConstants()) {
                if (c.getApiCode().equals(apiCode)) {
                    return c;
                }
            }
            // An unmatched string yields null rather than an exception, so the deserialized field
            // is left null.
            return null;
        }
    }

    /**
     * APIコード文字列からEnumを生成する
     */
    public static class StringConverter {
        public static <T extends Enum<T> & ApiCode> T fromApiCode(Class<T> enumClass, String apiCode) {
            for (T code : enumClass.getEnumConstants()) {
                if (code.getApiCode().equals(apiCode)) {
                    return code;
                }
            }
            // A null apiCode also lands here, because String.equals(null) is false for every
            // constant.
            return null;
        }
    }
}
