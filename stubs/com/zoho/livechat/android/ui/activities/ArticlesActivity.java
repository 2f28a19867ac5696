// Stand-in for Zoho SalesIQ's articles screen: started with the "article_id" extra.
package com.zoho.livechat.android.ui.activities;

import android.app.Activity;

public class ArticlesActivity extends Activity {
}
