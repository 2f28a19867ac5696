/*
 * Handles a click on an article's like or dislike control: kind 0 takes the like path, and any
 * other kind takes the dislike path. Both paths first check and then set owner.C0, so after one
 * click through any listener sharing that owner, every later click does nothing. When owner.r0 is
 * non-null, the reaction goes to the owner's ArticleViewModel with the language code from
 * owner.w0(), or null if that is missing. The owner's v0 is then called with the control's icons
 * and the stored count raised by one.
 */
package app.core

import android.view.View
import app.ext.NumberUtils

import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel

class FeedbackClickListener : View.OnClickListener {

    @JvmField
    val kind: Int

    @JvmField
    val owner: m_2

    constructor(owner: m_2, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                if (!owner.C0) {
                    owner.C0 = true
                    val articleId = owner.r0
                    // Without an article id nothing is sent to the model, but the icon and count
                    // are still updated.
                    if (articleId != null) {
                        val model: ArticleViewModel = owner.J0
                        val data: SalesIQResource.Data? = owner.w0()
                        model.a(articleId, data?.language?.code, va.a_2.Liked)
                    }
                    val likeIcon = owner.t0
                    val likeIconSelected = owner.v0
                    val liked = owner.w0()?.stats?.liked
                    // The shown count is one more than orZero gives for the stored count. Likes
                    // pass false here and dislikes pass true.
                    owner.v0(likeIcon, likeIconSelected, false, NumberUtils.orZero(liked) + 1)
                }
            }
            else -> {
                if (!owner.C0) {
                    owner.C0 = true
                    val articleId = owner.r0
                    if (articleId != null) {
                        val model: ArticleViewModel = owner.J0
                        val data: SalesIQResource.Data? = owner.w0()
                        model.a(articleId, data?.language?.code, va.a_2.Disliked)
                    }
                    val dislikeIcon = owner.u0
                    val dislikeIconSelected = owner.x0()
                    val disliked = owner.w0()?.stats?.disliked
                    owner.v0(dislikeIcon, dislikeIconSelected, true, NumberUtils.orZero(disliked) + 1)
                }
            }
        }
    }
}
