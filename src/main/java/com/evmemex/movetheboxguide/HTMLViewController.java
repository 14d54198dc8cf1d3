package com.evmemex.movetheboxguide;

import android.os.Bundle;
import android.webkit.WebView;

import com.evmemex.movetheboxguide.CustomActivityGroup.GuideActivity;

/**
 * Shows the asset page named by the "htmlToLoad" extra, such as "Level3/3-5.html".
 */
public class HTMLViewController extends GuideActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.html_view );
		WebView webView = findViewById( R.id.webview );
		// The extra is a path under the assets folder. A missing extra loads ".../null".
		webView.loadUrl( "file:///android_asset/" + getIntent().getStringExtra( "htmlToLoad" ) );
	}
}
