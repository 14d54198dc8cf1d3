// Stand-in for the app's ad manager: ad services are not rebuilt here. It shows a plain "Ad"
// strip where the banner goes, and the lifecycle calls do nothing.
package com.evmemex.movetheboxguide.CustomActivityGroup;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UnifiedAdManager
{
	private final Activity mActivity;

	public UnifiedAdManager(Activity activity) { mActivity = activity; }

	public View init()
	{
		TextView strip = new TextView( mActivity );
		strip.setText( "Ad" );
		strip.setGravity( Gravity.CENTER );
		strip.setBackgroundColor( Color.LTGRAY );
		strip.setTextColor( Color.BLACK );
		int height = (int) ( 50 * mActivity.getResources().getDisplayMetrics().density );
		strip.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, height ) );
		return strip;
	}

	public void pauseAds() {}

	public void resumeAds() {}

	public void destroy() {}
}
