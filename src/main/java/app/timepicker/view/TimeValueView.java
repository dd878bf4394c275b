/*
 * FrameLayout that inflates cmtp_value_view into itself and holds a viewCache map. The map stays
 * null until TimeValueAdapter creates it and fills it with child views by id.
 */
package app.timepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syrano.qkoshop.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TimeValueView extends FrameLayout {

    public HashMap viewCache;

    // Bit 4 of defaultsMask selects the default style attribute
    public TimeValueView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // The attrs argument is dropped, and super always receives null attributes.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout.inflate(context, R.layout.cmtp_value_view, this);
    }
}
