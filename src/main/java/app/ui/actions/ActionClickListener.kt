/*
 * Routes clicks from many screens through one View.OnClickListener. The action number given at
 * construction decides the type that target is cast to and the method that runs on it. Most cases
 * dismiss a dialog or call one screen handler. The larger cases switch biometric login on or off
 * in preferences, mute or unmute a web video, expand or collapse a list row, and check and send
 * withdraw forms through a subscribed request whose observer joins the screen's disposables. A
 * mismatch between action and target type is only found on click, as a failed cast.
 */
package app.ui.actions

import bindings.BindingHolder
import biometric.BiometricHelper
import com.apps.project5.app.AppPreferences
import util.CurrencyFormatter
import app.network.cache.WithdrawApi
import holders.ViewHolderItem
import expand.ExpandedItems
import schedulers.AndroidSchedulers
import schedulers.BackgroundSchedulers
import observers.ConsumerObserver
import payments.WithdrawSubscriber
import payments.WithdrawResultObserver
import scrolling.ScrollHandler
import app.insets.HistoryDialog
import results.ResultCallback
import settings.SettingsDialog
import app.ui.casino.TeenPattiFragment
import app.ui.casino.CasinoGameFragment
import reports.ReportScreen
import reports.ReportDialog
import filters.FilterDialog
import security.BiometricSettingsFragment
import transactions.TransactionScreen
import transactions.TransactionDialog
import transactions.TransactionSheet
import statements.StatementDialog
import profile.ProfileDialog
import records.HistoryScreen
import video.VideoPlayerFragment
import lists.ListScreen
import player.VideoPlayerScreen
import withdraw.WithdrawFormFragment
import withdraw.WithdrawAmountFragment
import errors.ErrorDialog
import preferences.SettingsScreen
import account.AccountScreen
import userprofile.ProfileScreen
import utils.DateConverter
import session.SessionUtils
import android.hardware.biometrics.BiometricManager
import android.text.Editable
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.apps.project5.R
import com.apps.project5.network.ApiClient
import com.apps.project5.network.model.UserData
import com.apps.project5.network.model.payment.old.manual_withdraw.AddNewWithdrawFormData
import com.apps.project5.views.reports.payment.old.withdraw.add_new.data.SubmitAddNewWithdrawData
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * Keeps no state beyond the two constructor values, so every click repeats the same action on the
 * same target.
 */
class ActionClickListener : View.OnClickListener {
    /**
     * Any number outside 0 to 26 falls to the else branch, which needs a ProfileScreen target.
     */
    val action: Int
    /**
     * Typed Any? and cast on each click; a null or wrongly typed target makes the cast throw.
     */
    val target: Any?

    constructor(action: Int, target: Any?) {
        this.action = action
        this.target = target
    }

    // The action index selects the target type and the handler that runs for it.
    override fun onClick(v: View?) {
        when (action) {
            // Actions 0, 5, 12, 14, 23 and 25 all call dismissInternal with three false flags.
            0 -> {
                (target as ActionDialog).dismissInternal(
                    false,
                    false,
                    false
                )

                return
            }

            1 -> {
                (target as SettingsDialog).handleClick()

                return
            }

            2 -> {
                (target as TeenPattiFragment).toggleMute()

                return
            }

            3 -> {
                (target as CasinoGameFragment).toggleMute()

                return
            }

            4 -> {
                (target as ReportScreen).onClickAction()

                return
            }

            5 -> {
                (target as ReportDialog).dismissInternal(
                    false,
                    false,
                    false
                )

                return
            }

            6 -> {
                (target as FilterDialog).handleAction()

                return
            }

            7 -> {
                val biometricSettingsFragment = target as BiometricSettingsFragment
                // When the flag is already true, the click turns it off with no hardware check.
                // Only the path that turns it on asks BiometricManager.
                if (!AppPreferences.preferences.getBoolean("BIOMETRIC", false)) {
                    // Result codes of the biometric availability check.
                    when (androidx.biometric.BiometricManager(BiometricHelper(biometricSettingsFragment.requireActivity())).canAuthenticate()) {
                        // BIOMETRIC_SUCCESS is the only code that stores the flag as true. Every
                        // other code shows its message and unchecks the switch, so the switch stays
                        // on only when the flag was saved.
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            AppPreferences.editor.putBoolean("BIOMETRIC", true)
                            // commit() writes synchronously, so the flag is stored before the
                            // switch is checked.
                            AppPreferences.editor.commit()
                            biometricSettingsFragment.binding.biometricSwitch.isChecked = true
                        }

                        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                            Toast.makeText(
                                biometricSettingsFragment.requireActivity(),
                                "Your device don't have a fingerprint sensor.",
                                Toast.LENGTH_SHORT
                            ).show()
                            biometricSettingsFragment.binding.biometricSwitch.isChecked = false
                        }

                        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                            Toast.makeText(
                                biometricSettingsFragment.requireActivity(),
                                "The biometric sensor is currently unavailable.",
                                Toast.LENGTH_SHORT
                            ).show()
                            biometricSettingsFragment.binding.biometricSwitch.isChecked = false
                        }

                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            Toast.makeText(
                                biometricSettingsFragment.requireActivity(),
                                "Your device don't have any fingerprint saved, please check your security settings.",
                                Toast.LENGTH_SHORT
                            ).show()
                            biometricSettingsFragment.binding.biometricSwitch.isChecked = false
                        }

                        BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                            Toast.makeText(
                                biometricSettingsFragment.requireActivity(),
                                "A security update is required before biometric authentication can be used.",
                                Toast.LENGTH_SHORT
                            ).show()
                            biometricSettingsFragment.binding.biometricSwitch.isChecked = false
                        }

