/*
 * The app's root group: during the group's configuration step it sets MainMenuViewController as
 * the first child and reports the launch to AppRater.
 */
package com.evmemex.movetheboxguide;

import android.os.Bundle;

import com.evmemex.movetheboxguide.CustomActivityGroup.GuideActivityGroup;

public class MoveTheBoxGuideActivity extends GuideActivityGroup
{
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void configActivityGroup()
	{
		MainViewControllerClass = MainMenuViewController.class;
		AppRater.app_launched(this);
	}
	
}
