/*
 * Drives a remote-control screen that turns swipes, taps and typed text into commands for the
 * connected device. onCreate binds the views and hands this activity to the click, touch and text
 * listeners. Gestures reach the GestureDetector callbacks below, which map to keys sent through
 * sendKey. sendKey, sendText and sendBackspace read the same shared state from
 * DeviceManager.holder: the connected device's brand, viewState and lastValue. Each of them acts
 * only for the brands "fire" and "amazon" and just logs for any other brand.
 */
package com.elvebex.fireTvRemote.view

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.InputType
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.elvebex.fireTvRemote.R
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity
import com.elvebex.fireTvRemote.database.AppDatabase
import app.firetv.remote.FireTvClient
import app.helper.DeviceManager
import app.helper.MenuClickListener
import app.helper.RemoteKey
import app.listeners.DeviceDialogClickListener
import app.listeners.KeyboardClickListener
import app.listeners.KeyboardTextWatcher
import app.listeners.KeyboardTouchListener
import app.listeners.PurchaseClickListener
import app.listeners.PurchaseRestoreClickListener
import app.helper.SettingsUtil
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import network.ResponseCallback

class KeyboardActivity : AppCompatActivity(), GestureDetector.OnGestureListener {
    lateinit var imgBack: ImageView
    lateinit var imgCast: ImageView
    lateinit var linerBack: LinearLayout
    lateinit var linerHome: LinearLayout
    lateinit var linerPower: LinearLayout

    lateinit var tabLayout: TabLayout
    lateinit var edtHandelDevice: EditText

