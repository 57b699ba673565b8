/*
 * Bundles several unrelated callback roles into one class, where the integer kind fixed at
 * construction and the untyped target together decide which interface method has meaning. The
 * secondary constructors each fix a kind and build a matching target: an access-ordered map, a
 * content payload chosen by API level, or an element handler. The primary constructor accepts any
 * pairing of kind and target. Every override casts target to the type its own role expects, so
 * calling a method on an instance built for another role fails with a cast exception. The
 * companion object adds a static entry point that runs an ad query either on a background executor
 * or on the calling thread.
 */
package profileinstaller

import accessibility.ViewCommand

import adcallback.QueryCallback
import adresult.QueryResult
import adsclient.ClientConfig
import adsexec.AdExecutors
import adstasks.AdQueryTask

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver

import bindings.ServiceBindings

import colorpicker.OnColorChangedListener

import block.CollectBlock

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.bc
import com.google.android.gms.internal.ads.h51
import com.google.android.gms.internal.ads.nq
import com.google.android.gms.internal.ads.rh
import com.google.android.gms.internal.ads.s31
import com.google.android.gms.internal.ads.ti
import com.google.android.gms.internal.ads.u50
import com.google.android.gms.internal.ads.wf1
import com.google.android.material.behavior.SwipeDismissBehavior

import components.CompositeService
import components.PairedService
import components.ServiceModule

import core.CoreModule

import deps.ModulePair

import androidx.drawerlayout.widget.DrawerLayout

import elements.Element
import elements.Kind0Element
import elements.Kind10Element
import elements.Kind11Element
import elements.Kind12Element
import elements.Kind13Element
import elements.Kind14Element
import elements.Kind15Element
import elements.Kind16Element
import elements.Kind17Element
import elements.Kind18Element
import elements.Kind19Element
import elements.Kind1Element
import elements.Kind20Element
import elements.Kind21Element
import elements.Kind22Element
import elements.Kind23Element
import elements.Kind24Element
import elements.Kind25Element
import elements.Kind26Element
import elements.Kind27Element
import elements.Kind2Element
import elements.Kind3Element
import elements.Kind4Element
import elements.Kind5Element
import elements.Kind6Element
import elements.Kind7Element
import elements.Kind8Element
import elements.Kind9Element

import flow.ValueCollector
import flow.ValueFlow

import flowinternal.CheckedCollector

import handlers.ElementHandler

import inputcontent.ContentInfoApi25

import intents.DeferredIntentAction

import java.util.LinkedHashMap

import kotlin.coroutines.coroutineContext

import provider.InstanceProvider

import sources.Source

import supplier.InstanceSupplier

/**
 * Shared implementation of several small callbacks; [kind] selects the role an instance serves.
 */
