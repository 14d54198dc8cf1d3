/*
 * Helpers that drive the group activity in Robolectric and read its state. The current screen
 * comes from the group's LocalActivityManager, and the title comes from the group's own bar. Taps
 * become list item clicks, back presses or dialog button clicks, each followed by idling the main
 * looper. run strings these together into a scripted session.
 */
package com.evmemex.movetheboxguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evmemex.movetheboxguide.CustomActivityGroup.DetailedListViewCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: launches the app under Robolectric, prints each screen, and does the taps in
 * -Dtaps (a row number from 1, "back", or a dialog button's text). The tests share its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() {
		MoveTheBoxGuideActivity group = launch();
		print( group );
		// Commas split the taps and blank entries are skipped, so an unset property only prints
		// the first screen.
		for( String tap : System.getProperty( "taps", "" ).split( "," ) ) {
			if( tap.trim().isEmpty() ) continue;
			System.out.println( "> tap " + tap.trim() );
			tap( group, tap.trim() );
			print( group );
		}
	}

	static MoveTheBoxGuideActivity launch() {
		// setup() runs the activity through create, start and resume, so the first screen and any
		// rating prompt exist on return.
		return Robolectric.buildActivity( MoveTheBoxGuideActivity.class ).setup().get();
	}

	/** The group's layout: title bar, ad strip, then the frame of the current screen. */
	static ViewGroup main(Activity group) {
		return (ViewGroup) ( (ViewGroup) group.findViewById( android.R.id.content ) ).getChildAt( 0 );
	}

	static String title(Activity group) {
		return ( (TextView) main( group ).getChildAt( 0 ) ).getText().toString();
	}

	static String row(Activity group, int i) {
		return ( (DetailedListViewCell) list( group ).getItemAtPosition( i ) ).getMainText();
	}

	static Activity current(Activity group) {
		return ( (MoveTheBoxGuideActivity) group ).getLocalActivityManager().getCurrentActivity();
	}

	static ListView list(Activity group) {
		// Reads the current screen's own content view, not the group's.
		return (ListView) ( (ViewGroup) current( group ).findViewById( android.R.id.content ) ).getChildAt( 0 );
	}

	static String url(Activity group) {
		return shadowOf( (WebView) current( group ).findViewById( R.id.webview ) ).getLastLoadedUrl();
	}

	static AlertDialog dialog() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// A dismissed dialog counts as none, so tests can tell a closed prompt from an open one.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	static Intent sent() {
		// Each call takes the next started intent off the queue and returns null once the queue is
		// empty.
		return shadowOf( RuntimeEnvironment.getApplication() ).getNextStartedActivity();
	}

	static void tap(Activity group, String tap) {
		if( tap.equals( "back" ) )
			group.onBackPressed();
		else if( tap.matches( "\\d+" ) )
			shadowOf( list( group ) ).performItemClick( Integer.parseInt( tap ) - 1 );
		else {
			AlertDialog dialog = dialog();
			// -3 to -1 are the neutral, negative and positive buttons; text that matches none of
			// them clicks nothing.
			for( int which = -3; which <= -1; which++ ) {
				Button button = dialog.getButton( which );
				if( button.getText().toString().equals( tap ) ) button.performClick();
			}
		}
		// Runs posted work, such as a screen switch or a dialog dismissal, before the caller reads
		// the screen.
		shadowOf( Looper.getMainLooper() ).idle();
	}

	private static void print(Activity group) {
		if( group.isFinishing() ) {
			System.out.println( "[app closed]" );
			return;
		}
		System.out.println( "== " + title( group ) + " ==" );
		if( current( group ) instanceof HTMLViewController )
			System.out.println( "page: " + url( group ) );
		else {
			for( int i = 0; i < list( group ).getCount(); i++ )
				System.out.println( ( i + 1 ) + ". " + row( group, i ) );
		}
		AlertDialog dialog = dialog();
		if( dialog != null ) {
			System.out.println( "dialog: " + shadowOf( dialog ).getTitle() + " - " + shadowOf( dialog ).getMessage() );
			for( int which = -1; which >= -3; which-- )
				System.out.println( "  [" + dialog.getButton( which ).getText() + "]" );
		}
		// Drains every queued intent, so each one is printed once.
		for( Intent intent = sent(); intent != null; intent = sent() )
			System.out.println( "intent sent: " + intent.getAction() + " " + intent.getData() );
	}
}
