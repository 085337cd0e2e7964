package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Check box of a mood row. The row layout makes it neither focusable nor clickable, so a tap
 * reaches the list.
 */
public class MoodCheckBox extends CheckBox {

	public MoodCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
