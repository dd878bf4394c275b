// Stand-in for firebase-auth phone sign-in (a sign-in service, not served here): no SMS is sent;
// verifyPhoneNumber makes a verification id and a random 6-digit code, writes the code to the log
// (tag "PhoneAuthProvider") and hands the id to onCodeSent; getCredential pairs an id with the code
// the user typed, which FirebaseAuth.signInWithCredential checks.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> {phone number, code} */
    private static final Map<String, String[]> VERIFICATIONS = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        String number = options.phoneNumber.trim();
        if (!number.matches("\\+?[0-9 ()-]{6,20}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseException(
                    "The format of the phone number provided is incorrect.")));
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        synchronized (VERIFICATIONS) {
            VERIFICATIONS.put(verificationId, new String[]{number, code});
        }
        Log.i(TAG, "Verification code for " + number + ": " + code);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number the credential's code was made for, or null when the code is not that one. */
    @Nullable
    static String phoneNumberFor(PhoneAuthCredential credential) {
        String[] verification;
        synchronized (VERIFICATIONS) {
            verification = VERIFICATIONS.get(credential.verificationId);
        }
        if (verification == null || !verification[1].equals(credential.getSmsCode())) {
            return null;
        }
        return verification[0];
    }
}
