/*
 * Checks what App and the launcher activity do at startup: notification channels, the splash's
 * choice between signup and MainActivity, the auto-reply broadcast, logout from the drawer and a
 * chat push. Tests that need a login write it to the app's preferences first, and launch()
 * captures where the splash goes next.
 */
package com.syrano.qkoshop;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;

import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.ui.SplashActivity;
import com.syrano.qkoshop.ui.shop.MainViewModelTest;
import com.syrano.qkoshop.ui.signup.SignupActivity;
import com.syrano.qkoshop.utils.PreferenceHelper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app started as Android starts it: App from the manifest, then the launcher SplashActivity. */
@RunWith(Phone.class)
@Config(application = App.class)
public class AppStartTest {

    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * Runs the splash through setup() and returns the intent it started; null if it started none,
     * which makes callers' getComponent throw.
     */
    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startupRegistersBothNotificationChannels() {
        // No activity is started here, so the channels come from App's own startup.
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
        // commit() writes synchronously, so the splash reads these values.
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_login", true).putString("shop_id", "shop-1").putString("mobile_id", "9811111111")
                .commit();
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the splash's own intent starts it exactly as the splash
        // asked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        // The text equals NoInternetSnackbar.Builder's default offline message, so this checks
        // that no view shows it.
        assertFalse(shows(main.getWindow().getDecorView(), "No active Internet connection!"));
    }

    @Test
    public void theAutoReplyAlarmsWorkSwitchesTheStoredFlag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is read from the default preferences, a different file from syranoPrefs where
        // the shop id goes.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);
        PreferenceHelper.INSTANCE.syranoPrefs(app).edit().putString("shop_id", "shop-2").commit();
        // The test passes once auto_reply in the default preferences turns true after this
        // broadcast.
        app.sendBroadcast(new Intent("com.syrano.qkoshopAutoReplyOn"));
        MainViewModelTest.await(() -> settings.getBoolean("auto_reply", false));
    }

    @Test
    public void loggingOutFromTheDrawerOpensSignup() throws Exception {
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_login", true).putString("shop_id", "shop-3").putString("mobile_id", "9877777777").commit();
        // Logging out must finish MainActivity and start SignupActivity; the finish is awaited
        // before the started intent is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        MainViewModelTest.await(main::isFinishing);
        assertEquals(SignupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChatPushPostsTheChatNotification() throws Exception {
        Phone.push(Map.of("type", "chat", "title", "Message From Asha", "body", "Is the shop open?",
                "senderId", "client-1", "senderName", "Asha", "chatText", "Is the shop open?", "chatImage", ""));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits until exactly one notification is posted, then checks its title came from the
        // push's title field.
        MainViewModelTest.await(() -> shadowOf(manager).size() == 1);
        assertEquals("Message From Asha", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares characters, so styled or spanned text still matches a plain
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // Depth-first search of the view tree that returns at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
