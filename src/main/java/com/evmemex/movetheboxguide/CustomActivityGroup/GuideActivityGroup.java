/*
 * Hosts a stack of child activities in one window: a title bar, an ad view and a frame that shows
 * the top child's decor view. Subclasses set MainViewControllerClass in configActivityGroup, which
 * onCreate calls before setupView starts that class under the id "Main Menu". mIdList keeps ids in
 * start order; its last entry is the visible child, and that id also serves as the title. A back
 * press or a child's finish pops one entry and restores the one below, finishing the group when
 * only one remains.
 */
package com.evmemex.movetheboxguide.CustomActivityGroup;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public abstract class GuideActivityGroup extends ActivityGroup
{

	private TextView mTitleTextView;
	private FrameLayout mFrameLayout;
	/**
	 * Ids double as LocalActivityManager keys and title text; startChildActivity appends without
	 * checking, so the same id can appear more than once.
	 */
	private ArrayList<String> mIdList;
	/**
	 * Set to black and white by defaultConfig before configActivityGroup runs, so a subclass can
	 * override them there.
	 */
	protected int navigationBarColor;
	protected int navigationBarTextColor;
	/**
	 * Must be set by configActivityGroup, because setupView builds the first intent from it.
	 */
	protected Class<?> MainViewControllerClass;
	UnifiedAdManager adManager;
	

	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Defaults come first so configActivityGroup can replace them; setupView comes last
		// because it reads both colours and MainViewControllerClass.
		defaultConfig();
		configActivityGroup();
	    setupView();
	}
	
	private void defaultConfig()
	{
		this.navigationBarColor = Color.BLACK;
		
		this.navigationBarTextColor = Color.WHITE;
	}
	
	protected abstract void configActivityGroup();
	
	private void setupView()
	{
		if( mIdList == null )
		    mIdList = new ArrayList<String>();
		
		//Create the main layout of the app
		
		LinearLayout linearLayout = new LinearLayout(this);  
   	 	linearLayout.setOrientation( LinearLayout.VERTICAL );  
   	 	linearLayout.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT ) );
	    setContentView( linearLayout );

	    //Create the navigation bar
	    mTitleTextView = new TextView(this);
	    mTitleTextView.setGravity( Gravity.CENTER );  
	    mTitleTextView.setTextSize( 24.0f );  
	    mTitleTextView.setTypeface( Typeface.DEFAULT_BOLD );
	    
	    //styling the navigation bar
	    mTitleTextView.setBackgroundColor( navigationBarColor );
	    mTitleTextView.setTextColor( navigationBarTextColor );
	    
	    // Views are added in order, giving title bar, ad view and frame from top to bottom.
	    linearLayout.addView(  mTitleTextView ); //add the nav bar to the main layout
	    
	    // adManager exists only once setupView has run, and onPause, onResume and onDestroy all
	    // use it.
	    adManager = new UnifiedAdManager( this );
	    
	    linearLayout.addView(  adManager.init( ) );

	    //Create the frame to embed your activities into
	    mFrameLayout = new FrameLayout( this );
	    mFrameLayout.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT ) );
	         
	    linearLayout.addView( mFrameLayout );         

		Intent thisMenuIntent = new Intent( this, MainViewControllerClass);
		// "Main Menu" becomes the first stack entry and the first title.
		startChildActivity("Main Menu", thisMenuIntent);


	}
	
	public void startChildActivity(String id, Intent intent) {
		
		LocalActivityManager mgr = getLocalActivityManager();  
		// The id is the manager's key, so a reused id addresses the activity already registered
		// under it.
		Window window = mgr.startActivity(id, intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP )); 
		View view =  window.getDecorView();  
		
		mIdList.add( id );  
		// The frame is emptied before the new decor view is added, so it holds only the top
		// child's view.
		mFrameLayout.removeAllViews();
		
		// Fades from transparent to opaque over 400 ms with an accelerating curve; fill-after
		// keeps the frame opaque when it ends.
		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(400);
		fadeIn.setFillAfter(true);
		fadeIn.setInterpolator( new AccelerateInterpolator() );
		
		mFrameLayout.startAnimation(fadeIn);
		mFrameLayout.addView( view );  
		
		AlphaAnimation fadeInAgain = new AlphaAnimation(0.0f, 1.0f);
		fadeInAgain.setDuration(400);
		fadeInAgain.setFillAfter(true);
		fadeInAgain.setInterpolator( new AccelerateInterpolator() );
		
		mFrameLayout.startAnimation(fadeInAgain);
		
		mTitleTextView.setText(id);  
	}
	
	@Override
	public void finishFromChild(Activity child) {		
		LocalActivityManager manager = getLocalActivityManager(); 
		// Index of the top entry; for a stack of only "Main Menu" it is 0.
		int index = mIdList.size() - 1;  
		
		// With one entry there is nothing below to restore, so the whole group finishes; with
		// ["Main Menu", "Box 1"] the index is 1 and the pop path runs.
		if (index < 1) {  
		    finish();  
		    return;  
		}
		else 
		{  
  
			mFrameLayout.removeAllViews(); //first remove all the children
			
			AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
			fadeIn.setDuration(400);
			fadeIn.setFillAfter(true);
			fadeIn.setInterpolator( new AccelerateInterpolator() );
			mFrameLayout.startAnimation(fadeIn);
			// The top activity is destroyed before its id is dropped, so the id below it becomes
			// the one restored; an id that also stands lower in the stack keeps its activity.
			if (mIdList.indexOf(mIdList.get(index)) == index)
				manager.destroyActivity(mIdList.get(index), true);
			mIdList.remove(index);
			// Example: ["Main Menu", "Box 1", "Level 1"] drops "Level 1", and index 1 now names
			// "Box 1" as the child to restore.
			index--;
			String lastId = mIdList.get(index);
  
			// Reuses the intent the restored child was started with, so the manager brings back
			// that same child under its id.
			Intent lastIntent = manager.getActivity(lastId).getIntent();
			Window newWindow = manager.startActivity(lastId, lastIntent);
			mFrameLayout.addView(newWindow.getDecorView());
  
			AlphaAnimation fadeInAgain = new AlphaAnimation(0.0f, 1.0f);
			fadeInAgain.setDuration(400);
			fadeInAgain.setFillAfter(true);
			fadeInAgain.setInterpolator( new AccelerateInterpolator() );
			
			mFrameLayout.startAnimation(fadeInAgain);
			mTitleTextView.setText(lastId);
		}
	}
	
	@Override
	public void onBackPressed()
	{

		int length = mIdList.size();

		// The last id is the visible child; its finish goes through GuideActivity.finish into
		// finishFromChild, so back presses and finish calls share one pop path.
		Activity currentActivity = getLocalActivityManager().getActivity(mIdList.get(length - 1));

		currentActivity.finish();		

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The group's pause, resume and destroy drive the ad view's matching lifecycle calls.
		adManager.pauseAds();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adManager.resumeAds();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adManager.destroy();
	}

}
