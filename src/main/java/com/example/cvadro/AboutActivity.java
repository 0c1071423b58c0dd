/*
 * Shows the about layout and sets both of its text views to the ARBAT.TTF font, which is loaded
 * from the app's assets each time the activity is created.
 */
package com.example.cvadro;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {

	TextView tv1;
	TextView tv2;
	Typeface type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		tv1 = findViewById(R.id.textView1);
		tv2 = findViewById(R.id.textView2);
		type = Typeface.createFromAsset(getAssets(), "ARBAT.TTF");
		tv1.setTypeface(type);
		tv2.setTypeface(type);
	}

}
