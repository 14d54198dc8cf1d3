/*
 * Checks that the cell adapter builds each row's views from what the cell holds: the main text
 * always, the detail text view only when details are set, and the icon view only when an icon path
 * is set.
 */
package com.evmemex.movetheboxguide;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evmemex.movetheboxguide.CustomActivityGroup.DetailedListViewCell;
import com.evmemex.movetheboxguide.CustomActivityGroup.DetailedListViewCellAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailedListViewCellAdapterTest {

	@Test
	public void layoutFollowsDetailsAndIcon() {
		Context context = RuntimeEnvironment.getApplication();
		ArrayList<DetailedListViewCell> cells = new ArrayList<DetailedListViewCell>();
		// Rows 0 to 3 cover every mix: neither, icon only, details only, and both.
		for( int i = 0; i < 4; i++ ) {
			DetailedListViewCell cell = new DetailedListViewCell();
			cell.setMainText( "Row " + i );
			if( i >= 2 ) cell.setDetailedText( "details " + i );
			if( i % 2 == 1 ) cell.setIconPath( "icons/Row " + i + ".png" );
			cells.add( cell );
		}
		DetailedListViewCellAdapter adapter = new DetailedListViewCellAdapter( context, R.layout.detailed_list_view_cell, cells );
		for( int i = 0; i < 4; i++ ) {
			// A null convertView makes the adapter build a fresh view for each row, so no row
			// reuses another's layout.
			View view = adapter.getView( i, null, new ListView( context ) );
			assertEquals( "Row " + i, ( (TextView) view.findViewById( R.id.nametext ) ).getText().toString() );
			assertEquals( i >= 2, view.findViewById( R.id.detailedtext ) != null );
			assertEquals( i % 2 == 1, view.findViewById( R.id.icon ) != null );
			if( i >= 2 )
				assertEquals( "details " + i, ( (TextView) view.findViewById( R.id.detailedtext ) ).getText().toString() );
		}
	}
}
