/*
 * Shows the ranking from the static tables in Rank as an expandable list with three difficulty
 * groups, 简单, 普通 and 困难. Each child row shows the rank number, score and name. onCreate points
 * name at Rank.name and converts every Rank.score entry to a string in the local 3x10 score table.
 * Madapter then reads both tables by group and child position, and reuses row views through the
 * HolderView stored in each view's tag.
 */
package com.elrovel.qiang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.rank.Rank;

public class RankActivity extends Activity {

	/**
	 * Indexed [level][slot]; name is replaced by Rank.name in onCreate, and score is filled in
	 * from Rank.score.
	 */
	String name[][] = new String[3][10];
	String score[][] = new String[3][10];

	/**
	 * Group titles in level order; the index matches the first index of name and score.
	 */
	String levelNames[] = { "简单", "普通", "困难" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the help layout, which holds both the back container and the expandable list.
		setContentView(R.layout.help);

		LinearLayout backl = findViewById(R.id.back);
		backl.setBackgroundResource(R.drawable.ba);
		// 排行榜视图和适配器
		ExpandableListView elv = findViewById(R.id.expandableListView1);

		// name now refers to the same array as Rank.name, so the row counts follow its lengths.
		name = Rank.name;
		// Loops use Rank.score's own sizes but write into the fixed 3x10 table, so more than 3
		// levels or 10 slots throws ArrayIndexOutOfBoundsException. A score of 120 is stored as
		// "120".
		for (int level = 0; level < Rank.score.length; level++) {
			for (int slot = 0; slot < Rank.score[level].length; slot++) {
				score[level][slot] = "" + Rank.score[level][slot];
			}
		}
		Madapter adapter = new Madapter(this);
		elv.setAdapter(adapter);

	}

	/**
	 * Group rows use only textView, and child rows use textView1 to textView3.
	 */
	class HolderView {
		TextView textView;
		TextView textView1;
		TextView textView2;
		TextView textView3;
	}

	class Madapter extends BaseExpandableListAdapter {

		Context mcontext;
		LayoutInflater inflater;

		public Madapter(Context mcontext) {
			this.mcontext = mcontext;
			inflater = LayoutInflater.from(this.mcontext);
		}

		// 得到子项
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return name[groupPosition][childPosition];
		}

		// 得到子项ID
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		// 为子项设置视图
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			HolderView holder = null;
			// Only freshly inflated rows run findViewById; a recycled view gets its holder back
			// from its tag.
			if (convertView == null) {
				holder = new HolderView();
				convertView = inflater.inflate(R.layout.rank, null);
				holder.textView1 = convertView
						.findViewById(R.id.tVid);
				holder.textView2 = convertView
						.findViewById(R.id.tVscore);
				holder.textView3 = convertView
						.findViewById(R.id.tVname);
				convertView.setTag(holder);
			} else {
				holder = (HolderView) convertView.getTag();
			}
			// The rank column counts from 1.
			holder.textView1.setText(""
					+ (childPosition + 1));
			holder.textView2.setText(score[groupPosition][childPosition]);
			holder.textView3.setText(name[groupPosition][childPosition]);
			return convertView;
		}

		// 得到子项个数
		@Override
		public int getChildrenCount(int groupPosition) {
			// The count comes from name, so score must have at least as many slots in that level
			// or getChildView goes out of bounds.
			return name[groupPosition].length;
		}

		// 得到分组
		@Override
		public Object getGroup(int groupPosition) {
			return levelNames[groupPosition];
		}

		// 得到分组个数
		@Override
		public int getGroupCount() {
			return levelNames.length;
		}

		// 得到分组ID
		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		// 为分组设置视图
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			HolderView holder = null;
			if (convertView == null) {
				holder = new HolderView();
				convertView = inflater.inflate(R.layout.rank_group, null);
				holder.textView = convertView
						.findViewById(R.id.inputgroup);
				convertView.setTag(holder);
			} else {
				holder = (HolderView) convertView.getTag();
			}
			holder.textView.setText(levelNames[groupPosition]);
			holder.textView.setTextSize(25);
			holder.textView.setTextColor(Color.WHITE);
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are plain positions, so they are not reported as stable.
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Rows are shown for reading only and cannot be selected.
			return false;
		}

	}

}
