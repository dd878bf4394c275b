/*
 * Inflates layout_add_product under a Material Components theme and wraps the root in
 * LayoutAddProductBindingImpl with no binding component. It checks each view field against
 * findViewById, along with the binding's pending-binding state.
 */
package com.syrano.qkoshop.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.syrano.qkoshop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The data-binding class of layout_add_product finds its views in the layout through the root tag
 * and the view ids it maps to its slots.
 */
@RunWith(Phone.class)
@Config(application = Application.class)
public class LayoutAddProductBindingTest {

    @Test
    public void bindsTheViewsOfItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar));
        // Inflated without a parent, so the root is the layout's own top view.
        View root = inflater.inflate(R.layout.layout_add_product, null, false);

        // The null argument is the DataBindingComponent.
        LayoutAddProductBindingImpl binding = new LayoutAddProductBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        // Constructing the binding leaves the root's tag cleared.
        assertNull(root.getTag());
        assertBound(root, R.id.layoutProductName, binding.layoutProductName);
        assertBound(root, R.id.txtAutocomplete, binding.txtAutocomplete);
        assertBound(root, R.id.layoutProductPrice, binding.layoutProductPrice);
        assertBound(root, R.id.edtPrice, binding.edtPrice);
        assertBound(root, R.id.btnSave, binding.btnSave);
        assertBound(root, R.id.btnDelete, binding.btnDelete);

        // A new binding reports pending work until executePendingBindings runs it.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    /**
     * assertNotNull comes first because assertSame would pass when both the field and the lookup
     * are null.
     */
    private static void assertBound(View root, int id, View view) {
        assertNotNull(view);
        assertSame(root.findViewById(id), view);
    }
}