    lateinit var gestureDetector: GestureDetector


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keyboard)
        imgBack = findViewById(R.id.img_back)
        imgCast = findViewById(R.id.img_cast)
        linerBack = findViewById(R.id.liner_back)
        linerHome = findViewById(R.id.liner_home)
        linerPower = findViewById(R.id.liner_power)
        tabLayout = findViewById(R.id.tabLayout)
        edtHandelDevice = findViewById(R.id.edt_handel_device)
        tabLayout.setOnTouchListener(KeyboardTouchListener(this))

        linerBack.setOnClickListener(KeyboardClickListener(0, this))
        linerHome.setOnClickListener(MenuClickListener(this, 1))
        linerPower.setOnClickListener(PurchaseClickListener(0, this))
        edtHandelDevice.addTextChangedListener(KeyboardTextWatcher(this))
        imgCast.setOnClickListener(DeviceDialogClickListener(0, this))
        imgBack.setOnClickListener(PurchaseRestoreClickListener(0, this))
        // This activity is both the context and the listener, so onFling, onSingleTapUp and the
        // other callbacks here receive the detected gestures.
        gestureDetector = GestureDetector(this, this)
        // Combining the text class with the caps-characters flag asks the soft keyboard to start
        // in upper case.
        edtHandelDevice.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }


    override fun onResume() {
        super.onResume()
        // The field is focused first because showSoftInput targets that view, and SHOW_IMPLICIT
        // requests the keyboard without forcing it.
        edtHandelDevice.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edtHandelDevice, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDown(motionEvent: MotionEvent): Boolean = false

    // Every fifth interaction may open the purchase screen, then the counter restarts at 2.
    override fun onUserInteraction() {
        super.onUserInteraction()
        val holder = DeviceManager.holder
        // The counter rises by one on every interaction. After it is reset to 2, the next
        // interactions take it to 3, 4 and then 5, so every later trigger comes on the third
        // interaction. The vibration happens whether or not pending is set.
        holder.getInstance().selectedSource = holder.getInstance().selectedSource + 1
        if (holder.getInstance().selectedSource >= 5) {
            vibrate()
            if (holder.getInstance().pending) {
                startActivity(Intent(this, PurchasesActivity::class.java))
            }
            holder.getInstance().selectedSource = 2
        }
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
    ): Boolean {
        // e1 is the fling's starting event and is dereferenced with !!, so a null start event
        // throws here.
        val diffX = e2.x - e1!!.x
        val diffY = e2.y - e1.y

        val key = when {
            // The vertical branch wins only when |diffY| is strictly larger, so a tie goes to the
            // horizontal branches. Screen y grows downward, so with diffX = 30 and diffY = -50 the
            // result is dpad_up, and with diffX = 40 and diffY = 40 the result is dpad_right.
            Math.abs(diffY) > Math.abs(diffX) -> {
                if (diffY < 0) {
                    vibrate()
                    RemoteKey.dpad_up
                } else if (diffY > 0) {
                    vibrate()
                    RemoteKey.dpad_down
                } else {
                    // When there is no movement on the chosen axis, no key is sent, but the fling
                    // is still reported as handled.
                    return true
                }
            }

            diffX > 0 -> {
                vibrate()
                RemoteKey.dpad_right
            }

            diffX < 0 -> {
                vibrate()
                RemoteKey.dpad_left
            }

            else -> {
                return true
            }
        }

        sendKey(key)
        return true
    }


    /**
     * The brand is lowercased before matching, so "Fire" and "AMAZON" both qualify. Each key press
     * builds a new FireTvClient and passes it the holder's viewState and lastValue.
     */
    fun sendKey(key: RemoteKey) {
        val holder = DeviceManager.holder
        when (holder.getInstance().getDeviceBrand(holder.getInstance().connectedDevice)
            .lowercase()) {
            "fire", "amazon" -> {
                val client = FireTvClient()
                client.sendKey(key, holder.getInstance().viewState, holder.getInstance().lastValue, this)
            }

            else -> {
                Log.d("######", "handleType: Smart ")
            }
        }
    }

    fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // The 100 ms pulse fires only when vibration is enabled in the settings.
        if (SettingsUtil.isVibrationEnabled(this)) {
            vibrator.vibrate(100)
        }
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) =
        false

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Every single tap sends select.
        sendKey(RemoteKey.select)

        return false
    }

    fun sendText (text:String){
        val holder = DeviceManager.holder
        when (holder.getInstance().getDeviceBrand(holder.getInstance().connectedDevice)
            .lowercase()) {
            "fire", "amazon" -> {
                // The "text" field carries the text with its surrounding whitespace trimmed.
                val encodedText = text.trim()
                val lastValue = holder.getInstance().lastValue
                val viewState = holder.getInstance().viewState
                // The token is read from the database using lastValue as the key, and lastValue is
                // also the host the request is sent to.
                val token = AppDatabase.getInstance(this).getDao().getDeviceToken(lastValue)
                val url = "https://" + lastValue + ":8080/v1/FireTV/text"
                val headerBuilder = Headers.Builder()
                headerBuilder.add("Content-Type", "application/json")
                headerBuilder.add("x-client-token", token)
                headerBuilder.add("x-api-key", "0987654321")
                val headers = headerBuilder.build()
                val payload = mapOf("text" to encodedText)
                // Gson turns the one-entry map into a JSON object with a single text key, so "  hi
                // " is sent as {"text":"hi"}.
                val json = Gson().toJson(payload)
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())

                val requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.method("POST", body)
                // The request gets its own copy of the header list.
                requestBuilder.headers(headers)
                // viewState serves as the call factory. enqueue runs the request asynchronously
                // and hands the outcome to a new ResponseCallback, so sendText returns before any
                // reply arrives.
                viewState.newCall(requestBuilder.build()).enqueue(ResponseCallback())
            }

            else -> {
                Log.d("######", "handleType: Smart ")
            }
        }
    }
    /**
     * Follows the same brand check as sendKey but always sends the backspace key.
     */
    fun sendBackspace (){
        val holder = DeviceManager.holder
        when (holder.getInstance().getDeviceBrand(holder.getInstance().connectedDevice)
            .lowercase()) {
            "fire", "amazon" -> {
                val client = FireTvClient()
                client.sendKey(RemoteKey.backspace, holder.getInstance().viewState, holder.getInstance().lastValue, this)
            }

            else -> {
                Log.d("######", "handleType: Smart ")
            }
        }
    }
    companion object {
        const val NO_KEY = 0
    }

}
