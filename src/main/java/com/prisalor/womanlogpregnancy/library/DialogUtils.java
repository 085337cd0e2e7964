/*
 * Two static helpers: one shows a titleless alert with the given message and an OK button that
 * cancels it, the other does a loose email check.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogUtils
{
    public static void showAlert(Context context, String message)
    {
        AlertDialog alertDialog=new AlertDialog.Builder(context).create();
        alertDialog.setTitle(null);
        alertDialog.setMessage(message);
        alertDialog.setButton(context.getString(R.string.ok),new DialogDismissListener());
        alertDialog.setIcon(R.drawable.alertIcon);
        alertDialog.show();
    }

    public static boolean isValidEmail(String email)
    {
        if (email==null || email.length()==0 || email.contains("@")==false)
        {
            return false;
        }

        // At most one '@' is allowed
        int emailLength=email.length();
        String emailWithoutAtCharacter=email.replace("@","");
        int emailWithoutAtCharacterLength=emailWithoutAtCharacter.length();
        // For a@b@c removing '@' shortens 5 to 3, a gap of 2, so it fails; a@b passes with a gap
        // of 1.
        return emailLength-emailWithoutAtCharacterLength<=1;
    }
}
