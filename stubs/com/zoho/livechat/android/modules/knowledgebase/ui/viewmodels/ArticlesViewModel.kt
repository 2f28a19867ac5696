// Stand-in for Zoho SalesIQ's articles list view model: the list it fills, the pages loaded and whether a load is under way (G).
package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels

import app.articles.ArticlesListFragment

class ArticlesViewModel(@JvmField val adapter: ArticlesListFragment.ResourcesAdapter) {
    @JvmField var G = false
    @JvmField var pagesLoaded = 0
}
