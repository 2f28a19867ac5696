/*
 * Shows a form for a withdraw method whose fields come from the server. onCreateView returns at
 * once with only the Save button. A background thread then fetches the form for the "wid"
 * argument. On the UI thread, it adds one hinted text field per detail and records that detail in
 * formDetails, in the same order as the fields. Save passes this fragment to ActionClickListener
 * with action 21.
 */
package withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.ui.actions.ActionClickListener
import com.apps.project5.R
import com.apps.project5.network.ApiClient
import com.apps.project5.network.ApiService
import com.apps.project5.network.model.payment.old.manual_withdraw.AddNewWithdrawFormData
import com.google.android.material.textfield.TextInputLayout
import payments.WithdrawSubscriber

/** A field for each detail of the withdraw method's form (from the server); the button saves them (action 21). */
class WithdrawFormFragment : Fragment() {
    class Binding(val fieldsContainer: LinearLayout)

    lateinit var binding: Binding
    lateinit var withdrawSubscriber: WithdrawSubscriber
    /**
     * Changed only on the UI thread, with one entry per added field in field order. It stays empty
     * until the form arrives or if the fetch fails.
     */
    val formDetails = ArrayList<AddNewWithdrawFormData.Data.T1.Detail>()
    val withdrawMethod get() = WithdrawMethod(getArguments()?.getString("wid"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        withdrawSubscriber = WithdrawSubscriber(context)
        val fields = LinearLayout(context)
        fields.orientation = LinearLayout.VERTICAL
        // The method's fields come from the server.
        val api = ApiClient.getClient(context).b(ApiService::class.java)
        // wid is read from the arguments before the thread starts. A missing argument passes null
        // to withdrawForm.
        val wid = withdrawMethod.wid
        Thread {
            // Any failure of the call yields null, which leads to no fields rather than a crash of
            // the thread.
            val form = try { api.withdrawForm(wid).execute().body() } catch (e: Exception) { null }
            // Views may only be changed on the UI thread, so the fields are built inside post.
            fields.post {
                // Only the first t1 entry's details are used. A missing data, t1 or detail gives
                // an empty loop and an empty form.
                for (detail in form?.data?.t1?.firstOrNull()?.detail.orEmpty()) {
                    formDetails.add(detail)
                    val layout = TextInputLayout(context)
                    // Every field gets these same two ids, so they do not tell one field from
                    // another.
                    layout.id = R.id.text_input_layout
                    layout.setHint(detail.label)
                    val input = EditText(context)
                    input.id = R.id.edit_text
                    layout.addView(input)
                    fields.addView(layout)
                }
            }
        }.start()
        val submit = Button(context)
        submit.id = R.id.withdraw_submit
        submit.text = "Save"
        submit.setOnClickListener(ActionClickListener(21, this))
        binding = Binding(fields)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(fields)
        root.addView(submit)
        return root
    }
}
