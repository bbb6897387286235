package app.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A local or online profile. avatarId, online, email, token and position are the columns
 * avatarIcon, isOnlineAccount, accountEmail, accountToken and displayOrder.
 */
@Entity(tableName = "profiles")
data class Profile(
    @PrimaryKey
    val id: String,
    @JvmField val name: String,
    val avatarId: String = "avatar_1",
    val avatarUrl: String? = null,
    @JvmField val online: Boolean = false,
    val email: String? = null,
    val token: String? = null,
    val lastServerTimeMs: Long = 0L,
    val position: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
) : model.LoungeItem {
    /** Online profiles sync to the cloud on every change, with their session token. */
    val autoSync: Boolean get() = online
    val cloudToken: String? get() = token
    /** An online account can be signed in again or managed from the profile screen. */
    val canManage: Boolean get() = online
    val shouldSync: Boolean get() = online
    /** The avatar the profile cards draw: the account's picture for an online profile, else the avatar icon. */
    val avatar: String get() = avatarUrl ?: avatarId
    /** The avatar as the Java profile row (ProfileContent) reads it. */
    @JvmField val icon: String = avatar
    /** The line under an online profile's name in its row: the account's email. */
    @JvmField val status: String? = email
    /** An online profile is linked to its account. */
    val isLinked: Boolean get() = online
    /** The main profile an empty store is seeded with (ProfileManager's "default_profile"). */
    val isDefault: Boolean get() = id == "default_profile"
}

/** The profile row as the profiles DAO (PreferenceStore) names it. */
typealias ProfileSettings = Profile
