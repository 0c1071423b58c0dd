/*
 * Drives the quadratic solver screen with Robolectric by filling coefficients a, b and c and
 * clicking its buttons. Each test then checks the shown text and its color, the toasts, the
 * DISKREY.txt file, the state of the media players and the text size read from settings. setUp
 * registers the error sound so it can be played. It also records every MediaPlayer the activity
 * creates, so a test can inspect the latest player or all of them.
 */
package com.example.cvadro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.preference.EditTextPreference;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GoActivityTest {

	ActivityController<GoActivity> controller;
	GoActivity go;
	/**
	 * sound holds the shadow of the newest player, and sounds holds the shadows of all players;
	 * the create listener in setUp fills both.
	 */
	ShadowMediaPlayer sound;
	List<ShadowMediaPlayer> sounds = new ArrayList<>();

	@Before
	public void setUp() {
		// The host's media stand-in knows the error tone only once it is registered.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.example.cvadro/" + R.raw.error),
				new ShadowMediaPlayer.MediaInfo(250, 0));
		// The listener runs for every MediaPlayer created, so sound always refers to the most
		// recent one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(sound = shadow));
		controller = Robolectric.buildActivity(GoActivity.class).setup();
		go = controller.get();
	}

	/**
	 * Enters the three coefficients and presses Start. It checks that the shown text matches the
	 * UTF-8 content of DISKREY.txt in the app's private files, then returns that text.
	 */
	String solve(String a, String b, String c) throws Exception {
		go.a.setText(a);
		go.b.setText(b);
		go.c.setText(c);
		go.Start.performClick();
		String shown = go.tvResult.getText().toString();
		assertEquals(shown, new String(go.openFileInput("DISKREY.txt").readAllBytes(), "UTF-8"));
		return shown;
	}

	@Test
	public void solveShowsEachCaseAndSavesIt() throws Exception {
		// With a=1, b=-3, c=2, D = 9-4*1*2 = 1 > 0, so two roots appear: x1 = 2 and x2 = 1.
		String two = solve("1", "-3", "2");
		assertTrue(two, two.contains("D =9-4*1*2=1") && two.contains(" = 2\nx2") && two.endsWith(" = 1"));
		// With a=1, b=2, c=1, D = 4-4 = 0, so there is one root: -2/2*1 = -1.
		assertTrue(solve("1", "2", "1").endsWith("D =4-4*1*1=0\nx = -b / 2 * a\nx=-2/2 *1=-1"));
		// With a=1, b=0, c=1, D = 0-4 = -4 < 0, so the no-roots message is shown in black.
		assertTrue(solve("1", "0", "1").endsWith("Нет корней т.к. D < 0"));
		assertEquals(Color.BLACK, go.tvResult.getCurrentTextColor());
		// a=0 gives an error text in red and starts the error sound.
		assertTrue(solve("0", "2", "1").startsWith("Ошибка!"));
		assertEquals(Color.RED, go.tvResult.getCurrentTextColor());
		assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
	}

	@Test
	public void emptyFieldAsksToFillAll() {
		// Only a is filled, so a toast appears, the sound plays and the result label keeps its
		// initial text.
		go.a.setText("1");
		go.Start.performClick();
		assertEquals("Заполните все поля!", ShadowToast.getTextOfLatestToast());
		assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
		assertEquals("Результат:", go.tvResult.getText().toString());
		// Fields holding "-" or "." get the same toast as empty fields.
		go.a.setText("-");
		go.b.setText(".");
		go.c.setText("1");
		go.Start.performClick();
		assertEquals("Заполните все поля!", ShadowToast.getTextOfLatestToast());
		go.Clean.performClick();
		// After destroy, every player the activity created must be in the END state.
		controller.pause().stop().destroy();
		for (ShadowMediaPlayer each : sounds)
			assertEquals(ShadowMediaPlayer.State.END, each.getState());
	}

	@Test
	public void cleanEmptiesFields() throws Exception {
		solve("1", "-3", "2");
		go.Clean.performClick();
		assertEquals("", go.a.getText().toString() + go.b.getText() + go.c.getText());
		assertEquals("Результат:", go.tvResult.getText().toString());
		assertEquals("Очищено!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void undoRestoresLastSave() throws Exception {
		// Undo before any save finds no DISKREY.txt, so the toast shows the FileNotFoundException.
		go.Undo.performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Exception: java.io.FileNotFoundException"));
		String shown = solve("1", "2", "1");
		go.Clean.performClick();
		go.Undo.performClick();
		// The restored text carries a trailing newline that the shown text lacks.
		assertEquals(shown + "\n", go.tvResult.getText().toString());
	}

	@Test
	public void settingsSizeAppliesOnResume() {
		// With no saved preference, the fields start at size 20.
		assertEquals(20f, go.a.getTextSize(), 0.01);
		go.Set.performClick();
		Intent set = shadowOf(go).getNextStartedActivity();
		// Builds SettingsActivity from the intent that the Set button started, so changes to its
		// preference reach the size GoActivity reads.
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, set).setup().get();
		EditTextPreference size = (EditTextPreference) settings.findPreference(go.getString(R.string.pref_size));
		assertEquals("20", size.getText());
		size.setText("30");
		// The new size is applied only after a pause and resume, and it reaches every field and
		// the result label.
		controller.pause().resume();
		assertEquals(30f, go.c.getTextSize(), 0.01);
		assertEquals(30f, go.tvResult.getTextSize(), 0.01);
		// An empty size value falls back to the default 20.
		size.setText("");
		controller.pause().resume();
		assertEquals(20f, go.b.getTextSize(), 0.01);
	}
}
