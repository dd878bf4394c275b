/*
 * Feeds a RecyclerView a list of strings. setItems replaces the shared items list and triggers a
 * full refresh, and getItemCount reports its size. onCreateViewHolder builds a bare TimeValueView
 * from the parent's context, and onBindViewHolder writes the string at the row position into that
 * view's number TextView.
 */
package app.timepicker.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrano.qkoshop.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TimeValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items = new ArrayList<>();

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TimeValueView view;

        public ViewHolder(TimeValueView timeValueView) {
            super(timeValueView);
            Intrinsics.checkNotNullParameter(timeValueView, "view");
            this.view = timeValueView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        TimeValueView valueView = ((ViewHolder) holder).view;
        String value = this.items.get(position);
        Intrinsics.checkNotNullParameter(value, "value");
        // Look up the number text view through the view's cache
        if (valueView.viewCache == null) {
            valueView.viewCache = new HashMap();
        }
        View cached = (View) valueView.viewCache.get(R.id.cmtpTimeNumberValue);
        // The first bind of a view runs findViewById and stores the result, and recycled views
        // reuse it. A null result is stored too, so the lookup repeats on every bind and the check
        // below throws.
        if (cached == null) {
            cached = valueView.findViewById(R.id.cmtpTimeNumberValue);
            valueView.viewCache.put(R.id.cmtpTimeNumberValue, cached);
        }
        TextView numberView = (TextView) cached;
        Intrinsics.checkNotNullExpressionValue(numberView, "cmtpTimeNumberValue");
        numberView.setText(value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Mask 6 has bit 4 set (6 & 4 = 4), so the view uses style 0.
        return new ViewHolder(new TimeValueView(context, null, 0, 6));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Passing the items field itself leaves it empty, because clear runs before addAll.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
