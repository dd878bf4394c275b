/*
 * Describes the navigation action from the product list to the edit-product screen, carrying one
 * product argument. The static factory builds the action with the product already in its map.
 * getArguments turns that map into a Bundle, using Parcelable or Serializable according to
 * Product's type, and getActionId names the action resource. equals and hashCode combine the
 * product with the action id, so two actions match only when both agree.
 */
package com.syrano.qkoshop.ui.product;

import android.os.Bundle;
import android.os.Parcelable;

import com.syrano.agentqkopy.data.model.Product;
import com.syrano.qkoshop.R;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ProductListFragmentDirections {
    private ProductListFragmentDirections() {
    }

    public static ActionNavigationProductListToNavigationEditProduct actionNavigationProductListToNavigationEditProduct(
            Product product) {
        return new ActionNavigationProductListToNavigationEditProduct(product);
    }

    public static class ActionNavigationProductListToNavigationEditProduct implements NavDirections {

        /**
         * Keyed by argument name. The constructor always puts "product", so getArguments always
         * writes that key.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavigationProductListToNavigationEditProduct(Product product) {
            this.arguments.put("product", product);
        }

        /**
         * Changes this action in place and returns it for chaining, so every holder of the same
         * instance sees the new product.
         */
        public ActionNavigationProductListToNavigationEditProduct setProduct(Product product) {
            this.arguments.put("product", product);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("product")) {
                Product product = (Product) arguments.get("product");
                // A null product goes through putParcelable whatever Product implements, leaving a
                // null value under the key rather than no key.
                if (Parcelable.class.isAssignableFrom(Product.class) || product == null) {
                    __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
                } else if (Serializable.class.isAssignableFrom(Product.class)) {
                    __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
                } else {
                    // Reached only with a non-null product when Product implements neither
                    // interface. Because that depends on the type, it then happens on every such
                    // call.
                    throw new UnsupportedOperationException(new StringBuilder().append(Product.class.getName()).append(
                            " must implement Parcelable or Serializable or must be an Enum.").toString());
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_product_list_to_navigation_edit_product;
        }

        @SuppressWarnings("unchecked")
        public Product getProduct() {
            return (Product) arguments.get("product");
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + ((getProduct() != null) ? getProduct()
                    .hashCode() : 0);
            // Example: with a null product the first step gives 31*1+0 = 31, so the result is
            // 31*31 + actionId = 961 + actionId.
            result = 31 * result + getActionId();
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
            ActionNavigationProductListToNavigationEditProduct that =
                    (ActionNavigationProductListToNavigationEditProduct) object;
            // Key presence is compared before the value, the same way
            // EditProductFragmentArgs.equals does it.
            if (arguments.containsKey("product") != that.arguments
                    .containsKey("product")) {
                return false;
            }
            if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionNavigationProductListToNavigationEditProduct(actionId=").append(getActionId())
                    .append("){product=").append(getProduct()).append("}").toString();
        }
    }
}
