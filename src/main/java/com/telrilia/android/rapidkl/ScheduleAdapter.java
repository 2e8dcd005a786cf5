/*
 * Shows a ScheduleInfoList as numbered rows with start and end times, and reports a tapped row's
 * position to a RefreshInterface. The callback field is static, so setArray on any ScheduleAdapter
 * replaces the callback used by the rows of all of them.
 */
package com.telrilia.android.rapidkl;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>
{
	private ScheduleInfoList c_schinfolist;
	private static RefreshInterface c_refreshinterface;

	protected ScheduleAdapter()
	{
	}
	
	@Override
	public void onBindViewHolder(final ScheduleViewHolder pHolder, final int pPosition)
	{
		pHolder.init(c_schinfolist, pPosition);	
	}

	protected void setArray(ScheduleInfoList p_schinfolist, RefreshInterface v_refreshinterface)
	{
		c_schinfolist = p_schinfolist;
		c_refreshinterface = v_refreshinterface;
	}
	
	@Override
	public int getItemCount()
	{
		// Until setArray supplies a list, the adapter shows no rows.
		return (c_schinfolist == null) ? 0 : c_schinfolist.getCount();
	}

	@Override
	public ScheduleViewHolder onCreateViewHolder(final ViewGroup pParent, final int pViewType)
	{
		View v_view = LayoutInflater.from(pParent.getContext()).inflate(R.layout.schedule_row, pParent, false);

		return new ScheduleViewHolder(v_view);
	}

    protected static class ScheduleViewHolder extends RecyclerView.ViewHolder
	{
    	TextView c_time_from;
        TextView c_time_to;
        TextView c_item;
        View c_row;
	    
	    private ScheduleViewHolder(View v_view)
	    {
	        super(v_view);
	        
	        c_time_from = v_view.findViewById(R.id.sch_from);
	        c_time_to = v_view.findViewById(R.id.sch_to);
	        c_item = v_view.findViewById(R.id.sch_item);
	        c_row = v_view.findViewById(R.id.sch_row);
	    }
	    
	    private void init(ScheduleInfoList v_list, final int v_position)
	    {
	    	c_time_from.setText(v_list.get(v_position).getTimeStartString());
	    	c_time_to.setText(v_list.get(v_position).getTimeEndString());
	    	// Numbering starts at 1: position 0 shows "1.".
	    	c_item.setText(String.format(Locale.getDefault(), "%1$d.", v_position+1));

			c_row.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if ( c_refreshinterface != null)
					{
						// Passes the zero-based position captured at bind time, one less than the
						// number shown on the row.
						c_refreshinterface.refreshselect(v_position);
					}
				}
			});
	    }
	}
}
