/*
 * Binds the views of the fragment_plan layout, whose root must be a LinearLayout, into typed final
 * fields. Both inflate methods end in bind, which looks up each view by id once. The binding then
 * keeps those references and does no further lookups.
 */
package com.syrano.qkoshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syrano.qkoshop.R;

/**
 * Holds the choose button, progress bar, plan list and label of fragment_plan.
 */
public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChoosePlan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPlans;

  @NonNull
  public final TextView txtLabel;

  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnChoosePlan,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewPlans,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnChoosePlan = btnChoosePlan;
    this.progressBar = progressBar;
    this.recyclerViewPlans = recyclerViewPlans;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets it supply layout params, and attaching
    // is done separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id naming
    // that view. With several missing, the first in the order btnChoosePlan, progressBar,
    // recyclerViewPlans, txtLabel is reported.
    missingId: {
      id = R.id.btnChoosePlan;
      MaterialButton btnChoosePlan = rootView.findViewById(id);
      if (btnChoosePlan == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlans;
      RecyclerView recyclerViewPlans = rootView.findViewById(id);
      if (recyclerViewPlans == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentPlanBinding((LinearLayout) rootView, btnChoosePlan, progressBar,
          recyclerViewPlans, txtLabel);
    }
    // Turns the numeric id into its resource name, such as package:id/txtLabel, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
