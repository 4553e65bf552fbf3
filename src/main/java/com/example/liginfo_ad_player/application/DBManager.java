/*
 * Wraps one writable SQLite database from DBHelper for the derviceinfo table, whose rows map to
 * Ad_player objects with _id, name and admid. The database opens in the constructor and stays open
 * across calls until closeDB, after which the other methods can no longer use it.
 */
package com.example.liginfo_ad_player.application;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.liginfo_ad_player.bean.Ad_player;

import java.util.ArrayList;
import java.util.List;

public class DBManager {
	
	private DBHelper helper;
	private SQLiteDatabase db;
	
	public DBManager(Context context) {
		helper = new DBHelper(context);
		db = helper.getWritableDatabase();
	}
	
	public void add(List<Ad_player> players) {
		// All inserts share one transaction: if any statement throws, setTransactionSuccessful is
		// skipped and endTransaction rolls back the whole batch.
		db.beginTransaction();
		try {
			for(Ad_player player:players){
				// Null fills the first column and the two values bind by position, so the table's
				// column order must match.
				db.execSQL("INSERT INTO derviceinfo VALUES(null,?,?)", new Object[]{player.getName(),player.getAdmid()});
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	public void add(int _id, String name, String admid) {
		ContentValues cv = new ContentValues();
		cv.put("name", name);
		cv.put("admid", admid);
		db.insert("derviceinfo", null, cv);
	}
	
	public List<Ad_player> searchAllData(){
		String sql = "SELECT * FROM derviceinfo";
		return ExecSQLForAd_player(sql);
	}
	
	private List<Ad_player> ExecSQLForAd_player(String sql) {
		ArrayList<Ad_player> list = new ArrayList<>();
		Cursor c = ExecSQLForCursor(sql);
		while (c.moveToNext()) {
			Ad_player info = new Ad_player();
			info.set_id(c.getInt(c.getColumnIndex("_id")));
			info.setName(c.getString(c.getColumnIndex("name")));
			info.setAdmid(c.getString(c.getColumnIndex("admid")));
			list.add(info);
		}
		c.close();
		return list;
	}

	private Cursor ExecSQLForCursor(String sql) {
		return db.rawQuery(sql, null);
	}
	
	public void closeDB() {
		db.close();
	}
	
	/**
	 * Every row whose admid matches is removed, duplicates included; the value is bound as an
	 * argument rather than spliced into the SQL.
	 */
	public void delData(String admid){
		String whereClause = "admid=?";
		String[] whereArgs = {admid};
		db.delete("derviceinfo", whereClause, whereArgs);
	}

}
