/*
 * Runnable that calls requestLayout on a flow layout; it is posted after the overflow view is
 * added mid-layout.
 */
package com.prisalor.common;

final class LayoutRequester implements Runnable {
    final SpecificFlowLayout layout;
    LayoutRequester(final SpecificFlowLayout flow)
    {
        this.layout = flow;
    }

    @Override
    public final void run()
    {
        layout.requestLayout();
    }
}
