// Stand-in for Zoho SalesIQ's articles list view model: the pages loaded and whether a load is under way (G).
package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels

class ArticlesViewModel {
    @JvmField var G = false
    @JvmField var pagesLoaded = 1
}
