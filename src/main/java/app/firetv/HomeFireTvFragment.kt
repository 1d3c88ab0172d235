/*
 * Shows a remote-control screen for a Fire TV device and wires its buttons and gestures to sending
 * keys or opening other screens. On creation it reads connection status from the DeviceManager
 * singleton to pick which status circle and text to show. It also builds one FireTvClient together
 * with a view state and last value, and hands all three to most of the click listeners. The
 * fragment is also the GestureDetector listener: taps and flings send select or d-pad keys while
 * DeviceManager reports a dialog shown, and otherwise fall back to openPurchasesOrDevice. The
 * context stored in onAttach must be set before onCreateView builds the detector.
 */
package app.firetv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.firetv.remote.FireTvClient
import app.helper.DeviceManager
import app.helper.RemoteKey
import app.helper.SettingsUtil
import com.codertainment.dpadview.DPadView
import com.google.android.material.tabs.TabLayout
import com.elvebex.fireTvRemote.R
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity
import com.elvebex.fireTvRemote.view.DeviceActivity
import listeners.PurchaseClickListener
import listeners.ToggleClickListener
import ui.ActionClickListener
import app.ui.FavouriteRemoveClickListener
import app.ui.RemoteClickListener
import kotlin.math.abs

class HomeFireTvFragment : Fragment(),GestureDetector.OnGestureListener {
    /**
     * The JVM getter and setter are renamed to hostContext so they do not collide with Fragment's
     * own getContext method.
     */
    @get:JvmName("hostContext") @set:JvmName("hostContext")
    lateinit var context: Context
    lateinit var gestureDetector: GestureDetector
    lateinit var tvNameDevice: TextView

    @JvmField var enabled = true
    @JvmField var tapEnabled = false

    private lateinit var linerConnect: LinearLayout
    private var linerTap: LinearLayout? = null
    private lateinit var linerShop: LinearLayout
    private lateinit var linerHome: LinearLayout
    private lateinit var linerSetting: LinearLayout
    lateinit var circleView: View
    lateinit var circleViewNoConnect: View
    private lateinit var dPadView: DPadView
    private lateinit var tabLayout: TabLayout
    private var linerKeyboard: LinearLayout? = null
    private var linerSleep: LinearLayout? = null
    private lateinit var imgYoutube: ImageView
    private lateinit var imgNetflix: ImageView
    private lateinit var imgApple: ImageView
    private lateinit var imgBackward: ImageView
    private lateinit var imgList: ImageView
    private lateinit var imgForward: ImageView
    private lateinit var imgPlay: ImageView
    private lateinit var imgRewind: ImageView
    lateinit var tapHintLayout: RelativeLayout
    lateinit var imgTap: ImageView
    lateinit var contentFrame: FrameLayout


    @JvmField val youtubePackage = "com.amazon.firetv.youtube"
    @JvmField val netflixPackage = "com.netflix.ninja"
    @JvmField val applePackage = "com.apple.atve.amazon.appletv"

    /**
     * onAttach runs before onCreateView, so the host context is stored before the GestureDetector
     * and the activity-launching methods use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_fire_tv, container, false)
        linerTap = view.findViewById(R.id.liner_Tap)
        linerSleep = view.findViewById(R.id.liner_sleep)
        linerKeyboard = view.findViewById(R.id.liner_keyboard)
        contentFrame = view.findViewById<FrameLayout>(R.id.frameLayout)
        tapHintLayout = view.findViewById<RelativeLayout>(R.id.toTap)
        imgTap = view.findViewById<ImageView>(R.id.imgTap)
        linerShop = view.findViewById(R.id.liner_shop)
        imgYoutube = view.findViewById(R.id.img_youtube)
        imgNetflix = view.findViewById(R.id.img_netflix)
        imgApple = view.findViewById(R.id.img_appletv)
        imgBackward = view.findViewById(R.id.img_backward)
        linerHome = view.findViewById(R.id.liner_home)
        imgList = view.findViewById(R.id.img_list)
        imgForward = view.findViewById(R.id.img_forward)
        imgPlay = view.findViewById(R.id.img_play)
        imgRewind = view.findViewById(R.id.img_rewind)
        gestureDetector = GestureDetector(context, this)
        tabLayout = view.findViewById(R.id.tabLayout)
        linerConnect = view.findViewById(R.id.liner_connect)
        circleView = view.findViewById(R.id.circle_view)
        circleViewNoConnect = view.findViewById(R.id.circle_view_noconnect)
        tvNameDevice = view.findViewById(R.id.tv_nameDevice)
        dPadView = view.findViewById(R.id.dPadView_remote_control)  // DPAD VIEW
        linerSetting = view.findViewById(R.id.liner_setting)
        // Connection status is read once, when the view is created. When connected, the device
        // name replaces the layout's default text only if the status text is non-empty. When not
        // connected, the no_connected string is shown instead.
        val instance = DeviceManager.getInstance()
        if (instance.isConnected) {
                val title: String = instance.getStatusText()
                circleViewNoConnect.visibility = View.GONE
                circleView.visibility = View.VISIBLE
                if (title.isNotEmpty()) {
                    tvNameDevice.text = title
                }

        } else {
            circleViewNoConnect.visibility = View.VISIBLE
            circleView.visibility = View.GONE
            tvNameDevice.text = getString(R.string.no_connected)
        }

        // One client, plus one view state and last value read at this point, are shared by every
        // listener below that takes them. The listeners keep the references obtained here.
        val client = FireTvClient()

        val state = DeviceManager.getInstance().getViewState()
        val info = DeviceManager.getInstance().getLastValue()

        tabLayout.setOnTouchListener(GestureTouchListener(this))
        dPadView.setOnDirectionClickListener(DPadDirectionListener(client ,this,info,state))
        linerConnect.setOnClickListener(PurchaseClickListener(2, this))
        linerTap!!.setOnClickListener(ToggleClickListener(this, 2))

        linerKeyboard!!.setOnClickListener(PlaybackToggleClickListener(0,this))
        linerSleep!!.setOnClickListener(SleepClickListener(client,this,info,state))
        linerHome.setOnClickListener(FavouriteRemoveClickListener(this,client,state,info,1))
        linerShop.setOnClickListener(ActionClickListener(4, this))
        imgYoutube.setOnClickListener(ConnectPrimaryClickListener(client,this,info,state))
        imgNetflix.setOnClickListener(ConnectSecondaryClickListener(client,this,info,state))
        imgApple.setOnClickListener(ConnectTertiaryClickListener(client,this,info,state))
        imgBackward.setOnClickListener(ClientDisconnectClickListener(client,this,info,state))
        imgList.setOnClickListener(MenuKeyClickListener(client,this,info,state))
        imgForward.setOnClickListener(RewindKeyClickListener(client,this,info,state))
        imgPlay.setOnClickListener(PlayKeyClickListener(client,this,info,state))
        imgRewind.setOnClickListener(RemoteClickListener(this,client,state,info,1))
        linerSetting.setOnClickListener(SettingsClickListener(client,this,info,state))


        return view
    }



    /**
     * requireActivity throws if the fragment is not attached. The 100 ms pulse fires only when the
     * vibration setting read through SettingsUtil is enabled.
     */
    fun vibrateIfAllowed() {
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (SettingsUtil.isVibrationEnabled(context)) {
            vibrator.vibrate(100)
        }
    }

