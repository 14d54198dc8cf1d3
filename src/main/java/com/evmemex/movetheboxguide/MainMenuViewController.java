/*
 * The root menu: the text of the clicked item picks the action. The disclaimer opens an HTML page,
 * rating shows AppRater's dialog, "More Guides!" opens MoreAppsGuideMenu, and any other item opens
 * the level menu for a box.
 */
package com.evmemex.movetheboxguide;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evmemex.movetheboxguide.CustomActivityGroup.GuideMenu;

public class MainMenuViewController extends GuideMenu {

	@Override
	protected void configureMenu() {
		
			mMenuItemsTextSource = R.array.main_menu_items;
			
			mlvClickListener = new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					MoveTheBoxGuideActivity parentActivity = (MoveTheBoxGuideActivity)getParent();	
					
					Intent nextMenuIntent;
					
					// Routing matches the exact text of the main_menu_items entry, so renaming an
					// entry sends it to the level-menu branch.
					if ( mMenuItemsText[ position ].equals( "Disclaimer" ) )
					{
						nextMenuIntent = new Intent(parentActivity, HTMLViewController.class);
						nextMenuIntent.putExtra("htmlToLoad", "disclaimer.html");
						parentActivity.startChildActivity("Disclaimer", nextMenuIntent);
					} else if ( mMenuItemsText[ position ].equals( "Rate This App!" ) ) {
						// The rating dialog starts no child, so the stack and title stay as they
						// are.
						AppRater.showRateDialogManual(parentActivity);
					} else if ( mMenuItemsText[ position ].equals( "More Guides!" ) ) {
						
						nextMenuIntent = new Intent(parentActivity, MoreAppsGuideMenu.class);
						parentActivity.startChildActivity( "More Guides!", nextMenuIntent );
					} else {
			
						// Example: position 0 passes box_number 1; the box number counts every
						// item above it in the array.
						nextMenuIntent = new Intent(parentActivity, LevelMenuViewController.class);
						// Pass boxNumber to next menu view

						nextMenuIntent.putExtra("box_number", position + 1);
						
						parentActivity.startChildActivity( mMenuItemsText[ position ], nextMenuIntent );
					}

				}
		
			};
	}

	/**
	 * The main menu reads no extras.
	 */
	@Override
	protected void getBundleExtras() {
		
	}
}
