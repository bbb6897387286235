/*
 * Renders the Offcloud settings screen from an OffcloudSettingsState, or hands off to
 * ServiceSettingsUi.OffcloudSettings, depending on a mode fixed at construction. The drawing path
 * nests an outer column, a header row and a weighted text column, each built with the same
 * sequence of composer calls. It then picks a body from state.isConnected. A connected body shows
 * the loading indicator, the account rows when accountInfo is set, or neither, followed by
 * DisconnectButton wired to onDisconnect. A disconnected body shows the optional error, then
 * ApiKeyField wired to onApiKeyChange, then the fixed service link.
 */
package app.services

import app.callbacks.f2_2
import app.callbacks.h1_2
import app.callbacks.w_2
import app.callbacks.z1_2
import b1.u_2
import com.app.mlounge.R
import skin.SkinInfoHolder
import app.state.OffcloudSettingsState
import strings.StringBuilderFactory
import y0.b6_2
import y0.h4_2
import y0.p6_2
import y0.q6_2

/**
 * Offcloud settings content.
 *
 * Mode 0 draws a header (title, description, connection status) followed by either
 * a progress indicator, the account info and a disconnect button (connected), or an
 * error text, the API key input and a link to the service (disconnected).
 * Mode 1 re-invokes [ServiceSettingsUi.OffcloudSettings] for recomposition.
 */
public class OffcloudSettingsContent : (Any?, Any?) -> Any? {
    /**
     * 0 draws the content; any other value takes the hand-off path. Only the constructors set it.
     */
    @JvmField
    public val mode: Int

    @JvmField
    public val state: OffcloudSettingsState

    /**
     * Only passed on to DisconnectButton or OffcloudSettings; it is never called here.
     */
    @JvmField
    public val onDisconnect: () -> Unit

    /**
     * Only passed on to ApiKeyField or OffcloudSettings; it is never called here.
     */
    @JvmField
    public val onApiKeyChange: (String) -> Unit

    public constructor(
        state: OffcloudSettingsState,
        onDisconnect: () -> Unit,
        onApiKeyChange: (String) -> Unit,
    ) {
        mode = 0
        this.state = state
        this.onDisconnect = onDisconnect
        this.onApiKeyChange = onApiKeyChange
    }

    /**
     * flags is ignored. The callbacks come in reverse order compared with the drawing constructor,
     * matching the order OffcloudSettings receives them in the hand-off path.
     */
    public constructor(
        state: OffcloudSettingsState,
        onApiKeyChange: (String) -> Unit,
        onDisconnect: () -> Unit,
        flags: Int,
    ) {
        mode = 1
        this.state = state
        this.onApiKeyChange = onApiKeyChange
        this.onDisconnect = onDisconnect
    }

    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = arg1 as u_2
                // The second argument must be an Int, or the cast throws.
                val changed = arg2 as Int
                // Both values come from the low two bits. For example, changed = 2 passes 0 and
                // false, changed = 3 passes 1 and true, and changed = 0 passes 0 and true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Used both for the outer column and for the loading box.
                    val padding = 16f
                    // The base modifier every child modifier below is derived from.
                    val modifier = p1.o_2.b
                    val paddedModifier = a0.c_2.q(modifier, padding)
                    val topArrangement = a0.i_2.c
                    val startAlignment = p1.c_2.m

