// Stand-in for firebase-auth (a sign-in service, not served here): the signed-in user, whose id
// token has the shape of a JWT carrying the user's phone_number claim, and a random signature.
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.UUID;

public class FirebaseUser {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String uid = UUID.randomUUID().toString().replace("-", "");
    private final String phoneNumber;
    private String idToken;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    String getPhoneNumber() {
        return phoneNumber;
    }

    /** The user's id token; a new one when forceRefresh is true or none was made yet. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        String token;
        synchronized (this) {
            if (forceRefresh || idToken == null) {
                Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
                idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                        + b64.encodeToString(("{\"user_id\":\"" + uid + "\",\"phone_number\":\"" + phoneNumber + "\"}")
                                .getBytes(StandardCharsets.UTF_8)) + "."
                        + Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
            }
            token = idToken;
        }
        return Tasks.forResult(new GetTokenResult(token));
    }
}
