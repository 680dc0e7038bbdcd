/*
 * Places a SlideRightView's left and right child views relative to the container's measured size.
 * It has to run after the container has been measured; before that, measured width and height are
 * 0 and both children end up near the top-left. Both children must sit in FrameLayout parents, or
 * the layout-param casts fail.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

public class SlideRightLayoutRunnable implements Runnable {
    public final SlideRightView slideView;

    public SlideRightLayoutRunnable(SlideRightView view) {
        this.slideView = view;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) this.slideView.leftView.getLayoutParams();
        // Centres the left view vertically, offset up by what dpToPx returns for 7; for example, a
        // height of 120 and a dpToPx result of 14 give 60-14=46.
        leftParams.topMargin = (int) (this.slideView.container.getMeasuredHeight() / 2.0f - DisplayUtils.dpToPx(this.slideView.getContext(), 7.0f));
        // A negative margin equal to the container width puts the left view one full container
        // width left of the frame, out of sight.
        leftParams.leftMargin = -this.slideView.container.getMeasuredWidth();
        this.slideView.leftView.setLayoutParams(leftParams);

        FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) this.slideView.rightView.getLayoutParams();
        rightParams.topMargin = (int) (this.slideView.container.getMeasuredHeight() / 2.0f - DisplayUtils.dpToPx(this.slideView.getContext(), 5.0f));
        // The right view starts at the container's horizontal midpoint and uses a smaller vertical
        // offset of 5 instead of 7.
        rightParams.leftMargin = (int) (this.slideView.container.getMeasuredWidth() / 2.0f);
        this.slideView.rightView.setLayoutParams(rightParams);
    }
}
