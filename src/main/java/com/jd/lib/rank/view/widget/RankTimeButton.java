/*
 * Draws a pill-shaped two-state toggle directly on a canvas. Collapsed (state 0), it shows one
 * label in a rounded shape. Expanded (state 1), it shows the left and right labels split by a thin
 * white bar, with the chosen one in the selected text colour. Every ACTION_UP flips the state and
 * animates the shape's right edge, rebuilding both rects and redrawing each frame, while onMeasure
 * sizes the width from the current state. A release in the expanded state also records the half
 * that was hit in selectedIndex and currentText, which the collapsed state then shows.
 */
package com.jd.lib.rank.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.jd.lib.rank.R;

public class RankTimeButton extends View {

    private StateListener listener;
    private String leftText;
    private String rightText;
    private float textSize;
    private int backgroundColor;
    private int backgroundColorPressed;
    private int backgroundColorSelect;
    private int textColor;
    private int textColorSelected;
    private int outerColor;
    float outerWidth;
    private float height;
    float minWidth;
    float maxWidth;
    private float defaultRadius = 20;
    float left = 0;
    float top = 0;
    private float right;
    float bottom;
    private float radius;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Paint selectedTextPaint;
    private Paint selectedPaint;
    private Paint pressedPaint;
    private Paint outerPaint;
    private float textY;
    private float textX;
    private RectF tempRect;
    RectF innerRect;
    RectF outerRect;
    private String currentText;
    private float barHalfWidth = 1;

    /**
     * 0 is collapsed and 1 is expanded; onMeasure, onDraw and onTouchEvent all branch on it.
     */
    private int state = 0;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP; only the collapsed drawing reads it, to choose
     * the pressed fill colour.
     */
    private boolean pressed = false;
    private boolean leftPressed = false;
    private boolean rightPressed = false;
    private Path leftPath;
    private Path rightPath;
    /**
     * 0 selects the left label and 1 the right one; set from the half hit on release while
     * expanded.
     */
    private int selectedIndex = 0;

    Paint dividerPaint;
    boolean enabled = true;
    private float textHeight;

    public interface StateListener {
    }


