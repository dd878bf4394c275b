package com.syrano.qkoshop.ui.signup;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.syrano.qkoshop.App;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.ui.shop.EditShopActivity;
import com.syrano.qkoshop.ui.shop.MainViewModelTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Sign-in with a phone number and the code the auth stand-in logs, as the user reads it from the SMS. */
@RunWith(Phone.class)
@Config(application = App.class)
public class SignupActivityTest {

    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void aNewNumberIsVerifiedThenGoesOnToRegisterItsShop() throws Exception {
        SignupActivity screen = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signIn(screen, "9866666666");
        MainViewModelTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(EditShopActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sends the code to an Indian number, then types the code as the user reads it from the SMS and taps Verify. */
    public static void signIn(SignupActivity screen, String number) {
        ((CountryCodePicker) screen.findViewById(R.id.countryCodeSelector)).setCountryForPhoneCode(91);
        ((EditText) screen.findViewById(R.id.edtPhone)).setText(number);
        screen.findViewById(R.id.btnSignIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String sms = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PhoneAuthProvider")) sms = item.msg;
        int[] boxes = {R.id.edtOtp1, R.id.edtOtp2, R.id.edtOtp3, R.id.edtOtp4, R.id.edtOtp5, R.id.edtOtp6};
        for (int i = 0; i < 6; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(sms.substring(sms.length() - 6 + i, sms.length() - 5 + i));
        }
        screen.findViewById(R.id.btnSignIn).performClick();
    }
}
