package com.syrano.qkoshop.ui.settings;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.syrano.data.model.RequestSignUp;
import com.syrano.qkoshop.App;
import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.data.RequestShopDetails;
import com.syrano.qkoshop.data.model.responses.registershop.OfferData;
import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.ui.account.PlanViewModel;
import com.syrano.qkoshop.ui.shop.MainViewModelTest;
import com.syrano.qkoshop.utils.PreferenceHelper;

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

    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void setOfferChangesTheShopsOffer() throws Exception {
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("is_login", true)
                .putString("mobile_id", "9855555555").putString("auth_token", MainViewModelTest.idToken("+919855555555")).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiInterface api = new ViewModelProvider(main).get(PlanViewModel.class).getUserRepository().getApi();
        String shopId = api.signUp(new RequestSignUp("Kiran Bakery", "9855555555", "pic.jpg", "+91", "Public")).execute().body().getData().getValue().getId();
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit().putString("shop_id", shopId).commit();

        SettingsViewModel settings = new ViewModelProvider(main).get(SettingsViewModel.class);
        settings.setOffer(true, "15");
        MainViewModelTest.await(() -> settings.isFinishedApi());
        OfferData offer = api.getShopDetails(new RequestShopDetails(shopId)).execute().body().getData().getValue().getShop().getOffer();
        assertEquals(new OfferData(true, "15"), offer);
    }
}
