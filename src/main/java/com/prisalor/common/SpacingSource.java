package com.prisalor.common;

/**
 * Read on every measure and layout pass, so the value may change between passes.
 */
public interface SpacingSource {
    /**
     * Get the current number of pixels to put as spacing.
     */
    int getSpacing();
}
