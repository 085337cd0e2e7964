package com.prisalor.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places children left to right and starts a new row when the next child would pass the right
 * edge. During layout, children below the bottom edge are removed and the optional overflow view
 * is appended.
 */
public class SpecificFlowLayout extends ViewGroup {

    /**
     * Horizontal spacing between items, in pixels
     */
    private int horizontalSpacing = 0;

    /**
     * Vertical spacing between rows, in pixels
     */
    private int verticalSpacing = 0;

    /**
     * The current amount of space we would like to put before the first child
     * of each row.
     */
    private SpacingSource leftSpacing = new ZeroSpacing(this);

    /**
     * The current amount of space we would like to put after the last child of
     * each row.
     */
    private SpacingSource rightSpacing = new ZeroSpacing(this);

    /**
     * An optional view to show to the user. This gets added to the end of any
     * layout pass that overflows the height.
     */
    private View overflowView;

    public SpecificFlowLayout(Context context) {
        super(context);
    }

    public SpecificFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecificFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setHorizontalSpacing(int _horizontalSpacing) {
        horizontalSpacing = _horizontalSpacing;
    }

    public final void setOverflowView(View _overflowView) {
        overflowView = _overflowView;
    }

    public final void setLeftSpacing(SpacingSource _leftSpacing) {
        leftSpacing = _leftSpacing;
    }

    public final void setRightSpacing(SpacingSource _rightSpacing) {
        rightSpacing = _rightSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int measuredWidth = right - left;
        int measuredHeight = bottom - top;
        layoutOrMeasure(LayoutPass.LAYOUT, measuredWidth, measuredHeight, 0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no constraint the view asks for 100 pixels on each axis. resolveSize caps or
        // replaces this according to the spec.
        int measuredWidth = resolveSize(100, widthMeasureSpec);
        int measuredHeight = resolveSize(100, heightMeasureSpec);
        layoutOrMeasure(LayoutPass.MEASURE, measuredWidth, measuredHeight,
                widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
    }

    /**
     * Measure and layout share one walk so rows wrap identically in both. The measure specs are
     * only read in the MEASURE pass.
     */
    private void layoutOrMeasure(LayoutPass passType, int width, int height,
                                 int widthMeasureSpec, int heightMeasureSpec) {
        Rect rowSize = new Rect();
        rowSize.top = getPaddingTop();
        rowSize.left = getPaddingLeft() + leftSpacing.getSpacing();
        int currentRowHeight = 0;
        int rowIndex = 0;
        for (int i = 0; i < getChildCount(); i += 1) {
            final View child = getChildAt(i);
            // Skip over hidden views.
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (passType == LayoutPass.MEASURE) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
                        getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            }
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            rowSize.bottom = rowSize.top + childHeight;
            rowSize.right = rowSize.left + childWidth;
            // Counts children in the current row. The first child of a row never wraps, even if it
            // is wider than the view.
            rowIndex++;
            // Wraps when right padding plus right spacing plus this child's right edge exceeds the
            // width. For example, width 300, padding 10, child ending at 295 gives 305 > 300, so
            // it moves to a new row.
            if ((getPaddingRight() + Math.max(rightSpacing.getSpacing(),
                    rightSpacing.getSpacing()) + rowSize.right > width) && (rowIndex > 1)) {
                rowIndex = 1;
                // The new row starts below the previous row's tallest child plus verticalSpacing.
                rowSize.top += verticalSpacing + currentRowHeight;
                rowSize.left = getPaddingLeft() +
                        Math.max(leftSpacing.getSpacing(), leftSpacing.getSpacing());
                rowSize.right = rowSize.left + childWidth;
                rowSize.bottom = rowSize.top + childHeight;
                currentRowHeight = childHeight;
            }
            // Row height is the tallest child placed so far in this row.
            currentRowHeight = Math.max(childHeight, currentRowHeight);
            if (passType == LayoutPass.LAYOUT) {
                // If we went over the height of the view (unless it is the first child),
                // remove the rest of the child views and add an overflow view if present.
                if (i > 0 && rowSize.bottom > height - getPaddingBottom()) {
                    // Removes from index i - 1 to the end, so the preceding child, already laid
                    // out, goes as well.
                    removeViewsInLayout(i - 1, getChildCount() - (i - 1));

                    if (overflowView != null) {
                        addViewInLayout(overflowView, -1, new LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), true);

                        // We are still inside this layout pass, so post a new layout
                        // request that lets the added overflow view be measured.
                        post(new LayoutRequester(this));
                    }

                    // Stop laying out any more children; we're bailing here.
                    return;
                }

                child.layout(rowSize.left, rowSize.top, rowSize.right, rowSize.bottom);
            }
            // The next child starts after this one plus horizontalSpacing.
            rowSize.left = rowSize.right + horizontalSpacing;
        }
        if (passType == LayoutPass.MEASURE) {
            // Height is the last row's top plus its tallest child and bottom padding, resolved
            // against the spec. Width keeps the resolved value.
            setMeasuredDimension(width, resolveSize(rowSize.top + currentRowHeight +
                    getPaddingBottom(), heightMeasureSpec));
        }
    }
}
