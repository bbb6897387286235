// Stand-in for the game emulator (a libretro core runner): an Activity started with the ROM's path
// ("rom_path") and the game's title ("game_title"). It runs no game: it shows the title, or says
// that the ROM file is missing.
package com.app.mlounge.emulator

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import java.io.File

class EmulatorActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("rom_path")
        val title = intent.getStringExtra("game_title").orEmpty()
        setContentView(TextView(this).apply {
            text = if (path != null && File(path).isFile) title else "ROM not found: $path"
        })
    }
}
