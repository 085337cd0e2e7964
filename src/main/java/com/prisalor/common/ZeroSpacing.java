/*
 * SpacingSource that always returns 0; it is the flow layout's default left and right spacing.
 */
package com.prisalor.common;

final class ZeroSpacing implements SpacingSource {
    final SpecificFlowLayout layout;
    ZeroSpacing(final SpecificFlowLayout layout)
    {
        this.layout = layout;
    }

    @Override public final int getSpacing() { return 0; }
}
