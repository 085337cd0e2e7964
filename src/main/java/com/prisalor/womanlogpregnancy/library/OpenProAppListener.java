package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenProAppListener implements View.OnClickListener {

    private final Pro pro;

    OpenProAppListener(Pro pro) {
        this.pro = pro;
    }

    public final void onClick(View v) {

        // Needs an app that handles market: URIs; startActivity throws ActivityNotFoundException
        // when none is installed.
        Uri uri = Uri.parse("market://details?id=com.prisalor.womanlogpregnancy.pro");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        pro.startActivity(intent);
    }
}
