package net.galrelio.manacalc;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalor.womanlogpregnancy.library.R;

public class NumberPicker extends LinearLayout {

    Button incrementButton;
    Button decrementButton;
    public TextView input;
    public Integer value;
    private final long repeatDelay = 50;
    private final int smallSize = (int) (40 * this.getResources().getDisplayMetrics().density);
    ;
    private final int largeSize = (int) (80 * this.getResources().getDisplayMetrics().density);
    ;

    private final int minValue = 0;

    /**
     * The maximum value to be represented by the number picker.
     */
    int maxValue = 999;

    /**
     * Whether this instance add leading zeroes to the value before managing it.
     */
    boolean zeroPadded = false;

    Handler handler = new Handler();
    boolean increasing = false;
    boolean decreasing = false;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams buttonParams = new
                LinearLayout.LayoutParams(largeSize, smallSize);
        LinearLayout.LayoutParams inputParams = new
                LinearLayout.LayoutParams(largeSize, smallSize + 7);
        LinearLayout.LayoutParams inputParams2 = new
                LinearLayout.LayoutParams(largeSize, smallSize + 2);

        decrementButton = new Button(context);
        decrementButton.setBackgroundResource(R.drawable.decrementButtonBackground);
        decrementButton.setText("-");
        decrementButton.setOnClickListener(new DecrementClickListener(this));

        decrementButton.setOnLongClickListener(new DecrementLongClickListener(this));

        decrementButton.setOnTouchListener(new DecrementTouchListener(this));
        initInput(context);


        incrementButton = new Button(context);
        incrementButton.setBackgroundResource(R.drawable.incrementButtonBackground);
        incrementButton.setText("+");
        incrementButton.setOnClickListener(new IncrementClickListener(this));

        incrementButton.setOnLongClickListener(new IncrementLongClickListener(this));

        incrementButton.setOnTouchListener(new IncrementTouchListener(this));

