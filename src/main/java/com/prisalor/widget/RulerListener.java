package com.prisalor.widget;

/**
 * A listener for ruler measure updates.
 */
public interface RulerListener
{

    /**
     * Called with the length under the ruler's centre after each layout pass or scroll.
     */
    void onMeasure(float meters, float inches);
}
