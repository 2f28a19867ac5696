package reports

import androidx.fragment.app.DialogFragment

/** A report dialog; its close button dismisses it (action 5). */
open class ReportDialog : DialogFragment()
