// Stand-in for Zoho SalesIQ's articles screen: started with the "article_id" extra, it shows that article of the chat service.
package com.zoho.livechat.android.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import app.core.m_2;

public class ArticlesActivity extends Activity {
    public m_2 article;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        article = new m_2(this, getIntent().getStringExtra("article_id"));
    }
}