                    // Outer column
                    val columnPolicy = w_2.a(topArrangement, startAlignment, composer, 0)
                    // Each node repeats the same order of steps: read the key hash and locals and
                    // build the modifier through p1.a_2.c, call d0, call k with nodeFactory when S
                    // is true and m0 otherwise, then set the measure policy, locals, key hash,
                    // applyNode and modifier. The header row, text column and loading box copy
                    // this order, so a change must be made in all of them.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = p1.a_2.c(composer, paddedModifier)
                    val nodeFactory = o2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = o2.i_2.f
                    b1.k_2.r(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = o2.i_2.e
                    b1.k_2.r(composer, columnLocals, setLocals)
                    val setKeyHash = o2.i_2.g
                    b1.k_2.l(composer, columnKeyHash, setKeyHash)
                    val applyNode = o2.i_2.h
                    b1.k_2.o(composer, applyNode)
                    val setModifier = o2.i_2.d
                    b1.k_2.r(composer, columnModifier, setModifier)

                    // Header row
                    val rowPolicy = z1_2.a(a0.i_2.a, p1.c_2.k, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = p1.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.k_2.r(composer, rowPolicy, setMeasurePolicy)
                    b1.k_2.r(composer, rowLocals, setLocals)
                    b1.k_2.l(composer, rowKeyHash, setKeyHash); b1.k_2.o(composer, applyNode)
                    b1.k_2.r(composer, rowModifier, setModifier)

                    // Title and description take the remaining width
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This weighted modifier is the only one given to the text column, which sits
                    // inside the header row.
                    val weightModifier = h1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val textColumnPolicy = w_2.a(topArrangement, startAlignment, composer, 0)
                    val textColumnKeyHash = composer.T.hashCode()
                    val textColumnLocals = composer.l()
                    val textColumnModifier = p1.a_2.c(composer, weightModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.k_2.r(composer, textColumnPolicy, setMeasurePolicy)
                    b1.k_2.r(composer, textColumnLocals, setLocals)
                    b1.k_2.l(composer, textColumnKeyHash, setKeyHash); b1.k_2.o(composer, applyNode)
                    b1.k_2.r(composer, textColumnModifier, setModifier)

                    // Title
                    val localTypography = q6_2.a
                    val titleStyle = (composer.j(localTypography) as p6_2).h
                    // The title is the literal "Offcloud" rather than a string resource, and uses
                    // typography field h. The description uses field l.
                    b6_2.b(
                        "Offcloud", null, SkinInfoHolder.current().titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 131066,
                    )
                    // Description
                    val description = u2.e_2.m(R.string.svc_desc_offcloud, composer)
                    val descriptionStyle = (composer.j(localTypography) as p6_2).l
                    b6_2.b(
                        description, null, SkinInfoHolder.current().descriptionColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, descriptionStyle, composer, 0, 0, 131066,
                    )
                    // Matches the text column opened above. The p(true) after ConnectionStatus
                    // matches the header row, and the final p(true) matches the outer column.
                    composer.p(true)

                    val state = this.state
                    val isConnected = state.isConnected
                    val accountInfo = state.accountInfo
                    val isLoading = state.isLoading
                    // Drawn inside the header row, after the text column, from the isConnected
                    // value read above.
                    ServiceSettingsUi.ConnectionStatus(isConnected, composer, 0)
                    composer.p(true)
                    // Separates the header from the body with 12f. The body uses 8f for the same
                    // call before its last item.
                    a0.c_2.d(composer, f2_2.h(modifier, 12f))

                    // Every a0 call with a numeric key below is matched by a p(false) on each
                    // path, including branches that draw nothing. Keep that pairing when adding or
                    // removing a branch.
                    if (state.isConnected) {
                        composer.a0(-1710403158)
                        // Loading takes precedence. If isLoading is true and accountInfo is also
                        // set, only the indicator is drawn.
                        if (isLoading) {
                            // Loading indicator
                            composer.a0(-1710396865)
                            // The box is full width (fraction 1.0) and padded by 16f, with its
                            // content aligned by p1.c_2.e.
                            val boxModifier = a0.c_2.q(f2_2.f(modifier, 1.0f), padding)
                            val boxPolicy = a0.r_2.d(p1.c_2.e, false)
                            val boxKeyHash = composer.T.hashCode()
                            val boxLocals = composer.l()
                            val materializedBoxModifier = p1.a_2.c(composer, boxModifier)
                            composer.d0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.m0()
                            }
                            b1.k_2.r(composer, boxPolicy, setMeasurePolicy)
                            b1.k_2.r(composer, boxLocals, setLocals)
                            b1.k_2.l(composer, boxKeyHash, setKeyHash); b1.k_2.o(composer, applyNode)
                            b1.k_2.r(composer, materializedBoxModifier, setModifier)
                            val accentColor = SkinInfoHolder.current().accentColor
                            // The indicator is sized 24f and drawn in the skin's accent colour.
                            h4_2.a(f2_2.n(modifier, 24f), accentColor, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                            composer.p(true)
                            composer.p(false)
                        } else if (accountInfo != null) {
                            // Account info
                            composer.a0(-1710098056)
                            composer.a0(-609350102)
                            // The rows are label-to-value pairs in a fixed order: email, premium,
                            // expires if present, downloads. That gives three rows when expires is
                            // null and four otherwise.
                            val rows =
                                buildList {
                                    val emailLabel = u2.e_2.m(R.string.label_email, composer)
                                    var email = accountInfo.email
                                    // A null email shows the label_unknown string instead. A
                                    // non-null email is used as is.
                                    if (email == null) {
                                        email =
                                            StringBuilderFactory.groupedString(
                                                composer, -889772401, R.string.label_unknown, composer, false,
                                            )
                                    } else {
                                        composer.a0(-889772835)
                                        composer.p(false)
                                    }
                                    add(emailLabel to email)

                                    val premiumLabel = u2.e_2.m(R.string.label_premium, composer)
                                    val premiumKey: Int
                                    val premiumRes: Int
                                    // premium is compared with true, so both null and false show
                                    // label_no.
                                    if (accountInfo.premium == true) {
                                        premiumKey = -889767829
                                        premiumRes = R.string.label_yes
                                    } else {
                                        premiumKey = -889766550
                                        premiumRes = R.string.label_no
                                    }
                                    add(
                                        premiumLabel to
                                            StringBuilderFactory.groupedString(
                                                composer, premiumKey, premiumRes, composer, false,
                                            ),
                                    )

                                    val expires = accountInfo.expires
                                    // The null and non-null branches use keys one apart, and both
                                    // are still matched by p(false).
                                    if (expires == null) {
                                        composer.a0(-1812873341)
                                        composer.p(false)
                                    } else {
                                        composer.a0(-1812873340)
                                        add(u2.e_2.m(R.string.label_expires, composer) to expires)
                                        composer.p(false)
                                    }

                                    val downloadsLabel = u2.e_2.m(R.string.nav_downloads, composer)
                                    val downloadsKey: Int
                                    val downloadsRes: Int
                                    // As with premium, a null downloadsAvailable shows
                                    // label_unavailable.
                                    if (accountInfo.downloadsAvailable == true) {
                                        downloadsKey = -889756751
                                        downloadsRes = R.string.label_available
                                    } else {
                                        downloadsKey = -889755277
                                        downloadsRes = R.string.label_unavailable
                                    }
                                    add(
                                        downloadsLabel to
                                            StringBuilderFactory.groupedString(
                                                composer, downloadsKey, downloadsRes, composer, false,
                                            ),
                                    )
                                }
                            // Matches the a0 call just before buildList. The p(false) after
                            // AccountInfoSection matches the account branch key.
                            composer.p(false)
                            ServiceSettingsUi.AccountInfoSection(rows, composer, 0)
                            composer.p(false)
                        } else {
                            // Connected, not loading and accountInfo is null: nothing is drawn
                            // here, but the disconnect button below still appears.
                            composer.a0(-1709268713)
                            composer.p(false)
                        }
                        // Reached on every connected path, so DisconnectButton shows even while
                        // loading.
                        a0.c_2.d(composer, f2_2.h(modifier, 8f))
                        ServiceSettingsUi.DisconnectButton(onDisconnect, composer, 0)
                        composer.p(false)
                    } else {
                        // Disconnected: optional error, API key input and service link
                        composer.a0(-1709136994)
                        // The error text uses the description typography with the skin's error
                        // colour and sits above the API key field.
                        if (state.error != null) {
                            composer.a0(-1709085596)
                            val error = state.error
                            val errorColor = SkinInfoHolder.current().errorColor
                            val errorStyle = (composer.j(localTypography) as p6_2).l
                            b6_2.b(
                                error, a0.c_2.u(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), errorColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 131064,
                            )
                            composer.p(false)
                        } else {
                            composer.a0(-1708926473)
                            composer.p(false)
                        }
                        // The label is the svc_api_key string formatted with "Offcloud" as its
                        // argument. isLoading is passed even in the disconnected state.
                        ServiceSettingsUi.ApiKeyField(
                            u2.e_2.n(R.string.svc_api_key, arrayOf<Any>("Offcloud"), composer),
                            isLoading,
                            onApiKeyChange,
                            composer,
                            0,
                        )
                        a0.c_2.d(composer, f2_2.h(modifier, 8f))
                        ServiceSettingsUi.ServiceLink("https://offcloud.com/", composer, 6)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    // Taken when S returns false: V is called and nothing is drawn.
                    composer.V()
                }
            }

            else -> {
                // The hand-off path ignores the second argument and passes state and both
                // callbacks unchanged, along with the value from b1.k_2.v(1).
                val composer = arg1 as u_2
                val changed = b1.k_2.v(1)
                ServiceSettingsUi.OffcloudSettings(state, onApiKeyChange, onDisconnect, composer, changed)
            }
        }
        // Both modes return Unit.
        return Unit
    }
}
