/*
 * Wraps one of two deferred actions as a no-argument function, chosen by kind when invoked. The
 * tag constructor sets kind 0, which builds a TagHolder with the default delegate and validator;
 * the article constructor sets kind 1, which starts ArticlesActivity from ActivityTracker's
 * current activity with the article id and a single-task mode extra.
 */
package app.article

import android.content.Intent

import androidx.fragment.app.p_2

import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.ui.activities.ArticlesActivity

import tracking.ActivityTracker

class ArticleAction private constructor(
    @JvmField val kind: Int,
    @JvmField val value: String) : Function0<Any?> {

    constructor(tag: String) : this(0, tag)

    // The host is not used.
    constructor(articleId: String, host: p_2) : this(1, articleId)

    override fun invoke(): Any? {
        // Any kind other than 0 takes the article branch, which returns Unit.
        return when (kind) {
            0 -> { TagHolder(value, TagDefaults.delegate, TagDefaults.validator) }
            else -> {
                ZohoLiveChat.getApplicationManager()
                val activity = ActivityTracker.currentActivity
                val intent = Intent(activity, ArticlesActivity::class.java)
                intent.putExtra("article_id", value)
                intent.putExtra("mode", "SINGLETASK")
                ZohoLiveChat.getApplicationManager()
                ActivityTracker.currentActivity.startActivity(intent)
                Unit
            }
        }
    }
}
