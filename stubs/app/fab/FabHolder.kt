// Stand-in for Zoho SalesIQ's launcher holder: the toggle button.
package app.fab

import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB

class FabHolder(val toggleFab: MobilistenToggleFAB)
