package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

// Shows or hides the e-mail input.
final class FirstRun2EmailToggleListener implements
    CompoundButton.OnCheckedChangeListener
{
    private final EditText emailEdit;
    private final TextView label;
    final FirstRun2 firstRun2;

    FirstRun2EmailToggleListener(FirstRun2 firstRun2,
                                    EditText emailEdit,
                                    TextView label)
    {
        super();
        this.firstRun2 = firstRun2;
        this.emailEdit = emailEdit;
        this.label = label;
    }

    /**
     * INVISIBLE keeps the hidden views' space in the layout, so the screen does not shift on
     * toggle. Any typed address is kept while hidden.
     */
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            emailEdit.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
        }
        else
        {
            emailEdit.setVisibility(View.INVISIBLE);
            label.setVisibility(View.INVISIBLE);
        }
    }
}
