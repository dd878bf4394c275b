// Stand-in for firebase-auth phone sign-in (a sign-in service, not served here): signs in with a
// phone credential only when its code is the one PhoneAuthProvider made for its verification id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(credential);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseException(
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        final FirebaseUser user;
        synchronized (this) {
            if (currentUser == null || !phoneNumber.equals(currentUser.getPhoneNumber())) {
                currentUser = new FirebaseUser(phoneNumber);
            }
            user = currentUser;
        }
        return Tasks.forResult(() -> user);
    }
}
