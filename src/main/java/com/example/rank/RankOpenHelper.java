/*
 * SQLiteOpenHelper for rank.db at version 1. On first open it creates the Info score table and the
 * dif level-name table.
 */
package com.example.rank;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RankOpenHelper extends SQLiteOpenHelper {
	public RankOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	public RankOpenHelper(Context c){
		super(c,"rank.db",null,1);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// level is declared as text although Rank writes ints, and queries bind it as a string
		// such as "0".
		db.execSQL("create table Info(_id integer primary key autoincrement,name text,score integer,level text,ranking integer)");
		db.execSQL("create table dif(_id integer primary key autoincrement,dif_level text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

}
