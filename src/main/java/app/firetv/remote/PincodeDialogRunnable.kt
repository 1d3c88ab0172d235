/*
 * Runs on the UI thread to show a PIN-entry dialog for the TV at ipAddress. It does nothing once
 * the activity is finishing or destroyed, since a dialog cannot be shown for a dead window. The OK
 * button gets a PinVerifyClickListener that holds the input field, dialog, FireTvClient, address
 * and OkHttp client, and Cancel gets a DialogClickListener with 0. The keyboard is requested
 * through the window's soft-input mode and again by a ShowKeyboardRunnable posted to the field.
 */
package app.firetv.remote

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.elvebex.fireTvRemote.R
import okhttp3.OkHttpClient

class PincodeDialogRunnable(
    private val activity : Activity,
    val context : Context,
    private val owner : FireTvClient,
    private val ipAddress : String,
    private val client : OkHttpClient


) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.item_input_pincode)
            val btnOk = dialog.findViewById<LinearLayout>(R.id.btn_ok_connect)
            val btnCancel = dialog.findViewById<LinearLayout>(R.id.btn_cancel_connect)
            val editText = dialog.findViewById<EditText>(R.id.edt_pinCode)

            // The cast needs context to be an Activity, even though activity is also passed in.
            val imm = (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            btnOk.setOnClickListener(
                PinVerifyClickListener(
                    imm, editText, dialog, owner, ipAddress, client, context
                )
            )
            btnCancel.setOnClickListener(DialogClickListener(0, dialog));

            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog.show()
            // Posting delays the keyboard request until the field has been attached and laid out
            // after show.
            editText.post(
                ShowKeyboardRunnable(
                    editText,
                    imm
                )
            )
        }
    }
}
