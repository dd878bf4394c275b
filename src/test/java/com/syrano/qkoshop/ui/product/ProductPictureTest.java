/*
 * Adds a product with a gallery picture and checks its row in the product list. The test signs up
 * a shop, opens the product list and taps add, then feeds a generated picture back to the edit
 * screen. It names and saves the product, waits for the list to return, and checks the first row's
 * bitmap size. Three public static helpers are shared with other tests: picked builds the picker's
 * result, shown unwraps what an ImageView holds, and onScreen drains the main looper before
 * reading the top fragment. Native graphics mode makes the bitmap go through real encoding and
 * decoding, so its size can be asserted.
 */
package com.syrano.qkoshop.ui.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.syrano.data.model.RequestSignUp;
import com.syrano.gallery.model.Image;
import com.syrano.qkoshop.App;
import com.syrano.qkoshop.R;
import com.syrano.qkoshop.backend.Backend;
import com.syrano.qkoshop.host.Phone;
import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.ui.account.PlanViewModel;
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel;
import com.syrano.qkoshop.ui.shop.MainViewModelTest;
import com.syrano.qkoshop.utils.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A product added with a picture from the gallery, then its row in the product list. */
@RunWith(Phone.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductPictureTest {

    /**
     * JUnit applies a class rule once around all the tests of this class.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** The image picker's answer: one 40 x 30 blue picture from the gallery. */
    public static Intent picked() throws IOException {
        // The file name is fixed, so each call overwrites the same file in the app's files
        // directory.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shelf.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 40 by 30 size is what the list test asserts later; the colour only fills the
            // pixels.
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(40, 120, 200));
            // PNG is lossless and ignores the quality argument, so the decoded picture keeps its
            // exact dimensions.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result holds a single Image built from the file's name and path under the
        // "GalleryImages" key.
        return new Intent().putParcelableArrayListExtra("GalleryImages",
                new ArrayList<>(List.of(new Image(1, file.getName(), file.getPath(), false))));
    }

    /** The picture that Glide put into the view (after its cross-fade from the placeholder), or null. */
    public static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        // Layer 1 of the cross-fade is the loaded picture and layer 0 the placeholder. Any other
        // drawable type gives null, which callers poll on until the load finishes.
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** The screen on top of the navigation host. */
    public static Fragment onScreen(MainActivity main) {
        // Draining the main looper first runs fragment transactions queued by navigate or by
        // clicks, so the fragment read here is the current one.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aProductAddedWithAPictureShowsItInTheProductList() throws Exception {
        // The login state and token are committed before the activity is built; unlike the other
        // tests, no mobile_id is stored here.
        PreferenceHelper.INSTANCE.syranoPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("is_login", true)
                .putString("auth_token", MainViewModelTest.idToken("+919855555555")).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String shopId = new ViewModelProvider(main).get(PlanViewModel.class).getUserRepository().getApi()
                .signUp(new RequestSignUp("Clay Corner", "9855555555", "pic.jpg", "+91", "Public")).execute().body().getData().getValue().getId();
        // Stored before navigating, so screens created after this point find the new shop's id in
        // preferences.
        PreferenceHelper.INSTANCE.syranoPrefs(main).edit().putString("user_id", shopId).commit();
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_product_list);
        onScreen(main).requireView().findViewById(R.id.fab_add_product).performClick();

        Fragment edit = onScreen(main);
        edit.requireView().findViewById(R.id.txtImageUpload).performClick();
        // Tapping the upload text started an activity for result; its own intent is answered with
        // the generated picture.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        // Compression runs asynchronously; saving before at least one compressed image exists
        // would race it.
        MainViewModelTest.await(() -> !new ViewModelProvider(edit).get(PostImageViewModel.class).getCompressedImage().isEmpty());
        ((TextView) edit.requireView().findViewById(R.id.edtItemName)).setText("Clay pot");
        edit.requireView().findViewById(R.id.btnSave).performClick();

        // After save the edit screen goes away; the wait ends when the list fragment is back on
        // top.
        MainViewModelTest.await(() -> onScreen(main) instanceof ProductListFragment);
        RecyclerView list = onScreen(main).requireView().findViewById(R.id.recycler_view_products);
        // Waits for a row and for Glide to finish loading into it; await allows up to 1000 rounds
        // of 20 ms.
        MainViewModelTest.await(() -> list.getChildCount() > 0 && shown(list.getChildAt(0).findViewById(R.id.imageView)) != null);
        Bitmap picture = shown(list.getChildAt(0).findViewById(R.id.imageView));
        // A 40 by 30 bitmap shows that the row holds the picked picture, not a placeholder.
        assertEquals(40, picture.getWidth());
        assertEquals(30, picture.getHeight());
    }
}
