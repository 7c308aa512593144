/*
 * Keeps one WebSocket link from the app to a monitor's realtime feed and turns its MessagePack
 * frames into model objects for registered listeners. App lifecycle, login, screen-off and
 * connectivity events set mAllowConnect and then open or close the socket, and connect() refuses
 * unless connecting is allowed, the user is logged in, no socket is in progress and the network is
 * up. OkHttp callbacks arrive in WebSocketListenerImpl, which decodes each frame and posts the
 * result to handleMessage. handleMessage updates feed state, and a matching notifyOn method posts
 * each event to the listeners on the main thread. A five-second inactivity watchdog re-sends the
 * start command when the realtime feed goes quiet, and an unauthorized answer triggers a token
 * refresh before reconnecting.
 */
package com.brasarix.androidclient.network.ws;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brasarix.androidclient.BuildConfig;
import com.brasarix.androidclient.SenseApp;
import com.brasarix.androidclient.model.BridgeLinkError;
import com.brasarix.androidclient.model.DataChange;
import com.brasarix.androidclient.model.DeviceStateResult;
import com.brasarix.androidclient.model.Hello;
import com.brasarix.androidclient.model.MonitorConnection;
import com.brasarix.androidclient.model.MonitorInfo;
import com.brasarix.androidclient.model.PendingEvents;
import com.brasarix.androidclient.model.RealTimeUpdate;
import com.brasarix.androidclient.model.RecentHistory;
import com.brasarix.androidclient.model.SolarStatus;
import com.brasarix.androidclient.model.TimelineChangeEvent;
import com.brasarix.androidclient.model.realm.MonitorFeatureFlags;
import com.brasarix.androidclient.network.http.SenseApiClient;
import com.brasarix.androidclient.repositories.AccountManager;
import com.brasarix.androidclient.repositories.DefaultAccountManagerListenerImpl;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.DateUtil;
import com.brasarix.core.model.AuthResponse;
import com.brasarix.core.model.SenseError;
import com.brasarix.core.network.SenseCoreApiClient;
import com.brasarix.core.util.CoreSettings;
import com.brasarix.core.util.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.joda.time.DateTime;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.jackson.dataformat.MessagePackFactory;
import org.msgpack.value.Value;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Single shared instance created by getInstance; the receiver and account listener it registers
 * are never unregistered in this class, so it keeps receiving events for as long as the process
 * holds the static reference.
 */
public final class BridgeLinkManager {
    /**
     * Command names are written by sendCommand as the first MessagePack value of each outgoing
     * frame.
     */
    private static final String COMMAND_SEND_RECENT_HISTORY = "send_recent_history";
    private static final String COMMAND_START_REALTIME_UPDATES = "start_realtime_updates";

    /**
     * Key of the only parameter getRecentHistory puts in the command map.
     */
    private static final String DEVICE_ID_PARAM = "device_id";

    private static final int REALTIME_UPDATE_NO_ACTIVITY_RETRY_DELAY_MS = 5 * 1000; // Retry delay in milliseconds.
    /**
     * Status of the WebSocket upgrade response; handleSocketOpen accepts it alongside any 2xx
     * code.
     */
    private static final int HTTP_STATUS_SWITCHING_PROTOCOLS = 101;
    /**
     * Used by reconnect: connect runs on mHandler 1000 ms after the socket is closed.
     */
    private static final int RECONNECT_DELAY_MS = 1000; // wait 1 sec before retry.

    private static BridgeLinkManager smInstance = null;
    private final BroadcastReceiver mBroadcastReceiver =
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null action must return early, because a switch on a null String throws
                // NullPointerException.
                if (intent.getAction() == null) return;

