/*
 * Signs up a shop through the app's own API client, loads the plans with PlanViewModel, and then
 * sends MainActivity to the payment screen with a chosen plan. signedInShop runs before each test
 * and fills main, api, plans and shopId, which the helpers read. plan picks a loaded plan by name,
 * pay navigates and returns the fragment, and serverExpiry asks the backend afresh on every call.
 * The tests compare the shop's expiry date on the backend with the expected day and with the copy
 * kept in preferences.
 */
package com.syrano.qkoshop.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.syrano.data.model.RequestShopMobile;
import com.syrano.data.model.RequestSignUp;
import com.syrano.qkoshop.App;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.backend.Backend;
import com.syrano.qkoshop.data.model.account.Plan;
import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.ui.account.PlanViewModel;
import com.syrano.qkoshop.ui.shop.MainViewModelTest;
import com.syrano.qkoshop.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Plans from the stand-in, then PaymentFragment renewing the shop with the chosen one, and the app keeping its new validity. */
@RunWith(Phone.class)
@Config(application = App.class)
public class PaymentFragmentTest {

    /**
     * JUnit applies a class rule once around all the tests of this class.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    private MainActivity main;
    private ApiInterface api;
    private List<Plan> plans;
    private String shopId;

    @Before
    public void signedInShop() throws Exception {
        // The login flag, number and token are committed synchronously before the activity is
        // built, so MainActivity starts as a signed-in shop.
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("is_login", true)
                .putString("mobile_id", "9844444444").putString("auth_token", MainViewModelTest.idToken("+919844444444")).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlanViewModel planViewModel = new ViewModelProvider(main).get(PlanViewModel.class);
        api = planViewModel.getUserRepository().getApi();
        // Every test here works on this freshly signed-up shop, whose id is passed to the payment
        // screen.
        shopId = api.signUp(new RequestSignUp("Meena Stores", "9844444444", "pic.jpg", "+91", "Public")).execute().body().getData().getValue().getId();
        planViewModel.fetchPlans();
        // Plans arrive asynchronously; await polls the LiveData until it holds a list.
        MainViewModelTest.await(() -> planViewModel.getPlans().getValue() != null);
        plans = planViewModel.getPlans().getValue();
    }

    private Plan plan(String name) {
        // Returns the first plan whose name matches exactly. When none matches, the AssertionError
        // lists the loaded plans, so a renamed plan fails with context.
        for (Plan p : plans) if (p.getSubscriptionName().equals(name)) return p;
        throw new AssertionError("No plan " + name + " in " + plans);
    }

    private PaymentFragment pay(Plan plan) {
        // The arguments carry the plan's amount, its id turned into a string, and the shop id.
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_payment,
                new PaymentFragmentArgs.Builder(plan.getSubscriptionAmount(), String.valueOf(plan.getSubscriptionId()), shopId).build().toBundle());
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // navigate only schedules the fragment transaction; running pending transactions makes the
        // payment fragment exist before it is read as the primary navigation fragment.
        host.getChildFragmentManager().executePendingTransactions();
        return (PaymentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String serverExpiry() throws Exception {
        // Only the first shop returned for the number is used.
        return api.getShop(new RequestShopMobile("9844444444")).execute().body().getData().get(0).getExpiryDate();
    }

    @Test
    public void theFreePlanExtendsTheValidityByItsMonthAndCloses() throws Exception {
        PaymentFragment screen = pay(plan("Free"));
        PaymentViewModel payment = new ViewModelProvider(screen).get(PaymentViewModel.class);
        // No payment is driven for the free plan; the test only waits until the view model's close
        // flag is true.
        MainViewModelTest.await(() -> Boolean.TRUE.equals(payment.isClose().getValue()));
        // The expected day is today plus one calendar month in UTC, formatted as yyyy-MM-dd.
        // Calendar.add clamps a day past the new month's end to that month's last day.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar monthOn = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        monthOn.add(Calendar.MONTH, 1);
        // The server value is the failure message, and only its date prefix has to match.
        assertTrue(serverExpiry(), serverExpiry().startsWith(day.format(monthOn.getTime())));
        // kept for the profile's "Valid till" and the renew banner by the time the screen closes
        assertEquals(serverExpiry(), PreferenceHelper.INSTANCE.syranoPrefs(main).getString("expiry_date", null));
    }

    @Test
    public void aFailedUpiPaymentDoesNotRenew() throws Exception {
        String before = serverExpiry();
        PaymentFragment screen = pay(plan("Monthly"));
        // Request code 234 with RESULT_OK, so only the Status extra of FAILURE marks the payment
        // as failed.
        screen.onActivityResult(234, Activity.RESULT_OK, new Intent().putExtra("Status", "FAILURE"));
        assertFalse(new ViewModelProvider(screen).get(PaymentViewModel.class).getLoading().getValue());
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast());
        // A fixed pause gives any renewal request started by the result time to reach the backend
        // before the expiry is compared with its earlier value.
        Thread.sleep(300);
        assertEquals(before, serverExpiry());
    }
}
