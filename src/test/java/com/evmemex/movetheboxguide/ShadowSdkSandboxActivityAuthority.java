package com.evmemex.movetheboxguide;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host shadow: LocalActivityManager's launches ask this, and Robolectric's package manager can't
 * answer the sandbox package name. No intent of this app is an SDK sandbox activity.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false, minSdk = 34)
public class ShadowSdkSandboxActivityAuthority {

	/**
	 * Always false, so each launch takes the normal path and the sandbox package name is never
	 * looked up.
	 */
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) { return false; }
}
