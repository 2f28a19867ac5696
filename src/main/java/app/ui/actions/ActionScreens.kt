/*
 * Maps the start command's screen names to fragments and dialogs, and builds buttons that hand a
 * kind and a target to ActionClickListener. open shows the live casino fragment first. It then
 * shows a dialog through the fragment manager, or shows a plain fragment tagged "lobby".
 * PanelsScreen pairs three such buttons with hidden views, each view wrapped in a different target
 * type.
 */
package app.ui.actions

import account.AccountScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.insets.HistoryDialog
import app.livecasino.LiveCasino_Fragment
import bindings.BindingHolder
import com.apps.project5.views.main.MainActivity
import errors.ErrorDialog
import filters.FilterDialog
import holders.ViewHolderItem
import lists.ListScreen
import player.VideoPlayerScreen
import preferences.SettingsScreen
import profile.ProfileDialog
import records.HistoryScreen
import reports.ReportDialog
import reports.ReportScreen
import scrolling.ScrollHandler
import security.BiometricSettingsFragment
import settings.SettingsDialog
import statements.StatementDialog
import transactions.TransactionDialog
import transactions.TransactionScreen
import transactions.TransactionSheet
import userprofile.ProfileScreen
import video.VideoPlayerFragment
import withdraw.WithdrawAmountFragment
import withdraw.WithdrawFormFragment

/** A screen's or dialog's control: a button labelled text that runs ActionClickListener's kind on target. */
fun actionButton(context: Context, text: String, kind: Int, target: Any): Button {
    val button = Button(context)
    button.text = text
    // The listener keeps the kind and the target, so one kind of button serves every action.
    button.setOnClickListener(ActionClickListener(kind, target))
    return button
}

/** The screens and dialogs that ActionClickListener acts on, by the start command's names; each opens over the lobby. */
object ActionScreens {
    /**
     * JvmStatic lets Java callers write ActionScreens.open without going through the object
     * instance.
     */
    @JvmStatic
    fun open(activity: MainActivity, name: String?): Boolean {
        // Both withdraw screens receive a bundle with wid set to "1", handed in through k0 before
        // they are shown.
        val withdraw = Bundle()
        withdraw.putString("wid", "1")
        // A null or unknown name returns false before anything is shown; every listed name returns
        // true.
        val screen: Fragment = when (name) {
            "actiondialog" -> ActionDialog()
            "settingsdialog" -> SettingsDialog()
            "report" -> ReportScreen()
            "reportdialog" -> ReportDialog()
            "filter" -> FilterDialog()
            "biometric" -> BiometricSettingsFragment()
            "transactions" -> TransactionScreen()
            "transactiondialog" -> TransactionDialog()
            "transactionsheet" -> TransactionSheet()
            "statementdialog" -> StatementDialog()
            "profiledialog" -> ProfileDialog()
            "historydialog" -> HistoryDialog()
            "history" -> HistoryScreen()
            "video" -> VideoPlayerFragment()
            "list" -> ListScreen()
            "player" -> VideoPlayerScreen()
            "withdrawform" -> WithdrawFormFragment().also { it.k0(withdraw) }
            "withdraw" -> WithdrawAmountFragment().also { it.k0(withdraw) }
            "errordialog" -> ErrorDialog()
            "settings" -> SettingsScreen()
            "account" -> AccountScreen()
            "profile" -> ProfileScreen()
            "panels" -> PanelsScreen()
            else -> return false
        }
        // The live casino fragment is shown first, with no tag, so the chosen screen opens over
        // it.
        activity.show(LiveCasino_Fragment(), null)
        // Dialogs are tagged with their name in the fragment manager; plain fragments go through
        // activity.show tagged "lobby".
        if (screen is DialogFragment) screen.show(activity.getSupportFragmentManager(), name) else activity.show(screen, "lobby")
        return true
    }
}

/** A sheet (kind 8), a panel (18) and a row with details (20), each hidden until its control is tapped. */
class PanelsScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // A vertical column of button and view pairs, in which each button sits just above the
        // view its target wraps.
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val sheet = hidden(context, "Sheet")
        val panel = hidden(context, "Panel")
        val details = hidden(context, "Row details")
        root.addView(actionButton(context, "Open sheet", 8, ScrollHandler(sheet)))
        root.addView(sheet)
        root.addView(actionButton(context, "Show panel", 18, BindingHolder(panel)))
        root.addView(panel)
        // The row target carries index 0 along with its details view.
        root.addView(actionButton(context, "Row", 20, ViewHolderItem(details, 0)))
        root.addView(details)
        return root
    }

    /**
     * Each view starts GONE and takes no space until its control shows it.
     */
    private fun hidden(context: Context, text: String): TextView {
        val view = TextView(context)
        view.text = text
        view.visibility = View.GONE
        return view
    }
}
