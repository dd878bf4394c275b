// Stand-in for the AutoscaleEditText library (com.txusballesteros, not served here): an EditText
// whose text gets smaller (down to a third of its size) so that the longest line fits its width.
package com.txusballesteros;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class AutoscaleEditText extends AppCompatEditText {
    private final float maxTextSize;
    private final Paint measurePaint = new Paint();

    public AutoscaleEditText(Context context) {
        this(context, null);
    }

    public AutoscaleEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoscaleEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w);
    }

    private void fitText(int width) {
        // maxTextSize is 0 while the super constructor sets the first text
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0 || maxTextSize <= 0f) {
            return;
        }
        measurePaint.set(getPaint());
        float size = maxTextSize;
        float minSize = maxTextSize / 3f;
        measurePaint.setTextSize(size);
        while (size > minSize && widestLine(measurePaint) > available) {
            size -= 1f;
            measurePaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private float widestLine(Paint paint) {
        float widest = 0f;
        for (String line : String.valueOf(getText()).split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }
}
