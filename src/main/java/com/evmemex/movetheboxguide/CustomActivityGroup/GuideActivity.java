/*
 * Base for screens hosted inside a GuideActivityGroup; finish and back presses are forwarded to
 * that parent, which pops its own stack of child screens.
 */
package com.evmemex.movetheboxguide.CustomActivityGroup;

import android.app.Activity;
import android.os.Bundle;

public class GuideActivity extends Activity
{
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
	}
	
	@Override
    public void finish()
    {
		GuideActivityGroup parentActivity = (GuideActivityGroup)getParent();
    	parentActivity.finishFromChild(this);
    }
	
	@Override
	public void onBackPressed() { ((GuideActivityGroup)getParent()).onBackPressed(); }
	
}
