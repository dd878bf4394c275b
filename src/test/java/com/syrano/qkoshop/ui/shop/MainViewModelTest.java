package com.syrano.qkoshop.ui.shop;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.syrano.qkoshop.App;
import com.syrano.qkoshop.data.RequestShopDetails;
import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.utils.PreferenceHelper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Registering a new shop from the sign-up path of EditShopActivity, then editing it, against the stand-in. */
@RunWith(Phone.class)
@Config(application = App.class)
public class MainViewModelTest {

    @ClassRule
    public static final Backend BACKEND = new Backend();

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The phone sign-in's ID token, as SignupActivity stores it: its payload names the number. */
    public static String idToken(String phone) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"phone_number\":\"" + phone + "\"}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    @Test
    public void registerKeepsTheLoginThenUpdateChangesTheShop() throws Exception {
        SharedPreferences prefs = PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication());
        prefs.edit().putString("auth_token", idToken("+919833333333")).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditShopActivity.class)
                .putExtra("isSignUp", true).putExtra("isFirstTime", true).putExtra("phoneNumber", "9833333333");
        EditShopActivity screen = Robolectric.buildActivity(EditShopActivity.class, intent).setup().get();
        MainViewModel vm = new ViewModelProvider(screen).get(MainViewModel.class);
        vm.getName().setValue("Ravi Sweets");
        vm.getLatitude().setValue("12.9");
        vm.getLongitude().setValue("77.6");
        vm.setProfile192("192.jpg");
        vm.setProfile180("180.jpg");
        vm.getProfile512().setValue("512.jpg");

        vm.saveData();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        String shopId = prefs.getString("shop_id", "");
        assertTrue(prefs.getBoolean("is_login", false));
        assertEquals(shopId, prefs.getString("user_id", null));
        assertEquals("9833333333", prefs.getString("mobile_id", null));
        assertEquals(shopId, vm.getRepository().getApi().getShopDetails(new RequestShopDetails(shopId)).execute()
                .body().getData().getValue().getShop().getId());

        vm.setEdit(true);
        vm.getName().setValue("Ravi Sweets & Snacks");
        vm.saveData();
        await(() -> !Boolean.TRUE.equals(vm.getLoading().getValue()));
        assertEquals("Ravi Sweets & Snacks", vm.getRepository().getApi().getShopDetails(new RequestShopDetails(shopId)).execute()
                .body().getData().getValue().getShop().getName());
    }
}
