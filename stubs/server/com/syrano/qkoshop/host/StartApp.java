// Stand-in for the Android device that hosts the app (Robolectric plays the device here): it starts the
// backend stand-in on this machine, points the app's base-URL setting at it, lets Robolectric create the App
// from the manifest and launch the launcher activity, then launches in turn each activity that the one on
// screen starts, and writes a PNG of each screen reached under target/screens/. It creates nothing that the
// app creates itself. Run it with the start command in the README.
package com.syrano.qkoshop.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.syrano.qkoshop.backend.ShopServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static ShopServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ShopServer();
        System.setProperty("qkoshop.baseUrl", server.start());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            File png = new File(screens, String.format("%02d-%s.png", n, screen.getSimpleName()));
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + n + ": " + screen.getName() + " -> " + png);
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void save(View decor, File png) throws Exception {
        int w = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 800;
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
