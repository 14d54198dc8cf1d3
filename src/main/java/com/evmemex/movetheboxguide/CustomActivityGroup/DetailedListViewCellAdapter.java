/*
 * Renders each DetailedListViewCell as a list row, choosing one of four row layouts from which of
 * the cell's two optional fields are set, and decoding the icon from the app's assets. The adapter
 * reads rows from the same ArrayList the caller passes in, so that list is state shared with the
 * caller. A cell with null details or a null icon path shows only what it has.
 */
package com.evmemex.movetheboxguide.CustomActivityGroup;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmemex.movetheboxguide.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class DetailedListViewCellAdapter extends ArrayAdapter<DetailedListViewCell>
{
	
	
	/**
	 * The same list that was handed to super, so positions in getView index the caller's cells.
	 */
	private ArrayList<DetailedListViewCell> mCellItems;	
	/**
	 * Used for the layout inflater and the AssetManager that icons are read from.
	 */
	private Context mContext;
	
	//public constructor for the cell
	public DetailedListViewCellAdapter(Context context,
									   int textViewResourceId, 
									   ArrayList<DetailedListViewCell> items
									   ) 
	{
		super(context, textViewResourceId, items);	
		mCellItems = items;
		mContext = context;
	}
	
	@Override
	public View getView( int position, View convertView, ViewGroup parent )  
	{  			
		DetailedListViewCell nextCell = mCellItems.get( position );
		
		// Only null counts as absent, so an empty string still selects a layout with a details or
		// icon view.
		boolean cellHasDetails = nextCell.getDetailedText() != null;
		boolean cellHasIcon = nextCell.getIconPath() != null;	
		
		
		//std kind of little pattern required to implement recycling behavior in listviews
		if( convertView == null )
		{
			int cellXMLResource = R.layout.simple_list_view_cell; //default case with name of person
			
			// Example: a cell with an icon path and null details takes the second branch and gets
			// simple_with_icon_list_view_cell; a cell with both fields set falls to the else.
			if( !cellHasDetails && !cellHasIcon )
				cellXMLResource = R.layout.simple_list_view_cell;
			else if( !cellHasDetails && cellHasIcon )
				cellXMLResource = R.layout.simple_with_icon_list_view_cell;
			else if( cellHasDetails && !cellHasIcon )
				cellXMLResource = R.layout.detailed_list_view_cell;
			else 
				cellXMLResource = R.layout.detailed_with_icon_list_view_cell;
			
			LayoutInflater vi = ( LayoutInflater ) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
			// A row is inflated only when no recycled view is offered; otherwise the recycled view
			// is filled as it is.
			convertView = vi.inflate( cellXMLResource, null );		
		}
		
		// The text view is looked up on every call, so each of the four layouts is expected to
		// hold an R.id.nametext view.
		TextView mainTextView = convertView.findViewById( R.id.nametext );
		mainTextView.setText( nextCell.getMainText() );

		// Rows without details never ask for R.id.detailedtext, so layouts without that view are
		// fine.
		if( cellHasDetails )
		{
			TextView detailsTextView = convertView.findViewById( R.id.detailedtext );
			detailsTextView.setText( nextCell.getDetailedText() );
		}
		
		if( cellHasIcon )
		{
			ImageView iconImageView = convertView.findViewById( R.id.icon );
			 
			AssetManager assetManager = mContext.getAssets();
			BufferedInputStream buf = null;
			
			try {
				// The icon path is relative to the assets folder, and the file is opened and
				// decoded again on each getView call.
				buf = new BufferedInputStream( assetManager.open(nextCell.getIconPath() ) );
				// BitmapFactory.decodeStream returns null for data it cannot decode, and setting a
				// null bitmap then leaves the image empty.
				Bitmap bitmap = BitmapFactory.decodeStream( buf );			
				
				iconImageView.setImageBitmap( bitmap );
				
				buf.close();
				
			} catch( IOException e ) {
				// A missing icon clears the bitmap that a recycled row may still show.
				iconImageView.setImageBitmap( null );
			}

			
		}		
		return convertView;  
	}


}
