/*
 * Counts launches in shared preferences and shows a rate dialog once both the launch count and the
 * days since the first launch reach their thresholds; the menu can also show the dialog directly.
 * The Rate and No, thanks buttons set a flag that makes app_launched return at once from then on.
 * Remind me later only dismisses the dialog, so the next launch prompts again.
 */
package com.evmemex.movetheboxguide;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app, after enough launches and days or when asked from the menu.
 */
public class AppRater {

	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	private final static String PREFS_NAME = "apprater";
	private final static String DONT_SHOW_AGAIN = "dontshowagain";
	private final static String LAUNCH_COUNT = "launch_count";
	private final static String DATE_FIRST_LAUNCH = "date_firstlaunch";

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences( PREFS_NAME, 0 );
		// Once the flag is set, the count stops growing and nothing else is read or written.
		if( prefs.getBoolean( DONT_SHOW_AGAIN, false ) )
			return;

		SharedPreferences.Editor editor = prefs.edit();

		long launchCount = prefs.getLong( LAUNCH_COUNT, 0 ) + 1;
		editor.putLong( LAUNCH_COUNT, launchCount );

		long dateFirstLaunch = prefs.getLong( DATE_FIRST_LAUNCH, 0 );
		// Zero means no first launch is stored yet, so the first run records its own time.
		if( dateFirstLaunch == 0 ) {
			dateFirstLaunch = System.currentTimeMillis();
			editor.putLong( DATE_FIRST_LAUNCH, dateFirstLaunch );
		}
		editor.commit();

		// Both must hold: at least 7 launches, and at least 3 × 86,400,000 = 259,200,000 ms since
		// the first launch; the 24L keeps the product in long arithmetic.
		if( launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000 )
			showRateDialogManual( mContext );
	}

	public static void showRateDialogManual(final Context mContext) {
		final DialogInterface.OnClickListener stopPrompting = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				mContext.getSharedPreferences( PREFS_NAME, 0 ).edit().putBoolean( DONT_SHOW_AGAIN, true ).commit();
			}
		};

		new AlertDialog.Builder( mContext )
			.setTitle( "Rate this app" )
			.setMessage( "If this guide helps you, please take a moment to rate it. Thanks for your support!" )
			.setPositiveButton( "Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Rating stops future prompts before the market page opens.
					stopPrompting.onClick( dialog, which );
					mContext.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + mContext.getPackageName() ) ) );
				}
			} )
			.setNeutralButton( "Remind me later", null )
			.setNegativeButton( "No, thanks", stopPrompting )
			.show();
	}
}
