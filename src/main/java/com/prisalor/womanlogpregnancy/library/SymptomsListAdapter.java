/*
 * Binds each row's value control to the screen's shared value map by the row's symptom code. Every
 * row is given three circles, its stored value or 0, the theme color and a fresh listener, so a
 * recycled view never keeps another symptom's state; only the last row keeps a footer.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import java.util.ArrayList;

public final class SymptomsListAdapter extends SimpleAdapter
{
    final Symptoms symptoms;

    public SymptomsListAdapter(Symptoms symptoms, Context context, ArrayList items, int resourceId, String[] columnNames, int[] rowNames)
    {
        super(context,items,resourceId,columnNames,rowNames);
        this.symptoms=symptoms;
    }

    @Override
    public final View getView(int position, View inputView, ViewGroup parent)
    {
        LinearLayout view=(LinearLayout) super.getView(position, inputView, parent);
        // The row layout must have a LinearLayout first child whose third child is a SymptomValue.
        LinearLayout controlLayout=(LinearLayout) view.getChildAt(0);
        SymptomValue symptomValue=(SymptomValue) controlLayout.getChildAt(2);
        String symptomCode=(String) symptoms.rows.get(position).get("code");
        symptomValue.circleCount=3;

        if (symptoms.valueMap.containsKey(symptomCode))
        {
            symptomValue.value=symptoms.valueMap.get(symptomCode);
        }
        else
        {
            symptomValue.value=0;
        }

        symptomValue.invalidate();

        symptomValue.setColor(symptoms.themeName);

        symptomValue.setOnValueChangedListener(new SymptomValueListener(this,symptomCode));

        // Only the last row carries the footer view
        if (position==symptoms.sortedKeys.size()-1)
        {
            // The check stops a reused last-row view from gaining a second footer; the else branch
            // strips the footer from views reused at other positions.
            if (view.findViewById(R.id.listFooter)==null)
            {
                symptoms.getLayoutInflater().inflate(R.layout.listFooter,view,true);
            }
        }
        else
        {
            view.removeView(view.findViewById(R.id.listFooter));
        }

        return view;
    }
}
