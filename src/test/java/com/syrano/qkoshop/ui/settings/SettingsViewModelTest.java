/*
 * Drives SettingsViewModel inside a MainActivity whose preferences mark a signed-in shop that was
 * just signed up through the app's API client. The first test sets an offer and reads it back from
 * the backend's shop details. The second empties the local database and lets the view model fetch
 * and store the shop. It then changes the offer on the backend and checks that the view model does
 * not pick the change up. The helper stored reads the locally stored shop through the repository
 * on the IO dispatcher.
 */
package com.syrano.qkoshop.ui.settings;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.syrano.data.model.RequestSignUp;
import com.syrano.qkoshop.App;
import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.data.AppDatabase;
import com.syrano.qkoshop.data.OfferShop;
import com.syrano.qkoshop.data.RequestUpdateShopOffer;
import com.syrano.qkoshop.data.RequestShopDetails;
import com.syrano.qkoshop.data.model.responses.registershop.OfferData;
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk;
import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.ui.account.PlanViewModel;
import com.syrano.qkoshop.ui.shop.MainViewModelTest;
import com.syrano.qkoshop.utils.PreferenceHelper;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shop's offer set from settings, against the stand-in. */
@RunWith(Phone.class)
@Config(application = App.class)
public class SettingsViewModelTest {

    /**
     * JUnit applies a class rule once around all the tests of this class.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void setOfferChangesTheShopsOffer() throws Exception {
        // Each test uses its own phone number, so each signs up a separate shop.
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("is_login", true)
                .putString("mobile_id", "9855555555").putString("auth_token", MainViewModelTest.idToken("+919855555555")).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiInterface api = new ViewModelProvider(main).get(PlanViewModel.class).getUserRepository().getApi();
        String shopId = api.signUp(new RequestSignUp("Kiran Bakery", "9855555555", "pic.jpg", "+91", "Public")).execute().body().getData().getValue().getId();
        // The shop id is committed before SettingsViewModel is created, so the view model made
        // next can read it.
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit().putString("shop_id", shopId).commit();

        SettingsViewModel settings = new ViewModelProvider(main).get(SettingsViewModel.class);
        // The enabled flag and the value "15" must come back from the backend as an equal
        // OfferData.
        settings.setOffer(true, "15");
        // Completion is polled through isFinishedApi rather than through a LiveData value.
        MainViewModelTest.await(() -> settings.isFinishedApi());
        OfferData offer = api.getShopDetails(new RequestShopDetails(shopId)).execute().body().getData().getValue().getShop().getOffer();
        // The whole offer object is compared with equals, so both the flag and the value must
        // match.
        assertEquals(new OfferData(true, "15"), offer);
    }

    @Test
    public void aShopWithoutAnOfferIsFetchedOnceWhenTheSettingsOpen() throws Exception {
        // a phone on which no shop is stored yet
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
            // Room refuses database access on the main thread, so clearAllTables runs on the IO
            // dispatcher and runBlocking waits for it.
            AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
            return Unit.INSTANCE;
        });
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("is_login", true)
                .putString("mobile_id", "9855555556").putString("auth_token", MainViewModelTest.idToken("+919855555556")).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiInterface api = new ViewModelProvider(main).get(PlanViewModel.class).getUserRepository().getApi();
        String shopId = api.signUp(new RequestSignUp("Mala Stores", "9855555556", "pic.jpg", "+91", "Public")).execute().body().getData().getValue().getId();
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit().putString("shop_id", shopId).commit();

        // the settings opened on the new shop, which has no offer: it is fetched from the backend and stored
        SettingsViewModel settings = new ViewModelProvider(main).get(SettingsViewModel.class);
        settings.getCurrentOfferDetails();
        // Waits until the fetched shop has been written to the local database.
        MainViewModelTest.await(() -> stored(settings) != null);
        // and not fetched again and again: an offer set later on the backend is not picked up
        api.updateShopOffer(new RequestUpdateShopOffer(new OfferShop(new OfferData(true, "15")))).execute();
        // About a second of looper draining (50 rounds of 20 ms) gives any repeated fetch time to
        // run and publish.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Still null: nothing after the first fetch brought the later offer into the view model.
        assertNull(settings.getCurrentOffer().getValue());
    }

    /** The shop the app has stored, as the app reads it. */
    private static ShopQprk stored(SettingsViewModel settings) {
        try {
            // getShopNew is a suspend function; from Java the continuation c is passed as its last
            // argument, and runBlocking blocks until it returns.
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> settings.getUserRepository().getShopNew(c));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException; wrapping it unchecked lets this helper be
            // called inside await's lambda.
            throw new IllegalStateException(e);
        }
    }
}
