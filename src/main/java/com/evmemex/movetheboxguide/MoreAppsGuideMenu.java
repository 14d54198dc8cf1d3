package com.evmemex.movetheboxguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.evmemex.movetheboxguide.CustomActivityGroup.DetailedListViewCell;
import com.evmemex.movetheboxguide.CustomActivityGroup.DetailedListViewCellAdapter;
import com.evmemex.movetheboxguide.CustomActivityGroup.GuideActivity;

import java.util.ArrayList;

/**
 * Fixed list of other guides that opens the market page of the tapped entry.
 */
public class MoreAppsGuideMenu extends GuideActivity
{
	private static String[] MENU_ITEMS_TEXT = { "Flow Free Guide", "Cut The Rope Guide" };
	/**
	 * Must stay index-aligned with MENU_ITEMS_TEXT, because a click at position i opens entry i
	 * here.
	 */
	private static String[] APP_MARKET_PACKAGE_NAME = { "com.evmemex.flowguide", "com.taposphere.CTRGuide" };
	
	protected String mIconPathPrefix = null;
	protected String mIconPathFileType = null;
	protected String[] mMenuItemsText = null;
	protected String[] mMenuItemsDetails = null;
	protected AdapterView.OnItemClickListener mlvClickListener; //must have this to respond to clicks of the list view
	private ArrayList<DetailedListViewCell> mlistItemCells = null;
	private DetailedListViewCellAdapter mMenuItemCellsAdapter;
	 
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // configureMenu must run before setupMenu, since setupMenu attaches mlvClickListener to
        // the list.
        configureMenu();
        setupMenu();
    }
    
    /* This method might be used rarely, but can be overridden if options need to be set in 
     * menu before the setupMenu method is called.
     */
    protected void configureMenu()
    { 
    	mlvClickListener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				MoveTheBoxGuideActivity parentActivity = (MoveTheBoxGuideActivity)getParent();	
				
				// Pass the event to Flurry.
				FlurryAgent.logEvent("more_apps_" + mMenuItemsText[position ]);
				
				// Starting from the parent group keeps the market intent outside the embedded
				// child window.
				parentActivity.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_MARKET_PACKAGE_NAME[ position ]))  );	

			}
			
		};
    }
    
    private void setupMenu()
    {
    	mMenuItemsText = MENU_ITEMS_TEXT;

	    mlistItemCells = new ArrayList<DetailedListViewCell>();
	    
		setupListItemCells();
		
		// create the listview
		final ListView lv = new ListView( this );
		lv.setLayoutParams( new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT) );
		
		// create the adapter for the list items
		mMenuItemCellsAdapter = new DetailedListViewCellAdapter( this, R.layout.detailed_list_view_cell, mlistItemCells );
		
		lv.setAdapter( mMenuItemCellsAdapter ); //bind the list cells to the listview using the adapter created above
		
		// Associate the ClickListener to the list items in the listview
		lv.setOnItemClickListener( mlvClickListener );
		
		//this sets the viewcontroller's view to the listview that was set up with list item cells
		setContentView( lv );	
    }
    
    private void setupListItemCells()
    {
    	 
        try {  
            DetailedListViewCell detailedCell;
            //it is assumed that both arrays are the same size or else something very bad will happen =(
            mlistItemCells = new ArrayList<DetailedListViewCell>();  
            
            for( int i = 0; i < mMenuItemsText.length; i++ ) {  
                
            	detailedCell = new DetailedListViewCell();  
                detailedCell.setMainText( mMenuItemsText[ i ] ); 
                
                // mMenuItemsDetails is never set in this class, so cells here carry only main
                // text.
                if( mMenuItemsDetails != null )
                    detailedCell.setDetailedText( mMenuItemsDetails[ i ] );  
                
                if( mIconPathPrefix != null && mIconPathFileType != null ) {
                	detailedCell.setIconPath( mIconPathPrefix + mMenuItemsText[ i ] + "." + mIconPathFileType );
                }
                mlistItemCells.add( detailedCell );  
            }  
        } catch(Exception e) {}  
        
    }
}