class ProfileInstallerAdapter(
    val kind: Int,
    val target: Any?,
) : ProfileInstallCallback, s31, ViewCommand, InstanceProvider, InstanceSupplier, ValueFlow, OnColorChangedListener {

    /**
     * Kind 1 holds an empty LinkedHashMap with initial capacity 0 and accessOrder set to true, so
     * iterating it visits entries from least recently accessed to most recently accessed.
     */
    constructor() : this(
        kind = 1,
        target = LinkedHashMap<Int, Any>(0, 0.75f, true),
    )

    /**
     * Kind 2 holds a content payload built from the same three arguments; which class is built
     * depends on the running API level.
     */
    constructor(
        contentUri: Uri?,
        description: ClipDescription?,
        linkUri: Uri?,
    ) : this(
        kind = 2,
        target = if (Build.VERSION.SDK_INT >= 25) {
            // Chosen on API 25 and above.
            ContentInfoApi25(
                contentUri,
                description,
                linkUri,
            )
        } else {
            // Chosen below API 25; the trailing 21 is passed through unchanged.
            DeferredIntentAction(
                contentUri,
                description,
                linkUri,
                21,
            )
        },
    )

    /**
     * Kind 11 holds whatever wrap returns, which is null when the element is null or matches none
     * of the listed types.
     */
    constructor(element: Element?) : this(
        kind = 11,
        target = wrap(element),
    )

    /**
     * Returns true only when a view was dismissed or a drawer was closed; false tells the caller
     * that nothing happened.
     */
    override fun onViewDismiss(view: View?): Boolean {
        when (kind) {
            // Kind 10 dismisses a swipeable view by moving it a full width off screen and making
            // it fully transparent, instead of animating it.
            10 -> {
                val swipe = target as SwipeDismissBehavior
                val canSwipe: Boolean = swipe.canSwipeDismissView(view)
                return if (canSwipe) {
                    val isRtl = view?.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val direction = swipe.swipeDirection

                    // Start-to-end in RTL and end-to-start in LTR slide the view left. Every other
                    // combination slides it right. For example, a 300-pixel-wide view moves by
                    // -300 or +300.
                    val offset = if ((direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) ||
                        (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) {
                        -view!!.width
                    } else {
                        // SWIPE_DIRECTION_ANY also lands here, and so does start-to-end in LTR, so
                        // both move the view right.
                        view!!.width
                    }

                    // Shifts the left and right edges by the same offset, so the view keeps its
                    // width.
                    view.offsetLeftAndRight(offset)

                    view.alpha = 0.0f
                    true
                } else {
                    false
                }
            }

            else -> {
                // Every kind other than 10 takes this branch, so target must be a DrawerLayout
                // here.
                val dragHelper = target as DrawerLayout
                // A drawer locked open is not closed.
                return if (
                    DrawerLayout.isDrawerView(view) &&
                    dragHelper.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN
                ) {
                    // A view that is not a drawer is left alone and the method returns false.
                    dragHelper.closeDrawer(view)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Runs the stored CollectBlock against the downstream collector through a wrapper that also
     * receives the collecting coroutine's context.
     */
    override suspend fun collect(
        downstream: ValueCollector,
    ) {
        val collector = CheckedCollector(
            downstream,
            coroutineContext,
        )

        // The finally block releases the wrapper even when the block throws or the coroutine is
        // cancelled, so the wrapper never outlives this call.
        try {
            (target as CollectBlock).execute(collector)
        } finally {
            collector.release()
        }
    }

    /**
     * Only writes a debug log line; no state changes.
     */
    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the code to its name for logging, then always forwards the raw code to the receiver.
     * For example, code 7 with an IOException logs RESULT_IO_EXCEPTION at error level with its
     * stack trace and sets result code 7. An unlisted code such as 9 logs an empty debug message
     * but is still forwarded.
     */
    override fun reportResult(
        code: Int,
        data: Any?,
    ) {
        val message: String = when (code) {
            1 ->
                "RESULT_INSTALL_SUCCESS"

            2 ->
                "RESULT_ALREADY_INSTALLED"

            3 ->
                "RESULT_UNSUPPORTED_ART_VERSION"

            4 ->
                "RESULT_NOT_WRITABLE"

            5 ->
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 ->
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 ->
                "RESULT_IO_EXCEPTION"

            8 ->
                "RESULT_PARSE_EXCEPTION"

            10 ->
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 ->
                "RESULT_DELETE_SKIP_FILE_SUCCESS"

            else -> ""
        }

        // Failure codes carry the causing exception as their data.
        if (
            code == 6 ||
            code == 7 ||
            code == 8
        ) {
            // For codes 6, 7 and 8, data must be a Throwable or null; any other type fails the
            // cast before the result code is set.
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }

        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Builds a new service on every call. Kind 13 expects target to be a ModulePair, and every
     * other kind expects ServiceBindings.
     */
    override fun create(): Any {
        return when (kind) {
            13 -> {
                // Both fields of the pair are cast to concrete types, so a pair holding other
                // types fails here.
                val pair = target as ModulePair
                PairedService(
                    pair.module as CoreModule,
                    pair.action as DeferredIntentAction,
                )
            }

            else -> {
                // All seven bindings are cast in constructor-argument order, so the first one with
                // a mismatched type aborts the build.
                val serviceBindings = target as ServiceBindings

                CompositeService(
                    serviceBindings.firstSource as Source,
                    serviceBindings.secondSource as Source,
                    serviceBindings.thirdSource as Source,
                    serviceBindings.fourthSource as Source,
                    serviceBindings.primaryModule as ServiceModule,
                    serviceBindings.secondaryModule as ServiceModule,
                    serviceBindings.action as DeferredIntentAction,
                )
            }
        }
    }

    /**
     * The success path wraps the result, cast to QueryResult or null, and hands it to the stored
     * target.
     */
    override fun p(
        result: Any?,
    ) {
        val future: wf1 = target as u50

        // The success and failure paths lock the same target object, so their calls on it never
        // interleave across threads.
        synchronized(future) {
            future.B1(
                bc(
                    16,
                    result as QueryResult?,
                ),
            )
        }
    }

    /**
     * The failure path passes on only the error's message, which may be null, and not the
     * Throwable or its stack trace.
     */
    override fun v(
        error: Throwable,
    ) {
        val future: wf1 = target as u50
        val message = error.message

        synchronized(future) {
            future.B1(
                h51(
                    message,
                    5,
                ),
            )
        }
    }

    companion object {
        /**
         * Runs the request on the background executor when both flags are on, otherwise inline.
         */
        @JvmStatic
        fun initializeAds(
            context: Context,
            request: AdRequest,
            callback: QueryCallback,
        ) {
            // Runs before either flag is read.
            rh.a(context)

            // Both checks must hold. Because of the short-circuit, the configuration flag is read
            // only when the first check is true.
            if (
                ti.j.n() as Boolean &&
                ClientConfig.instance.flags.read(rh.Lb) as Boolean
            ) {
                // The query task is queued and this method returns without waiting for it; the
                // callback is handed to the task.
                AdExecutors.background.execute(
                    AdQueryTask(
                        context,
                        request,
                        callback,
                        14,
                        false,
                    ),
                )
            } else {
                // Passes the request's a field and the callback through on the calling thread.
                nq(
                    context,
                    0,
                    request.a,
                ).n(callback)
            }
        }

        /**
         * Picks the handler kind that matches the element's type.
         */
        private fun wrap(element: Element?): Any? {
            // Each KindN element becomes an ElementHandler(N) that keeps the element. The when
            // checks types from top to bottom and the first match wins, so if one listed type
            // extends another, this order decides the handler. A null element or an unlisted type
            // yields null.
            return when (element) {
                is Kind22Element -> ElementHandler(22).also {
                    it.element = element
                }

                is Kind21Element -> ElementHandler(21).also {
                    it.element = element
                }

                is Kind3Element -> ElementHandler(3).also {
                    it.element = element
                }

                is Kind8Element -> ElementHandler(8).also {
                    it.element = element
                }

                is Kind0Element -> ElementHandler(0).also {
                    it.element = element
                }

                is Kind23Element -> ElementHandler(23).also {
                    it.element = element
                }

                is Kind5Element -> ElementHandler(5).also {
                    it.element = element
                }

                is Kind7Element -> ElementHandler(7).also {
                    it.element = element
                }

                is Kind13Element -> ElementHandler(13).also {
                    it.element = element
                }

                is Kind18Element -> ElementHandler(18).also {
                    it.element = element
                }

                is Kind17Element -> ElementHandler(17).also {
                    it.element = element
                }

                is Kind20Element -> ElementHandler(20).also {
                    it.element = element
                }

                is Kind6Element -> ElementHandler(6).also {
                    it.element = element
                }

                is Kind12Element -> ElementHandler(12).also {
                    it.element = element
                }

                is Kind15Element -> ElementHandler(15).also {
                    it.element = element
                }

                is Kind16Element -> ElementHandler(16).also {
                    it.element = element
                }

                is Kind19Element -> ElementHandler(19).also {
                    it.element = element
                }

                is Kind27Element -> ElementHandler(27).also {
                    it.element = element
                }

                is Kind26Element -> ElementHandler(26).also {
                    it.element = element
                }

                is Kind9Element -> ElementHandler(9).also {
                    it.element = element
                }

                is Kind4Element -> ElementHandler(4).also {
                    it.element = element
                }

                is Kind1Element -> ElementHandler(1).also {
                    it.element = element
                }

                is Kind10Element -> ElementHandler(10).also {
                    it.element = element
                }

                is Kind11Element -> ElementHandler(11).also {
                    it.element = element
                }

                is Kind24Element -> ElementHandler(24).also {
                    it.element = element
                }

                is Kind25Element -> ElementHandler(25).also {
                    it.element = element
                }

                is Kind2Element -> ElementHandler(2).also {
                    it.element = element
                }

                is Kind14Element -> ElementHandler(14).also {
                    it.element = element
                }

                else -> null
            }
        }
    }
}
