/*
 * Drives SignupActivity under Robolectric through phone sign-in. One test checks that verifying a
 * new number starts EditShopActivity. The other checks that the resend counter stays unclickable
 * until the main looper's clock passes a minute, and that tapping it then logs one more
 * PhoneAuthProvider entry. Both tests share one Backend, made once for the class as a ClassRule.
 */
package com.syrano.qkoshop.ui.signup;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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

import java.time.Duration;
import java.util.List;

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
        // Waits until a started activity is recorded, peeking so that getNextStartedActivity on
        // the next line still finds it.
        MainViewModelTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(EditShopActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCounterResendsTheCodeOnlyOnceTheMinuteIsOver() {
        SignupActivity screen = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ((CountryCodePicker) screen.findViewById(R.id.countryCodeSelector)).setCountryForPhoneCode(91);
        ((EditText) screen.findViewById(R.id.edtPhone)).setText("9866666667");
        screen.findViewById(R.id.btnSignIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView counter = screen.findViewById(R.id.txtCounter);
        assertFalse(counter.isClickable());

        // 61 seconds of looper time carries the clock past the one-minute wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(List.of(true, "Resend OTP"), List.of(counter.isClickable(), counter.getText().toString()));
        // Counting before the click makes the check relative to the entries the first send left.
        int sent = ShadowLog.getLogsForTag("PhoneAuthProvider").size();
        counter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent + 1, ShadowLog.getLogsForTag("PhoneAuthProvider").size());
        assertFalse(counter.isClickable());
    }

    /** Sends the code to an Indian number, then types the code as the user reads it from the SMS and taps Verify. */
    public static void signIn(SignupActivity screen, String number) {
        ((CountryCodePicker) screen.findViewById(R.id.countryCodeSelector)).setCountryForPhoneCode(91);
        ((EditText) screen.findViewById(R.id.edtPhone)).setText(number);
        screen.findViewById(R.id.btnSignIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String sms = null;
        // Keeps only the message logged last, the newest send's; if none was logged, sms stays
        // null and the substring below throws.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PhoneAuthProvider")) sms = item.msg;
        int[] boxes = {R.id.edtOtp1, R.id.edtOtp2, R.id.edtOtp3, R.id.edtOtp4, R.id.edtOtp5, R.id.edtOtp6};
        // Box i gets the single character at sms.length()-6+i, so the message must end with the
        // code: for one ending "123456", box 0 gets '1' and box 5 gets '6'.
        for (int i = 0; i < 6; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(sms.substring(sms.length() - 6 + i, sms.length() - 5 + i));
        }
        // No idle follows, so the result of this tap is left for the caller to wait for.
        screen.findViewById(R.id.btnSignIn).performClick();
    }
}