                        else -> {
                            Toast.makeText(
                                biometricSettingsFragment.requireActivity(),
                                "Biometric authentication is not available on this device right now.",
                                Toast.LENGTH_SHORT
                            ).show()
                            biometricSettingsFragment.binding.biometricSwitch.isChecked = false
                        }
                    }
                } else {
                    // Turning off needs no check: the switch is cleared and false is committed, so
                    // the next click takes the enable path.
                    biometricSettingsFragment.binding.biometricSwitch.isChecked = false
                    AppPreferences.editor.putBoolean("BIOMETRIC", false)
                    AppPreferences.editor.commit()
                }

                return
            }

            8 -> {
                (target as ScrollHandler).setState(3)

                return
            }

            // Actions 4, 9, 10, 11, 15, 17, 24 and 26 each call onClickAction on their own screen
            // type.
            9 -> {
                (target as TransactionScreen).onClickAction()

                return
            }

            10 -> {
                (target as TransactionDialog).onClickAction()

                return
            }

            11 -> {
                (target as TransactionSheet).onClickAction()

                return
            }

            12 -> {
                (target as StatementDialog).dismissInternal(
                    false,
                    false,
                    false
                )

                return
            }

            13 -> {
                (target as ProfileDialog).handleClick()

                return
            }

            14 -> {
                (target as HistoryDialog).dismissInternal(
                    false,
                    false,
                    false
                )

                return
            }

            15 -> {
                (target as HistoryScreen).onClickAction()

                return
            }

            16 -> {
                val videoPlayerFragment = target as VideoPlayerFragment
                // isMuted is flipped first, so the branch below applies the new state. Example: a
                // click while unmuted makes isMuted true, mutes the page video and sets the button
                // to the unmute label.
                videoPlayerFragment.isMuted = !videoPlayerFragment.isMuted
                if (videoPlayerFragment.isMuted) {
                    // The script mutes only the first video element in the page and does nothing
                    // if there is none. The callback is null, so the script's result is not read.
                    videoPlayerFragment.binding.webView.evaluateJavascript(
                        "(function() { let video = document.querySelector('video'); if (video) { video.muted = true; } })();",
                        null
                    )
                    videoPlayerFragment.binding.controls.muteButton.setText(R.string.unmute)
                } else {
                    videoPlayerFragment.binding.webView.evaluateJavascript(
                        "(function() { let video = document.querySelector('video'); if (video) { video.muted = false; } })();",
                        null
                    )
                    videoPlayerFragment.binding.controls.muteButton.setText(R.string.mute)
                }

                return
            }

            17 -> {
                (target as ListScreen).onClickAction()

                return
            }

            18 -> {
                val bindingHolder = target as BindingHolder
                // Passes true to show and hands the same holder to the ResultCallback.
                bindingHolder.panel.show(
                    true,
                    ResultCallback(15, bindingHolder)
                )

                return
            }

            19 -> {
                val videoPlayerScreen = target as VideoPlayerScreen
                // Same toggle as action 16, on a VideoPlayerScreen instead of a
                // VideoPlayerFragment.
                videoPlayerScreen.isMuted = !videoPlayerScreen.isMuted
                if (videoPlayerScreen.isMuted) {
                    videoPlayerScreen.binding.webView.evaluateJavascript(
                        "(function() { let video = document.querySelector('video'); if (video) { video.muted = true; } })();",
                        null
                    )
                    videoPlayerScreen.binding.controls.muteButton.setText(R.string.unmute)
                } else {
                    videoPlayerScreen.binding.webView.evaluateJavascript(
                        "(function() { let video = document.querySelector('video'); if (video) { video.muted = false; } })();",
                        null
                    )
                    videoPlayerScreen.binding.controls.muteButton.setText(R.string.mute)
                }

                return
            }

            20 -> {
                val viewHolderItem = target as ViewHolderItem
                val detailsView = viewHolderItem.detailsView
                // A view that is INVISIBLE matches neither branch and is left as it is.
                if (detailsView.getVisibility() == View.VISIBLE) {
                    detailsView.setVisibility(View.GONE)
                    // ExpandedItems.positions mirrors the rows shown expanded. The row's position
                    // is added on expand and removed on collapse.
                    ExpandedItems.positions.remove(viewHolderItem.position())
                } else if (detailsView.getVisibility() == View.GONE) {
                    detailsView.setVisibility(View.VISIBLE)
                    ExpandedItems.positions.put(
                        viewHolderItem.position(),
                        true
                    )
                }

                return
            }

            21 -> {
                val withdrawFormFragment = target as WithdrawFormFragment
                // v!! throws if onClick gets a null view.
                v!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val formDetails: MutableList<AddNewWithdrawFormData.Data.T1.Detail> =
                    withdrawFormFragment.formDetails
                val enteredValues: MutableList<String> = ArrayList<String>()
                // Walks the children of fieldsContainer in order. Each child must hold a
                // text_input_layout and an edit_text, or the lookups return null and the next
                // access throws.
                for (i in 0..withdrawFormFragment.binding.fieldsContainer.getChildCount() - 1) {
                    val field = withdrawFormFragment.binding.fieldsContainer.getChildAt(i)
                    val textInputLayout =
                        field.findViewById<TextInputLayout>(R.id.text_input_layout)
                    val editText = field.findViewById<EditText>(R.id.edit_text)
                    // A value of only spaces counts as empty, but a filled value is stored
                    // untrimmed.
                    if (TextUtils.getTrimmedLength(editText.text) == 0) {
                        // hint!! throws if the layout has no hint. Example: the hint "Account
                        // Number" gives "Please enter account number."
                        textInputLayout.error =
                            "Please enter " + textInputLayout.hint!!.toString()
                                .lowercase(Locale.getDefault()) + "."
                        // Checking stops at the first empty field. That field gets an error, later
                        // fields are neither checked nor cleared, and enteredValues ends shorter
                        // than formDetails.
                        break
                    }
                    // Clears any error left by an earlier submit once the field is filled.
                    textInputLayout.error = null
                    enteredValues.add(editText.getText().toString())
                }

                // The form is sent only when one value was collected for each form detail. Values
                // pair with formDetails by index, so child i of fieldsContainer must belong to
                // detail i. Example: with 3 details and field 2 empty, enteredValues holds 1 entry
                // and nothing is sent.
                if (enteredValues.size == formDetails.size) {
                    val submitDetails: MutableList<SubmitAddNewWithdrawData> =
                        ArrayList<SubmitAddNewWithdrawData>()
                    // Each entry takes its label and type from the form detail and its value from
                    // the text typed at the same index.
                    for (i in formDetails.indices) {
                        submitDetails.add(
                            SubmitAddNewWithdrawData(
                                formDetails.get(i).label,
                                enteredValues.get(i),
                                formDetails.get(i).type
                            )
                        )
                    }

                    // The loading indicator appears before the request is built and subscribed.
                    CurrencyFormatter.showLoading(
                        withdrawFormFragment.requireContext(),
                        "Loading..."
                    )
                    val withdrawSubscriber = withdrawFormFragment.withdrawSubscriber
                    val context = withdrawFormFragment.requireContext()
                    val wid = withdrawFormFragment.withdrawMethod.wid
                    // All details are sent as one JSON string under "detail", next to the withdraw
                    // method's wid.
                    val detail = Gson().toJson(submitDetails)
                    val withdrawApi = ApiClient.getClient(context).b(WithdrawApi::class.java)
                    val map = HashMap<String, Any?>()
                    map["wid"] = wid
                    map["detail"] = detail
                    val disposables = withdrawSubscriber.disposables
                    // The request is subscribed on the io scheduler. Results reach resultObserver
                    // through a ConsumerObserver built with the main-thread scheduler.
                    val request = withdrawApi.addWithdrawDetail(map).subscribeOn(BackgroundSchedulers.io)
                    val mainScheduler = AndroidSchedulers.mainThread()
                    val resultObserver = WithdrawResultObserver(withdrawSubscriber, 17)
                    // A NullPointerException passes through unchanged. Any other throwable is thrown
                    // as the cause of a NullPointerException.
                    try {
                        request.subscribeActual(ConsumerObserver(resultObserver, mainScheduler))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        throw NullPointerException("subscribeActual failed").initCause(e)
                    }
                    // The observer is added to the subscriber's disposables only after subscribing
                    // succeeds. A throw above skips this step.
                    disposables.add(resultObserver)
                }

                return
            }

            22 -> {
                val withdrawAmountFragment = target as WithdrawAmountFragment
                v!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val isValid: Boolean
                // An empty or null amount sets an error and skips the balance check.
                if (TextUtils.isEmpty(withdrawAmountFragment.binding.amountInput.getText())) {
                    withdrawAmountFragment.binding.amountLayout.error = "Please enter your withdraw amount."
                    isValid = false
                } else {
                    // User data is parsed from the stored JSON on each click. If the parsed object
                    // or its data field is null, SessionUtils.onUserDataMissing runs and nothing
                    // is sent.
                    val userData =
                        Gson().fromJson(DateConverter.getUserJson(), UserData::class.java)
                    if (userData != null) {
                        val data = userData.data
                        if (data != null) {
                            // The limit is bal plus exp, each parsed as a float. Example: bal
                            // "100" and exp "20" give 120, so 120 passes and 120.5 fails.
                            val maxAmount =
                                userData.data.bal.toFloat() + userData.data.exp.toFloat()
                            // An amount equal to the limit passes, since the test is <=.
                            if (withdrawAmountFragment.binding.amountInput.getText()
                                    .toString()
                                    .toFloat() <= maxAmount
                            ) {
                                withdrawAmountFragment.binding.amountLayout.error = null
                                isValid = true
                            } else {
                                withdrawAmountFragment.binding.amountLayout.error =
                                    "Please enter valid withdraw amount."
                                isValid = false
                            }
                        } else {
                            SessionUtils.onUserDataMissing(
                                withdrawAmountFragment.requireActivity()
                            )
                            isValid = false
                        }
                    } else {
                        SessionUtils.onUserDataMissing(withdrawAmountFragment.requireActivity())
                        isValid = false
                    }
                }

                if (isValid) {
                    CurrencyFormatter.showLoading(
                        withdrawAmountFragment.requireContext(),
                        "Loading..."
                    )
                    val withdrawSubscriber = withdrawAmountFragment.withdrawSubscriber
                    val context = withdrawAmountFragment.requireContext()
                    val wid = withdrawAmountFragment.withdrawMethod.wid
                    val exp = withdrawAmountFragment.exp
                    val text = withdrawAmountFragment.binding.amountInput.getText()
                    // requireNonNull throws if the field text is null.
                    Objects.requireNonNull<Editable?>(text)
                    // amt is parsed as an Int from the same text that was checked above.
                    val amount = text.toString().toInt()
                    val withdrawApi = ApiClient.getClient(context).b(WithdrawApi::class.java)
                    val map = HashMap<String, Any?>()
                    map["wid"] = wid
                    // rem is always sent empty, and exp comes from the fragment rather than the
                    // parsed user data.
                    map["exp"] = exp
                    map["rem"] = ""
                    map["amt"] = amount
                    val disposables = withdrawSubscriber.disposables
                    val request = withdrawApi.requestWithdraw(map).subscribeOn(BackgroundSchedulers.io)
                    val mainScheduler = AndroidSchedulers.mainThread()
                    val resultObserver = WithdrawResultObserver(withdrawSubscriber, 15)
                    // Same error handling as action 21: a NullPointerException passes through, and
                    // any other throwable becomes its cause.
                    try {
                        request.subscribeActual(ConsumerObserver(resultObserver, mainScheduler))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        throw NullPointerException("subscribeActual failed").initCause(e)
                    }
                    disposables.add(resultObserver)
                }

                return
            }

            23 -> {
                (target as ErrorDialog).dismissInternal(
                    false,
                    false,
                    false
                )

                return
            }

            24 -> {
                (target as SettingsScreen).onClickAction()

                return
            }

            // Same as action 23: both dismiss an ErrorDialog with three false flags.
            25 -> {
                (target as ErrorDialog).dismissInternal(
                    false,
                    false,
                    false
                )

                return
            }

            26 -> {
                (target as AccountScreen).onClickAction()

                return
            }

            else -> {
                (target as ProfileScreen).onClickAction()

                return
            }
        }
    }

}
