/*
 * Holds the image screen's arguments in a map. They are read once by fromBundle, the only way to
 * build an instance because the constructor is private. fromBundle throws IllegalArgumentException
 * when images is missing or null, or when title is present but null. The getters cast the stored
 * values back.
 */
package com.syrano.qkoshop.ui.image;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the image screen; images is required, title defaults to "Image".
 */
public class ImageFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ImageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ImageFragmentArgs fromBundle(Bundle bundle) {
    ImageFragmentArgs __result = new ImageFragmentArgs();
    // Lets the bundle unparcel its values with the app's class loader before they are read.
    bundle.setClassLoader(ImageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("images")) {
      String[] images;
      images = bundle.getStringArray("images");
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("images", images);
    } else {
      throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // The default applies only when the key is absent; a null title throws above instead.
      __result.arguments.put("title", "Image");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String[] getImages() {
    return (String[]) arguments.get("images");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }
}
