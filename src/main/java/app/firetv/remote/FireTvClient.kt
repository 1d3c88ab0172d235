/*
 * Sends remote-control requests over OkHttp to a TV at a given IP address. It wakes the TV's
 * remote app on port 8009, then on port 8080 asks for a pairing PIN, launches apps, lists apps and
 * posts key actions. Every call uses enqueue, so results arrive later in the callback classes on
 * OkHttp's threads, never as return values. The client token for a TV is read from the app
 * database by address through findToken and sent as a header only when one is stored. Key and app
 * calls first check the connected flag on the DeviceManager holder and open DeviceActivity instead
 * of sending when it is false.
 */
package app.firetv.remote

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.helper.DeviceManager
import app.helper.RemoteKey
import network.ResponseCallback
import com.elvebex.fireTvRemote.database.AppDatabase
import com.elvebex.fireTvRemote.view.DeviceActivity
import com.connectsdk.device.ConnectableDevice
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import okhttp3.RequestBody.Companion.toRequestBody

class FireTvClient {

    @JvmField val manufacturer = Build.MANUFACTURER
    @JvmField val CONTENT_TYPE_HEADER = "Content-Type"
    @JvmField val JSON_MEDIA_TYPE = "application/json"
    @JvmField val API_KEY_HEADER = "x-api-key"
    @JvmField val JSON_UTF8_MEDIA_TYPE = "application/json; charset=utf-8"
    private val CLIENT_TOKEN_HEADER = "x-client-token"
    /**
     * Joined after "v1" in sendKey, so play posts to "v1/media?action=" followed by the key's
     * string form.
     */
    private val MEDIA_ACTION_PATH = "/media?action="

    companion object {
        /**
         * Returns null when no token is stored for the address. Callers then leave out the
         * client-token header, and connect uses null to choose between pairing and a saved
         * connection.
         */
        @JvmStatic
        fun findToken(context: Context, ipAddress: String): String? {

            return AppDatabase.getInstance(context).getDao().getDeviceToken(ipAddress)
        }
    }
    /**
     * Launches appId only when the holder reports a connection; otherwise it starts DeviceActivity
     * and sends nothing.
     */
    fun connectToDevice( context: Context, ipAddress: String, appId : String, client:OkHttpClient) {
        val viewModel = DeviceManager.holder

        if (viewModel.getInstance().connected) {
            launchApp(context, ipAddress, appId, client)
        } else {
            context.startActivity(Intent(context, DeviceActivity::class.java))
        }

    }

     /**
      * Asks the TV to display a PIN, sending nameDevice as the JSON body {"friendlyName":
      * nameDevice}. PinRequestCallback handles the reply and receives this client, the address and
      * the OkHttp client so later steps can reuse them.
      */
     fun requestPinDisplay(context : Context, nameDevice : String, ipAddress : String, client : OkHttpClient) {
        val url = "https://$ipAddress:8080/v1/FireTV/pin/display"
        val headers = Headers.Builder()
        headers.add(CONTENT_TYPE_HEADER, JSON_MEDIA_TYPE)
        headers.add("Accept", "*/*")
        headers.add(API_KEY_HEADER, "YOUR_API_KEY")
        val headerValues = headers.build()
        val jsonBody =  mapOf(
            "friendlyName" to nameDevice
        );
        val body = Gson().toJson(jsonBody).toRequestBody(JSON_UTF8_MEDIA_TYPE.toMediaType())
        val request = Request.Builder()
        request.url(url)
        request.method("POST", body)
        // The request keeps its own copy of the header names and values.
        request.headers(headerValues)
        client.newCall(request.build())
            .enqueue(PinRequestCallback(context, this, ipAddress, client))
    }

    /**
     * Posts to the app path for appId with the stored token when there is one; ResponseCallback
     * receives the reply.
     */
    fun launchApp(context: Context,
                          ipAddress: String,
                          appId: String,
                          client : OkHttpClient) {

        val url = "https://$ipAddress:8080/v1/FireTV/app/$appId"
        val clientToken = findToken(context, ipAddress)
        val headers = Headers.Builder()
        headers.add(CONTENT_TYPE_HEADER, JSON_MEDIA_TYPE)
        headers.add(API_KEY_HEADER, "YOUR_API_KEY")
        clientToken?.let { headers.add(CLIENT_TOKEN_HEADER, it) }
        val headerValues = headers.build()
        // OkHttp rejects a POST without a body, so an empty body with no media type is sent; the
        // Content-Type header still comes from headerValues.
        val body = ByteArray(0).toRequestBody(null)
        val request = Request.Builder()
        request.url(url)
        request.method("POST", body)
        request.headers(headerValues)
        client.newCall(request.build()).enqueue(ResponseCallback())
    }

