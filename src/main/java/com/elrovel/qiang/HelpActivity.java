/*
 * Shows the help text as an expandable list, where the title array gives the group headers and the
 * child array gives each group's entries. The inner adapter reads both arrays by position and the
 * list view draws them. Headers and entries are inflated from the same group_help layout, and a
 * GroupHolder stored with setTag saves the text view so a reused row needs no second lookup.
 * Headers are drawn at size 25 in black and entries at size 20 in blue. The volume keys save the
 * current music stream volume through MyMusic before the default key handling runs.
 */
package com.elrovel.qiang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.music.MyMusic;

public class HelpActivity extends Activity {

    /**
     * Must have the same length as the outer child array: the group count comes from title, but
     * getChildrenCount indexes child by that group position.
     */
    public String[] title={"",""};
    /**
     * One row per group. Group 0 holds a single empty entry and group 1 a single text entry; the
     * trailing comma adds no element.
     */
    public String[][] child={
            {""
            },
            {"\n在主菜单点击积分排名按钮可查看每个难度下过关的最短时间。\n",

            }
    };
    /**
     * Caches the one TextView of an inflated row so a reused row skips findViewById.
     */
    class GroupHolder
    {
        TextView textView;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        ExpandableListView exv=findViewById(R.id.expandableListView1);
        // Passing null removes the default expand arrow from the group headers.
        exv.setGroupIndicator(null);
        LinearLayout bg=findViewById(R.id.back);
        bg.setBackgroundResource(R.drawable.helpback);
        // The adapter is an inner class, so it reads this activity's title and child arrays
        // directly.
        Myadapter ma=new Myadapter(this);
        exv.setAdapter(ma);
    }
    class Myadapter extends BaseExpandableListAdapter
    {
        LayoutInflater inflater;
        Context mContext;
        public Myadapter(Context context)
        {
            mContext=context;
            inflater=LayoutInflater.from(mContext);
        }
        public Object getChild(int groupPosition, int childPosition) {
            return child[groupPosition][childPosition];
        }

        public long getChildId(int groupPosition, int childPosition) {
            // These IDs are unique only inside one group; hasStableIds returns false, so the list
            // does not rely on them across changes.
            return childPosition;
        }

        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            GroupHolder holder;
            // A null convertView means a new row, which is inflated and tagged. Otherwise the tag
            // holds a GroupHolder, since both group and child rows come from the same layout.
            if(convertView==null)
            {
                holder=new GroupHolder();
                convertView=inflater.inflate(R.layout.group_help, null);
                holder.textView=convertView.findViewById(R.id.textView1);
                convertView.setTag(holder);
            }
            else
            {
                holder=(GroupHolder)convertView.getTag();
            }
            holder.textView.setText(child[groupPosition][childPosition]);
            // Colour and size are set on every bind because a reused row may have been styled as a
            // header.
            holder.textView.setTextColor(Color.BLUE);
            holder.textView.setTextSize(20);
            return convertView;
        }

        public int getChildrenCount(int groupPosition) {
            return child[groupPosition].length;
        }

        public Object getGroup(int groupPosition) {
            return title[groupPosition];
        }

        public int getGroupCount() {
            return title.length;
        }

        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            GroupHolder holder;
            if(convertView==null)
            {
                holder=new GroupHolder();
                convertView=inflater.inflate(R.layout.group_help, null);
                holder.textView=convertView.findViewById(R.id.textView1);
                convertView.setTag(holder);
            }
            else
            {
                holder=(GroupHolder)convertView.getTag();
            }
            holder.textView.setText(title[groupPosition]);
            holder.textView.setTextSize(25);
            holder.textView.setTextColor(Color.BLACK);
            return convertView;
        }

        public boolean hasStableIds() {
            return false;
        }

        public boolean isChildSelectable(int arg0, int arg1) {
            // Entries only show text, so none of them can be selected.
            return false;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume is read from the music stream and saved, and super still applies the key's
        // default effect.
        if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_DOWN)
            MyMusic.saveMusic(MyMusic.manager.getStreamVolume
                    ( AudioManager.STREAM_MUSIC));
        else if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_UP)
            MyMusic.saveMusic(MyMusic.manager.getStreamVolume(
                    AudioManager.STREAM_MUSIC));
        return super.onKeyDown(keyCode, event);
    }
}
