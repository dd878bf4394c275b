// Stand-in for the Android-Multi-Select-Dialog library (com.abdeveloper.library, not served here): a
// dialog listing the given items with check boxes, the pre-selected ids checked; "Done" hands the
// checked ids, their names and the names joined by ", " to SubmitCallbackListener.onSelected,
// "Cancel" or dismissing calls onCancel. Ids are Strings here.
package com.abdeveloper.library;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.ArrayList;

public class MultiSelectDialog extends AppCompatDialogFragment {
    public interface SubmitCallbackListener {
        void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String commonSeperatedData);

        void onCancel();
    }

    private String title = "";
    private ArrayList<MultiSelectModel> items = new ArrayList<>();
    private ArrayList<String> preSelectedIds = new ArrayList<>();
    private SubmitCallbackListener submitCallbackListener;
    private boolean[] checked;

    public MultiSelectDialog title(String title) {
        this.title = title;
        return this;
    }

    public MultiSelectDialog multiSelectList(ArrayList<MultiSelectModel> list) {
        this.items = new ArrayList<>(list);
        this.checked = null;
        return this;
    }

    public MultiSelectDialog preSelectIDsList(ArrayList<String> list) {
        this.preSelectedIds = new ArrayList<>(list);
        this.checked = null;
        return this;
    }

    public MultiSelectDialog onSubmit(SubmitCallbackListener callback) {
        this.submitCallbackListener = callback;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] names = new String[items.size()];
        if (checked == null) {
            checked = new boolean[items.size()];
            for (int i = 0; i < items.size(); i++) {
                checked[i] = preSelectedIds.contains(items.get(i).getId());
            }
        }
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
        }
        // The stub's button labels are fixed and it has no selection limits, unlike the library,
        // where positiveText, negativeText and setMinSelectionLimit/setMaxSelectionLimit set them.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("Done", (dialog, which) -> submit())
                .setNegativeButton("Cancel", (dialog, which) -> cancelled())
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        cancelled();
    }

    private void submit() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (checked[i]) {
                ids.add(items.get(i).getId());
                names.add(items.get(i).getName());
            }
        }
        if (submitCallbackListener != null) {
            submitCallbackListener.onSelected(ids, names, String.join(", ", names));
        }
    }

    private void cancelled() {
        if (submitCallbackListener != null) {
            submitCallbackListener.onCancel();
        }
    }
}
