package com.syrano.qkoshop;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.ui.SplashActivity;
import com.syrano.qkoshop.ui.signup.SignupActivity;
import com.syrano.qkoshop.utils.PreferenceHelper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app started as Android starts it: App from the manifest, then the launcher SplashActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStartTest {

    @ClassRule
    public static final Backend BACKEND = new Backend();

    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startupRegistersBothNotificationChannels() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Set<String> ids = new HashSet<>();
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            ids.add(channel.getId());
        }
        assertTrue(ids.contains("general_channel_notification1"));
        assertTrue(ids.contains("chat_channel_notification1"));
    }

    @Test
    public void withNoStoredLoginTheSplashOpensSignup() {
        assertEquals(SignupActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void aStoredLoginOpensMainOnTheStartDestination() {
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_login", true).putString("shop_id", "shop-1").putString("mobile_id", "9811111111")
                .commit();
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
