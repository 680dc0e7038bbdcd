/*
 * Tests the dynamic-render widget listeners and runnables under Robolectric by building bare
 * views, setting the fields each listener or runnable reads, and then calling it directly instead
 * of going through the widget's own start-up. Value animators are pushed to their last frame so
 * that update listeners see the end value. Delayed restarts are timed by idling the paused main
 * looper in fake milliseconds. Views hang off root, the content view of a resumed activity, so
 * posted work and layout params act as they would in a live hierarchy.
 */
package com.bytedance.sdk.component.adexpress.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The dynamic-render widget animations; each test plays the widget code that wires a listener or
 * runnable to its view.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetAnimationTest {
    /**
     * setupActivity drives the activity through create, start and resume, so views placed in it
     * are attached to a window.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final FrameLayout root = new FrameLayout(activity);

    /**
     * Field initializers run before this body, so the activity already exists here. JUnit makes a
     * new instance for each test, so each test gets its own activity and root.
     */
    public WidgetAnimationTest() {
        activity.setContentView(root);
    }

    /**
     * Adds the view and returns it with its own type, so a test can create, attach and keep a view
     * in one expression. Because addView is called without params, the parent supplies default
     * layout params, so getLayoutParams is non-null afterwards.
     */
    private <V extends View> V child(ViewGroup parent, V view) {
        parent.addView(view);
        return view;
    }

    /**
     * Moves the main looper's fake clock forward by millis and runs each message due by then, so a
     * test can check the state just before a deadline and again at it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The listener is added before setCurrentPlayTime, so the single frame computed at the full
     * duration reaches it with the end value, for example 120 for ofInt(0, 120), without starting
     * the animator or idling.
     */
    private static void runToEnd(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
        animator.setCurrentPlayTime(animator.getDuration());
    }

    /**
     * The fixed 100 by 60 frame gives each ripple a known size for the radius checks in the
     * press-hint test.
     */
    private RippleView ripple() {
        RippleView ripple = child(root, new RippleView(activity));
        ripple.layout(0, 0, 100, 60);
        return ripple;
    }

    /**
     * Each update listener copies the animated value onto its view: ints become a layout height or
     * width, and floats become the ring's progress or the ripple's radius. The slide-up content
     * view sits inside an extra RelativeLayout, so its params come from that layout.
     */
    @Test
    public void updateListenersSetHeightWidthProgressAndRadius() {
        SlideUpView slideUp = child(root, new SlideUpView(activity));
        slideUp.contentView = child(child(slideUp, new RelativeLayout(activity)), new View(activity));
        SlideRightView slideRight = child(root, new SlideRightView(activity));
        slideRight.rightView = child(slideRight, new View(activity));
        RingProgressView ring = new RingProgressView(activity);
        RippleView ripple = new RippleView(activity);

        runToEnd(ValueAnimator.ofInt(0, 120), new SlideUpHeightListener(slideUp));
        runToEnd(ValueAnimator.ofInt(0, 80), new SlideRightWidthListener(slideRight));
        runToEnd(ValueAnimator.ofFloat(0, 0.75f), new RingProgressUpdateListener(ring));
        runToEnd(ValueAnimator.ofFloat(0, 30), new RippleRefreshListener(ripple));

        assertEquals(120, slideUp.contentView.getLayoutParams().height);
        assertEquals(80, slideRight.rightView.getLayoutParams().width);
        assertEquals(0.75f, ring.progress, 0);
        assertEquals(30, ripple.radius, 0);
    }

    /** An animator that counts its starts; Robolectric may run it to its end within one idle. */
    private static ValueAnimator counted(int[] starts) {
        // The starts are counted in a one-slot array because the anonymous listener can only
        // capture an effectively final local. Both animators share the array, so the slot holds
        // their combined total.
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                starts[0]++;
            }
        });
        return animator;
    }

    /**
     * Each end listener schedules a restart 200 ms later. After 199 ms neither animator has
     * started, and one more millisecond starts both, giving a total of 2.
     */
    @Test
    public void slideAnimationsRestart200MsAfterEachEnd() {
        int[] starts = {0};
        SlideUpView slideUp = child(root, new SlideUpView(activity));
        slideUp.slideAnimator = counted(starts);
        SlideRightView slideRight = child(root, new SlideRightView(activity));
        slideRight.slideAnimator = counted(starts);

        // Calling onAnimationEnd directly stands for a finished slide, and the listener posts its
        // delayed restart to the main looper.
        new SlideUpAnimatorListener(slideUp).onAnimationEnd(slideUp.slideAnimator);
        new SlideRightAnimatorListener(slideRight).onAnimationEnd(slideRight.slideAnimator);
        idle(199);
        assertEquals(0, starts[0]);
        idle(1);

        assertEquals(2, starts[0]);
    }

    /**
     * The runnable works from the container's measured size, 300 by 100, so only measure is needed
     * here, not layout. The left view is expected one container width to the left (-300) and the
     * right view at half the width (150). Their top margins are the vertical middle, 50, less 7 dp
     * and 5 dp; at a density of 1 these come to 43 and 45.
     */
    @Test
    public void slideRightLayoutPlacesItsViewsFromTheContainerSize() {
        SlideRightView slideRight = child(root, new SlideRightView(activity));
        slideRight.container = child(slideRight, new View(activity));
        slideRight.leftView = child(slideRight, new View(activity));
        slideRight.rightView = child(slideRight, new View(activity));
        slideRight.container.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // The density turns the dp offsets in the expected top margins into pixels.
        float density = activity.getResources().getDisplayMetrics().density;

        new SlideRightLayoutRunnable(slideRight).run();

        FrameLayout.LayoutParams left = (FrameLayout.LayoutParams) slideRight.leftView.getLayoutParams();
        FrameLayout.LayoutParams right = (FrameLayout.LayoutParams) slideRight.rightView.getLayoutParams();
        assertEquals(-300, left.leftMargin);
        assertEquals((int) (50 - 7 * density), left.topMargin);
        assertEquals(150, right.leftMargin);
        assertEquals((int) (50 - 5 * density), right.topMargin);
    }

    /**
     * On start, the hand listener shows fadeView and fades it in to alpha 1. After the first
     * repeat and 600 ms, the hand ripple has reached radius 50 and faded to alpha 0, and both
     * press ripples have drawing turned off. The second repeat turns the hand ripple back to alpha
     * 1 and turns both press ripples on.
     */
    @Test
    public void pressHintsFadeInAndRippleOnEveryOtherRepeat() {
        HandLongPressView hand = new HandLongPressView(activity);
        hand.fadeView = child(root, new View(activity));
        hand.fadeView.setVisibility(View.INVISIBLE);
        hand.rippleView = ripple();
        HandLongPressAnimatorListener handListener = new HandLongPressAnimatorListener(hand);
        PressInteractView press = new PressInteractView(activity);
        press.rippleView = ripple();
        PressInteractAnimatorListener pressListener = new PressInteractAnimatorListener(press);
        PressButtonInteractView button = new PressButtonInteractView(activity);
        button.rippleView = ripple();
        PressButtonInteractAnimatorListener buttonListener = new PressButtonInteractAnimatorListener(button);

        handListener.onAnimationStart(null);
        handListener.onAnimationRepeat(null);
        pressListener.onAnimationRepeat(null);
        buttonListener.onAnimationRepeat(null);
        // 600 fake ms lets the fade and ripple animations started by these callbacks run to their
        // end.
        idle(600);

        assertEquals(View.VISIBLE, hand.fadeView.getVisibility());
        assertEquals(1f, hand.fadeView.getAlpha(), 0);
        assertEquals(50, hand.rippleView.radius, 0);
        assertEquals(0f, hand.rippleView.getAlpha(), 0);
        assertFalse(press.rippleView.drawEnabled || button.rippleView.drawEnabled);

        // These checks come without idling, so the second repeat's effects must take hold within
        // the callbacks themselves.
        handListener.onAnimationRepeat(null);
        pressListener.onAnimationRepeat(null);
        buttonListener.onAnimationRepeat(null);

        assertEquals(1f, hand.rippleView.getAlpha(), 0);
        assertTrue(press.rippleView.drawEnabled && button.rippleView.drawEnabled);
    }

    /**
     * The start runnables give the shake target a 1000 ms animation and the guide image a 1500 ms
     * one. Each ends and is replayed only after a pause: at 249 ms neither start time has moved
     * off 0, and by 309 ms both have.
     */
    @Test
    public void shakeAndWriggleReplayAfterAPause() {
        ShakeAnimationView shake = child(root, new ShakeAnimationView(activity));
        shake.shakeTarget = child(shake, new View(activity));
        WriggleGuideAnimationView wriggle = child(root, new WriggleGuideAnimationView(activity));
        wriggle.guideImage = child(wriggle, new View(activity));

        new ShakeStartRunnable(shake).run();
        new WriggleGuideStartRunnable(wriggle).run();
        Animation shaking = shake.shakeTarget.getAnimation();
        Animation wriggling = wriggle.guideImage.getAnimation();
        assertEquals(1000, shaking.getDuration());
        assertEquals(1500, wriggling.getDuration());
        // With the start time forced to 0, asking for the transformation at the full duration
        // makes the animation finish, which sets off the views' end handling that posts the
        // replay.
        shaking.setStartTime(0);
        shaking.getTransformation(1000, new Transformation());
        wriggling.setStartTime(0);
        wriggling.getTransformation(1500, new Transformation());
        idle(249);
        assertEquals(0, shaking.getStartTime() + wriggling.getStartTime());
        idle(60);

        assertTrue(shaking.getStartTime() != 0 && wriggling.getStartTime() != 0);
    }

    /**
     * The control points 0.25, 0.1, 0.25, 1 are the CSS "ease" curve. Its ends map to 0 and 1, and
     * its midpoint maps to about 0.8026. The last check compares against a fresh instance at 0.2,
     * after this one was queried at 0, 0.5 and 1, so the result must not depend on earlier inputs.
     */
    @Test
    public void bezierFollowsTheCurveWhicheverWayTheInputMoves() {
        BezierInterpolator ease = new BezierInterpolator(0.25f, 0.1f, 0.25f, 1f);

        assertEquals(0f, ease.getInterpolation(0f), 0);
        assertEquals(0.8026f, ease.getInterpolation(0.5f), 1e-3);
        assertEquals(1f, ease.getInterpolation(1f), 1e-6);
        assertEquals(new BezierInterpolator(0.25f, 0.1f, 0.25f, 1f).getInterpolation(0.2f), ease.getInterpolation(0.2f), 0);
    }
}
