/*
 * Draws a tinted layer over its children with a transparent circular hole, so one spot of the
 * screen shows through. setLocation moves the hole at once, and animate slides it toward a target
 * over about half a second. Both paths only change the three circle fields and call invalidate,
 * and onDraw repaints from those fields. The hole is cut with a CLEAR transfer mode, which init
 * pairs with a hardware layer so that the erase acts inside this view's own layer.
 */
package com.soldarel.protectus.views.homeTutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TutorialOverlay extends FrameLayout {
    private static final int FRAME_RATE = 60;
    private static final int ANIMATION_DURATION = 500;

    private float mCx = 540;
    private float mCy = 790;
    private float mCradius = 960;
    private int mTutorialColor = Color.parseColor("#F3008EC2");
    private Paint mBackgroundPaint;

    public TutorialOverlay(Context context) {
        super(context);
        init();
    }

    public TutorialOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TutorialOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TutorialOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // ViewGroups skip onDraw by default, so without this line neither the tint nor the hole is
        // ever painted.
        setWillNotDraw(false);

        // CLEAR erases whatever pixels it draws into. On its own layer it removes only this view's
        // tint, and the content beneath stays visible.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setLocation(float cx, float cy, float radius) {
        mCx = cx;
        mCy = cy;
        mCradius = radius;
        invalidate();
    }

    /**
     * Ticks run so far. Each animate call resets it, and its runnable reads it to cap the number
     * of ticks.
     */
    int count = 0;
    public void animate(final float x, final float y, final float r) {
        final Handler handler = new Handler();
        count = 0;

        // Frames = 500 / (1000 / 60) = 500 / 16 = 31 in integer math. Moving mCx from 540 to 100,
        // for example, gives a step of 440 / 31 ≈ 14.19 per tick. Steps are subtracted, so their
        // sign follows the direction of the move.
        final float stepX = (mCx - x) / (ANIMATION_DURATION / (1000 / FRAME_RATE));
        final float stepY = (mCy - y) / (ANIMATION_DURATION / (1000 / FRAME_RATE));
        final float stepR = (mCradius - r) / (ANIMATION_DURATION / (1000 / FRAME_RATE));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                float newX = mCx - stepX;
                float newY = mCy - stepY;
                float newRadius = mCradius - stepR;

                setLocation(newX, newY, newRadius);
                count++;

                // Stops early once all three values are within one step of their targets, or when
                // the centre would reach zero or below. Either way it snaps to the exact target,
                // so no rounding remainder is left.
                if (isWithinRange(newX, x, stepX) && isWithinRange(newY, y, stepY) && isWithinRange(newRadius, r, stepR) || !(newX > 0) || !(newY > 0)) {
                    setLocation(x, y, r);
                } else {
                    // Otherwise it posts itself again every 16 ms while count ≤ 31. After 32 ticks
                    // it snaps to the target even if it is not yet within range.
                    if (count <= ANIMATION_DURATION / (1000 / FRAME_RATE)) {
                        handler.postDelayed(this, 1000 / FRAME_RATE);
                    } else {
                        setLocation(x, y, r);

                    }
                }
            }
        }, 1000 / FRAME_RATE);
    }

    /**
     * Inclusive band of one |step| around the target: target 100 with step 14.19 accepts 85.81
     * through 114.19. Math.abs makes the band work for moves in either direction.
     */
    private boolean isWithinRange(float value, float target, float step) {
        return !(value < target - Math.abs(step)) && !(value > target + Math.abs(step));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The tint is painted first and the circle is cleared out of it. A negative centre skips
        // the hole, so the whole view stays tinted.
        canvas.drawColor(mTutorialColor);

        if (mCx >= 0 && mCy >= 0)
            canvas.drawCircle(mCx, mCy, mCradius, mBackgroundPaint);
    }
}