    fun openDeviceScreen() {
        context.startActivity(Intent(context, DeviceActivity::class.java))
    }

    /**
     * It vibrates first. When not connected, it opens the device screen. When connected and
     * pending, it opens PurchasesActivity. When connected and not pending, the vibration is the
     * only effect.
     */
    fun openPurchasesOrDevice() {
        vibrateIfAllowed()
        if (DeviceManager.getInstance().isConnected()) {
            if (DeviceManager.getInstance().isPending()) {
                val intent = Intent(context, PurchasesActivity::class.java)
                context.startActivity(intent)
            }
        } else {
            openDeviceScreen()
        }
    }



    /**
     * A new client, state and last value are read on each tap. While a dialog is shown, a
     * connected device receives the select key and a disconnected one opens the device screen.
     * Without a dialog, the tap is handled by openPurchasesOrDevice. The method returns true in
     * every case.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val client = FireTvClient()
        val state = DeviceManager.getInstance().getViewState()
        val info = DeviceManager.getInstance().getLastValue()

        if (DeviceManager.getInstance().isDialogShown()) {
            if (DeviceManager.getInstance().isConnected) {
                client.sendKey(RemoteKey.select, state, info, context)
            } else {
                openDeviceScreen()
            }
            return true
        }
        openPurchasesOrDevice()
        return true
    }

    /**
     * Returning false reports the down event as not consumed by this listener. The shown code only
     * logs here.
     */
    override fun onDown(e: MotionEvent): Boolean {
        Log.d("TAG", "onDown: ")
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        Log.d("TAG", "onLongPress: ")
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        Log.d("TAG", "onShowPress: ")
    }

    /**
     * The fling direction comes from the displacement between the first and last events. e1 is
     * dereferenced with !!, so a null start event throws here.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val x = e2.x - e1!!.x
        val y = e2.y - e1.y

        val client = FireTvClient()
        val state = DeviceManager.getInstance().getViewState()
        val info = DeviceManager.getInstance().getLastValue()

        // The axis with the larger absolute displacement wins, and ties go to the horizontal
        // branch. For example, x = 30 and y = -120 is vertical, and because screen y grows
        // downward, negative y sends dpad_up. For x = 50 and y = 50, the tie sends dpad_right.
        // When x and y are both 0, the final else returns true without sending anything.
        if (abs(y.toDouble()) > abs(x.toDouble())) {
            if (y < 0) {
                if (DeviceManager.getInstance().isDialogShown()) {
                    client.sendKey(RemoteKey.dpad_up, state, info, context)
                    return true
                }
            } else if (y > 0) {
                if (DeviceManager.getInstance().isDialogShown()) {
                    client.sendKey(RemoteKey.dpad_down, state, info, context)
                    return true
                }

            } else {
                return true
            }
        } else if (x > 0) {

            // Each direction sends its key only while a dialog is shown. Otherwise control falls
            // through to openPurchasesOrDevice at the end.
            if (DeviceManager.getInstance().isDialogShown()) {
                client.sendKey(RemoteKey.dpad_right, state, info, context)
                return true
            }

        } else if (x < 0) {
            if (DeviceManager.getInstance().isDialogShown()) {
                client.sendKey(RemoteKey.dpad_left, state, info, context)
                return true
            }
        } else {
            // No horizontal movement: nothing to do
            return true
        }
        // This is reached for any non-zero fling while no dialog is shown, so such a fling behaves
        // like a tap without a dialog: it vibrates and then opens purchases or the device screen.
        openPurchasesOrDevice()
        return true
    }


    companion object {
        const val DEFAULT_CODE = 0
    }
}
