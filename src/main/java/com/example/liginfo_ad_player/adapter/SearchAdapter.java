/*
 * Renders Advisement_player records into listview_data rows for SearchActivity, with the same
 * fields and the same red-or-blue status coloring as ListViewAdapter. Only the owning activity
 * type differs, and that activity supplies the layout inflater.
 */
package com.example.liginfo_ad_player.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.liginfo_ad_player.R;
import com.example.liginfo_ad_player.SearchActivity;
import com.example.liginfo_ad_player.bean.Advisement_player;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

	private SearchActivity act;
	private List<Advisement_player> datas;
	
	public SearchAdapter(SearchActivity act, List<Advisement_player> datas) {
		super();
		this.act = act;
		this.datas = datas;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the position itself, so an id is only valid until the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating against parent with attach false gives the row the parent's layout params
		// while leaving the adding to the list.
		if(convertView == null){
			convertView = act.getLayoutInflater().inflate(R.layout.listview_data, parent,false);
		}
		
		TextView admId = ViewHolder.get(convertView, R.id.data_id);
		TextView location = ViewHolder.get(convertView, R.id.data_tv_location);
		TextView status = ViewHolder.get(convertView, R.id.data_status);
		TextView model = ViewHolder.get(convertView, R.id.data_tv_model);
		TextView installTime = ViewHolder.get(convertView, R.id.data_tv_installTime);
		TextView onLine = ViewHolder.get(convertView, R.id.data_tv_online);
		
		admId.setText(datas.get(position).getAdmId());
		location.setText(datas.get(position).getLocation());
		// Only an exact match of 故障 turns the status red; any other text, including one with extra
		// spaces, stays blue. A null status throws here.
		if(datas.get(position).getStatus().equals("故障")){
			status.setTextColor(Color.RED);
		}else{
			status.setTextColor(Color.BLUE);
		}
		status.setText(datas.get(position).getStatus());
		model.setText(datas.get(position).getModel());
		installTime.setText(datas.get(position).getInstallTime());
		onLine.setText(datas.get(position).getOnLine());

		return convertView;
	}

}