        if (this.getOrientation() == VERTICAL) {
            addView(incrementButton, buttonParams);
            addView(input, inputParams);
            addView(decrementButton, inputParams2);
        } else {
            addView(decrementButton, inputParams2);
            addView(input, inputParams);
            addView(incrementButton, buttonParams);
        }
    }

    private void initInput(Context context) {
        value = new Integer(0);
        input = new EditText(context);
        input.setTextSize(30);
        input.setBackgroundResource(R.drawable.inputBackground);
        input.addTextChangedListener(new ValueTextWatcher(this));

        input.setOnFocusChangeListener(new FocusChangeListener(this));
        input.setGravity(Gravity.CENTER);


        if (zeroPadded) {
            String intStr = String.valueOf(value);
            // add leading zeros to show that they will be part of the input
            for (int i = intStr.length(); i < String.valueOf(maxValue).length(); i++) {
                intStr = "0" + intStr;
            }
            input.setText(intStr);

        } else {
            input.setText(value.toString());
        }

        input.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public final void increment() {
        if (value < maxValue) {
            value = (value + 1);
        } else {
            value = 0;
        }
        String intStr;

        if (zeroPadded) {
            intStr = String.valueOf(value);
            // add leading zeros to show that they will be part of the input
            for (int i = intStr.length(); i < String.valueOf(maxValue).length(); i++) {
                intStr = "0" + intStr;
            }
            input.setText(intStr);
        } else {
            input.setText(value.toString());
        }
    }

    /**
     * Updates the input text view with the decimal value of the given float value.
     *
     * @param value the float value to set the decimal value of the input to
     */
    public final void setDecimalPart(float value) {
        // set this.value to decimal value of f, but fill zeroes if necessary
        // to make the length of this.value equal the length of this.maxValue
        // (e.g. that will make the decimal part of the float be preserved)

        //multiply by a power of ten that gives the same number of digits as the max number for this picker
        // this value will be the intermediate value (int) this.value
        // but we need to subtract to preserve the leading zeroes
        int tempValue = ((int) (((Math.round((value - (int) value) * (int) (Math.pow(10, String.valueOf(this.maxValue).length())))
                / Math.pow(10, String.valueOf(this.maxValue).length()))
                - Math.round((value - (int) value) * (int) (Math.pow(10, String.valueOf(this.maxValue).length())))
                / (int) (Math.pow(10, String.valueOf(this.maxValue).length())))
                * ((int) (Math.pow(10, String.valueOf(this.maxValue).length())))));
        //try to prevent values greater than maxValue (e.g. preserve maxValue if original value is exactly the value of maxValue as the value passed to the setDecimalPart(float) method)
        if (tempValue > this.maxValue) {
            tempValue = this.maxValue;
        }
        if (tempValue >= minValue) {
            this.value = tempValue;
        } else {
            return;
        }
        String intStr;

        if (zeroPadded) {
            intStr = String.valueOf(this.value);
            // add leading zeros to show that they will be part of the input
            for (int i = intStr.length(); i < String.valueOf(this.maxValue).length(); i++) {
                intStr = "0" + intStr;
            }
            input.setText(intStr);
        } else {
            input.setText(this.value.toString());
        }
    }

    /**
     * Sets the current value for this picker to the int value.
     *
     * @param value the int value to set the picked number to
     */
    public final void setValue(int value) {
        //try to prevent values greater than maxValue
        if (value > this.maxValue) {
            value = this.maxValue;
        }
        if (value >= minValue) {
            this.value = value;
        } else {
            return;
        }
        String intStr;

        if (zeroPadded) {
            intStr = String.valueOf(this.value);
            // add leading zeros to show that they will be part of the input
            for (int i = intStr.length(); i < String.valueOf(this.maxValue).length(); i++) {
                intStr = "0" + intStr;
            }
            input.setText(intStr);
        } else {
            input.setText(this.value.toString());
        }
    }

    public final void decrement() {
        if (value > 0) {
            value = value - 1;
        } else {
            value = maxValue;
        }
        String intStr;

        if (zeroPadded) {
            intStr = String.valueOf(value);
            // add leading zeros to show that they will be part of the input
            for (int i = intStr.length(); i < String.valueOf(maxValue).length(); i++) {
                intStr = "0" + intStr;
            }
            input.setText(intStr);
        } else {
            input.setText(value.toString());
        }
    }

    /**
     * Sets the maximum value that can be represented in this picker.
     *
     * @param maxValue the int value to set as the max value
     */
    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Gets he value represented by the current state of this picker an an int.
     * <b>Note:</b> if zeroPadding is enabled, use getDecimalPart() instead.
     *
     * @return 0 if zeroPadding is enabled, else the represented value.
     */
    public final int getValue() {
        if (zeroPadded) {
            // we can't have the value == 321 if the max value is 99

            // return 0 to avoid confusion.

            // use another method if you want to use the object as a decimal,
            // and not as an integer.
            return 0;
        }
        return value;
    }

    /**
     * Gets the float value represented by this instace.
     * With the difference that this return a float, and use zero padding
     * to signal that the value should be considered as a decimet.
     *
     * @return 0 if zero padding is not enabled,
     * the represented value as a decimal otherwise.
     */
    public final float getDecimalPart() {
        if (zeroPadded) {
            // we can't have 99.321f if the max value is 99
            float ret = (float)
                    (value * Math.pow(0.1, String.valueOf(this.maxValue).length()));
            return ret;
        }

        // return 0 to avoid confusion
        // use the getValue() method instead.
        return 0;
    }


    /**
     * Enables zero padding on this number picker.
     * See the source of the setDecimalPart(float) method for details on how this works.
     */
    public final void enableZeroPadding() {
        this.zeroPadded = true;

        String intStr = String.valueOf(value);
        // add leading zeros to show that they will be part of the input
        for (int i = intStr.length(); i < String.valueOf(maxValue).length(); i++) {
            intStr = "0" + intStr;
        }
        input.setText(intStr);
    }


}