    fun postCommand(ipAddress: String, clientToken: String?, path: String, client : OkHttpClient, jsonBody: Map<String, Any>?, context: Context) {
        val url = "https://$ipAddress:8080/$path"
        val headers = Headers.Builder()
        headers.add(CONTENT_TYPE_HEADER, JSON_MEDIA_TYPE)
        headers.add(API_KEY_HEADER, "YOUR_API_KEY")
        clientToken?.let { headers.add(CLIENT_TOKEN_HEADER, clientToken) }
        val headerValues = headers.build()
        // Null and empty maps both give an empty body. Any other map is serialized by Gson, with
        // nested maps becoming nested JSON objects.
        val body = if (jsonBody.isNullOrEmpty()) {
            ByteArray(0).toRequestBody(null)
        } else {
            Gson().toJson(jsonBody).toRequestBody(JSON_UTF8_MEDIA_TYPE.toMediaType())
        }
        val request = Request.Builder()
        request.url(url)
        request.method("POST", body)
        request.headers(headerValues)
        client.newCall(request.build()).enqueue(object : Callback {
            // Network failures are only logged and nothing reaches the UI.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("sendActionForFireTV", "fail " + e.message)
            }

            // Every response, whatever its status code, passes its status message to
            // UnauthorizedToastRunnable on the UI thread. The cast needs context to be an
            // Activity, and closing the response afterwards releases the connection.
            override fun onResponse(call: Call, response: Response) {
                val responseMessage = response.message
                (context as Activity).runOnUiThread(UnauthorizedToastRunnable(responseMessage,this@FireTvClient, ipAddress, client, context))
                response.close()
            }
        })
    }

    /**
     * Turns the key into a path and an optional JSON body, then posts both through postCommand
     * with the saved token. With no connection it opens DeviceActivity instead.
     */
    fun sendKey(key: RemoteKey, client: OkHttpClient, address: String, context: Context) {
        val clientToken = findToken(context, address)
        val viewModel = DeviceManager.holder
        if (viewModel.getInstance().connected) {
            when (key) {
                // Most keys use the FireTV action path with the key's string form and no body.
                RemoteKey.home -> "v1/FireTV?action=${RemoteKey.home}" to null
                RemoteKey.back -> "v1/FireTV?action=${RemoteKey.back}" to null
                RemoteKey.dpad_up -> "v1/FireTV?action=${RemoteKey.dpad_up}" to null
                RemoteKey.dpad_down -> "v1/FireTV?action=${RemoteKey.dpad_down}" to null
                RemoteKey.dpad_left -> "v1/FireTV?action=${RemoteKey.dpad_left}" to null
                RemoteKey.dpad_right -> "v1/FireTV?action=${RemoteKey.dpad_right}" to null
                RemoteKey.select -> "v1/FireTV?action=${RemoteKey.select}" to null
                RemoteKey.power -> "v1/FireTV?action=${RemoteKey.power}" to null
                RemoteKey.backspace -> "v1/FireTV?action=${RemoteKey.backspace}" to null
                RemoteKey.search -> "v1/FireTV?action=${RemoteKey.search}" to null
                RemoteKey.settings -> "v1/FireTV?action=${RemoteKey.settings}" to null
                RemoteKey.sleep -> "v1/FireTV?action=${RemoteKey.sleep}" to null
                // Play uses the media path rather than the FireTV action path.
                RemoteKey.play -> "v1$MEDIA_ACTION_PATH${RemoteKey.play}" to null
                RemoteKey.menu -> "v1/FireTV?action=${RemoteKey.menu}" to null
                RemoteKey.scan -> TODO()
                // Both scan directions post to the media path built from scan and differ only in
                // the direction field; each sends speed 1, 10 seconds and a keyDown action.
                RemoteKey.scan_back -> "v1$MEDIA_ACTION_PATH${RemoteKey.scan}" to mapOf(
                    "direction" to "back",
                    "speed" to 1,
                    "durationInSeconds" to 10,
                    "keyAction" to mapOf("keyActionType" to "keyDown")
                )

                RemoteKey.scan_forward -> "v1$MEDIA_ACTION_PATH${RemoteKey.scan}" to  mapOf(
                    "direction" to "forward",
                    "speed" to 1,
                    "durationInSeconds" to 10,
                    "keyAction" to mapOf("keyActionType" to "keyDown")
                )

            }.let { (path, jsonBody) -> postCommand(address, clientToken, path, client, jsonBody, context) }
        } else {
            context.startActivity(Intent(context, DeviceActivity::class.java))
        }

    }

    /**
     * Wakes the TV's remote app with an empty POST over plain HTTP on port 8009.
     * ActiveDeviceCallback handles the reply by default, and connect passes DeviceSaveCallback
     * instead when a token already exists.
     */
    fun launchRemoteApp(context: Context, ipAddress: String, client: OkHttpClient,
                        callback: Callback = ActiveDeviceCallback(context, this, ipAddress, client)) {

        val url = "http://$ipAddress:8009/apps/FireTVRemote"
        val body = ByteArray(0).toRequestBody(null)
        val request = Request.Builder()
        request.url(url)
        request.method("POST", body)
        client.newCall(request.build())
            .enqueue(callback)
    }

    /**
     * Connects to a TV typed by address: it becomes the device every key goes to. With a saved
     * token the TV's remote app is woken and the user is connected; without one the pairing starts.
     */
    fun connect(context: Context, ipAddress: String, client: OkHttpClient) {
        val manager = DeviceManager.getInstance()
        manager.lastValue = ipAddress
        manager.statusText = ipAddress
        // The cast means connect must be called with a DeviceActivity. An address missing from its
        // deviceMap gets a new ConnectableDevice built from the address alone.
        manager.connectedDevice = (context as DeviceActivity).deviceMap[ipAddress]
            ?: ConnectableDevice(ipAddress, "Fire TV", "Amazon", null, false)
        if (findToken(context, ipAddress) == null) {
            launchRemoteApp(context, ipAddress, client)
        } else {
            // Set before the wake-up reply arrives, because a stored token counts as an existing
            // pairing.
            manager.isConnected = true
            launchRemoteApp(context, ipAddress, client, DeviceSaveCallback(context, this, ipAddress))
        }
    }

    /** Asks the TV for its apps; the saved client token authorizes the call. */
    fun requestAppList(context: Context, ipAddress: String, client: OkHttpClient, callback: Callback) {
        val request = Request.Builder().url("https://$ipAddress:8080/v1/FireTV/apps")
            .header(API_KEY_HEADER, "YOUR_API_KEY")
        // header replaces any earlier value of that name, and the token is skipped when none is
        // saved.
        findToken(context, ipAddress)?.let { request.header(CLIENT_TOKEN_HEADER, it) }
        client.newCall(request.build()).enqueue(callback)
    }
}
