/*
 * Carries the single required "product" argument for the edit-product screen, converting between a
 * Bundle and typed access. fromBundle reads and checks the bundle into the private map, and
 * getProduct reads the value back. toBundle writes the value out as a Parcelable or a
 * Serializable, depending on which interface Product implements. The Builder seeds or copies the
 * same map, so a changed copy can be built without altering an existing instance. equals and
 * hashCode look only at the product entry, so two args holding equal products compare equal.
 */
package com.syrano.qkoshop.ui.product;

import android.os.Bundle;
import android.os.Parcelable;

import com.syrano.agentqkopy.data.model.Product;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EditProductFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name. Only "product" is ever put in it, and an instance never
     * changes it after construction.
     */
    private final HashMap arguments = new HashMap();

    private EditProductFragmentArgs() {
    }

    private EditProductFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static EditProductFragmentArgs fromBundle(Bundle bundle) {
        EditProductFragmentArgs __result = new EditProductFragmentArgs();
        // Setting the class loader before reading lets the bundle unmarshal Product with a loader
        // that knows this class's classes.
        bundle.setClassLoader(EditProductFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("product")) {
            // This checks the Product type, not the value, so if Product implements neither
            // interface it throws on every call that has the key.
            if (!Parcelable.class.isAssignableFrom(Product.class)
                    && !Serializable.class.isAssignableFrom(Product.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(Product.class.getName()).append(
                        " must implement Parcelable or Serializable or must be an Enum.").toString());
            }
            // A key that is present with a null value is accepted and stored as null; only an
            // absent key fails.
            Product product = (Product) bundle.get("product");
            __result.arguments.put("product", product);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"product\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public Product getProduct() {
        return (Product) arguments.get("product");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("product")) {
            Product product = (Product) arguments.get("product");
            // A null product takes the Parcelable branch even when Product is only Serializable,
            // because casting null succeeds. putParcelable then stores a null entry under the key.
            if (Parcelable.class.isAssignableFrom(Product.class) || product == null) {
                __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
            } else if (Serializable.class.isAssignableFrom(Product.class)) {
                __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
            } else {
                throw new UnsupportedOperationException(new StringBuilder().append(Product.class.getName()).append(
                        " must implement Parcelable or Serializable or must be an Enum.").toString());
            }
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((getProduct() != null) ? getProduct().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditProductFragmentArgs that = (EditProductFragmentArgs) object;
        // Comparing key presence first keeps an instance with no entry distinct from one holding
        // an explicit null, which getProduct alone cannot tell apart.
        if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
            return false;
        }
        if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder("EditProductFragmentArgs{product=").append(getProduct()).append("}").toString();
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * Seeds the map with the product, so build always yields args with the key present, even
         * when the product is null.
         */
        public Builder(Product product) {
            this.arguments.put("product", product);
        }

        public Builder(EditProductFragmentArgs original) {
            // Copies the original's entries, so later setProduct calls change only this builder.
            this.arguments.putAll(original.arguments);
        }

        public EditProductFragmentArgs build() {
            // The private constructor copies the map again, so setProduct calls after build do not
            // alter args already built.
            EditProductFragmentArgs result = new EditProductFragmentArgs(arguments);
            return result;
        }

        public Product getProduct() {
            return (Product) arguments.get("product");
        }

        public Builder setProduct(Product product) {
            this.arguments.put("product", product);
            return this;
        }
    }
}
