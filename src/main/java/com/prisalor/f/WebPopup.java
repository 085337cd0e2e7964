/*
 * Shows a URL in a WebView inside a default-themed dialog with no title and a close image at its
 * top right; tapping the image or pressing back cancels the dialog. Each show() call builds a new
 * dialog, and no callback reports the close.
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

public final class WebPopup
{
    private Context context;

    private String url;
    private int imageResId;

    public WebPopup(Context context, String url, int imageResId)
    {
        this.context = context;
        this.url = url;
        this.imageResId = imageResId;
    }

    public final void show()
    {
        // Default dialog theme, so the popup floats over the activity instead of filling the
        // screen.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        // At least 70% of the display height, truncated: a 1280-pixel display gives 896.
        layout.setMinimumHeight((int) (display.getHeight() * 0.7));

        ImageView closeImage = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT;
        closeImage.setImageResource(imageResId);
        closeImage.setLayoutParams(params);
        layout.addView(closeImage);

        WebView web = new WebView(context);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
        // Weight 1 gives the WebView the remaining height under the close image.
        params.weight = 1;
        web.setLayoutParams(params);
        layout.addView(web);

        dialog.setContentView(layout);
        dialog.setCancelable(true);

        web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        web.loadUrl(url);

        // CloseListener only cancels the dialog.
        closeImage.setOnClickListener(new CloseListener(this, dialog));

        dialog.show();
    }
}
