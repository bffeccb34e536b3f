/*
 * Keeps ten scores per difficulty level (0 to 2) in shared static arrays and copies them to and
 * from rank.db through RankOpenHelper. readRank loads the arrays from Info, saveRank replaces each
 * level's stored rows with them, and reset fills them with defaults. sort reorders one level in
 * memory, and deleteAndSort rewrites one stored row.
 */
package com.example.rank;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrovel.qiang.SelectActivity;

public class Rank {
/**
 * Indexed [level][slot]; all three arrays share the same layout, so the same indexes address one
 * entry.
 */
public static String[][] name=new  String[3][10] ;
public static int[][] score=new int[3][10];
public static int[][] ranking=new int[3][10];
public static String[] difLevel=new String[3];
public static void readRank(Context c) {
	RankOpenHelper dbHelper=new RankOpenHelper(c);
	SQLiteDatabase db=dbHelper.getReadableDatabase();
	int i;
	Cursor countCursor=db.query("dif", null, null, null, null, null, null);
	int count=countCursor.getCount(); 
	countCursor.close();
	// The three dif rows are inserted only when the table is empty, so they are seeded on the
	// first read.
	if(count<1){
		db.execSQL("insert into dif values(0,'\ufffd\ufffd')");
		db.execSQL("insert into dif values(1,'\ufffd\ufffd\u0368')");
		db.execSQL("insert into dif values(2,'\ufffd\ufffd\ufffd\ufffd')");
	}
	for(i=0;i<3;i++){
		int j=0;
	Cursor cursor=db.rawQuery("select*from Info where level=?", new String[]{i+""});
	// Assumes a level has at most ten rows, the width of each array row.
	while(cursor.moveToNext()){
		name[i][j]=cursor.getString(cursor.getColumnIndex("name"));
		score[i][j]=cursor.getInt(cursor.getColumnIndex("score"));
		ranking[i][j]=cursor.getInt(cursor.getColumnIndex("ranking"));
		j++;
	}
	cursor.close();
	}
	db.close();
}
public static void saveRank(Context c) {
	int i,j;
	RankOpenHelper dbHelper=new RankOpenHelper(c);
	SQLiteDatabase db=dbHelper.getWritableDatabase();
	
	// One ContentValues object is reused, and every key is overwritten on each pass, so no value
	// carries over from the previous row.
	ContentValues cv=new ContentValues();
	for(i=0;i<3;i++){
		// Deleting before inserting leaves exactly ten rows per level after each save.
		db.delete("Info", "level=?", new String[]{i+""});
	for(j=0;j<10;j++){
		cv.put("name", name[i][j]);
		cv.put("score",score[i][j]);
		cv.put("ranking", ranking[i][j]);
		cv.put("level", i);
		db.insert("Info", "_id", cv);
	}
	}
	db.close();
}
public static void sort(int level){
	int i,j,maxLen;
	int scoreTemp;
	String nameTemp;
	maxLen=score[level].length;
	for(i=0;i<maxLen-1;i++){
		// Bubble sort by ascending score. ranking is not swapped, so it stays tied to the slot:
		// slot 0 keeps ranking 1.
		for(j=maxLen-1;j>i;j--){
			if(score[level][j]<score[level][j-1]){
				scoreTemp=score[level][j];
				score[level][j]=score[level][j-1];
				score[level][j-1]=scoreTemp;
				nameTemp=name[level][j];
				name[level][j]=name[level][j-1];
				name[level][j-1]=nameTemp;
			}
		}
	}
}

public static void deleteAndSort(Context c,int level, int newScore,String newName,int newRanking){
	 RankOpenHelper dbHelper=new RankOpenHelper(c);
	 SQLiteDatabase db=dbHelper.getWritableDatabase(); 
	 ContentValues cv=new ContentValues();
	 cv.put("name",newName);
	 cv.put("score", newScore);
	 cv.put("ranking", newRanking);
	 cv.put("level", level);
	 // Updates the last row that saveRank wrote for level levelNum-3, its tenth slot.
	 db.update("Info", cv, "_id=(select max(_id) from Info where level=?)", new String[]{(SelectActivity.levelNum-3)+""});
	 db.close();
}
public  static void reset(){
	int i,j;
	for(i=0;i<3;i++){
		for(j=0;j<10;j++){
			name[i][j]="\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
			// Default scores rise by slot: slot 0 gets 60 and slot 9 gets 960. Rankings run from 1
			// to 10.
			score[i][j]=60+j*100;
			ranking[i][j]=j+1;
		}
	}
}

}
