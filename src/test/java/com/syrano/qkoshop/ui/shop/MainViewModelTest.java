/*
 * Holds await and idToken, which the other test classes share, and three tests on EditShopActivity
 * and the profile screen. await drains the main looper and sleeps until a condition holds or the
 * rounds run out. idToken builds a token string whose payload names the phone number. The long
 * test fills the sign-up form step by step, saves it, and checks the preferences, the backend and
 * Firestore. It then edits the name through the same view model and saves once more without a
 * token. The other tests check the profile's validity text after a restart and that the time
 * picker survives recreation.
 */
package com.syrano.qkoshop.ui.shop;

import org.junit.ClassRule;
import com.syrano.qkoshop.backend.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrano.data.model.RequestSignUp;
import com.syrano.gallery.model.Image;
import com.syrano.gallery.ui.imagepicker.ImagePicker;
import com.syrano.qkoshop.App;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.data.RequestShopDetails;
import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.ui.account.PlanViewModel;
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel;
import com.syrano.qkoshop.ui.map.MapsActivity;
import com.syrano.qkoshop.utils.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

/**
 * Registering a new shop through the form of EditShopActivity on the sign-up path, then editing it, against the
 * stand-in; the validity of a shop on the backend in its profile.
 */
@RunWith(Phone.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainViewModelTest {

    /**
     * JUnit applies a class rule once around all the tests of this class.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * Runs up to 1000 rounds of draining the main looper and sleeping 20 ms, about 20 seconds at
     * most, stopping as soon as the condition is true. The final assert fails the test when the
     * condition never came true.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The phone sign-in's ID token, as SignupActivity stores it: its payload names the number. */
    public static String idToken(String phone) {
        // Each part is URL-safe base64 without padding. The three parts are joined with dots: a
        // header, a payload with a phone_number claim, and the literal "sig".
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"phone_number\":\"" + phone + "\"}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /** Taps the end icon of a form field, as a person can only when it is shown. */
    private static void tapEndIcon(TextInputLayout field) {
        // The end icon uses the Material library's own view id inside the layout.
        View icon = field.findViewById(com.google.android.material.R.id.text_input_end_icon);
        // isShown is true only when the icon and all its ancestors are visible.
        assertTrue(icon.isShown());
        icon.performClick();
    }

    @Test
    public void registerThroughSaveKeepsTheLoginThenUpdateChangesTheShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceHelper.INSTANCE.syranoPrefs(app);
        // Only a token is stored, with no login flag; the save flow has to set is_login and the
        // ids, as the asserts after save check.
        prefs.edit().putString("auth_token", idToken("+919833333333")).commit();
        Intent intent = new Intent(app, EditShopActivity.class)
                .putExtra("isSignUp", true).putExtra("isFirstTime", true).putExtra("phoneNumber", "9833333333");
        EditShopActivity screen = Robolectric.buildActivity(EditShopActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        MainViewModel vm = new ViewModelProvider(screen).get(MainViewModel.class);

        // The logo, as the image picker hands back the photo chosen on the phone.
        File logo = new File(app.getFilesDir(), "logo.jpg");
        // A 300 by 300 red photo, saved as JPEG so the picker result points at a real file.
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(logo)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The button starts the picker for result; its intent is answered with the photo.
        screen.findViewById(R.id.fabAddImage).performClick();
        ArrayList<Image> picked = new ArrayList<>(List.of(new Image(1, logo.getName(), logo.getPath(), false)));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, picked));

        ((EditText) screen.findViewById(R.id.edtItemName)).setText("Ravi Sweets");
        // The location field's end icon must start MapsActivity, which is answered with fixed
        // coordinates instead of being run.
        tapEndIcon(screen.findViewById(R.id.tvLayoutLoc));
        Intent map = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        shadow.receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("latitude", 12.9).putExtra("longitude", 77.6));
        tapEndIcon(screen.findViewById(R.id.layoutDays));
        // Idling adds the days dialog fragment so it can be found by its tag; its positive button
        // confirms the default selection.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment days = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("days_select");
        ((AlertDialog) days.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AutoCompleteTextView category = screen.findViewById(R.id.exposedCat);
        // The category adapter is filled asynchronously, so the drop-down is shown only once it
        // exists.
        await(() -> category.getAdapter() != null);
        category.showDropDown();
        ListPopupWindow dropDown = ShadowListPopupWindow.getLatestListPopupWindow();
        // The list view is measured and laid out by hand so that position 0 exists as a child
        // view; performItemClick returns true only when a listener handled the click.
        dropDown.getListView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        dropDown.getListView().layout(0, 0, 480, 800);
        assertTrue(dropDown.performItemClick(0));
        ChipGroup subCategories = screen.findViewById(R.id.chipsSubCategory);
        // Sub-category chips appear after the category is picked; at least two are needed before
        // the first two are tapped.
        await(() -> subCategories.getChildCount() > 1);
        subCategories.getChildAt(0).performClick();
        subCategories.getChildAt(1).performClick();

        PostImageViewModel images = new ViewModelProvider(screen).get(PostImageViewModel.class);
        // Saving waits until the image view model holds three compressed images, so the save does
        // not race the compression.
        await(() -> images.getCompressedImage().size() == 3);
        // Clearing the picker and map intents leaves only activities started by save for the
        // checks that follow.
        shadow.clearNextStartedActivities();
        screen.findViewById(R.id.saveButton).performClick();
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // shop_id defaults to empty; it must equal the stored user_id, and the backend must know a
        // shop with that id.
        String shopId = prefs.getString("shop_id", "");
        assertTrue(prefs.getBoolean("is_login", false));
        assertEquals(shopId, prefs.getString("user_id", null));
        assertEquals("9833333333", prefs.getString("mobile_id", null));
        assertEquals(shopId, vm.getRepository().getApi().getShopDetails(new RequestShopDetails(shopId)).execute()
                .body().getData().getValue().getShop().getId());
        // the shop's chat user
        await(() -> "Ravi Sweets".equals(FirebaseFirestore.getInstance().collection("users").document(shopId).get().getResult().getString("name")));

        // With edit set, saveData on the same view model should change the existing shop's name,
        // which the backend lookup below checks.
        vm.setEdit(true);
        vm.getName().setValue("Ravi Sweets & Snacks");
        vm.saveData();
        // A null loading value also counts as finished.
        await(() -> !Boolean.TRUE.equals(vm.getLoading().getValue()));
        assertEquals("Ravi Sweets & Snacks", vm.getRepository().getApi().getShopDetails(new RequestShopDetails(shopId)).execute()
                .body().getData().getValue().getShop().getName());

        // an update the backend refuses (its sign-in no longer accepted) is told, and the form can save again
        prefs.edit().remove("auth_token").commit();
        vm.saveData();
        await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()) && !Boolean.TRUE.equals(vm.getLoading().getValue()));
    }

    @Test
    public void theProfileShowsTheValidityOfTheShopOnTheBackend() throws Exception {
        SharedPreferences prefs = PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("is_login", true).putString("mobile_id", "9877777777")
                .putString("auth_token", idToken("+919877777777")).commit();
        // The first activity only provides an API client for signing up; the ids are then stored
        // so the second launch starts from a shop already on the backend.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        String shopId = new ViewModelProvider(first).get(PlanViewModel.class).getUserRepository().getApi()
                .signUp(new RequestSignUp("Asha Stores", "9877777777", "pic.jpg", "+91", "Public")).execute().body().getData().getValue().getId();
        prefs.edit().putString("shop_id", shopId).putString("user_id", shopId).commit();

        // the app opened again, once the shop is on the backend
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expiry date is loaded from the backend at start-up before the profile is opened.
        await(() -> new ViewModelProvider(main).get(MainViewModel.class).getExpiryDate().getValue() != null);
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_profile);
        // Idling runs the navigation transaction so the profile's views exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView validity = main.findViewById(R.id.txtValidity);
        await(() -> validity.getText().toString().startsWith("Valid till: "));
    }

    @Test
    public void theOpeningTimePickerIsBackWhenTheScreenIsRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditShopActivity.class)
                .putExtra("isSignUp", true).putExtra("isFirstTime", true).putExtra("phoneNumber", "9833333334");
        // The controller is kept because recreate() is called on it.
        ActivityController<EditShopActivity> screen = Robolectric.buildActivity(EditShopActivity.class, intent).setup();
        // Tapping the opening-time field shows a picker dialog fragment tagged "time".
        screen.get().findViewById(R.id.edtOpenTIme).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // turned, or restored after the app was killed in the background
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("time");
        // The restored fragment must have rebuilt its dialog and be showing it.
        assertTrue(picker.getDialog().isShowing());
    }
}
