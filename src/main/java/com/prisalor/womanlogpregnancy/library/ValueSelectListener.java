/*
 * Callback for a control reporting a chosen int value; SymptomValueListener stores it per symptom.
 */
package com.prisalor.womanlogpregnancy.library;

public interface ValueSelectListener
{
    public abstract void onValueSelected(int value);
}
