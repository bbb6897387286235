/*
 * Adapts several state setters to one-argument functions, choosing the setter by kind on every
 * call and casting both receiver and argument to the types that setter needs. Year and adult
 * changes write MovieFilterState and then re-run applyFilters. Genre and section changes write
 * CategoryViewModel, reset paging and then call loadItems. Source changes go wholly through
 * setSource. Every path returns Unit.
 */
package app.media.browse

import com.app.mlounge.data.remote.model.MusicGenre
import app.state.CategoryViewModel
import app.state.MovieFilterState

/**
 * Setter function references used as Function1.
 *
 * kinds:
 *   0 -> MovieFilterState::setYear
 *   1 -> MovieFilterState::setIncludeAdult
 *   2, 5 -> CategoryViewModel::setSource
 *   3, 6 -> CategoryViewModel::setGenre
 *   other -> CategoryViewModel::setSection
 */
class FilterSetterReference(
    val receiver: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            // setYear
            val value = p1 as Int?
            val state = receiver as MovieFilterState
            state.year.value = value
            state.applyFilters()
            return Unit
        }
        if (kind == 1) {
            // setIncludeAdult
            val b = p1 as Boolean
            val state = receiver as MovieFilterState
            state.includeAdult.value = b
            state.applyFilters()
            return Unit
        }
        if (kind == 2) {
            // setSource
            val s = p1 as String
            val vm = receiver as CategoryViewModel
            vm.setSource(s)
            return Unit
        }
        if (kind == 3) {
            // setGenre
            val genre = p1 as MusicGenre
            val vm = receiver as CategoryViewModel
            vm.genre.value = genre
            // resetPage runs before loadItems, so the reload starts from reset paging rather than
            // the page state left by the previous genre.
            vm.resetPage()
            vm.loadItems()
            return Unit
        }
        if (kind == 4) {
            // setSection
            val s = p1 as String
            val vm = receiver as CategoryViewModel
            vm.section.value = s
            vm.resetPage()
            vm.loadItems()
            return Unit
        }
        if (kind == 5) {
            val i = p1 as String
            val vm = receiver as CategoryViewModel
            vm.setSource(i)
            return Unit
        }
        if (kind == 6) {
            val i = p1 as MusicGenre
            val vm = receiver as CategoryViewModel
            vm.genre.value = i
            vm.resetPage()
            vm.loadItems()
            return Unit
        }
        // Any kind outside 0 through 6 reaches this fallback; for example, kind 7 or -1 sets the
        // section.
        val s = p1 as String
        val vm = receiver as CategoryViewModel
        vm.section.value = s
        vm.resetPage()
        vm.loadItems()
        return Unit
    }
}
