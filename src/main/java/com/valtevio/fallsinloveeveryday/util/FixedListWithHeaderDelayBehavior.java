/*
 * Stops a fling that drives an AppBarLayout header once the header can move no further in the
 * fling's direction. Each nested-scroll callback first lets the standard behaviour move the
 * header, then reads the offset, which runs from 0 (fully shown) down to minus the total scroll
 * range (fully collapsed). It ends the non-touch nested scroll on the target when the scroll
 * pushes against that limit. Touch scrolls pass through unchanged.
 */
package com.valtevio.fallsinloveeveryday.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {

    public FixedListWithHeaderDelayBehavior() {
    }

    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int offset = getTopAndBottomOffset();
            // With a 300px scroll range the collapsed limit is offset -300. A positive dy there,
            // or a negative dy at offset 0, cannot move the header any further.
            if ((dy < 0 && offset == 0) || (dy > 0 && offset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }


    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                     int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {  // 惯性滑动时头部已到顶部或底部就停止嵌套滚动
            int offset = getTopAndBottomOffset();
            // Uses dyUnconsumed, so the fling is stopped only once the list reached its end while
            // the header already sat at its limit.
            if ((dyUnconsumed < 0 && offset == 0) || (dyUnconsumed > 0 && offset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

}
