/*
 * Shows the ranking stored in SQLite as an expandable list. The group cursor comes from table dif,
 * and expanding a group queries Info for the rows whose level equals that group's _id, ordered by
 * ascending score. The database opened in onCreate stays open in sq, because getChildrenCursor
 * queries it on every expand. onDestroy hands null to the adapter before closing the database, and
 * the volume keys save the music volume as the other screens do.
 */
package com.elrovel.qiang;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ExpandableListAdapter;
import android.widget.SimpleCursorTreeAdapter;

import com.example.music.MyMusic;
import com.example.rank.RankOpenHelper;

public class RankTwoActivity extends ExpandableListActivity {

	// 声明一个成员变量来记录_id字段的索引位置
	int mGroupIdColumnIndex;

	/**
	 * Set to the position of the latest getGroupId call on the adapter.
	 */
	int groupPos;

	RankOpenHelper dHelper;

	/**
	 * Held open for the activity's whole life for the child queries, and closed in onDestroy.
	 */
	SQLiteDatabase sq;

	private ExpandableListAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dHelper = new RankOpenHelper(this);
		sq = dHelper.getReadableDatabase();
		// The adapter takes over this cursor, and onDestroy closes it through changeCursor(null).
		Cursor cursor = sq.rawQuery("select * from dif", new String[] {});
		// Throws IllegalArgumentException if dif has no _id column; the cursor tree adapter needs
		// that column as well.
		mGroupIdColumnIndex = cursor.getColumnIndexOrThrow("_id");
		getExpandableListView().setCacheColorHint(Color.TRANSPARENT);
		// 创建ExpandableListAdapter对象
		mAdapter = new MyExpandAdapter(
				
				this,
				cursor,
				// 指定代表每组的布局文件
				R.layout.rank_group,
				// 指定一个字段作为组标题
				new String[] { "dif_level" },
				// 指定在R.id.inputgroup组件显示dif_level字段的值
				new int[] { R.id.inputgroup },
				// 指定代表每个选项的布局文件
				R.layout.rank,
				// 指定选项显示的字段
				new String[] { "ranking", "score", "name" },
				// 指定显示ranking、score、name字段的组件
				new int[] { R.id.tVid, R.id.tVscore, R.id.tVname });
		getExpandableListView().setBackgroundResource(R.drawable.inputback);
		
		setListAdapter(mAdapter);
	}

	@Override
	public void onGroupCollapse(int groupPosition) {
		super.onGroupCollapse(groupPosition);

	}

	@Override
	public void onGroupExpand(int groupPosition) {
		super.onGroupExpand(groupPosition);
		// Expanding a group also selects it, which scrolls it to the top of the list.
		setSelectedGroup(groupPosition);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the group cursor and the child cursors.
		((SimpleCursorTreeAdapter) mAdapter).changeCursor(null);
		if (sq != null) {
			sq.close();
		}
	}

	class MyExpandAdapter extends SimpleCursorTreeAdapter {

		public MyExpandAdapter(Context context, Cursor cursor, int groupLayout,
				String[] groupFrom, int[] groupTo, int childLayout,
				String[] childFrom, int[] childTo) {
			super(context, cursor, groupLayout, groupFrom, groupTo, childLayout,
					childFrom, childTo);
		}

		@Override
		protected Cursor getChildrenCursor(Cursor groupCursor) {

			// For a group row whose _id is 2, the child query binds level to the string "2".
			int childlevel = groupCursor.getInt(mGroupIdColumnIndex);
			// The rank column shows Info's own ranking field, not the row position, and rows come
			// lowest score first.
			return sq.rawQuery(
					"select * from Info where level=? order by score asc",
					new String[] { childlevel + "" });
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Side effect only; the id itself still comes from the superclass.
			groupPos = groupPosition;

			return super.getGroupId(groupPosition);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
			MyMusic.saveMusic(MyMusic.manager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
			MyMusic.saveMusic(MyMusic.manager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
		return super.onKeyDown(keyCode, event);
	}
}
