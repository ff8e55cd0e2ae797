/*
 * Slide-in page host: a horizontally scrolling ViewGroup with two children, a shade view inflated
 * from a layout on the left and a white container one width to its right. A scroll x of 0 shows
 * only the shade, and a scroll x equal to the width shows the container. attachToActivity moves
 * the activity's content into the container. show scrolls to the container page, and dismiss
 * animates back to 0, where onScrollChanged reports the dismissal to the listener. Drags that
 * start inside the container and are mostly horizontal move the scroll by hand; on release a page
 * is picked by fling speed or by position and reached through the Scroller and computeScroll, with
 * currentScrollX mirroring the position between these paths.
 */
package com.selritra.ui.view.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.SwipeBackActivity;

public class HorizontalAnimLayout extends ViewGroup {

    /**
     * Display density, used to turn the 3 dp dismiss threshold and the animation duration into
     * pixels.
     */
    float density;
    ViewGroup container;
    /**
     * Set by show and cleared by onScrollChanged on any leftward move; while it is true, reaching
     * the left edge is not taken as a dismissal.
     */
    boolean isShowing;
    Scroller scroller;
    /**
     * Latch so slideFinishedListener fires once, the first time the scroll lands exactly on
     * screenWidth.
     */
    boolean slideFinished = false;
    /**
     * Only ever set to true in this class, so onDismiss is delivered at most once per instance.
     */
    boolean dismissed =false;
    int screenWidth;
    View leftView;
    ViewDismissListener dismissListener;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private boolean isDragging;
    /**
     * Scroll x as last recorded by computeScroll, onTouchEvent or show; snapToPage starts its
     * animation from this value, not from getScrollX.
     */
    private int currentScrollX = 0;
    /**
     * Page chosen by the last snapToPage, capped at 1; page 1 is the container page.
     */
    protected int currentPage = 0;
    private int pendingScroll = 0;
    private int touchSlop = 0;
    ActionCallback slideFinishedListener;
    /**
     * Gets a delayed message 0 from dismiss; onScrollChanged removes it once the dismissal is
     * reported, and onDetachedFromWindow clears and drops the handler.
     */
    private WeakLayoutHandler dismissHandler;
    /**
     * When false, onInterceptTouchEvent returns false and onTouchEvent defers to ViewGroup, so the
     * swipe is off.
     */
    public boolean canScroll = true;

    public HorizontalAnimLayout(final Context context) {
        super(context);
        init();
    }

    public HorizontalAnimLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Compares raw screen coordinates with the container's drawing rect moved to its on-screen
     * location, so the test holds at any scroll offset.
     */
    private boolean isTouchInContainer(final MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        Rect rect = new Rect();
        int[] location = new int[2];
        container.getLocationOnScreen(location);
        container.getDrawingRect(rect);
        rect.offsetTo(location[0], location[1]);
        return rect.contains(x, y);
    }

