package com.prisalor.f;

public interface CloseCallback
{
    /**
     * Called after the fullscreen popup was closed with its close image.
     */
    void onClose();
}
