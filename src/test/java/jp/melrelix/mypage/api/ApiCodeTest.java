/*
 * Checks that Gson, with ApiCode.JsonConverter registered for the whole ApiCode type hierarchy,
 * writes and reads an enum field as its API code rather than its constant name, and turns codes
 * that match no constant into null. Member holds one Gender field for these round trips.
 */
package jp.melrelix.mypage.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import jp.melrelix.mypage.api.code.Gender;

public class ApiCodeTest {

    static class Member {
        Gender gender;
    }

    private final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(ApiCode.class, new ApiCode.JsonConverter())
            .create();

    @Test
    public void jsonCarriesTheApiCodeNotTheConstantName() {
        Member member = new Member();
        member.gender = Gender.Male;

        assertEquals("{\"gender\":\"male\"}", gson.toJson(member));
        assertEquals(Gender.Female, gson.fromJson("{\"gender\":\"female\"}", Member.class).gender);
        assertEquals(Gender.NoSelection, gson.fromJson("{\"gender\":\"\"}", Member.class).gender);
    }

    @Test
    public void unknownCodesBecomeNull() {
        // Matching is case-sensitive: the constant name "Male" is not a code, so the field reads
        // as null.
        assertNull(gson.fromJson("{\"gender\":\"Male\"}", Member.class).gender);
        assertNull(ApiCode.StringConverter.fromApiCode(Gender.class, "unknown"));
        assertEquals(Gender.Male, ApiCode.StringConverter.fromApiCode(Gender.class, "male"));
    }
}
