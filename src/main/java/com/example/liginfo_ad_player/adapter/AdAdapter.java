/*
 * Binds a list of AdvertisementBean records to rows of the listview_advertisement layout for a
 * list shown by AdvertiseActivity, whose layout inflater builds the rows. Each row shows the ad's
 * identifiers, tag, name, start and end text, the val duration with a seconds suffix, and a
 * countdown line that switches to an expiry notice once count_down goes negative.
 */
package com.example.liginfo_ad_player.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.liginfo_ad_player.AdvertiseActivity;
import com.example.liginfo_ad_player.R;
import com.example.liginfo_ad_player.bean.AdvertisementBean;

import java.util.List;

public class AdAdapter extends BaseAdapter {

	private AdvertiseActivity act;
	/**
	 * Held by reference, so the adapter shows whatever the list holds when the view next asks for
	 * rows.
	 */
	private List<AdvertisementBean> datas;
	
	public AdAdapter(AdvertiseActivity act, List<AdvertisementBean> datas) {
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
		// Position doubles as the id, so an id no longer matches its item once items are inserted
		// or removed.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled row is offered; attach is false because the list
		// adds the row itself, and every field below is rewritten so a recycled row shows no stale
		// text.
		if(convertView == null){
			convertView = act.getLayoutInflater().inflate(R.layout.listview_advertisement, parent,false);
		}
		
		TextView fileId = ViewHolder.get(convertView, R.id.ad_tv_fileId);
		TextView adId = ViewHolder.get(convertView, R.id.ad_tv_adId);
		TextView tag = ViewHolder.get(convertView, R.id.ad_tv_tag);
		TextView name = ViewHolder.get(convertView, R.id.ad_tv_name);
		TextView start = ViewHolder.get(convertView, R.id.ad_tv_start);
		TextView end = ViewHolder.get(convertView, R.id.ad_tv_end);
		TextView val = ViewHolder.get(convertView, R.id.ad_tv_val);
		TextView count_down = ViewHolder.get(convertView, R.id.ad_count_down);
		
		
		fileId.setText(datas.get(position).getFileId());
		adId.setText(datas.get(position).getAdId());
		tag.setText(datas.get(position).getTag());
		name.setText(datas.get(position).getName());
		start.setText(datas.get(position).getStart());
		end.setText(datas.get(position).getEnd());
		val.setText(datas.get(position).getVal() + "秒");
		// Zero still counts as time left: count_down 0 shows the remaining-days text with 0, while
		// -1 shows the expired notice asking for renewal.
		if(datas.get(position).getCount_down()>=0){
			count_down.setText("距离广告截止日期还有"+datas.get(position).getCount_down() + "天");
		}else{
			count_down.setText("该广告已到期，请及时续约");
		}

		return convertView;
	}

}
