/*
 * Serves as the start menu, where four views open the solver, help and about screens or an exit
 * dialog. Back presses are counted, so a second press closes the screen. The custom font loaded in
 * onCreate is kept in a static field and applied to the menu items. The exit dialog is a managed
 * dialog that onCreateDialog builds on first request, and all three of its buttons share one
 * listener.
 */
package com.example.cvadro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity implements View.OnClickListener {

	TextView textView1;
	TextView textView2;
	TextView Go, Help, Exit;
	/**
	 * Static, so the font loaded in this screen's onCreate stays reachable through the class after
	 * it runs.
	 */
	public static Typeface type;
	Button About;

	final int DIALOG_Exit = 0;
	/**
	 * Counts back presses on this instance from 0; it is not reset by anything shown, so reaching
	 * 2 finishes the screen.
	 */
	int backPressCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		type = Typeface.createFromAsset(getAssets(), "ARBAT.TTF");

		Go = findViewById(R.id.Go);
		Help = findViewById(R.id.Help);
		Exit = findViewById(R.id.Exit);
		textView1 = findViewById(R.id.textView1);
		textView2 = findViewById(R.id.textView2);
		About = findViewById(R.id.About);

		Go.setOnClickListener(this);
		Help.setOnClickListener(this);
		Exit.setOnClickListener(this);
		About.setOnClickListener(this);
		Go.setTypeface(type);
		Help.setTypeface(type);
		About.setTypeface(type);
		Exit.setTypeface(type);
		
		Animation resultAnim = AnimationUtils.loadAnimation(this, R.anim.result);
		Go.startAnimation(resultAnim);
		Help.startAnimation(resultAnim);
		About.startAnimation(resultAnim);
		Exit.startAnimation(resultAnim);

	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.Go:
			Intent Go = new Intent(this, GoActivity.class);
			startActivity(Go);
			break;

		case R.id.Help:
			Intent Help = new Intent(this, HelpActivity.class);
			startActivity(Help);
			break;

		case R.id.About:
			Intent About = new Intent(this, AboutActivity.class);
			startActivity(About);
			break;

		case R.id.Exit:
			// showDialog builds the dialog through onCreateDialog on the first call and reuses it
			// on later calls.
			showDialog(DIALOG_Exit);
			break;
		}

	}

	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		if (id == DIALOG_Exit) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			// заголовок
			adb.setTitle(R.string.name);
			// сообщение
			adb.setMessage(R.string.exit);
			// кнопка положительного ответа
			adb.setPositiveButton(R.string.yes, ExitClick);
			// кнопка отрицательного ответа
			adb.setNegativeButton(R.string.no, ExitClick);
			adb.setNeutralButton(R.string.otz, ExitClick);
			// создаем диалог
			dialog = adb.create();
		} else { // если не наш диалог
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	/**
	 * The neutral button opens a forum topic in the browser and shows a thank-you toast, and the
	 * positive button finishes this screen. The negative button matches no case, so the dialog
	 * only closes.
	 */
	DialogInterface.OnClickListener ExitClick = new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			// нейтральная кнопка
			case Dialog.BUTTON_NEUTRAL:
				Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://4pda.ru/forum/index.php?showtopic=440167"));
				startActivity(browser);
				Toast toast = Toast.makeText(getApplicationContext(), "Спасибо за использование программы!",
						Toast.LENGTH_SHORT);
				toast.show();
				break;

			// положительная кнопка
			case Dialog.BUTTON_POSITIVE:
				finish();
				break;
			}

		}

	};


	/**
	 * The first press only shows a hint toast, and the second brings the count to 2 and finishes.
	 */
	public void onBackPressed() {
		backPressCount++;
        if (backPressCount == 2) {
        	finish();
		} else {	
			Toast.makeText(this, "Нажмите еще раз чтобы выйти из DISKREY ", Toast.LENGTH_LONG).show();
		}}
		
	}
