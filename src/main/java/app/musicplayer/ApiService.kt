@file:JvmName("ApiService")

package app.musicplayer

import androidx.compose.runtime.MutableState

/** Sets one of the music player's on/off states (playing, shuffle, stopped). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
