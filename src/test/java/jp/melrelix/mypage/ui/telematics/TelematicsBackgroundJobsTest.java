/*
 * Checks that opening the home screen registers a connected car as one of the member's cars
 * without any screen of its own. The test edits the member's car list in the server state, opens
 * the home screen, and polls the same state until the car appears. Two private helpers read that
 * state: member finds a member entry by id, chassisNumbers maps the member's car ids to chassis
 * numbers.
 */
package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.*;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.StubServer;

/**
 * With no screen of its own, the home screen registers connected cars as My Cars. (The push
 * token registration needs a token from Firebase's servers, which the host here cannot give.)
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsBackgroundJobsTest {

    /**
     * Each test object, and so each test, gets its own StubServer instance.
     */
    @Rule
    public final StubServer server = new StubServer();

    // 接続車両 GT7-012345 がマイカーにないと、トップ画面が開くと自動でマイカーに登録される
    @Test
    public void connectedCarIsRegisteredAsMyCar() throws Exception {
        // Gives member 1 only car 2, so the connected car with chassis GT7-012345 is not among the
        // member's cars.
        JsonArray carIds = new JsonArray();
        carIds.add(2);
        member(1).add("carIds", carIds);

        home("sample-member-token");

        // Registration happens in the background after the home screen opens, so the test polls
        // the server state for the chassis number.
        StubServer.idleUntil(() -> chassisNumbers(1).contains("GT7-012345"));
        // Two cars, car 2 and the connected one, show that the car was added once and that nothing
        // else was added.
        assertEquals(2, chassisNumbers(1).size());
    }

    /**
     * Throws an AssertionError instead of returning null, so a wrong id fails with a clear
     * message.
     */
    private JsonObject member(int id) {
        for (JsonElement m : server.state().getAsJsonArray("members")) {
            if (m.getAsJsonObject().getAsJsonObject("member").get("memberId").getAsInt() == id) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError("no member " + id);
    }

    /**
     * Compares car ids as strings, so 2 and "2" match; cars with no chassis number or a JSON null
     * one are left out of the list.
     */
    private List<String> chassisNumbers(int memberId) {
        List<String> list = new ArrayList<>();
        for (JsonElement id : member(memberId).getAsJsonArray("carIds")) {
            for (JsonElement car : server.state().getAsJsonArray("cars")) {
                JsonObject c = car.getAsJsonObject();
                if (c.get("carId").getAsString().equals(id.getAsString()) && c.has("chassisNumber") && !c.get("chassisNumber").isJsonNull()) {
                    list.add(c.get("chassisNumber").getAsString());
                }
            }
        }
        return list;
    }
}
