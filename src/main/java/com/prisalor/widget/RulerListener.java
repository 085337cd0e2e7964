package com.prisalor.widget;

/**
 * A listener for ruler measure updates.
 */
public interface RulerListener
{

}
