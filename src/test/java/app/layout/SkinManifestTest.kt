package app.layout

import app.graphics.Color2
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import skin.SkinLayout
import skin.ThemeColors

/** A skin from the manifest URL setting, against the stubs server's skin host. */
@RunWith(RobolectricTestRunner::class)
class SkinManifestTest {
    private val manifestUrl = "https://skins.example/manifest.json"

    @After
    fun reset() {
        ThemeColors.settings = null
        ThemeColors.themeName = null
    }

    @Test
    fun manifestSkinIsParsedCachedAndItsColoursReadBack() {
        val context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient()

        assertEquals(2, SkinCache.syncManifest(context, client, manifestUrl))
        assertEquals(listOf("glacier", "midnight"), SkinCache.manifestSkins(context).map { it.id })
        // Both are installed at the listed versions, so a second sync fetches no skin.
        assertEquals(0, SkinCache.syncManifest(context, client, manifestUrl))
        assertEquals(listOf("Glacier", "Midnight"), SkinCache.listSkins(context).map { it.name })

        val skin = SkinCache.loadSkin(context, "midnight")!!
        assertEquals(3, SkinCache.skinVersion(context, "midnight"))
        assertEquals("https://skins.example/skins/midnight.json", skin.sourceUrl)
        assertEquals(SkinLayout.CFLIX, skin.layout)
        assertTrue(SkinPlugin.install(skin, client, context))
        assertFalse(SkinPlugin.install(skin.copyWithSource(null), client, context))

        ThemeColors.settings = skin
        assertEquals(Color2(0xFF0B0B12), ThemeColors.getBackgroundColor())
        assertEquals(Color2(0xFFE50914), ThemeColors.getBorderColor())
        // Colours the skin leaves out come from the C-Flix base palette.
        assertEquals(ThemeColors.getColorsForStyle(SkinLayout.CFLIX).danger, ThemeColors.getColors().danger)
        // The "dark" theme of the skin overrides two colours.
        ThemeColors.themeName = "dark"
        assertEquals(Color2(0xFF000000), ThemeColors.getBackgroundColor())
        assertEquals(Color2(0xFFFF3D3D), ThemeColors.getBorderColor())
        assertEquals(Color2(0xFF15151F), ThemeColors.getColors().surface)
    }
}
