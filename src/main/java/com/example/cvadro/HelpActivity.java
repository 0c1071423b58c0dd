/*
 * Shows the help screen and sets the two text views' font from the bundled font asset, which it
 * loads itself and does not take from the menu screen's static field.
 */
package com.example.cvadro;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class HelpActivity extends Activity {

	TextView tv1;
	TextView tv2;
	Typeface type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		 tv1  = findViewById(R.id.textView1); 
	     tv2  = findViewById(R.id.textView2);
		 type = Typeface.createFromAsset(getAssets(), "ARBAT.TTF");
		 tv1.setTypeface(type);
		 tv2.setTypeface(type);
		
	}

}
