package com.syrano.qkoshop.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Plain HTTP calls to the backend stand-in, as the app's Retrofit client makes them. */
public class ShopServerSmokeTest {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private final ShopServer server = new ShopServer();
    private final OkHttpClient client = new OkHttpClient();
    private String base;

    @Before
    public void start() throws Exception { base = server.start(); }

    @After
    public void stop() { server.stop(); }

    /** A sign-in ID token: a JWT whose payload carries the phone_number claim. */
    private static String idToken(String phone) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"phone_number\":\"" + phone + "\"}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String call, String json, String token, int expectedCode) throws Exception {
        Request.Builder request = new Request.Builder().url(base + "api/" + call)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=UTF-8")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = client.newCall(request.build()).execute()) {
            assertEquals(expectedCode, response.code());
            return (Map<String, Object>) JSON.fromJson(response.body().string());
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> at(Map<String, Object> m, String key) { return (Map<String, Object>) m.get(key); }

    @Test
    public void loginWithAnUnknownNumberFindsNoShop() throws Exception {
        Map<String, Object> body = post("login", "{\"role\":\"3\"}", idToken("+919800000001"), 200);
        assertEquals("success", body.get("status"));
        assertNull(body.get("data"));
        assertEquals("error", post("login", "{\"role\":\"3\"}", null, 401).get("status"));
    }

    @Test
    public void signUpThenLoginReturnsTheSameShop() throws Exception {
        Map<String, Object> user = post("signUp", "{\"name\":\"Asha Stores\",\"mobile\":\"9800000002\","
                + "\"profile_pic\":\"pic.jpg\",\"country_code\":\"+91\",\"pic_privacy\":\"Public\"}", null, 200);
        String id = (String) at(at(user, "data"), "value").get("_id");
        assertNotNull(id);

        Map<String, Object> shop = at(at(post("login", "{\"role\":\"3\"}", idToken("+919800000002"), 200), "data"), "value");
        assertEquals(id, shop.get("_id"));
        assertEquals("Asha Stores", shop.get("name"));
        // The token the login hands out names the same shop in later calls.
        Map<String, Object> again = post("login", "{\"role\":\"3\"}", (String) shop.get("token"), 200);
        assertEquals(id, at(at(again, "data"), "value").get("_id"));
    }
}
