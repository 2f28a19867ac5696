// Stand-in for Zoho SalesIQ's image viewer screen: its image view, its images and the images it shows.
package com.zoho.livechat.android.modules.messages.ui.activities

import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MobilistenImageViewerActivity(@JvmField val binding: Binding, @JvmField val viewModel: ViewModel) {
    @JvmField var shownImages: List<*>? = null

    class Binding(@JvmField val imageView: AppCompatImageView)

    class ViewModel(images: List<String>) {
        private val images = MutableStateFlow(images)

        fun images(): StateFlow<List<String>> = images
    }

    companion object {
        @JvmStatic
        fun showImages(activity: MobilistenImageViewerActivity, images: List<*>) {
            activity.shownImages = images
        }
    }
}