    public RankTimeButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RankTimeButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.mb_MorphingButton, defStyleAttr, 0);
        // Missing attributes fall back to these pixel values: widths 200 and 600, height 200,
        // stroke 3, text size 30. Missing colours default to 0, which is fully transparent.
        minWidth = attrs.getDimension(R.styleable.mb_MorphingButton_mb_minWidth, 200);
        maxWidth = attrs.getDimension(R.styleable.mb_MorphingButton_mb_maxWidth, 600);
        height = attrs.getDimension(R.styleable.mb_MorphingButton_mb_height, 200);
        backgroundColor = attrs.getColor(R.styleable.mb_MorphingButton_mb_backgroundColor, 0);
        backgroundColorPressed = attrs.getColor(R.styleable.mb_MorphingButton_mb_backgroundColorPressed, 0);
        backgroundColorSelect = attrs.getColor(R.styleable.mb_MorphingButton_mb_backgroundColorSelect, 0);
        leftText = attrs.getString(R.styleable.mb_MorphingButton_mb_leftText);
        rightText = attrs.getString(R.styleable.mb_MorphingButton_mb_rightText);
        textColor = attrs.getColor(R.styleable.mb_MorphingButton_mb_textColor, 0);
        textColorSelected = attrs.getColor(R.styleable.mb_MorphingButton_mb_textColorSelected, 0);
        outerWidth = attrs.getDimension(R.styleable.mb_MorphingButton_mb_outerWidth, 3);
        outerColor = attrs.getColor(R.styleable.mb_MorphingButton_mb_outerColor, 0);

        textSize = attrs.getDimension(R.styleable.mb_MorphingButton_mb_textSize, 30);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setDither(true);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor("#ffffff"));
        dividerPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        selectedTextPaint = new Paint();
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setColor(textColorSelected);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(backgroundColorSelect);

        pressedPaint = new Paint();
        pressedPaint.setAntiAlias(true);
        pressedPaint.setTextAlign(Paint.Align.CENTER);
        pressedPaint.setColor(backgroundColorPressed);

        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setColor(outerColor);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(outerWidth);

        // The shape starts as a square of side height at the origin, and a corner radius of half
        // that side rounds it into a circle.
        right = bottom = height;
        radius = (bottom - top) / 2;
        // A stroke is centred on its path, so the outline rect is inset by half the stroke width
        // to stay inside the bounds. The fill is inset by the whole width so it sits inside the
        // stroke.
        outerRect = new RectF(left + outerWidth / 2, top + outerWidth / 2, right - outerWidth / 2, bottom - outerWidth / 2);
        innerRect = new RectF(left + outerWidth, top + outerWidth, right - outerWidth, bottom - outerWidth);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.bottom - fontMetrics.top;
        // Places the baseline so the glyph box is centred on the view height. With height 100,
        // font top -20 and bottom 5, the box is 25 tall and the baseline lands at 12.5 - 5 + 50 =
        // 57.5.
        textY = textHeight / 2 - fontMetrics.bottom + height / 2;
        // Centres the collapsed label on the initial square; nothing updates it when the shape
        // widens.
        textX = radius;
        leftPath = new Path();
        rightPath = new Path();
        tempRect = new RectF();
        // The collapsed state starts by showing the left label.
        currentText = leftText;
        attrs.recycle();
    }

    /**
     * A fixed size from the parent wins. Otherwise the width follows the state: minWidth when
     * collapsed and maxWidth + 50 when expanded, 200 and 650 with the defaults. The height is the
     * height attribute.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = state == 0 ? (int) minWidth : (int) (maxWidth + 50);
        }

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // The local height hides the field, so this.height reads the attribute value.
            height = (int) this.height;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == 0) {
            canvas.drawRoundRect(outerRect, radius + outerWidth, radius + outerWidth, outerPaint);
            // The fill shows the pressed colour between ACTION_DOWN and ACTION_UP.
            canvas.drawRoundRect(innerRect, radius, radius, pressed ? pressedPaint : backgroundPaint);
            canvas.drawText(currentText, textX, textY, selectedTextPaint);
        } else {
            canvas.drawRoundRect(outerRect, radius + outerWidth / 2, radius + outerWidth / 2, outerPaint);
            canvas.drawRoundRect(innerRect, radius, radius, backgroundPaint);
            // Label x positions come from the inner rect's centre. With right 600 and stroke 3,
            // the inner rect spans 3 to 597 with centre 300, so the left label sits at 150 + 3 =
            // 153 and the right one at 450.
            canvas.drawText(leftText, innerRect.centerX() / 2 + outerWidth, textY, selectedIndex == 0 ? selectedTextPaint : textPaint);
            canvas.drawText(rightText, innerRect.centerX() + innerRect.centerX() / 2, textY, selectedIndex == 1 ? selectedTextPaint : textPaint);
            // A 2 px white bar at the centre, as tall as the text box less 5 px at each end.
            canvas.drawRect(innerRect.centerX() - barHalfWidth, innerRect.centerY() - textHeight / 2 + 5, innerRect.centerX() + barHalfWidth, innerRect.centerY() + textHeight / 2 - 5, dividerPaint);
        }


    }

    /**
     * While enabled, returns true for every event so the whole gesture comes here. Only DOWN and
     * UP act, so a CANCEL leaves pressed set until the next UP.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (state == 1) {
                    // The hit test compares the raw x with half the inner rect's width, not its
                    // centre: with the inner rect at 3 to 597, the split is at x = 297.
                    if (event.getX() < (innerRect.right - innerRect.left) / 2) {
                        leftPressed = true;
                        rightPressed = false;
                    } else {
                        leftPressed = false;
                        rightPressed = true;
                    }
                }
                pressed = true;
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Only an expanded button changes the selection. The label recorded here is what
                // the collapsed state shows after this same release collapses it.
                if (state == 1) {
                    if (event.getX() < (innerRect.right - innerRect.left) / 2) {
                        selectedIndex = 0;
                        currentText = leftText;
                        if (listener != null) {

                        }
                    } else {
                        selectedIndex = 1;
                        currentText = rightText;
                    }
                }

                pressed = false;
                leftPressed = false;
                rightPressed = false;
                float startRadius, endRadius;
                // Every release flips the state: a tap on a collapsed button expands it, and a tap
                // on an expanded button picks a side and collapses it.
                if (state == 0) {
                    state = 1;
                } else {
                    state = 0;
                }
                // The animated value is the shape's right edge. It runs from maxWidth to height
                // when collapsing, and from minWidth to maxWidth when expanding.
                if (state == 0) {
                    startRadius = maxWidth;
                    endRadius = height;
                } else {
                    startRadius = minWidth;
                    endRadius = maxWidth;
                    // Expanding widens the view at once to maxWidth + 50 px, the width onMeasure
                    // gives the expanded state, without waiting for a measure pass. For example,
                    // 600 gives 650.
                    int end = (int) (this.getLeft() + maxWidth + 50);
                    this.layout((int) this.getLeft(), (int) this.getTop(), end, (int) this.getBottom());
                }
                // 酷炫变形效果
                ValueAnimator animator = ValueAnimator.ofFloat(startRadius, endRadius);
                // Runs 300 ms. The overshoot interpolator carries the edge past its end value and
                // back, so the shape briefly grows beyond maxWidth or shrinks below height.
                animator.setDuration(300);
                animator.setInterpolator(new OvershootInterpolator());
                // Once the shape has settled, a layout pass gives the view the width onMeasure has
                // for the new state, so collapsing shrinks it back.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        requestLayout();
                    }
                });
                final int finalState = state;
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        right = value;
                        // Both rects follow the right edge; left, top and bottom keep the
                        // constructor's square.
                        outerRect = new RectF(left + outerWidth / 2, top + outerWidth / 2, right - outerWidth / 2, bottom - outerWidth / 2);
                        innerRect = new RectF(left + outerWidth, top + outerWidth, right - outerWidth, bottom - outerWidth);
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        // As in the constructor, the glyph box is centred on the height. For
                        // example, top -28, bottom 7 and height 200 give 110.5.
                        float textBaseY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                        textY = (bottom - top) / 2 + textBaseY;
                        // Started from a touch event, the animator calls back on the UI thread, so
                        // a direct invalidate is enough.
                        invalidate();
                    }
                });
                animator.start();
                break;
        }
        return true;
    }
}
