// Stand-in for Zoho SalesIQ's pre-chat form fields: the two inputs of the form.
package forms;

import android.widget.EditText;

public class ChatFormInputs {
    public final EditText firstInput, secondInput;

    public ChatFormInputs(EditText firstInput, EditText secondInput) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
