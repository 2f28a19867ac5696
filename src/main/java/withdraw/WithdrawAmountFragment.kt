package withdraw

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.amountgrid.LLLSFourColumn
import app.ui.actions.ActionClickListener
import com.apps.project5.R
import com.apps.project5.network.ApiClient
import com.apps.project5.network.ApiService
import com.google.gson.Gson
import com.google.android.material.textfield.TextInputLayout
import payments.WithdrawSubscriber

/** The withdraw method a form or request is for (arguments "wid", "exp"). */
class WithdrawMethod(val wid: String?)

/** Asks the amount to withdraw and sends the request (action 22). */
class WithdrawAmountFragment : Fragment() {
    class Binding(val amountLayout: TextInputLayout, val amountInput: EditText)

    lateinit var binding: Binding
    lateinit var withdrawSubscriber: WithdrawSubscriber
    val withdrawMethod get() = WithdrawMethod(getArguments()?.getString("wid"))
    val exp get() = getArguments()?.getInt("exp")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        withdrawSubscriber = WithdrawSubscriber(context)
        val input = EditText(context)
        val buttonGrid = android.widget.GridLayout(context).apply { columnCount = 4 }
        // The amount is checked against the user's balance and exposure, kept from the server.
        val api = ApiClient.getClient(context).b(ApiService::class.java)
        Thread {
            try {
                storage.DateConverter.saveUserJson(Gson().toJson(api.userData().execute().body()))
                val buttons = api.amountButtons("withdraw").execute().body()?.data.orEmpty()
                // The server's quick amounts, four to a row: a tap puts its amount in the field.
                buttonGrid.post { LLLSFourColumn(input).addButtons(buttonGrid, buttons, 11) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
        input.id = R.id.amount_input
        input.inputType = InputType.TYPE_CLASS_NUMBER
        val layout = TextInputLayout(context)
        layout.addView(input)
        val submit = Button(context)
        submit.id = R.id.withdraw_submit
        submit.text = "Withdraw"
        submit.setOnClickListener(ActionClickListener(22, this))
        binding = Binding(layout, input)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(layout)
        root.addView(buttonGrid)
        root.addView(submit)
        return root
    }
}
