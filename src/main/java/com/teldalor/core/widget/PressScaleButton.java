/*
 * Button that shrinks to 90% about its center while a touch is held, and grows back when the touch
 * is released or cancelled, leaving normal click handling to the base class. onTouchEvent picks
 * the scale direction from the masked action and builds a fresh animation through createAnimation
 * each time. The fill-after setting keeps the shrunken size on screen between the down event and
 * the up event.
 */
package com.teldalor.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

public class PressScaleButton extends Button {

    int width, height;
    float textSize;
    boolean fakeBoldText = false;

    public PressScaleButton(Context context) {
        super(context);
    }

    public PressScaleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
    }

    public PressScaleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAllCaps(false);
    }

    /**
     * Only this constructor sets width, height and fakeBoldText. The others leave them at 0, 0 and false,
     * and the single-argument one also skips setAllCaps(false).
     */
    public PressScaleButton(Context context, int buttonWidth, int buttonHeight, boolean fakeBoldText) {
        super(context);
        width = buttonWidth;
        height = buttonHeight;
        this.fakeBoldText = fakeBoldText;
        setAllCaps(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getActionMasked strips the pointer index, so ACTION_MOVE and pointer events fall to
        // default and leave the current scale as it is.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like up, so a drag off the button or a parent taking over the
                // gesture still restores full size.
                startAnimation(createAnimation(100, .9f, 1.0f));
                break;
            case MotionEvent.ACTION_DOWN:
                startAnimation(createAnimation(100, 1.0f, .9f));
                break;
            default:
                break;
        }
        // The animation only changes how the view is drawn, so returning super's result keeps
        // pressed state and click callbacks as Button provides them.
        return super.onTouchEvent(event);
    }

    private ScaleAnimation createAnimation(long duration, float scaleFrom, float scaleTo) {
        // A pivot at 0.5 of its own width and height scales around the center: a pressed 200×80
        // button shows as 180×72, losing 10 px on each side and 4 px at top and bottom.
        ScaleAnimation animation = new ScaleAnimation(scaleFrom, scaleTo, scaleFrom, scaleTo, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setFillEnabled(true);
        // Without fill-after, the view would snap back to full size as soon as the 100 ms press
        // animation ended, while the finger is still down.
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
