/*
 * Runs the main menu screen, where six buttons open picture selection, the database ranking,
 * settings and help, show an about dialog or ask to exit. A central button fans the six in and out
 * with animations, and showButtons tracks which state they are in. Music goes through the shared
 * static MyMusic: the first menu registers itself as its context, settings are loaded, and the
 * heros track starts when musicOn is set. Back must be pressed twice within 2000 ms to leave, and
 * the volume keys save the current music volume before default handling.
 */
package com.elrovel.qiang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.aimation.ButtonsAnimation;
import com.example.music.MyMusic;

public class MenuActivity extends Activity {

	/**
	 * The six menu buttons are filled by initViews before any listener is attached; click is the
	 * central toggle that showButtons rotates.
	 */
	private Button start;
	private Button rank;
	private Button audio;
	private Button help;
	private Button about;
	private Button stop;
	private Button click;
	/**
	 * Time in ms of the Back press that last showed the exit toast; it stays 0 until the first
	 * press.
	 */
	private long lastBackPress;
	/**
	 * True while the six buttons are fanned out; each showButtons call flips it.
	 */
	private boolean isShow = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must run before the setOnClickListener calls below, which would otherwise hit null
		// fields.
		initViews();// 初始化控件
		// Only the first activity to reach this registers itself as MyMusic's context; later menus
		// leave the existing one in place.
		if (MyMusic.cont == null) {
			MyMusic.cont = this;
		}
		// musicOn is read only after loadMusic has run.
		MyMusic.loadMusic();
		if (MyMusic.musicOn) {
			MyMusic.start(this, R.raw.heros, true);
		}

		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.d("", "startddddddddddddddddddd");
				Intent intent = new Intent(MenuActivity.this,
						SelectActivity.class);
				startActivity(intent);
			}
		});

		rank.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MenuActivity.this,
						RankTwoActivity.class);
				startActivity(intent);
				Log.i("", "rnakk");
			}
		});

		// Settings opens SettingActivity and also stops the menu music, unlike the other buttons.
		audio.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(MenuActivity.this,
						SettingActivity.class);
				startActivity(intent);
				Log.d("", "audio");
				MyMusic.stop();
			}
		});

		help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MenuActivity.this, HelpActivity.class);
				
				Log.d("", "help");
				startActivity(intent);
			}
		});

		about.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("", "about");
				// The about dialog has a single button, which only dismisses it.
				new AlertDialog.Builder(MenuActivity.this).setTitle("关于").setIcon(
						R.drawable.ok).setMessage("版權所有，歡迎試玩！")
						.setPositiveButton("返回",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).show();
			}
		});

		// Stop does not finish directly; exitGame asks for confirmation first.
		stop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("", "stop");
				exitGame();
			}
		});
	}

	private void initViews() {
		start = findViewById(R.id.menu_start);
		rank = findViewById(R.id.menu_rank);
		audio = findViewById(R.id.menu_audio);
		help = findViewById(R.id.menu_help);
		about = findViewById(R.id.menu_about);
		stop = findViewById(R.id.menu_stop);
		click = findViewById(R.id.click);
	}

	/*
	 * 设置六个按钮随着中间那个按钮的移动也相应移动
	 */
	public void showButtons(View v) {
		// Each pass sends the buttons in the order start, rank, audio, help, about, stop, with 500
		// and a third value. That value grows by 20 per button going in (20 to 120) and by 30
		// going out (30 to 180).
		if (isShow == false) {
			click.startAnimation(ButtonsAnimation.getRotateAnimation(0, 135,
					500));
			ButtonsAnimation.startAnimationsIn(start, 500, 20);
			ButtonsAnimation.startAnimationsIn(rank, 500, 40);
			ButtonsAnimation.startAnimationsIn(audio, 500, 60);
			ButtonsAnimation.startAnimationsIn(help, 500, 80);
			ButtonsAnimation.startAnimationsIn(about, 500, 100);
			ButtonsAnimation.startAnimationsIn(stop, 500, 120);
			isShow = true;
		} else {
			isShow = false;
			click.startAnimation(ButtonsAnimation.getRotateAnimation(135, 0,
					500));
			ButtonsAnimation.startAnimationsOut(start, 500, 30);
			ButtonsAnimation.startAnimationsOut(rank, 500, 60);
			ButtonsAnimation.startAnimationsOut(audio, 500, 90);
			ButtonsAnimation.startAnimationsOut(help, 500, 120);
			ButtonsAnimation.startAnimationsOut(about, 500, 150);
			ButtonsAnimation.startAnimationsOut(stop, 500, 180);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			// lastBackPress starts at 0, so the first Back press always shows the toast. A second
			// press within 2000 ms of it exits; a later one just re-arms the timer.
			if((System.currentTimeMillis()-lastBackPress)>2000)
			{
				Toast.makeText(this, "请再按一次退出游戏", Toast.LENGTH_LONG).show();
				lastBackPress=System.currentTimeMillis();
			}
			else{
				finish();
				// Music is stopped on this path as well as in exitGame, so both ways out of the
				// menu call MyMusic.stop.
				MyMusic.stop();
			}
			// 返回键已处理，不交给父类
			return true;
		}else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
			// The volume key is not consumed, and the level is read before super.onKeyDown handles
			// the key.
			MyMusic.saveMusic(MyMusic.manager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
			MyMusic.saveMusic(MyMusic.manager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
		return super.onKeyDown(keyCode, event);
	}

	// 退出游戏程序
	public void exitGame() {

		// Cancel only dismisses the dialog, while confirm stops the music and then finishes the
		// menu.
		new AlertDialog.Builder(this).setTitle("退出遊戲").setIcon(R.drawable.ok)
				.setMessage("是否退出").setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).setPositiveButton("確定",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								MyMusic.stop();
								finish();
							}
						}).show();
	}

}
