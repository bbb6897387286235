package app.state

import android.os.Looper
import app.di2.AppComponent
import app.repository.CatalogRepository
import com.app.mlounge.CinemaHQApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A person's detail and credits through PlaybackViewModel.loadPerson, against the stubs server's TMDB. */
@RunWith(RobolectricTestRunner::class)
class PersonCreditsTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent

    private fun load(personId: Int): PlaybackViewModel {
        val vm = PlaybackViewModel(graph.catalogRepository.get() as CatalogRepository)
        vm.loadPerson(personId)
        val until = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (vm.isLoading.value && System.currentTimeMillis() < until)
        return vm
    }

    @Test
    fun creditsComeOncePerTitleMostPopularFirst() {
        val vm = load(9001)
        assertEquals("Mara Lindqvist", vm.personCredits.value?.name)
        val credits = vm.combinedCredits.value
        assertEquals(listOf(1010, 1001, 2001, 1002, 1006, 1014, 1019, 1023), credits.map { it.id })
        assertEquals(listOf("movie", "movie", "tv"), credits.take(3).map { it.mediaType })
        assertFalse(vm.isLoading.value)
    }

    @Test
    fun unknownPersonLeavesNothingLoadedButTheError() {
        val vm = load(999999)
        assertNull(vm.personCredits.value)
        assertNotNull(vm.error.value)
        assertEquals(emptyList<Any>(), vm.combinedCredits.value)
        assertFalse(vm.isLoading.value)
    }
}
