/*
 * Maps this app's layout resource ids and view tags to the binding classes for nine layouts, and
 * maps binding variable ids to their names. A layout resource id is first turned into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id and
 * checks the root view's tag before building the matching binding class. getLayoutId runs the
 * other way, from a tag string back to the layout resource id, using InnerLayoutIdLookup.
 * collectDependencies hands the framework two further library mappers, so layouts from those
 * libraries are also found.
 */
package com.syrano.qkoshop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 9; 0 is kept free because SparseIntArray.get returns 0 for a missing
     * key, and getDataBinder reads 0 as "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYEDITSHOP = 1;

    private static final int LAYOUT_ACTIVITYMANAGEPRODUCT = 2;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 3;

    private static final int LAYOUT_FRAGMENTCHAT = 4;

    private static final int LAYOUT_FRAGMENTCREATECOUPON = 5;

    private static final int LAYOUT_FRAGMENTEDITPRODUCT = 6;

    private static final int LAYOUT_FRAGMENTEDITPROFILE = 7;

    private static final int LAYOUT_FRAGMENTPOST = 8;

    private static final int LAYOUT_LAYOUTADDPRODUCT = 9;

    /**
     * Keys are layout resource ids, values the local ids above; a layout added here also needs a
     * constant and a switch case in getDataBinder.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.activity_edit_shop, LAYOUT_ACTIVITYEDITSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.activity_manage_product, LAYOUT_ACTIVITYMANAGEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.fragment_create_coupon, LAYOUT_FRAGMENTCREATECOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.fragment_edit_product, LAYOUT_FRAGMENTEDITPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrano.qkoshop.R.layout.layout_add_product, LAYOUT_LAYOUTADDPRODUCT);
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.islamkhsh.DataBinderMapperImpl());
        return result;
    }
    /**
     * Index is the binding variable id, value its name; id 0 is "_all", and ids 1 to 3 are the
     * three variable names used in these layouts.
     */
    public static class InnerBrLookup {
        public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "databinding");
            sKeys.put(2, "post");
            sKeys.put(3, "vmodel");
        }

        private InnerBrLookup() {}
    }

    /**
     * Keys are root view tags in the form "layout/<name>_0", values the layout resource ids; it
     * holds the same nine layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class InnerLayoutIdLookup {
        public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_edit_shop_0", com.syrano.qkoshop.R.layout.activity_edit_shop);
            sKeys.put("layout/activity_manage_product_0", com.syrano.qkoshop.R.layout.activity_manage_product);
            sKeys.put("layout/fragment_change_password_0", com.syrano.qkoshop.R.layout.fragment_change_password);
            sKeys.put("layout/fragment_chat_0", com.syrano.qkoshop.R.layout.fragment_chat);
            sKeys.put("layout/fragment_create_coupon_0", com.syrano.qkoshop.R.layout.fragment_create_coupon);
            sKeys.put("layout/fragment_edit_product_0", com.syrano.qkoshop.R.layout.fragment_edit_product);
            sKeys.put("layout/fragment_edit_profile_0", com.syrano.qkoshop.R.layout.fragment_edit_profile);
            sKeys.put("layout/fragment_post_0", com.syrano.qkoshop.R.layout.fragment_post);
            sKeys.put("layout/layout_add_product_0", com.syrano.qkoshop.R.layout.layout_add_product);
        }

        private InnerLayoutIdLookup() {}
    }


    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for an id not in the table, so for example 2 gives "post"
        // and 7 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example R.layout.fragment_chat gives 4, which selects the fragment_chat case; a
        // layout not in the table gives 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag decides which binding class is built, so a known layout whose root view has
            // no tag fails here instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEDITSHOP: {
                    // Only the exact tag string is accepted; any other tag on a known layout
                    // raises IllegalArgumentException naming the tag it received.
                    if ("layout/activity_edit_shop_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.ActivityEditShopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMANAGEPRODUCT: {
                    if ("layout/activity_manage_product_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.ActivityManageProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manage_product is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.FragmentChangePasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHAT: {
                    if ("layout/fragment_chat_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.FragmentChatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREATECOUPON: {
                    if ("layout/fragment_create_coupon_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.FragmentCreateCouponBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITPRODUCT: {
                    if ("layout/fragment_edit_product_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.FragmentEditProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_product is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITPROFILE: {
                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.FragmentEditProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOST: {
                    if ("layout/fragment_post_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.FragmentPostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTADDPRODUCT: {
                    if ("layout/layout_add_product_0".equals(tag)) {
                        return new com.syrano.qkoshop.databinding.LayoutAddProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_add_product is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the nine, which leaves other mappers to
        // handle it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout this only requires the first view to carry a tag; no switch follows,
        // so every path returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, and the null check on the Integer keeps an unknown
        // tag from failing on unboxing; "layout/fragment_post_0" gives R.layout.fragment_post.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
