package com.evmemex.movetheboxguide.CustomActivityGroup;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evmemex.movetheboxguide.R;

import java.util.ArrayList;

/**
 * List menu built from string-array resources, and subclasses must set mMenuItemsTextSource in
 * configureMenu.
 */
public abstract class GuideMenu extends GuideActivity
{

	protected int mMenuItemsTextSource = -1;
	protected int mMenuItemsDetailSource = -1;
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
        
        // Extras are read before configureMenu so the click listener can use them.
        getBundleExtras();
        configureMenu();
        setupMenu();
    }
    
    protected abstract void getBundleExtras();
    
    protected abstract void configureMenu();
    
    private void setupMenu()
    {
    	// Fails if configureMenu left the source at -1.
    	mMenuItemsText = getResources().getStringArray( mMenuItemsTextSource );
    	
    	// -1 means no details, so the cells use a layout without detail text.
    	if( mMenuItemsDetailSource != -1 ) 
    		mMenuItemsDetails = getResources().getStringArray( mMenuItemsDetailSource );
    		
	    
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
            //it is assumed that both arrays are the same size or else something very bad will happen
            mlistItemCells = new ArrayList<DetailedListViewCell>();  
            
            for( int i = 0; i < mMenuItemsText.length; i++ ) {  
                
            	detailedCell = new DetailedListViewCell();  
                detailedCell.setMainText( mMenuItemsText[ i ] ); 
                
                if( mMenuItemsDetails != null )
                    detailedCell.setDetailedText( mMenuItemsDetails[ i ] );  
                
                // Icon file names come from the item text, for example prefix "icons/" plus "Box
                // 1" and "png" gives "icons/Box 1.png".
                if( mIconPathPrefix != null && mIconPathFileType != null ) {
                	detailedCell.setIconPath( mIconPathPrefix + mMenuItemsText[ i ] + "." + mIconPathFileType );
                }
                mlistItemCells.add( detailedCell );  
            }  
        } catch( Exception e ) {}  
    }
}
