// Stand-in for the record-view library (com.devlomi.record_view, not served here): told when the
// animation of a cancelled recording has ended.
package com.devlomi.record_view;

public interface OnBasketAnimationEnd {
    void onAnimationEnd();
}
