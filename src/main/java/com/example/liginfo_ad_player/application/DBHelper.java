package com.example.liginfo_ad_player.application;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the derviceinfo table that DBManager reads and writes: _id is assigned by SQLite, then
 * name and admid, in the column order of DBManager's INSERT.
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "adplayer.db";
	private static final int DATABASE_VERSION = 1;

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS derviceinfo"
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, admid VARCHAR)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
