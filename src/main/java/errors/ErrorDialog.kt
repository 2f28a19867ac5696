package errors

import androidx.fragment.app.DialogFragment

/** An error dialog; its buttons dismiss it (actions 23, 25). */
open class ErrorDialog : DialogFragment()
