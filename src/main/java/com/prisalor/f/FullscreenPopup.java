/*
 * Shows a URL in a WebView inside a full-screen dialog with no title, with a close image aligned
 * right above the page. Each show() call builds a new dialog and view tree. Tapping the close
 * image cancels the dialog and calls the callback set through setCallback, while leaving with the
 * back key cancels without calling it.
 */
package com.prisalor.f;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Popup, which shows web page in full-screen
 * 
 */
public final class FullscreenPopup
{
    /**
     * Package-private so FullscreenCloseListener can call onClose; it must be set before the close
     * image is tapped.
     */
    CloseCallback callback;

    private Context context;

    private String url;
    private int imageResId;

    public FullscreenPopup(Context context, String url, int imageResId)
    {
        this.context = context;
        this.url = url;
        this.imageResId = imageResId;
    }

    public final void show()
    {
        // The full-screen, no-title-bar theme makes the dialog cover the whole screen, unlike
        // WebPopup.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        // The minimum height is 70% of the display height, truncated: a 1920-pixel display gives
        // 1344.
        layout.setMinimumHeight((int) (display.getHeight() * 0.7));

        ImageView closeImage = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT;
        closeImage.setImageResource(imageResId);
        closeImage.setLayoutParams(params);
        layout.addView(closeImage);

        WebView web = new WebView(context);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
        // Weight 1 lets the WebView take the height left after the close image.
        params.weight = 1;
        web.setLayoutParams(params);
        layout.addView(web);

        dialog.setContentView(layout);
        // Cancelable, so the back key dismisses the dialog.
        dialog.setCancelable(true);

        web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Loading starts before the dialog is shown.
        web.loadUrl(url);

        closeImage.setOnClickListener(new FullscreenCloseListener(this, dialog));

        dialog.show();
    }

    public final void setCallback(CloseCallback callback)
    {
        this.callback = callback;
    }
}
