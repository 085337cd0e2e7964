package com.prisalor.popup;

/**
 * Marks the application as the receiver of the popups; the callbacks are declared by the
 * listener interfaces of com.prisalor.f and com.prisalor.events.
 */
public interface PopupListener
{
}
