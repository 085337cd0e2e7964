package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

// Shows or hides the e-mail input.
final class FirstRun2EmailToggleListener implements
    CompoundButton.OnCheckedChangeListener
{
    private final EditText nameEdit;
    private final TextView label;
    final FirstRun2 firstRun2;

    FirstRun2EmailToggleListener(FirstRun2 firstRun21,
                                    EditText nameEdit1,
                                    TextView label1)
    {
        super();
        this.firstRun2 = firstRun21;
        this.nameEdit = nameEdit1;
        this.label = label1;
    }

    /**
     * INVISIBLE keeps the hidden views' space in the layout, so the screen does not shift on
     * toggle. Any typed name is kept while hidden.
     */
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            nameEdit.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
        }
        else
        {
            nameEdit.setVisibility(View.INVISIBLE);
            label.setVisibility(View.INVISIBLE);
        }
    }
}
