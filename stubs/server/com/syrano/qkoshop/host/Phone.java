// Stand-in for the phone that runs the app (Robolectric plays the device here): what any phone gives an app
// before it starts, set once the app is created and before each run. The start command (StartApp) and every
// test that drives the app run through it with @RunWith(Phone.class); it creates nothing that the app creates
// (the app's Glide it only gets early, to route the media store's addresses: MediaRoute).
package com.syrano.qkoshop.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

public class Phone extends RobolectricTestRunner {

    public Phone(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return SwitchedOn.class;
    }

    /** Runs inside the device's sandbox, once the app is created. */
    public static class SwitchedOn extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Application app = RuntimeEnvironment.getApplication();
            // Android names the app's process after its package; WorkManager runs work only in that process
            app.getApplicationInfo().processName = app.getPackageName();
            // a connected network that reaches the internet
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            // a phone that has been on for a while, not one whose uptime starts at zero
            ShadowSystemClock.advanceBy(Duration.ofHours(1));
            // the media store's addresses reach the backend stand-in's files
            MediaRoute.install(Glide.get(app));
        }
    }
}