    /**
     * Turned on while a drag or snap animation runs; computeScroll and touch release turn it off
     * again.
     */
    private void enableDrawingCache() {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View v = getChildAt(i);
            v.setDrawingCacheEnabled(true);
        }
    }

    private void disableDrawingCache() {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View v = getChildAt(i);
            v.setDrawingCacheEnabled(false);
        }
    }

    /**
     * Adds the shade first and the container second; onLayout and the drag clamp in onTouchEvent
     * rely on the container being the last child.
     */
    private void init() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.leftView = LayoutInflater.from(getContext()).inflate(R.layout.mf_layout_pop_left, null);
        density = getResources().getDisplayMetrics().density;
        container = new LinearLayout(getContext());
        container.setBackgroundColor(Color.WHITE);
        addView(this.leftView);
        addView(container);
        scroller = new Scroller(getContext());

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        dismissHandler = new WeakLayoutHandler(this);
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Moves the activity's content view, the decor view's first child, into the container and puts
     * this layout in its place. The content gets the theme's window background so it stays opaque
     * when slid over the shade.
     */
    public final void attachToActivity(final Activity activity) {

        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        // Removed from the decor before being added to the container, since a view that still has
        // a parent cannot be added to another.
        decor.removeView(decorChild);
        container.addView(decorChild);
        decor.addView(this);

    }

    /**
     * Advances the snap animation one frame; currentScrollX is set before scrollTo so
     * onScrollChanged sees the new position when it checks for dismissal or slide-finished.
     */
    @Override
    public void computeScroll() {
        if(!scroller.isFinished()) {
            if (scroller.computeScrollOffset()) {

                int oldX = getScrollX();
                int oldY = getScrollY();
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                currentScrollX = x;
                if (oldX != x || oldY != y) {
                    scrollTo(x, y);
                }
                postInvalidate(); // Keep on drawing until the animation has
                // finished.
            } else {
                disableDrawingCache();
            }
        }else{
            disableDrawingCache();
        }

    }

    /**
     * Ignored while an animation runs. Otherwise it queues message 0 with a 1000 ms delay and
     * animates to page 0; when the scroll reaches the left edge, onScrollChanged reports the
     * dismissal and removes that message.
     */
    public final void dismiss() {
        if (scroller.isFinished()) {
            dismissHandler.sendEmptyMessageDelayed(0, 1000);
            enableDrawingCache();
            snapToPage(0);
        }
    }

    /**
     * Draws the visible children in order, shade under container, catching each child's exception
     * so one failure does not stop the others from drawing.
     */
    @Override
    protected void dispatchDraw(final Canvas canvas) {
        final long drawingTime = getDrawingTime();

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            try {
                drawChild(canvas, child, drawingTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissHandler.clear();
        dismissHandler = null;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        Context context = getContext();
        // Only slide while a single page is open
        if(context != null && context instanceof BaseActivity){
            BaseActivity activity = (BaseActivity)context;
            if(activity.getPageManager() != null && activity.getPageManager().getViewCount() >1){
                return super.onInterceptTouchEvent(event);
            }
        }

        if(!canScroll)
        {
            return false;
        }

        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture has to qualify for dragging again.
                downX = x;
                downY = y;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:

                final float dX = Math.abs(x - downX);
                final float dY = Math.abs(y - downY);
                if (dX > touchSlop && dX > dY * 3.7f && isTouchInContainer(event)) {
                    isDragging = true;

                    if(context != null && context instanceof SwipeBackActivity){
                        ((SwipeBackActivity)context).onSwipeStart();
                    }

                    // Restarting from the point where the drag was recognised keeps the slop
                    // distance from making the content jump.
                    downX = x;
                }
                break;

            default:
                break;
        }

        return isDragging;
    }

    /**
     * The shade fills this view's bounds and the container sits one width to the right. For l = 0
     * and r = 1080 the container spans 1080 to 2160, so scrolling by 1080 brings it fully into
     * view.
     */
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        leftView.layout(l, t, r, b);
        container.layout(r, t, r + r - l, b);
    }

    /**
     * Measures each child with this view's own specs so both match its size; exceptions are logged
     * and swallowed.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int children = getChildCount();
            for (int i = 0; i < children; i++) {
                getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);

        // A leftward move ending within 3 dp of the left edge, 9 px at density 3, counts as a
        // dismissal unless isShowing is still set.
        if (!isShowing && l <= density * 3 && (oldl == 0 || currentScrollX <= density * 3) && oldl > l && !dismissed) {//dismissed表示已经处于关闭页面状态
            dismissed = true;
            scroller.abortAnimation();
            scrollTo(0, 0);

            if (dismissListener != null) {
                dismissListener.onDismiss();
                dismissHandler.removeMessages(0);
            }

        }

        // Any leftward move ends the showing state, so a later return to the edge can count as a
        // dismissal.
        if (l < oldl) {
            isShowing = false;
        }

        // currentScrollX must match, which computeScroll sets during a snap, so the callback fires
        // when an animated slide brings the container fully into view.
        if (!slideFinished && l > oldl && l == screenWidth && currentScrollX == l) {
            slideFinished = true;
            if (slideFinishedListener != null) {
                slideFinishedListener.onAction();
            }

        }
        // Darkens the shade in step with the scroll.
        setShadowAlpha(l);
        invalidate();
    }


    /**
     * Feeds each event to the velocity tracker, scrolls by finger movement while isDragging, and
     * on release picks a page to snap to.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        // Only slide while a single page is open
        Context context = getContext();
        if(context != null && context instanceof BaseActivity){
            BaseActivity activity = (BaseActivity)context;
            if(activity.getPageManager() != null && activity.getPageManager().getViewCount() >1){
                return super.onTouchEvent(event);
            }
        }

        if(!canScroll)
        {
            return super.onTouchEvent(event);
        }

        try {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            final int action = event.getAction();
            final float x = event.getX();
            final float y = event.getY();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A touch that lands during an animation, or outside the container, is
                    // consumed without recording a start point.
                    if (!scroller.isFinished()) {
                        return true;
                    }
                    if (!isTouchInContainer(event)) {
                        return true;
                    }
                    downX = x;
                    downY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isDragging) {
                        enableDrawingCache();
                        // deltaX is positive when the finger moves left, which scrolls the
                        // container further into view.
                        int deltaX = (int) (downX - x);
                        int deltaY = (int) (downY - y);
                        downX = x;
                        downY = y;
                        // Moves that are less than three times as horizontal as vertical are left
                        // unhandled.
                        if (Math.abs(deltaX) < Math.abs(deltaY) * 3) {
                            return false;
                        }
                        if (deltaX < 0) {
                            if (currentScrollX > 0) {
                                // Clamped so the scroll never goes below 0: with currentScrollX 20
                                // and deltaX -50, the step is -20.
                                scrollBy(Math.max(-currentScrollX, deltaX), 0);
                            }
                        } else if (deltaX > 0) {
                            // Room left before the container fills the view: with width 1080 and
                            // scroll 1000 it is 2160 - 1000 - 1080 = 80.
                            final int availableToScroll = getChildAt(getChildCount() - 1).getRight()
                                    - currentScrollX - getWidth();
                            if (availableToScroll > 0) {
                                scrollBy(Math.min(availableToScroll, deltaX), 0);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    final VelocityTracker localVelocityTracker = velocityTracker;
                    // Velocity in pixels per second; above 600 (rightward) goes back a page and
                    // below -600 goes forward a page.
                    localVelocityTracker.computeCurrentVelocity(1000);
                    final int velocityX = (int) localVelocityTracker.getXVelocity();
                    if (velocityX > 600 && currentPage > 0) {
                        snapToPage(currentPage - 1);
                    } else if (velocityX < -600 && currentPage < getChildCount() - 1) {
                        snapToPage(currentPage + 1);
                    } else {
                        int pageWidth = getWidth();
                        if (pageWidth == 0) {
                            pageWidth = screenWidth;
                        }
                        // Otherwise the target is a quarter width divided by the distance still to
                        // go, in integer math. Width 1080 and scroll 900 give 270 / 180 = 1, the
                        // container page; scroll 700 gives 270 / 380 = 0, the shade page.
                        snapToPage(pageWidth / 4 / (pageWidth - currentScrollX));
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    disableDrawingCache();
                    pendingScroll = 0;
                    break;
                default:
                    break;
            }
            // Mirrors the scroll after each handled event so the next move and the next snap start
            // from it.
            currentScrollX = getScrollX();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void scrollTo(final int x, final int y) {
        super.scrollTo(x, y);

    }

    /**
     * Animates from currentScrollX to width times the page, capped at page 1, taking 2 ms per dp
     * moved: 1080 px at density 3 takes 720 ms. postInvalidate starts the computeScroll frames.
     */
    private void snapToPage(final int whichPage) {
        currentPage = Math.min(1, whichPage);
        int width = getWidth();
        if (width == 0) {
            width = screenWidth;
        }
        final int newX = width * currentPage;
        final int delta = newX - currentScrollX;
        int time = (int) (2f * Math.abs(delta) / density);
        time = Math.max(time, -1);
        scroller.startScroll(currentScrollX, 0, delta, 0, time);
        postInvalidate();
    }

    /**
     * With animation, starts a snap to the container page unless one is already running. Without
     * animation, it jumps straight to screenWidth, records it in currentScrollX and posts a
     * LayoutRunnable after 5 ms.
     */
    public final void show(final boolean isAnim) {
        if (isAnim) {
            if (scroller.isFinished()) {
                isShowing = true;

                enableDrawingCache();
                snapToPage(1);
            }
        } else {
            isShowing = true;
            scrollTo(screenWidth, 0);
            currentScrollX = screenWidth;
            postDelayed(new LayoutRunnable(this), 5);
        }

    }

    /**
     * Shade alpha grows linearly from 0 at scroll 0 to 150 at screenWidth; at half the width it is
     * 75.
     */
    void setShadowAlpha(final int currentPosition) {

        float alpha = 1f * currentPosition / screenWidth;
        View vw = this.leftView;
        vw.setBackgroundColor(Color.argb((int) (alpha * 150), 0, 0, 0));
    }

    public void setOnDismissListener(final ViewDismissListener dismissObserver) {
        this.dismissListener = dismissObserver;
    }

    public void setOnSlidFinishedLinstener(final ActionCallback slideFinishedObserver) {
        this.slideFinishedListener = slideFinishedObserver;
    }

}
