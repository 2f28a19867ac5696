package app.insets

import androidx.fragment.app.DialogFragment

/** A history dialog; its close button dismisses it (action 14). */
open class HistoryDialog : DialogFragment()
