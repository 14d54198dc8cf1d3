package com.evmemex.movetheboxguide;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host shadow: returns the parent that LocalActivityManager set on an embedded activity, as
 * Android does, instead of ShadowActivity's own field.
 */
@Implements(Activity.class)
public class ShadowGroupChildActivity extends ShadowActivity {

	/**
	 * LocalActivityManager stores the group in mParent. Without this, a child's getParent would
	 * not return the group.
	 */
	@Implementation
	@Override
	protected Activity getParent() { return ReflectionHelpers.getField( realActivity, "mParent" ); }
}
