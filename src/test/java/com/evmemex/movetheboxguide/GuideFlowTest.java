/*
 * Walks the guide through the group activity under Robolectric: menu rows open box and level
 * screens in place, pages load from assets, and back steps through earlier screens before closing.
 * The field gives each test a fresh launch, since JUnit makes a new instance for each test method.
 */
package com.evmemex.movetheboxguide;

import static com.evmemex.movetheboxguide.RunApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideFlowTest {

	private final MoveTheBoxGuideActivity group = launch();

	@Test
	public void launchShowsMainMenuUnderTitleAndAdStrip() {
		assertEquals( "Main Menu", title( group ) );
		assertTrue( current( group ) instanceof MainMenuViewController );
		assertEquals( 6, list( group ).getCount() );
		assertEquals( "Box 1", row( group, 0 ) );
		assertEquals( "More Guides!", row( group, 5 ) );
		// Title bar, ad strip, and the frame holding the current screen.
		assertEquals( 3, main( group ).getChildCount() );
		// Preferences start empty, so the single launch leaves the rater's count at 1.
		assertEquals( 1, RuntimeEnvironment.getApplication().getSharedPreferences( "apprater", 0 ).getLong( "launch_count", 0 ) );
	}

	@Test
	public void boxRowOpensItsLevelMenu() {
		tap( group, "2" );
		assertEquals( "Box 2", title( group ) );
		assertEquals( 2, current( group ).getIntent().getIntExtra( "box_number", 0 ) );
		assertEquals( "Level 5", row( group, 4 ) );
	}

	@Test
	public void levelRowShowsItsGuidePage() throws Exception {
		tap( group, "2" );
		// Row 3 of Box 2 maps to the page Level2/2-3.html; opening the asset throws and fails the
		// test if that file is absent.
		tap( group, "3" );
		assertEquals( "Level 3", title( group ) );
		assertEquals( "file:///android_asset/Level2/2-3.html", url( group ) );
		group.getAssets().open( "Level2/2-3.html" ).close();
	}

	@Test
	public void disclaimerRowShowsDisclaimerPage() {
		tap( group, "4" );
		assertEquals( "Disclaimer", title( group ) );
		assertEquals( "file:///android_asset/disclaimer.html", url( group ) );
	}

	@Test
	public void backRestoresPreviousScreenThenClosesApp() {
		tap( group, "3" );
		tap( group, "1" );
		tap( group, "back" );
		assertEquals( "Box 3", title( group ) );
		assertEquals( 3, current( group ).getIntent().getIntExtra( "box_number", 0 ) );
		// The restored Box 3 screen again lists its five levels.
		assertEquals( 5, list( group ).getCount() );
		tap( group, "back" );
		assertEquals( "Main Menu", title( group ) );
		assertFalse( group.isFinishing() );
		tap( group, "back" );
		assertTrue( group.isFinishing() );
	}

	@Test
	public void backAfterARowTappedTwiceStepsBackThroughIt() {
		ListView menu = list( group );
		// Both clicks go to the main menu's list held in menu, even after the first click has
		// opened Box 3; back then gives Box 3 and then Main Menu.
		shadowOf( menu ).performItemClick( 2 );
		shadowOf( menu ).performItemClick( 2 );
		tap( group, "back" );
		assertEquals( "Box 3", title( group ) );
		tap( group, "back" );
		assertEquals( "Main Menu", title( group ) );
	}

	@Test
	public void moreGuidesOpensTappedGuidesMarketPage() {
		tap( group, "6" );
		assertEquals( "More Guides!", title( group ) );
		assertEquals( 2, list( group ).getCount() );
		tap( group, "2" );
		Intent intent = sent();
		assertEquals( Intent.ACTION_VIEW, intent.getAction() );
		assertEquals( "market://details?id=com.taposphere.CTRGuide", intent.getDataString() );
	}

	@Test
	public void groupHandsItsLifecycleToTheAdManager() {
		// Passes if pause, resume, stop and destroy all run without throwing.
		Robolectric.buildActivity( MoveTheBoxGuideActivity.class ).setup().pause().resume().pause().stop().destroy();
	}
}
