/*
 * Lists the levels of one box, taking the box number from the "box_number" extra, and opens a
 * level's HTML page as a new child of the parent group on click. The level number comes from the
 * clicked position plus one.
 */
package com.evmemex.movetheboxguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evmemex.movetheboxguide.CustomActivityGroup.GuideMenu;

public class LevelMenuViewController extends GuideMenu {
	
	private int box_number;


	@Override
	protected void getBundleExtras() {
		Bundle extras = getIntent().getExtras(); 
		// GuideMenu calls getBundleExtras before configureMenu, so box_number is set before the
		// listener exists.
		box_number = extras.getInt("box_number");
	}

	@Override
	protected void configureMenu() {
		
		mMenuItemsTextSource = R.array.level_menu_items;
		
		mlvClickListener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				MoveTheBoxGuideActivity parentActivity = (MoveTheBoxGuideActivity)getParent();	

				Intent nextMenuIntent = new Intent(parentActivity, HTMLViewController.class);
				// Example: box_number 3 and position 4 give "Level3/3-5.html".
				nextMenuIntent.putExtra("htmlToLoad", "Level" + box_number + "/" + box_number + "-" + (position +  1) + ".html");
				parentActivity.startChildActivity( mMenuItemsText[ position ], nextMenuIntent );
					
			}
			
		};	
	}

}
