package com.brasarix.androidclient

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.doOnAttach
import com.brasarix.snackbar.SnackbarUtil
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric, the app's host here, starts none of the manifest's content providers before Application.onCreate,
 * as a device does (so Firebase's init provider never runs), and answers bindService with no binder. This shadow
 * installs the stand-in for the device's keystore, starts the providers first, in the manifest's order, and binds a
 * declared service to the binder that its onBind gives. Nor has the host media info for the app's raw sounds
 * (MediaPlayer.create gave null): each is given some. Nor does it make a resumed activity's window visible, as a
 * device's window manager does (its views saw window visibility GONE): this shadow gives its views VISIBLE. Drawing
 * stays as Robolectric has it (its view root still draws nothing), so a Compose view, which measures its changed
 * content as it draws (it asks for that with invalidate()), stayed blank where no layout came: it is laid out on each
 * frame instead.
 */
@Implements(Instrumentation::class)
class ProviderStartingInstrumentation : ShadowInstrumentation() {
    private val boundServices = mutableSetOf<ComponentName>()
    private val framedDecors = Collections.newSetFromMap(WeakHashMap<View, Boolean>())

    @Implementation
    @Suppress("UNCHECKED_CAST")
    protected fun callApplicationOnCreate(app: Application) {
        AndroidKeyStoreStandIn.install()
        forgetEarlierTestsSnackbar()
        stopEarlierTestsRecomposers()
        resumeComposeDispatcher()
        loadRetrofitAsOnDevice()
        addRawSoundsMediaInfo(app)
        Thread.setDefaultUncaughtExceptionHandler(::failTheTest)
        layOutComposeViewsOnAttach()
        forgetEarlierTestsMlKitContext()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        app.onCreate()
    }

    /**
     * ML Kit's init provider refuses to start where its context is already set, as it is by an earlier test's app in
     * this JVM; a device starts each app in a new process, with none set.
     */
    private fun forgetEarlierTestsMlKitContext() = MlKitContext::class.java.declaredFields
        .single { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)

    /**
     * A window's Compose recomposer stops as the window goes, and the host drops an earlier test's windows without
     * that, so their screens went on recomposing and animating in the later tests, on a clock that had gone back (Watt
     * Check's result card got a negative padding). They are stopped here, as the windows' removal would have.
     */
    private fun stopEarlierTestsRecomposers() = Recomposer.runningRecomposers.value.forEach {
        (ReflectionHelpers.getField<Any>(it, "this\$0") as Recomposer).cancel()
    }

    /**
     * Compose's main-thread dispatcher lives for the whole test JVM, and the host drops the main looper's messages and
     * the Choreographer's callbacks between tests: the dispatcher's pending turn and frame went with them, and it
     * waited for them for ever (a screen's events never reached it). Both are sent again.
     */
    private fun resumeComposeDispatcher() {
        val callback = ReflectionHelpers.getField<Any>(AndroidUiDispatcher.Main[ContinuationInterceptor]!!, "dispatchCallback")
        Handler(Looper.getMainLooper()).post(callback as Runnable)
        Choreographer.getInstance().postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /**
     * Set before the providers start, so that Crashlytics' handler hands an uncaught exception on to this one. With
     * none behind it, it called System.exit, which hung the test JVM: Datadog's shutdown hook then failed, and its
     * exception came back to System.exit. Here the exception is printed and, on the main thread, where the test runs,
     * thrown on, so that the test fails.
     */
    private fun failTheTest(thread: Thread, e: Throwable) {
        e.printStackTrace()
        if (thread === Looper.getMainLooper().thread) throw e
    }

    /**
     * A Compose view composes as it attaches, and on a device its window's layout follows within a frame, before a
     * screen's short wall-time delay ends (the solar sell-back rate's field asked for focus 50 ms after its composition,
     * and was not laid out yet when the test's next frame came). That pending layout is run at once after the attach.
     */
    private fun layOutComposeViewsOnAttach() {
        ViewRootForTest.onViewCreatedCallback = { root ->
            root.view.doOnAttach { view ->
                Handler.createAsync(Looper.getMainLooper()).postAtFrontOfQueue {
                    if (view.isAttachedToWindow) ReflectionHelpers.callInstanceMethod<Any>(view.rootView.parent, "doTraversal")
                }
            }
        }
    }

    /**
     * A snackbar leaves only through its time-out or out-animation on the main looper, which Robolectric empties
     * between tests, and its window stays. One that an earlier test left showing would keep SnackbarUtil's static
     * "one is showing" flag set, so every later alert is dropped, and stay current in Material's process-wide
     * SnackbarManager, so a later one would wait behind it. Both are cleared, as that snackbar's end would have.
     */
    private fun forgetEarlierTestsSnackbar() {
        ReflectionHelpers.setStaticField(SnackbarUtil::class.java, "mIsShown", false)
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
    }

    /**
     * On a device Retrofit answers enqueued calls on the main thread: it picks that when its Platform class loads in
     * a VM named "Dalvik". Loaded under that name here too (once per sandbox), then the name is put back.
     */
    private fun loadRetrofitAsOnDevice() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /**
     * MediaPlayer.create(context, resId) gave null here, as the host has no media info for the app's raw sounds: each
     * is given one (1 s long) under the data source that the host's create uses, android.resource://package/resId.
     */
    private fun addRawSoundsMediaInfo(app: Application) = File("src/main/res/raw").list().orEmpty().forEach {
        val id = app.resources.getIdentifier(it.substringBefore('.'), "raw", app.packageName)
        val source = DataSource.toDataSource("android.resource://${app.packageName}/$id")
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo())
    }

    @Implementation
    protected fun callActivityOnResume(activity: Activity) {
        reflector(Resumer::class.java, realObject).callActivityOnResume(activity)
        val decor = activity.window.decorView
        val attached = decor.isAttachedToWindow
        decor.doOnAttach {
            val window = ReflectionHelpers.getField<Any>(it, "mAttachInfo")
            if (ReflectionHelpers.getField<Int>(window, "mWindowVisibility") == View.VISIBLE) return@doOnAttach
            ReflectionHelpers.setField(window, "mWindowVisibility", View.VISIBLE)
            if (attached) it.dispatchWindowVisibilityChanged(View.VISIBLE)
        }
        layOutComposeViewsOnFrames(decor)
    }

    /** On each frame of the window its Compose views are measured and laid out, as their draw does first. */
    private fun layOutComposeViewsOnFrames(decor: View) {
        if (!framedDecors.add(decor)) return
        fun layOut(view: View) {
            if (view is RootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
        }
        decor.viewTreeObserver.addOnPreDrawListener { layOut(decor); true }
    }

    @ForType(Instrumentation::class)
    interface Resumer {
        @Direct
        fun callActivityOnResume(activity: Activity)
    }

    override fun bindService(intent: Intent, flags: Int, executor: Executor?, connection: ServiceConnection) =
        onMainThread { startDeclaredService(intent); super.bindService(intent, flags, executor, connection) }

    override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int) =
        onMainThread { startDeclaredService(intent); super.bindService(intent, connection, flags) }

    /** Services are made on the main thread, as on a device; a bind from another thread is answered from there. */
    private fun onMainThread(bind: () -> Boolean): Boolean {
        if (Looper.myLooper() == Looper.getMainLooper()) return bind()
        Handler(Looper.getMainLooper()).post { bind() }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun startDeclaredService(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component ?: return
        if (!boundServices.add(component)) return
        val info = runCatching { app.packageManager.getServiceInfo(component, 0) }.getOrNull() ?: return
        val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(intent))
    }
}
