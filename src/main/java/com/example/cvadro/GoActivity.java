/*
 * Solves the quadratic equation a·x² + b·x + c = 0 from three input fields and shows the working
 * step by step in one result view. Start reads the fields and computes the discriminant. It then
 * rewrites the result text case by case, so the last case that matches decides what is shown, and
 * writes the shown text to a private file. Undo reads that file back into the result view, Clean
 * empties the inputs, and Set opens the settings screen, whose text-size preference is applied
 * again in onResume. One MediaPlayer plays the error sound for empty input, a zero leading
 * coefficient and clearing.
 */
package com.example.cvadro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.NumberFormat;

public class GoActivity extends Activity implements View.OnClickListener {

	/**
	 * Fields for the coefficients a, b and c, parsed by Start into Xk, X and C.
	 */
	EditText a, b, c;
	ImageView Start, Set, Clean, Undo;
	TextView tvResult, tvA, tvB, tvR;
	String oper;
	MediaPlayer er;
	static Animation animact;

	private static final String FILENAME = "DISKREY.txt";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_go);

		a = findViewById(R.id.a);
		b = findViewById(R.id.b);
		c = findViewById(R.id.c);

		Start = findViewById(R.id.Start);
		Set = findViewById(R.id.Set);
		Clean = findViewById(R.id.Clean);
		Undo = findViewById(R.id.Undo);
		// One error sound for the screen's life, released in onDestroy.
		er = MediaPlayer.create(getBaseContext(), R.raw.error);
		tvResult = findViewById(R.id.tvResult);
		tvA = findViewById(R.id.tvA);
		tvB = findViewById(R.id.tvB);
		tvR = findViewById(R.id.tvR);

		Start.setOnClickListener(this);
		Clean.setOnClickListener(this);
		Undo.setOnClickListener(this);
		Set.setOnClickListener(this);

		Animation resultAnim = AnimationUtils.loadAnimation(this, R.anim.result);
		tvResult.startAnimation(resultAnim);
		tvB.startAnimation(resultAnim);
		tvA.startAnimation(resultAnim);
		tvR.startAnimation(resultAnim);
		a.startAnimation(resultAnim);
		b.startAnimation(resultAnim);
		c.startAnimation(resultAnim);
		Start.startAnimation(resultAnim);
		Set.startAnimation(resultAnim);
		Clean.startAnimation(resultAnim);
		Undo.startAnimation(resultAnim);

	}

	public void onClick(final View v) {
		double d, Xk, X, C, nx1, nx2;
		// Uses the default locale's separators and at most five decimals, so 1/3 shows as 0.33333
		// and 2.0 as 2.
		NumberFormat localNumberFormat = NumberFormat.getNumberInstance();
		localNumberFormat.setMaximumFractionDigits(5);
		Animation resultAnim = AnimationUtils.loadAnimation(this, R.anim.result);
		Animation errorAnim = AnimationUtils.loadAnimation(this, R.anim.err);

		// Hides the soft keyboard before any button's action runs, so it does not cover the
		// result.
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(Start.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		imm.hideSoftInputFromWindow(Clean.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		imm.hideSoftInputFromWindow(Set.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		imm.hideSoftInputFromWindow(Undo.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		switch (v.getId()) {

		case R.id.Start:
			// An empty field stops the calculation with a toast and the error sound, and break
			// leaves the switch, so nothing is saved.
			if (TextUtils.isEmpty(a.getText().toString())
					|| TextUtils.isEmpty(b.getText().toString())
					|| TextUtils.isEmpty(c.getText().toString())) {
				Toast toast = Toast.makeText(getApplicationContext(),
						"Заполните все поля!", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				er.start();
				toast.show();
				break;
			}
			try {
				// Parsing goes through Float, so each value keeps only float precision before it
				// is widened to double; 0.1 becomes about 0.10000000149, which the formatter still
				// shows as 0.1.
				Xk = Float.parseFloat(a.getText().toString());
				X = Float.parseFloat(b.getText().toString());
				C = Float.parseFloat(c.getText().toString());
			} catch (NumberFormatException e) {
				// A field holding only "-" or "." is no number yet.
				Toast toast = Toast.makeText(getApplicationContext(),
						"Заполните все поля!", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				er.start();
				toast.show();
				break;
			}
			oper = "D";
			// For a=1, b=-3, c=2 this gives 9 − 8 = 1.
			d = Math.pow(X, 2) - (4 * Xk * C);
			checkDiscriminant(d == 0);
			tvResult.setTextColor(getResources().getColor(R.color.Black));
			tvResult.startAnimation(resultAnim);
			// This single-root text is written in every case, and it stays only when D is exactly
			// 0 because the branches below replace it; a=1, b=2, c=1 gives D=0 and x = -2/2 = -1.
			nx1 = -X / (2 * Xk);
			tvResult.setText("Результат:\na =" + localNumberFormat.format(Xk)
					+ "   b = " + localNumberFormat.format(X) + "   c ="
					+ localNumberFormat.format(C) + "\nD = b² - 4*a*c" + "\nD ="
					+ localNumberFormat.format(Math.pow(X, 2)) + "-4*"
					+ localNumberFormat.format(Xk) + "*"
					+ localNumberFormat.format(C) + "="
					+ localNumberFormat.format(d) + "\nx = -b / 2 * a"
					+ "\nx=" + localNumberFormat.format(-X) + "/2 *"
					+ localNumberFormat.format(Xk) + "="
					+ localNumberFormat.format(nx1));
			// A negative discriminant replaces the text with the computation and a line saying
			// there are no roots.
			if (d < 0) {

						tvResult.setTextColor(getResources().getColor(
								R.color.Black));
						tvResult.startAnimation(resultAnim);
						tvResult.setText("Результат:\na ="
								+ localNumberFormat.format(Xk) + "   b = "
								+ localNumberFormat.format(X) + "   c ="
								+ localNumberFormat.format(C)
								+ "\nD = b² - 4*a*c" + "\nD ="
								+ localNumberFormat.format(Math.pow(X, 2))
								+ "-4*" + localNumberFormat.format(Xk) + "*"
								+ localNumberFormat.format(C) + "="
								+ localNumberFormat.format(d)
								+ "\nНет корней т.к. D < 0");
					
				
			}

			if (d > 0) {

						tvResult.setTextColor(getResources().getColor(
								R.color.Black));
						tvResult.startAnimation(resultAnim);
						// Both roots come from the quadratic formula; for a=1, b=-3, c=2 (D=1), x1
						// = (3+1)/2 = 2 and x2 = (3−1)/2 = 1.
						nx1 = (-X + Math.sqrt((Math.pow(X, 2)) - (4 * Xk * C)))
								/ (2 * Xk);
						nx2 = (-X - Math.sqrt((Math.pow(X, 2)) - (4 * Xk * C)))
								/ (2 * Xk);
						tvResult.setText("Результат:\na ="
								+ localNumberFormat.format(Xk) + "   b = "
								+ localNumberFormat.format(X) + "   c ="
								+ localNumberFormat.format(C)
								+ "\nD = b² - 4*a*c" + "\nD ="
								+ localNumberFormat.format(Math.pow(X, 2))
								+ "-4*" + localNumberFormat.format(Xk) + "*"
								+ localNumberFormat.format(C) + "="
								+ localNumberFormat.format(d)
								+ "\nx1 = (-b + √D) / (2*a) \nx1=("
								+ localNumberFormat.format(-X) + "+"
								+ localNumberFormat.format(Math.sqrt(d))
								+ ")/2*" + localNumberFormat.format(Xk) + " = "
								+ localNumberFormat.format(nx1)
								+ "\nx2 = (-b - √D) / (2*a) \nx2=("
								+ localNumberFormat.format(-X) + "-"
								+ localNumberFormat.format(Math.sqrt(d))
								+ ")/2*" + localNumberFormat.format(Xk) + " = "
								+ localNumberFormat.format(nx2));

			}

			// Checked last, so its red error text replaces whatever the branches above wrote when
			// a is 0.
			if (Xk == 0) {
				tvResult.setTextColor(getResources().getColor(R.color.Red));
				tvResult.startAnimation(errorAnim);
				er.start();
				tvResult.setText("Ошибка!\nКоэффициент a не должен равняться нулю!");
			}
			// Saves whatever the result view now shows, error text included, and replaces the
			// previous file, so only the latest result is kept.
			saveFile(FILENAME);
			break;

		case R.id.Set:
			Intent set = new Intent(this, SettingsActivity.class);
			startActivity(set);
			break;

		// Empties the inputs and the result but not the saved file, so Undo can still bring back
		// the last result.
		case R.id.Clean:
			er.start();
			a.setText("");
			b.setText("");
			c.setText("");
			tvResult.setText("Результат:");
			Toast toast = Toast.makeText(getApplicationContext(), "Очищено!",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			break;

		// Restores the text saved by the latest Start. Before any save the file does not exist,
		// and opening it throws, which ends in the exception toast.
		case R.id.Undo:
			tvResult.startAnimation(resultAnim);
			openFile(FILENAME);
			break;
		}
	}

	private void checkDiscriminant(boolean b) {
		// Does nothing.
	}

	public boolean onEditorAction(TextView exampleView, int actionId,
			KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE)
			b.setFocusable(true);
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Read on every resume so that a size changed in SettingsActivity applies on return; the
		// preference is stored as a string and defaults to 20, also when it was emptied.
		float Size = 20;
		try {
			Size = Float.parseFloat(prefs.getString(
					getString(R.string.pref_size), "20"));
		} catch (NumberFormatException e) {
		}
		// setTextSize with a bare float takes scaled pixels, so the default of 20 means 20 sp.
		a.setTextSize(Size);
		b.setTextSize(Size);
		c.setTextSize(Size);
		tvResult.setTextSize(Size);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		er.release();
	}

	/**
	 * Appends a newline after each line it reads, so the view gets the saved text plus one
	 * trailing line break. Any failure, a missing file included, is shown as a toast with the
	 * exception text and is not thrown.
	 */
	private void openFile(String fileName) {
		try {
			InputStream inStream = openFileInput(fileName);
			if (inStream != null) {
				InputStreamReader sr = new InputStreamReader(inStream);
				BufferedReader reader = new BufferedReader(sr);
				StringBuffer buffer = new StringBuffer();
				String str;
				while ((str = reader.readLine()) != null) {
					buffer.append(str + "\n");
				}
				inStream.close();
				tvResult.setText(buffer.toString());
			}
		} catch (Throwable t) {
			Toast.makeText(getApplicationContext(), "Exception: " + t.toString(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Writes with the platform default charset, and MODE_PRIVATE replaces any earlier content;
	 * failures are only reported by toast.
	 */
	private void saveFile(String fileName) {

		try {

			OutputStream outStream = openFileOutput(fileName, Context.MODE_PRIVATE);
			OutputStreamWriter sw = new OutputStreamWriter(outStream);
			sw.write(tvResult.getText().toString());
			sw.close();

		} catch (Throwable t) {

			Toast.makeText(getApplicationContext(), "Exception: " + t.toString(), Toast.LENGTH_LONG).show();

		}
	}
}