                switch (intent.getAction()) {
                    case ConnectivityManager.CONNECTIVITY_ACTION:
                        // A connectivity change only retries connect, whose guards turn it into a
                        // no-op when connecting is not allowed, a socket is already in progress or
                        // there is no network.
                        handleNetworkStateChange();
                        break;
                    case android.content.Intent.ACTION_SCREEN_OFF:
                        // Screen-off is handled like backgrounding: connecting stays disallowed
                        // until a foreground, login, URL change or successful token refresh sets
                        // mAllowConnect again.
                        eventScreenLocked();
                        break;
                }
            }
        };
    /**
     * Copy-on-write, so the notify loops can iterate while listeners register or unregister, even
     * from inside a callback.
     */
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Main-looper handler used for every listener notification and for delayed reconnects, so
     * listeners always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // Detects inactivity on the realtime feed and requests realtime updates again.
    private final Handler mInactivityHandler;
    /**
     * Rebuilt on each connect attempt and dropped in close.
     */
    private OkHttpClient mClient;
    /**
     * Current socket. It is non-null from connect until close, and close uses it as the sign that
     * stop and disconnect notifications are due.
     */
    private WebSocket mWebSocket;
    /**
     * Listener for the current socket. It is replaced in connect and destroyed before a socket is
     * closed, so callbacks from an old socket find no manager.
     */
    private WebSocketListenerImpl mWebSocketListener;
    /**
     * Connecting from the moment newWebSocket is called until handleSocketOpen sets Connected;
     * close resets it to Disconnected. sendCommand only sends while Connected.
     */
    private WebSocketState mWebSocketState = WebSocketState.Disconnected;

    // RealtimeUpdates sent state
    private boolean mRealtimeUpdatesEnabled;
    /**
     * True while the feed counts as flowing. It only flips in realtimeUpdatesResumed and
     * realtimeUpdatesStopped, so each started or stopped notification is sent once per transition.
     */
    private boolean mRealtimeUpdatesActive;
    // Last RealtimeUpdate generator state
    RealTimeUpdate.GeneratorState mLastGeneratorState = RealTimeUpdate.GeneratorState.Off;
    /**
     * Overwritten by every accepted RealTimeUpdate, so it becomes null when an update carries no
     * alert.
     */
    RealTimeUpdate.TimeOfUseAlert mTimeOfUseAlert;

    // Last Hello message received, indicates the status of the monitor
    private boolean mHelloReceived;
    /**
     * Read only together with mHelloReceived; any realtime or solar data clears it.
     */
    private boolean mIsMonitorOffline;

    /**
     * Replaced only when an update carries a generator time, so it keeps the last known value
     * otherwise and is null before the first one.
     */
    DateTime mLastGeneratorStateTime;

    /**
     * First gate checked in connect(). Login, foreground, URL change and token-refresh callbacks
     * set it true; logout, screen-off, background and unauthorized answers set it false.
     */
    boolean mAllowConnect;

    /**
     * Registers for account events and for connectivity and screen-off broadcasts. No connection
     * is attempted here, because mAllowConnect starts false.
     */
    private BridgeLinkManager() {
        AccountManager.INSTANCE.addListener(new AccountManagerListenerImpl(this));

        mInactivityHandler =
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // Runs only when nothing re-armed the watchdog within the delay. The feed is
                    // marked stopped, then startRealtimeUpdates re-sends the start command and
                    // re-arms the watchdog, so this repeats every 5 s until feed data arrives or
                    // close stops it.
                    realtimeUpdatesStopped();
                    // Silently request another start request.
                    startRealtimeUpdates();
                }
            };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(android.content.Intent.ACTION_SCREEN_OFF);

        // Registered on the application context, so the receiver is not tied to any Activity's
        // lifetime.
        SenseApp.getAppContext().registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /* Thread-safe lazy singleton. */
    public static synchronized BridgeLinkManager getInstance() {
        if (smInstance == null) {
            smInstance = new BridgeLinkManager();
        }
        return smInstance;
    }

    /**
     * On login, connecting is allowed and attempted at once; connect still checks login and
     * network itself.
     */
    void eventUserLoggedIn() {
        Timber.d("eventUserLoggedIn()");
        mAllowConnect = true;
        connect();
    }

    void eventUserLoggedOut() {
        Timber.d("eventUserLoggedOut()");
        mAllowConnect = false;
        close(SocketCloseReason.UserLogout);
    }

    /**
     * Public so callers other than the screen-off receiver can drop the socket the same way.
     */
    public void eventScreenLocked() {
        Timber.d("eventScreenLocked()");
        mAllowConnect = false;
        close(SocketCloseReason.ScreenLocked);
    }

    public void eventAppForegrounded() {
        Timber.d("eventAppForegrounded()");
        mAllowConnect = true;
        connect();
    }

    public void eventAppBackgrounded() {
        Timber.d("eventAppBackgrounded()");
        mAllowConnect = false;
        close(SocketCloseReason.Background);
    }

    /**
     * reconnect closes the socket on the old address, and the connect posted 1 s later reads the
     * bridgelink URL afresh.
     */
    public void eventUrlsChanged() {
        Timber.d("eventUrlsChanged()");
        mAllowConnect = true;
        reconnect(SocketCloseReason.NewBridgeUrl);
    }

    /**
     * With a device id the command map holds one entry, device_id to that id; with null,
     * sendCommand packs an empty map. Nothing is sent unless connected, and any reply comes back
     * later through onRecentHistory.
     */
    public void getRecentHistory(String deviceId) {
        Map<String, String> cmdParams = null;

        if (deviceId != null) {
            cmdParams = new HashMap<>(1);
            cmdParams.put(DEVICE_ID_PARAM, deviceId);
        }
        sendCommand(COMMAND_SEND_RECENT_HISTORY, cmdParams);
    }

    /**
     * Reads false until a Hello arrives on the current connection, since close clears
     * mHelloReceived. After that it is true only if that Hello reported offline and no realtime or
     * solar data has arrived since.
     */
    public boolean isMonitorOffline() {
        return mHelloReceived && mIsMonitorOffline;
    }

    /**
     * A listener that is already registered is ignored, so each listener gets each event once.
     */
    public void registerBridgeListener(Listener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterBridgeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public RealTimeUpdate.GeneratorState getLastGeneratorState() {
        return mLastGeneratorState;
    }

    public boolean isLastGeneratorStateOn() {
        return getLastGeneratorState() == RealTimeUpdate.GeneratorState.On;
    }

    public DateTime getLastGeneratorStateTime() {
        return mLastGeneratorStateTime;
    }

    public RealTimeUpdate.TimeOfUseAlert getTimeOfUseAlert() {
        return mTimeOfUseAlert;
    }

    /**
     * Guards run in order: permission flag, login, a socket already Connecting or Connected, then
     * network. A failing guard returns without side effects, so repeated calls from the receiver
     * or from reconnect do nothing while a socket is in progress.
     */
    void connect() {
        Timber.d("connect()");
        if (!mAllowConnect) {
            Timber.d("Not connecting, not allowed");
            return;
        }
        if (!AccountManager.INSTANCE.isUserLoggedIn()) {
            Timber.d("Not connecting, user not logged in");
            return;
        }
        if (mWebSocketState == WebSocketState.Connecting) {
            Timber.d("Not connecting, already trying to connect");
            return;
        }
        if (mWebSocketState == WebSocketState.Connected) {
            Timber.d("Not connecting, already connected");
            return;
        }
        if (!isNetworkReachable()) {
            Timber.d("Not connecting, network not reachable");
            return;
        }

        // Each attempt gets a fresh client with a 30 s read timeout; close drops the reference.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(Logger.INSTANCE.getLoggingInterceptor());
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        mClient = clientBuilder.build();

        // Example: base URL B and monitor id 42 give B/monitors/42/realtimefeed.
        Uri uri =
            Uri.parse(CoreSettings.INSTANCE.getBridgelinkUrl())
                .buildUpon()
                .appendPath("monitors")
                .appendPath(String.valueOf(AccountManager.INSTANCE.getMonitorId()))
                .appendPath("realtimefeed")
                .build();
        String wsUrl = uri.toString();

        // The bearer token is read from getAccessTokenRenew at connect time. Accept asks for
        // MessagePack frames, which WebSocketListenerImpl decodes.
        Request wsRequest =
            new Request.Builder()
                .url(wsUrl)
                .header(
                    "Authorization",
                    "bearer " + CoreSettings.INSTANCE.getAccessTokenRenew()
                )
                .header(
                    "Sense-Client-Version",
                    AppSettings.INSTANCE.getVersionSha()
                )
                .header("X-Sense-Protocol", "8")
                .header("X-Sense-Device-Id", CoreSettings.INSTANCE.getSenseUUID())
                .header("X-Sense-Client-Type", "android")
                .header(
                    "User-Agent",
                    String.format(
                        "Sense Android client - v%s (build %s) - Android %s - %s %s",
                        "37.0",
                        BuildConfig.VERSION_CODE,
                        Build.VERSION.RELEASE,
                        Build.MANUFACTURER,
                        Build.MODEL
                    )
                )
                .addHeader("Accept", "application/x-msgpack")
                .build();

        // Clearing the old listener's manager reference first means late callbacks from the
        // previous socket, including its onClosed, reach no manager and cannot start another
        // reconnect.
        if (mWebSocketListener != null) {
            mWebSocketListener.destroy();
        }

        if (mWebSocket != null) {
            mWebSocket.close(1000, "cleanup");
        }

        mWebSocketListener = new WebSocketListenerImpl(this);

        Timber.d("Attempting to make a socket connection to: %s", wsUrl);
        // Set before newWebSocket, so a connect call arriving before onOpen is refused by the
        // Connecting guard.
        mWebSocketState = WebSocketState.Connecting;
        mWebSocket = mClient.newWebSocket(wsRequest, mWebSocketListener);
    }

    /**
     * close runs immediately, and connect is posted 1 s later on mHandler. That connect still
     * passes through all its guards, so it does nothing if connecting has been disallowed in the
     * meantime.
     */
    private void reconnect(SocketCloseReason reason) {
        Timber.d("reconnect(), reason: %s", reason);
        close(reason);
        mHandler.postDelayed(this::connect, RECONNECT_DELAY_MS);
    }

    private void close(SocketCloseReason reason) {
        // The watchdog is stopped first, so it cannot re-send the start command once the socket is
        // gone.
        stopInactivityWatchdog();

        // State and the Hello flag are reset even when there is no socket, so isMonitorOffline
        // reads false after any close.
        mHelloReceived = false;
        mWebSocketState = WebSocketState.Disconnected;

        if (mWebSocket != null) {
            Timber.d("closing socket, reason: %s", reason);
            // The listener is destroyed before the socket closes, so the resulting onClosed
            // reaches no manager; otherwise handleSocketClosed would schedule a reconnect.
            mWebSocketListener.destroy();
            mWebSocket.close(1000, reason.name());
            mWebSocket = null;
            mClient = null;
            // Listeners get a stop event only if the feed was active, then onDisconnect; both are
            // skipped when no socket existed.
            realtimeUpdatesStopped();
            notifyOnDisconnect();
        }
    }

    public boolean isWebSocketConnected() {
        return mWebSocketState == WebSocketState.Connected;
    }

    /**
     * Removing pending messages first keeps at most one watchdog message queued, and each call
     * moves the deadline to 5 s from now.
     */
    private void restartInactivityWatchDog() {
        stopInactivityWatchdog();
        mInactivityHandler.sendEmptyMessageDelayed(0, REALTIME_UPDATE_NO_ACTIVITY_RETRY_DELAY_MS);
    }

    private void stopInactivityWatchdog() {
        // A null token removes every callback and message on this handler, which only carries
        // watchdog messages.
        mInactivityHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called for each RealTimeUpdate and SolarStatus; only the first one after a stop notifies
     * listeners.
     */
    private void realtimeUpdatesResumed() {
        // After receiving some data from the realtime feed, monitor offline status must be false.
        mIsMonitorOffline = false;
        if (!mRealtimeUpdatesActive) {
            mRealtimeUpdatesActive = true;
            notifyOnRealTimeUpdateStarted();
        }
    }

    /**
     * Stops connecting, closes the socket and refreshes the token in the background. On success,
     * connecting is allowed again and attempted at once. On error, connecting is allowed again but
     * not attempted, so the next network change, foreground or login event reconnects. The
     * callback holds this manager only weakly.
     */
    private void handleUnauthorizedMessage() {
        mAllowConnect = false;
        close(SocketCloseReason.Unauthorized);
        WeakReference<BridgeLinkManager> weakSelf = new WeakReference<>(this);
        AccountManager.INSTANCE.refreshTokenASync(
            new SenseCoreApiClient.Listener<Response<AuthResponse>>() {
                @Override
                public void onSuccess(Response<AuthResponse> response) {
                    BridgeLinkManager that = weakSelf.get();
                    if (that != null) {
                        that.mAllowConnect = true;
                        that.connect();
                    }
                }

                @Override
                public void onError(SenseError error) {
                    BridgeLinkManager that = weakSelf.get();
                    if (that != null) {
                        that.mAllowConnect = true;
                    }
                }
            }
        );
    }

    /**
     * Package-private so the watchdog can mark the feed stopped; it notifies only on the
     * active-to-stopped transition.
     */
    void realtimeUpdatesStopped() {
        if (mRealtimeUpdatesActive) {
            mRealtimeUpdatesActive = false;
            notifyOnRealTimeUpdateStopped();
        }
    }

    /**
     * Enables realtime handling and arms the watchdog before sending, so a missing reply is
     * retried after 5 s. The command goes out with an empty parameter map. When not connected the
     * command is dropped, but the watchdog is still armed.
     */
    void startRealtimeUpdates() {
        Timber.d("startRealtimeUpdates()");

        mRealtimeUpdatesEnabled = true;

        // Start the watchdog now as well, in case no Hello message arrives.
        restartInactivityWatchDog();

        sendCommand(COMMAND_START_REALTIME_UPDATES, null);
    }

    public boolean isRealtimeUpdatesActive() {
        return mRealtimeUpdatesActive;
    }

    /**
     * Frame layout is the command string, the current time in whole seconds, then a map of string
     * pairs. Example: getRecentHistory("d1") at 1,000,500 ms packs "send_recent_history", 1000 and
     * {device_id: d1}. Pack or send errors are only logged.
     */
    private void sendCommand(String command, Map<String, String> cmdBody) {
        Timber.d("sendCommand(), command: %s", command);
        if (mWebSocketState != WebSocketState.Connected) {
            Timber.d("not sending, not connected");
            return;
        }

        MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
        try {
            if (cmdBody == null) {
                cmdBody = new HashMap<>();
            }
            packer.packString(command);
            // Integer division drops the milliseconds, so 1,000,999 ms packs as 1000.
            packer.packLong(System.currentTimeMillis() / 1000L);
            packer.packMapHeader(cmdBody.size());
            for (Map.Entry<String, String> entry : cmdBody.entrySet()) {
                packer.packString(entry.getKey());
                packer.packString(entry.getValue());
            }
            byte[] packedCmd = packer.toByteArray();

            mWebSocket.send(ByteString.of(packedCmd));
        } catch (IllegalStateException | IOException e) {
            Timber.d(e);
        }
    }

    /**
     * True only when the active network reports itself connected; a missing ConnectivityManager or
     * no active network counts as unreachable.
     */
    private boolean isNetworkReachable() {
        boolean result = false;
        ConnectivityManager connectivityManager =
            (ConnectivityManager) SenseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            result = activeNetwork != null && activeNetwork.isConnected();
        }

        return result;
    }

    /**
     * Each notifyOn method posts to mHandler, so listeners run on the main thread in posting order
     * whatever thread calls it; the value passed is captured when the task is posted.
     */
    private void notifyOnRealtimeUpdate(final RealTimeUpdate realTimeUpdate) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onRealTimeUpdate(realTimeUpdate);
                }
            }
        );
    }

    private void notifyOnDeviceState(final DeviceStateResult deviceState) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onDeviceState(deviceState);
                }
            }
        );
    }

    private void notifyOnMonitorConnection(final MonitorConnection monitorConnection) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onMonitorConnection(monitorConnection);
                }
            }
        );
    }

    /**
     * The listener count is logged when the task is posted, not when it runs.
     */
    private void notifyOnRealTimeUpdateStarted() {
        Timber.d("onRealtimeUpdateStarted: listeners: %d", mListeners.size());
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onRealTimeUpdateStarted();
                }
            }
        );
    }

    private void notifyOnRealTimeUpdateStopped() {
        Timber.d("onRealTimeUpdateStopped");
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onRealTimeUpdateStopped();
                }
            }
        );
    }

    private void notifyOnTimelineChangeEvent(final TimelineChangeEvent timelineChangeEvent) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onTimelineChangeEvent(timelineChangeEvent);
                }
            }
        );
    }

    private void notifyOnRecentHistory(final RecentHistory recentHistory) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onRecentHistory(recentHistory);
                }
            }
        );
    }

    private void notifyOnDisconnect() {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onDisconnect();
                }
            }
        );
    }

    private void notifyOnHelloReceived(final Hello hello) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onHelloReceived(hello);
                }
            }
        );
    }

    /**
     * Monitor info is not forwarded to listeners; its feature list only updates
     * MonitorFeatureFlags on the main thread.
     */
    private void notifyOnMonitorInfoReceived(final MonitorInfo monitorInfo) {
        mHandler.post(
            () -> MonitorFeatureFlags.updateFeatureFlags(monitorInfo.getFeatures())
        );
    }

    private void notifyOnSolarUpdate(final SolarStatus solarStatus) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onSolarUpdate(solarStatus);
                }
            }
        );
    }

    private void notifyOnPendingEventsReceived(final PendingEvents pendingEvents) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onDataChangePendingEvents(pendingEvents);
                }
            }
        );
    }

    private void notifyOnDeviceChecksumReceived(final String deviceChecksum) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onDataChangeDeviceDataChecksum(deviceChecksum);
                }
            }
        );
    }

    private void notifyOnMonitorOverviewChecksumReceived(final String monitorOverviewChecksum) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onDataChangeMonitorOverviewChecksum(monitorOverviewChecksum);
                }
            }
        );
    }

    private void notifyOnSettingsVersionReceived(final int settingVersionId) {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onDataChangeSettingsVersionReceived(settingVersionId);
                }
            }
        );
    }

    /**
     * Posted for every DataChange before the per-field notifications, and mHandler runs tasks in
     * order, so listeners see it first.
     */
    private void notifyDataChangeMessageReceived() {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onDataChangeMessageReceived();
                }
            }
        );
    }

    private void notifyOnConnectionSuccessful() {
        mHandler.post(
            () -> {
                for (Listener listener : mListeners) {
                    listener.onConnected();
                }
            }
        );
    }

    void handleNetworkStateChange() {
        connect();
    }

    /**
     * Accepts any 2xx code or 101. The state becomes Connected, and mWebSocket is set to the
     * socket OkHttp reports. A 401 takes the token refresh path.
     */
    void handleSocketOpen(WebSocket webSocket, okhttp3.Response response) {
        if (response.isSuccessful() || response.code() == HTTP_STATUS_SWITCHING_PROTOCOLS) {
            mWebSocketState = WebSocketState.Connected;
            mWebSocket = webSocket;
            // Closing the handshake response releases its body; the socket itself stays open.
            response.close();
            notifyOnConnectionSuccessful();
        } else if (response.code() == 401) { // Unauthorized
            handleUnauthorizedMessage();
        }
    }

    /**
     * A failure and an unexpected close both go through reconnect: close now, then connect 1 s
     * later.
     */
    void handleSocketFailure() {
        reconnect(SocketCloseReason.ConnectionError);
    }

    void handleSocketClosed() {
        reconnect(SocketCloseReason.ClosedUnexpectedly);
    }

    /**
     * Dispatches decoded frames by type. A null from an undecodable or unknown frame falls through
     * to the last branch and is only logged.
     */
    void handleMessage(Object message) {
        if (message instanceof RealTimeUpdate) {
            // Any realtime update clears the offline flag and marks the feed active, even before
            // updates are enabled.
            realtimeUpdatesResumed();

            // Only after a Hello or startRealtimeUpdates are updates stored, the watchdog
            // restarted and listeners notified; before that they only count as activity.
            if (mRealtimeUpdatesEnabled) {
                restartInactivityWatchDog();
                RealTimeUpdate realTimeUpdate = (RealTimeUpdate) message;
                mLastGeneratorState = realTimeUpdate.getGeneratorState();
                mTimeOfUseAlert = realTimeUpdate.getTimeOfUseAlert();
                if (realTimeUpdate.getGeneratorLastStateTime() != null) {
                    mLastGeneratorStateTime =
                        DateUtil.getFormattedMonitorDateTime(realTimeUpdate.getGeneratorLastStateTime());
                }

                if (
                    realTimeUpdate.getSolarWatts() != null &&
                    !AccountManager.INSTANCE.monitorSolarConfigured()
                ) {
                    // Received a realtime update with solar watts but the monitor is not configured with solar.
                    // Force solar setup to complete.
                    SenseApiClient.INSTANCE.completeSolarSetup(null);
                }

                notifyOnRealtimeUpdate(realTimeUpdate);
            }
        } else if (message instanceof RecentHistory) {
            Timber.d("TESTING: recentHistory");
            notifyOnRecentHistory((RecentHistory) message);
        } else if (message instanceof TimelineChangeEvent) {
            notifyOnTimelineChangeEvent((TimelineChangeEvent) message);
        } else if (message instanceof Hello) {
            // A Hello enables realtime handling and records the offline state from getOnline.
            // Arming the watchdog here means the start command is re-sent if no data follows
            // within 5 s.
            mHelloReceived = true;
            mRealtimeUpdatesEnabled = true;
            Hello hello = (Hello) message;
            mIsMonitorOffline = !hello.getOnline();
            restartInactivityWatchDog();
            notifyOnHelloReceived(hello);
        } else if (message instanceof SolarStatus) {
            // Weakly assume to be realtime related.
            realtimeUpdatesResumed();
            restartInactivityWatchDog();
            notifyOnSolarUpdate((SolarStatus) message);
        } else if (message instanceof MonitorInfo) {
            notifyOnMonitorInfoReceived((MonitorInfo) message);
        } else if (message instanceof BridgeLinkError) {
            BridgeLinkError error = (BridgeLinkError) message;
            Timber.e(error.getErrorReason());

            // Only errors marked as not authorized trigger any action; all others are just logged.
            if (!error.isAuthorized()) {
                handleUnauthorizedMessage();
            }
        } else if (message instanceof DataChange) {
            // Each non-null field gets its own notification, and absent fields send nothing.
            DataChange dataChange = (DataChange) message;
            notifyDataChangeMessageReceived();
            if (dataChange.getPendingEvents() != null) {
                notifyOnPendingEventsReceived(dataChange.getPendingEvents());
            }
            if (dataChange.getMonitorOverviewChecksum() != null) {
                notifyOnMonitorOverviewChecksumReceived(dataChange.getMonitorOverviewChecksum());
            }
            if (dataChange.getDeviceDataChecksum() != null) {
                notifyOnDeviceChecksumReceived(dataChange.getDeviceDataChecksum());
            }
            if (dataChange.getSettingsVersion() != null) {
                notifyOnSettingsVersionReceived(dataChange.getSettingsVersion());
            }
        } else if (message instanceof DeviceStateResult) {
            notifyOnDeviceState((DeviceStateResult) message);
        } else if (message instanceof MonitorConnection) {
            notifyOnMonitorConnection((MonitorConnection) message);
        } else {
            Timber.d("notifyAllListeners got an unknown message type %s", message);
        }
    }

    /**
     * Listeners receive every callback on the main thread through mHandler. For one DataChange,
     * onDataChangeMessageReceived comes before the field-specific data-change callbacks.
     */
    public interface Listener {
        void onRealTimeUpdate(RealTimeUpdate realTimeUpdate);

        void onTimelineChangeEvent(TimelineChangeEvent timelineChangeEvent);

        void onRecentHistory(RecentHistory recentHistory);

        void onDisconnect();

        void onHelloReceived(Hello hello);

        void onRealTimeUpdateStarted();

        void onRealTimeUpdateStopped();

        void onSolarUpdate(SolarStatus solarStatus);

        //Data change messages
        void onDataChangePendingEvents(PendingEvents pendingEvents);

        void onDataChangeMonitorOverviewChecksum(String checksum);

        void onDataChangeDeviceDataChecksum(String checksum);

        void onDataChangeSettingsVersionReceived(int version);

        void onDataChangeMessageReceived();

        void onConnected();

        void onMonitorConnection(MonitorConnection monitorConnection);

        void onDeviceState(DeviceStateResult deviceStateResult);
    }

    /**
     * Drives the guards in connect and the send check in sendCommand.
     */
    private enum WebSocketState {
        Connecting,
        Connected,
        Disconnected,
    }

    /**
     * name() becomes the close reason text sent with code 1000 and is also logged.
     */
    private enum SocketCloseReason {
        Background,
        ScreenLocked,
        Unauthorized,
        UserLogout,
        ConnectionError,
        ClosedUnexpectedly,
        Shutdown,
        NewBridgeUrl,
    }

    /**
     * Static nested class that holds the manager only weakly, so destroy() can cut a socket's
     * callbacks off. Frames are decoded on the thread OkHttp calls it on, and handling is posted
     * to mCallbackHandler.
     */
    private static class WebSocketListenerImpl extends WebSocketListener {

        /**
         * Type strings are matched against the first value of each incoming frame.
         */
        private static final String MSG_TYPE_REALTIME_UPDATE = "realtime_update";
        private static final String MSG_TYPE_NEW_TIMELINE_EVENT = "new_timeline_event";
        private static final String MSG_TYPE_RECENT_HISTORY = "recent_history";
        private static final String MSG_TYPE_MONITOR_INFO = "monitor_info";
        private static final String MSG_TYPE_SOLAR_SETUP_STATUS = "solar_setup_status";
        private static final String MSG_TYPE_HELLO = "hello";
        private static final String MSG_TYPE_ERROR = "error";
        private static final String MSG_DATA_CHANGE = "data_change";
        private static final String MSG_DEVICE_STATES = "device_states";
        private static final String MSG_MONITOR_CONNECTION = "monitor_connection";

        private final WeakReference<BridgeLinkManager> mManagerWeakRef;
        private final Handler mCallbackHandler;
        private final ObjectMapper mObjectMapper;

        WebSocketListenerImpl(BridgeLinkManager manager) {
            mManagerWeakRef = new WeakReference<>(manager);
            // A Handler built without arguments binds to the looper of the thread that constructs
            // the listener, which is whichever thread calls connect; that thread needs a Looper.
            mCallbackHandler = new Handler();
            // Mapper built on the MessagePack factory and used for every message type except
            // recent history.
            mObjectMapper = new ObjectMapper(new MessagePackFactory());
        }

        public void destroy() {
            // After clear, every callback sees a null manager and does nothing.
            mManagerWeakRef.clear();
        }

        // ----------- WebSocketListener implementation ---------------------------------------

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            Timber.d("onOpen, code: %d", response.code());
            BridgeLinkManager manager = mManagerWeakRef.get();
            if (manager != null) {
                // The response is handed to handleSocketOpen, which closes it when the handshake
                // succeeded.
                mCallbackHandler.post(() -> manager.handleSocketOpen(webSocket, response));
            }
        }

        @Override
        public void onFailure(
            WebSocket webSocket,
            Throwable t,
            okhttp3.Response response
        ) {
            Timber.e(t);
            super.onFailure(webSocket, t, response);

            BridgeLinkManager manager = mManagerWeakRef.get();
            if (manager != null) {
                mCallbackHandler.post(manager::handleSocketFailure);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);

            BridgeLinkManager manager = mManagerWeakRef.get();
            if (manager != null) {
                // Decoding happens here, before posting, so only the result crosses to the handler
                // thread; null results are posted too.
                final Object message = handleMessagePackData(bytes.toByteArray());
                mCallbackHandler.post(() -> manager.handleMessage(message));
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            Timber.d("onClosing, code:" + code + ", reason:" + reason);
            // onClosing is only logged; any reconnect waits for onClosed.
            super.onClosing(webSocket, code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Timber.d("onClosed, code:" + code + ", reason:" + reason);
            super.onClosed(webSocket, code, reason);

            BridgeLinkManager manager = mManagerWeakRef.get();
            if (manager != null) {
                mCallbackHandler.post(manager::handleSocketClosed);
            }
        }

        // Messages pushed from the server are three consecutive MsgPack values:
        //   string message type,
        //   integer timestamp,
        //   map message data
        private Object handleMessagePackData(byte[] data) {
            try {
                MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(data);

                // type stays null when the first value is not a string; then the data value is
                // never read and null is returned.
                String type = null;
                Value typeVal = unpacker.unpackValue();
                if (typeVal.getValueType().isStringType()) {
                    type = typeVal.asStringValue().asString();
                }

                // -1 marks a missing or non-integer timestamp, and only realtime updates receive
                // it, through setEpoch. Example: ["realtime_update", 1234, {...}] yields a
                // RealTimeUpdate with epoch 1234; with a string in the second slot, the epoch is
                // left unset.
                long epoch = -1;
                Value epochVal = unpacker.unpackValue();
                if (epochVal.getValueType().isIntegerType()) {
                    epoch = epochVal.asIntegerValue().toLong();
                }

                if (type != null) {
                    Value dataVal = unpacker.unpackValue();
                    // Non-map data or an unrecognized type leaves the switch and returns null.
                    if (dataVal.getValueType().isMapType()) {
                        switch (type) {
                            case MSG_TYPE_REALTIME_UPDATE:
                                final RealTimeUpdate realTimeUpdate =
                                    mObjectMapper.readValue(dataVal.toString(), RealTimeUpdate.class);
                                if (epoch != -1) realTimeUpdate.setEpoch(epoch);
                                return realTimeUpdate;
                            case MSG_TYPE_NEW_TIMELINE_EVENT:
                                return mObjectMapper.readValue(dataVal.toString(), TimelineChangeEvent.class);
                            case MSG_TYPE_RECENT_HISTORY:
                                // Recent history is built from the unpacked Value directly instead
                                // of going through the mapper.
                                return RecentHistory.fromMsgPack(dataVal);
                            case MSG_TYPE_MONITOR_INFO:
                                return mObjectMapper.readValue(dataVal.toString(), MonitorInfo.class);
                            case MSG_TYPE_SOLAR_SETUP_STATUS:
                                return mObjectMapper.readValue(dataVal.toString(), SolarStatus.class);
                            case MSG_TYPE_HELLO:
                                Timber.d(dataVal.toString());
                                return mObjectMapper.readValue(dataVal.toString(), Hello.class);
                            case MSG_TYPE_ERROR:
                                return mObjectMapper.readValue(dataVal.toString(), BridgeLinkError.class);
                            case MSG_DATA_CHANGE:
                                return mObjectMapper.readValue(dataVal.toString(), DataChange.class);
                            case MSG_DEVICE_STATES:
                                return mObjectMapper.readValue(dataVal.toString(), DeviceStateResult.class);
                            case MSG_MONITOR_CONNECTION:
                                return mObjectMapper.readValue(dataVal.toString(), MonitorConnection.class);
                            default:
                                break;
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException from unpacking or mapping is logged and gives null, which
                // handleMessage then logs as an unknown message.
                Timber.d(e);
            }

            return null;
        }
    }

    /**
     * Forwards account login and logout events to the manager it was built with, through a weak
     * reference.
     */
    private class AccountManagerListenerImpl extends DefaultAccountManagerListenerImpl {
        final WeakReference<BridgeLinkManager> mBridgeLinkManagerWR;

        AccountManagerListenerImpl(BridgeLinkManager bridgeLinkManager) {
            mBridgeLinkManagerWR = new WeakReference<>(bridgeLinkManager);
        }

        @Override
        public void onUserLoggedOut() {
            super.onUserLoggedOut();

            if (mBridgeLinkManagerWR.get() != null) {
                mBridgeLinkManagerWR.get().eventUserLoggedOut();
            }
        }

        @Override
        public void onUserLoggedIn(boolean loggedIn) {
            // The loggedIn argument is not consulted; every call allows and attempts a connection.
            super.onUserLoggedIn(loggedIn);

            if (mBridgeLinkManagerWR.get() != null) {
                mBridgeLinkManagerWR.get().eventUserLoggedIn();
            }
        }
    }
}
