// Stand-in for firebase-auth (a sign-in service, not served here): the signed-in user, who gets a
// random id token.
package com.google.firebase.auth;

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
                idToken = uid + "." + Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
            }
            token = idToken;
        }
        return Tasks.forResult(new GetTokenResult(token));
    }
}
