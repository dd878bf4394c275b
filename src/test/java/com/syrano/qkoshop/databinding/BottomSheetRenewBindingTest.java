/*
 * Inflates the renew sheet through its generated binding. It checks that btnRenew and
 * txtExpireMessage are the views found by id in its root, and that the button reads Renew.
 */
package com.syrano.qkoshop.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import com.syrano.qkoshop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(Phone.class)
@Config(application = Application.class)
public class BottomSheetRenewBindingTest {

    @Test
    public void inflatesTheRenewSheetThroughItsBinding() {
        // The inflater carries AppTheme, so the layout is inflated under the app's theme rather
        // than under the bare application context.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        BottomSheetRenewBinding binding = BottomSheetRenewBinding.inflate(inflater);

        assertSame(binding.btnRenew, binding.getRoot().findViewById(R.id.btn_renew));
        assertSame(binding.txtExpireMessage, binding.getRoot().findViewById(R.id.txt_expire_message));
        assertEquals("Renew", binding.btnRenew.getText().toString());
    }
}
