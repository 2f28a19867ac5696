// Stand-in for Zoho SalesIQ's pre-chat form presenter: moves focus on to the next input.
package forms;

public class ChatFormPresenter {
    public void advanceFocus(ChatFormInputs form) {
        (form.firstInput.hasFocus() ? form.secondInput : form.firstInput).requestFocus();
    }
}
