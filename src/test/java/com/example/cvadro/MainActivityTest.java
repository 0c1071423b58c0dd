/*
 * Checks the start menu: the label and typeface of its buttons, the animation on About, and the
 * activity each button opens. It also covers the three buttons of the exit dialog and the double
 * back press. Each test works on a newly created MainActivity.
 */
package com.example.cvadro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance for each test method, so every test gets its own fully set up
	 * activity.
	 */
	MainActivity main = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Clicks the view and returns the next intent the activity started, or null if it started
	 * none.
	 */
	Intent tap(android.view.View v) {
		v.performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void startShowsMenuInArbat() {
		assertEquals("Решить", main.Go.getText().toString());
		// type is static, so the buttons share the same Typeface object.
		assertNotNull(MainActivity.type);
		assertSame(MainActivity.type, main.Exit.getTypeface());
		assertNotNull(main.About.getAnimation());
	}

	@Test
	public void goOpensSolver() {
		assertEquals(GoActivity.class.getName(), tap(main.Go).getComponent().getClassName());
	}

	@Test
	public void helpShowsItsText() {
		// Starts HelpActivity with the intent the Help button produced, then compares its text
		// view with the helptext string.
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, tap(main.Help)).setup().get();
		assertEquals(main.getString(R.string.helptext), help.tv2.getText().toString());
		assertNotNull(help.tv2.getTypeface());
	}

	@Test
	public void aboutShowsItsText() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, tap(main.About)).setup().get();
		assertEquals(main.getString(R.string.about), about.tv2.getText().toString());
		assertEquals(main.getString(R.string.name), ((TextView) about.findViewById(R.id.textView1)).getText());
	}

	/**
	 * Opens the exit dialog and clicks the given button. It then runs pending main looper work so
	 * the dismiss, toast or finish has taken effect before the caller checks.
	 */
	AlertDialog press(int which) {
		main.Exit.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void exitDialogButtons() {
		// The negative button closes the dialog and leaves the activity running.
		assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertFalse(main.isFinishing());
		// The neutral button opens an ACTION_VIEW intent and shows a thank-you toast without
		// finishing.
		press(DialogInterface.BUTTON_NEUTRAL);
		Intent browser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("Спасибо за использование программы!", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		// Only the positive button finishes the activity.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backTwiceLeaves() {
		// The first back press only shows a toast, and the second one finishes the activity.
		main.onBackPressed();
		assertFalse(main.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Нажмите еще раз"));
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
