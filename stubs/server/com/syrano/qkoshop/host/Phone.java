// Stand-in for the phone that runs the app (Robolectric plays the device here): what any phone gives an app
// before it starts, set once the app is created and before each run. The start command (StartApp) and every
// test that drives the app run through it with @RunWith(Phone.class); it creates nothing that the app creates
// (the app's Glide it only gets early, to route the media store's addresses: MediaRoute).
package com.syrano.qkoshop.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.bumptech.glide.Glide;
import com.syrano.qkoshop.data.AppDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.Set;

import androidx.work.impl.WorkManagerImpl;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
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

    /** The platform's normal permissions among those an app may ask for (the device's permission info is not served here). */
    private static final Set<String> NORMAL = Set.of(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Manifest.permission.WAKE_LOCK,
            Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.VIBRATE);

    /** Runs inside the device's sandbox, once the app is created. */
    public static class SwitchedOn extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Application app = RuntimeEnvironment.getApplication();
            // Android names the app's process after its package; WorkManager runs work only in that process
            app.getApplicationInfo().processName = app.getPackageName();
            // installing the app granted the manifest's normal (install-time) permissions; runtime ones await the user
            try {
                for (String permission : app.getPackageManager().getPackageInfo(app.getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions) {
                    if (NORMAL.contains(permission)) shadowOf(app).grantPermissions(permission);
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // a connected network that reaches the internet
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            // a phone that has been on for a while, not one whose uptime starts at zero
            ShadowSystemClock.advanceBy(Duration.ofHours(1));
            // the device's own location fix (GPS, in Bengaluru)
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(12.9716);
            fix.setLongitude(77.5946);
            fix.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            // a new app process has no WorkManager yet: the app makes its own, not one bound to an earlier run's app;
            // nor its database, whose transactions an earlier run may have left waiting on that run's main thread
            try {
                for (String instance : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                    Field field = WorkManagerImpl.class.getDeclaredField(instance);
                    field.setAccessible(true);
                    field.set(null, null);
                }
                Field database = AppDatabase.class.getDeclaredField("appDatabase");
                database.setAccessible(true);
                database.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // the media store's addresses reach the backend stand-in's files
            MediaRoute.install(Glide.get(app));
        }

        @Override
        public void afterTest(Method method) {
            // the run's app process ends: its image loads stop with it, and none lands on the next run's main thread
            Glide.tearDown();
            super.afterTest(method);
        }
    }

    /** Play services handing a push to the app: it starts the app's MESSAGING_EVENT service with the data as extras. */
    public static void push(Map<String, String> data) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        data.forEach(intent::putExtra);
        String service = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        Robolectric.buildService(Class.forName(service).asSubclass(Service.class), intent).create().startCommand(0, 1);
    }
}
