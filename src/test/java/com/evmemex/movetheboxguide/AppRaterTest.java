/*
 * Robolectric tests of the rating prompt: they seed the launch count and first-launch time in the
 * rater's preferences, launch the group, and check whether the dialog shows and how its buttons
 * change later launches.
 */
package com.evmemex.movetheboxguide;

import static com.evmemex.movetheboxguide.RunApp.*;
import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	private static final long DAY = 24L * 60 * 60 * 1000;
	private MoveTheBoxGuideActivity group;

	/** Stores earlier launches, launches once more and tells whether the prompt shows. */
	private boolean promptsAfter(long launches, long daysAgo) {
		// The launch adds one, so 6 stored launches reach the 7 needed; daysAgo 3 passes because a
		// little time elapses before the check.
		RuntimeEnvironment.getApplication().getSharedPreferences( "apprater", 0 ).edit()
			.putLong( "launch_count", launches )
			.putLong( "date_firstlaunch", System.currentTimeMillis() - daysAgo * DAY ).commit();
		group = launch();
		return dialog() != null;
	}

	@Test
	public void rateRowShowsDialogInPlaceAndRateOpensMarket() {
		group = launch();
		tap( group, "5" );
		assertEquals( "Main Menu", title( group ) );
		// -1, -3 and -2 are the positive, neutral and negative buttons.
		assertEquals( "Rate", dialog().getButton( -1 ).getText().toString() );
		assertEquals( "Remind me later", dialog().getButton( -3 ).getText().toString() );
		assertEquals( "No, thanks", dialog().getButton( -2 ).getText().toString() );
		tap( group, "Rate" );
		Intent intent = sent();
		assertEquals( Intent.ACTION_VIEW, intent.getAction() );
		assertEquals( "market://details?id=com.evmemex.movetheboxguide", intent.getDataString() );
		// The Rate click set the stop flag, so even met thresholds no longer prompt.
		assertFalse( promptsAfter( 10, 10 ) );
	}

	@Test
	public void promptsOnlyOnceLaunchesAndDaysAreReached() {
		// 6 launches falls short of 7, and 11 launches at 2 days falls short on time.
		assertFalse( promptsAfter( 5, 10 ) );
		assertFalse( promptsAfter( 10, 2 ) );
		assertTrue( promptsAfter( 6, 3 ) );
	}

	@Test
	public void remindMeLaterKeepsPromptingAndNoThanksStopsIt() {
		assertTrue( promptsAfter( 10, 10 ) );
		tap( group, "Remind me later" );
		// dialog() returns null once the latest dialog is dismissed.
		assertNull( dialog() );
		assertTrue( promptsAfter( 10, 10 ) );
		tap( group, "No, thanks" );
		assertFalse( promptsAfter( 10, 10 ) );
	}
}
