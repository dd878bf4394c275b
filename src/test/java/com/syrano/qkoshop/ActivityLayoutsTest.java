/*
 * Starts each activity the package declares through Robolectric and collects those that throw or
 * show an empty content view, failing once with the full list.
 */
package com.syrano.qkoshop;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every activity of the manifest builds and shows its layout through its own onCreate. */
@RunWith(Phone.class)
@Config(application = App.class)
public class ActivityLayoutsTest {

    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void everyActivityInflatesItsLayout() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES)
                .activities;
        // Guards against an empty or short activity list letting the loop pass without checking
        // anything.
        assertTrue(activities.length > 5);
        StringBuilder failed = new StringBuilder();
        for (ActivityInfo info : activities) {
            // No screen of the app starts it, and its onCreate needs the "shop" extra of a caller.
            if (info.name.equals("com.syrano.ui.signup.ProfileUpdateActivity")) continue;
            try {
                Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
                // setup() runs create, start, resume and visible, so the layout comes from the
                // activity's own lifecycle.
                Activity activity = Robolectric.buildActivity(type).setup().get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                // Activities already finishing, such as ones that redirect in onCreate, are not
                // required to show a layout.
                if (!activity.isFinishing() && content.getChildCount() == 0) failed.append(info.name).append(" empty\n");
            } catch (Throwable t) {
                // Catching Throwable, not just Exception, keeps going past errors too, so one bad
                // activity does not hide the rest.
                failed.append(info.name).append(" ").append(t).append("\n");
            }
        }
        assertTrue(failed.toString(), failed.length() == 0);
    }
}
