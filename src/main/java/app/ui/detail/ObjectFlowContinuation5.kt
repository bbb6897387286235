package app.ui.detail

import com.app.mlounge.data.remote.model.TmdbCastMember

/** A cast card's click (ShowListContent's cast branches, kinds 0 and 1): hands the member to [onClick]. */
class ObjectFlowContinuation5(
    private val onClick: (TmdbCastMember) -> Unit,
    private val member: TmdbCastMember,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = onClick(member)
}
