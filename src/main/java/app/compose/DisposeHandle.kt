/*
 * Runs one cleanup action, picked by kind, against the object it holds, so that it can be returned
 * as a disposable result. Kinds 0 to 18 each cast the target to a specific type. These actions
 * unregister a result launcher, clear callbacks and tokens, release players, visualizers and
 * resources, reset view model state, or tear down dialogs, popups and toolbar action modes. Any
 * other kind treats the target as a pending message.
 */
package app.compose

import android.media.audiofx.Visualizer
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.app.mlounge.R
import focus.Releasable
import foundation.CallbackSlot
import foundation.DisposableFlag
import foundation.TokenOwner
import graphics.Logger2
import material.ModalHost
import material.PendingMessage
import material.PendingMessageImpl
import platform.DisposeCallbackHolder
import player.PlayerImpl
import resources.ClosableResource
import resources.ResourceHolder
import runtime.DisposableResult
import toolbar.ToolbarHost
import viewmodel.CollectionViewModel
import viewmodel.GroupedViewModel
import viewmodel.ListingViewModel
import viewmodel.ResultsViewModel
import app.state.RomResolver as SingleViewModel
import window.DialogHost
import window.PopupView

/** Dispose action for [target]; [kind] selects how the target is cleaned up. */
class DisposeHandle(val target: Any?, val kind: Int) : DisposableResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                // The launcher is set by ActionFunction kind 0; while it is still null,
                // Logger2.fail is called instead of unregistering.
                val launcher = (target as LauncherHolder).launcher
                if (launcher != null) {
                    launcher.registry.unregister(launcher.key)
                } else {
                    Logger2.fail("Launcher has not been initialized")
                }
            }
            1 -> (target as CallbackSlot).callback = null
            2 -> {
                val owner = target as TokenOwner
                val token = owner.token
                // The token is marked inactive before the owner drops it, so anything else still
                // holding the same token sees it as no longer active.
                if (token != null) {
                    token.active = false
                }
                owner.token = null
            }
            3 -> (target as DisposableFlag).disposed = true
            4 -> (target as View).setOnGenericMotionListener(null)
            5 -> {
                // Kinds 5 and 13 to 16 reset view model state the same way: current or selected
                // values become null, and collections become empty.
                val viewModel = target as ListingViewModel
                viewModel.selectedItem.value = null
                viewModel.itemDetails.value = null
                viewModel.entries.value = emptyList()
            }
            6 -> (target as Releasable).release()
            7 -> {
                val host = target as ToolbarHost
                val menuCallback = host.menuCallback
                // The dismiss callback runs before menuCallback.reset, and the action mode is
                // finished before the reference to it is cleared.
                val onDismiss = menuCallback.onDismiss
                if (onDismiss != null) {
                    onDismiss.run()
                }
                menuCallback.reset()
                val actionMode = host.actionMode
                if (actionMode != null) {
                    actionMode.finish()
                }
                host.actionMode = null
            }
            8 -> {
                val visualizer = target as Visualizer?
                try {
                    if (visualizer != null) {
                        visualizer.setEnabled(false)
                    }
                    if (visualizer != null) {
                        visualizer.release()
                    }
                } catch (e: Exception) {
                }
            }
            9 -> {
                // Only a non-null current resource is closed; the holder's state value is not
                // cleared.
                val value = (target as ResourceHolder).current.value as ClosableResource?
                if (value != null) {
                    value.close()
                }
            }
            10 -> (target as DisposeCallbackHolder).onDispose.invoke()
            11 -> {
                val dialog = target as DialogHost
                // The dialog is dismissed before its composition is disposed, and kind 17 follows
                // the same order for modals.
                dialog.dismiss()
                dialog.composition.dispose()
            }
            12 -> {
                val popup = target as PopupView
                // The popup's composition is disposed and its lifecycle owner tag cleared before
                // the view is removed from the window manager synchronously.
                popup.disposeComposition()
                popup.setTag(R.id.view_tree_lifecycle_owner, null)
                popup.windowManager.removeViewImmediate(popup)
            }
            13 -> {
                val viewModel = target as GroupedViewModel
                viewModel.current.value = null
                viewModel.groups.value = emptyMap()
            }
            14 -> {
                val viewModel = target as CollectionViewModel
                viewModel.current.value = null
                viewModel.items.value = emptyList()
                viewModel.related.value = emptyList()
            }
            15 -> (target as SingleViewModel).current.value = null
            16 -> {
                val viewModel = target as ResultsViewModel
                viewModel.current.value = null
                viewModel.results.value = emptyList()
            }
            17 -> {
                val modal = target as ModalHost
                modal.dismiss()
                modal.composition.dispose()
            }
            // The target must be a PlayerImpl instance, or the cast fails.
            18 -> ((target as ExoPlayer) as PlayerImpl).release()
            else -> {
                // Every kind outside 0 to 18 lands here and requires a PendingMessageImpl; with a
                // null continuation, there is nothing to cancel.
                val continuation = ((target as PendingMessage) as PendingMessageImpl).continuation
                if (continuation != null) {
                    continuation.cancel()
                }
            }
        }
    }
}
