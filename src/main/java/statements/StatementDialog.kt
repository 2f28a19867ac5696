package statements

import androidx.fragment.app.DialogFragment

/** A statement dialog; its close button dismisses it (action 12). */
open class StatementDialog : DialogFragment()
