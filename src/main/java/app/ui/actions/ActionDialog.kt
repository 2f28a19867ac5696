package app.ui.actions

import androidx.fragment.app.DialogFragment

/** A dialog whose close button dismisses it (action 0). */
open class ActionDialog : DialogFragment()
