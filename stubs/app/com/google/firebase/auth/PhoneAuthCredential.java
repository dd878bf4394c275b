// Stand-in for firebase-auth (a sign-in service, not served here): a verification id with the code
// typed for it.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class PhoneAuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Nullable
    public String getSmsCode() {
        return smsCode;
    }
}
