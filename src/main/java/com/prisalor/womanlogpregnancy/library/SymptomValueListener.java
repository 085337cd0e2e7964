/*
 * Bound to one symptom code, it stores each value chosen for that symptom in the symptoms screen's
 * value map, replacing any earlier value for that code.
 */
package com.prisalor.womanlogpregnancy.library;

final class SymptomValueListener implements ValueSelectListener
{
    final SymptomsListAdapter adapter;
    private final String symptomCode;

    SymptomValueListener(SymptomsListAdapter adapter, String symptomCode)
    {
        this.adapter=adapter;
        this.symptomCode=symptomCode;
    }

    @Override
    public final void onValueSelected(int value)
    {
        adapter.symptoms.valueMap.put(symptomCode, value);
    }
}
