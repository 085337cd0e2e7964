package com.prisalor.common;

/**
 * Abstraction over whether we are performing the onLayout, or the
 * onMeasure pass.
 */
enum LayoutPass {
    /**
     * MEASURE also measures each child. LAYOUT places children using the sizes already measured.
     */
    MEASURE, LAYOUT
}
