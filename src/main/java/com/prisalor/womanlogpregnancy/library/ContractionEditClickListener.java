package com.prisalor.womanlogpregnancy.library;

import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

final class ContractionEditClickListener implements View.OnClickListener
{
    final ContractionsList list;

	ContractionEditClickListener(ContractionsList list)
    {
        this.list = list;
    }
    
    @Override
    public final void onClick(View view)
    {
    	// Dialog 70 needs a checked row; with none, a short toast shows instead.
    	if (list.listView.getCheckedItemPosition() == ListView.INVALID_POSITION)
    	{
    		Toast toast = Toast.makeText(list.getApplicationContext(), list.getResources().getString(R.string.dp), Toast.LENGTH_SHORT);
    		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
    	}
    	else 
    	{
	    	list.showDialog(70);
    	}
    }
}
