/*
 * Builds the profile picker in Compose: a grid of profile cards with an add tile, a manage mode
 * with move, default and delete buttons, and the dialogs around them (add-profile form, empty-list
 * prompt, delete confirmation and session-expired notice). ProfilesScreen collects the
 * ProfilePickerViewModel flows as state and keeps its dialog flags in remembered local state. It
 * sends each card action back to the view model as a call. Most of the focusable pieces share one
 * pattern: a remembered MutableInteractionSource feeds both clickable and focusable, and its focus
 * state switches borders, backgrounds and tints, because the click indication is turned off. The
 * top-level fields at the end expose label lambdas and SettingKeys values typed as Any.
 */
@file:JvmName("ProfileComposables")

package app.actions

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.app.mlounge.R
import app.storage.entity.Profile
import app.state.ProfilePickerViewModel
import app.theme.appColors
import app.theme.appDimens
import skin.renderSkinnedScreen as AdaptiveScreen
import app.ui.common.ProfileAvatar
import app.settings.SettingKeys
import runtime.compose

/**
 * A two-button confirm dialog, used by ProfilesScreen as the prompt shown when the list is empty;
 * Cancel and an outside or back dismissal both reach onDismiss, and OK reaches onConfirm.
 */
@Composable
private fun ProfileButton(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Routing onDismissRequest to onDismiss makes a back press or outside tap behave exactly like
    // the Cancel button.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = appColors().container) {
            Row(modifier = Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                Spacer(modifier = Modifier.width(12.dp))
                Button(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}

/**
 * Draws the "add profile" tile that ProfilesScreen appends after the cards; it has no visual
 * indication of its own, so the focus border and background are the only feedback when it is
 * reached by keys or D-pad.
 */
@Composable
fun AddProfileContent(onAdd: () -> Unit) {
    // Remembered so the same source survives recomposition; a fresh source on every recomposition
    // would reset the focus flag and the highlight would flicker off.
    val interactionSource = remember { MutableInteractionSource() }
    // Both clickable and focusable below receive this same source, so this flag tracks whether the
    // tile itself holds focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Modifier order matters: the outer 12dp padding stays outside the highlight, clip comes
    // before background so the fill is rounded, and the inner 16dp padding sits inside the
    // highlighted area.
    Column(
        modifier = Modifier
            .padding(12.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(2.dp, if (isFocused) appColors().focusBorder else Color.Transparent, RoundedCornerShape(16.dp))
            .background(if (isFocused) appColors().focusedContainer else Color.Transparent)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onAdd)
            .focusable(interactionSource = interactionSource)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 70dp circle matches the avatar size in ProfileCardContent, so the add tile lines up
        // with the cards in the grid.
        Box(
            modifier = Modifier.size(70.dp).clip(CircleShape).background(appColors().container),
            contentAlignment = Alignment.Center
        ) {
            // The icon reuses the visible label string as its content description.
            Icon(
                Icons.Filled.Add,
                stringResource(R.string.profile_add),
                Modifier.size(36.dp),
                appColors().textSecondary
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(R.string.profile_add),
            color = appColors().textSecondary,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Self-contained profile form: step 0 shows only the name field, and the lock button moves to step
 * 1, which adds PIN, confirmation and hint fields. All field values live in remembered state, so
 * they last only while this dialog stays composed. Save picks one of three callbacks from which
 * fields are filled, and it is enabled only when the caller allows it, the name is not blank and
 * both PIN entries match.
 */
@Composable
fun ProfileFormSection(
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
    onSaveWithPin: (String, String) -> Unit,
    onSaveWithPinAndHint: (String, String, String) -> Unit,
    enabled: Boolean,
    title: String
) {
    // Only ever set to 1 here, so once the PIN fields appear they stay until the form leaves
    // composition.
    val step = remember { mutableIntStateOf(0) }
    var name by remember { mutableStateOf("") }
    var pin by remember { mutableStateOf("") }
    var pinConfirm by remember { mutableStateOf("") }
    var pinHint by remember { mutableStateOf("") }
    var avatar by remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = appColors().container) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text(title, color = appColors().textPrimary, style = MaterialTheme.typography.titleMedium)
                OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true)
                // Any non-zero step reveals the three PIN-related fields.
                if (step.intValue != 0) {
                    OutlinedTextField(value = pin, onValueChange = { pin = it }, singleLine = true)
                    OutlinedTextField(value = pinConfirm, onValueChange = { pinConfirm = it }, singleLine = true)
                    OutlinedTextField(value = pinHint, onValueChange = { pinHint = it }, singleLine = true)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The lock button hides itself after use because step is then 1.
                    if (step.intValue == 0) {
                        IconButton(onClick = { step.intValue = 1 }) { Icon(Icons.Filled.Lock, null) }
                    }
                    TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                    Button(
                        onClick = {
                            when {
                                // Checked in order: an empty PIN saves the name only, even if a
                                // hint was typed, e.g. pin "" and hint "x" gives onSave(name). Pin
                                // "1234" with an empty hint gives onSaveWithPin(name, "1234"), and
                                // a filled hint adds it as a third argument. In step 0 both PIN
                                // fields are empty and therefore equal, so only the name gates the
                                // button; "1234" against "1243" disables it.
                                pin.isEmpty() -> onSave(name)
                                pinHint.isEmpty() -> onSaveWithPin(name, pin)
                                else -> onSaveWithPinAndHint(name, pin, pinHint)
                            }
                        },
                        enabled = enabled && name.isNotBlank() && pin == pinConfirm
                    ) { Text(stringResource(R.string.profile_add)) }
                }
            }
        }
    }
}

/**
 * Round 38dp icon button for the card actions; the label is only the icon's content description,
 * with no visible text. The default colours are read from appColors each time the function is
 * called without them.
 */
@Composable
fun ProfileMenuItem(
    icon: ImageVector,
    label: String,
    tint: Color = appColors().textSecondary,
    focusedTint: Color = appColors().textPrimary,
    focusedBackground: Color = appColors().focusedContainer,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    Box(
        modifier = Modifier
            .size(38.dp)
            .clip(CircleShape)
            .border(2.dp, if (isFocused) appColors().focusBorder else Color.Transparent, CircleShape)
            .background(if (isFocused) focusedBackground else appColors().surface)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource),
        contentAlignment = Alignment.Center
    ) {
        // Tint follows focus: focusedTint while focused, tint otherwise, while the background
        // swaps between focusedBackground and the surface colour.
        Icon(icon, label, Modifier.size(20.dp), if (isFocused) focusedTint else tint)
    }
}

/**
 * Full-width row with an icon and a label. Focus changes the Surface colour and border rather than
 * drawing a separate background.
 */
@Composable
private fun ProfileTag(label: String, icon: ImageVector, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(2.dp, if (isFocused) appColors().focusBorder else Color.Transparent, RoundedCornerShape(12.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource),
        shape = RoundedCornerShape(12.dp),
        color = if (isFocused) appColors().focusedContainer else appColors().container
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = appColors().textPrimary)
            Spacer(modifier = Modifier.width(12.dp))
            Text(label, color = appColors().textPrimary)
        }
    }
}

/**
 * One profile card. In normal mode the whole card is a single focusable, clickable target built on
 * the caller's modifier. In manage mode it is a static framed box whose four ProfileMenuItem
 * buttons carry the actions.
 */
@Composable
fun ProfileCardContent(
    profile: Profile,
    isManaging: Boolean,
    isDefault: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onMoveLeft: () -> Unit,
    onMoveRight: () -> Unit,
    onSetDefault: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // While managing, the card itself is not clickable; only its action buttons are.
    val cardModifier = if (!isManaging) {
        // Starting from the caller's modifier is how ProfilesScreen's focus requester reaches the
        // card, and only in this branch.
        modifier
            .padding(8.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(2.dp, if (isFocused) appColors().focusBorder else Color.Transparent, RoundedCornerShape(16.dp))
            .background(if (isFocused) appColors().focusedContainer else Color.Transparent)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource)
            .padding(12.dp)
    } else {
        // The manage branch starts from a fresh Modifier, so the caller's modifier and its focus
        // requester are not attached. The card is not focusable here, and focus lands on its
        // action buttons instead. Requesting focus on an unattached FocusRequester throws in
        // Compose, which ProfilesScreen absorbs with runCatching.
        Modifier
            .padding(8.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, appColors().outline, RoundedCornerShape(16.dp))
            .background(appColors().container)
            .padding(12.dp)
    }
    Box(modifier = cardModifier) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Same 70dp size as the add tile's circle.
            ProfileAvatar(profile.avatar, profile.name, profile.isLinked, 70.dp)
            Spacer(modifier = Modifier.height(8.dp))
            // One line with an ellipsis keeps long names from changing the card height within a
            // grid row.
            Text(
                profile.name,
                color = appColors().textPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            // Linked profiles get an extra fixed line of text in the accent colour beneath the
            // name.
            if (profile.isLinked) {
                Text("profiles.example", color = appColors().accent, style = MaterialTheme.typography.labelSmall)
            }
            if (isManaging) {
                Spacer(modifier = Modifier.height(12.dp))
                // Buttons run left-move, default, delete, right-move, spaced evenly across the
                // card width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ProfileMenuItem(
                        icon = Icons.Filled.ChevronLeft,
                        label = stringResource(R.string.profile_move_left),
                        onClick = onMoveLeft
                    )
                    // The star is filled and given a fixed literal tint when this profile is the
                    // default; when focused it uses fixed literal colours for background and tint
                    // instead of the theme ones.
                    ProfileMenuItem(
                        icon = if (isDefault) Icons.Filled.Star else Icons.Filled.StarBorder,
                        label = stringResource(if (isDefault) R.string.profile_is_default else R.string.profile_set_default),
                        tint = if (isDefault) Color(0xFFFFD700) else appColors().textSecondary,
                        focusedTint = Color(0xFF1A1A1A),
                        focusedBackground = Color(0xFFFFD700),
                        onClick = onSetDefault
                    )
                    // Delete only reports the request; ProfilesScreen stores the profile and
                    // deletes it after the confirmation dialog.
                    ProfileMenuItem(
                        icon = Icons.Filled.Delete,
                        label = stringResource(R.string.profile_delete_title),
                        tint = appColors().danger,
                        focusedTint = Color.White,
                        focusedBackground = appColors().danger,
                        onClick = onDelete
                    )
                    ProfileMenuItem(
                        icon = Icons.Filled.ChevronRight,
                        label = stringResource(R.string.profile_move_right),
                        onClick = onMoveRight
                    )
                }
            }
        }
    }
}

/**
 * Shows the active profile's avatar and name with a button that calls onDone. The modifier
 * parameter is not read. Nothing is drawn while activeProfile is null, and the collected flow
 * recomposes the screen once it becomes non-null.
 */
@Composable
fun ProfileSelectionScreen(
    viewModel: ProfilePickerViewModel,
    onDone: () -> Unit,
    modifier: p1.r_2
) {
    val activeProfile by viewModel.activeProfile.collectAsState()
    viewModel.editState.collectAsState()
    viewModel.formState.collectAsState()
    // The early return ends composition of this screen while no profile is active; the header and
    // content below are never built in that case.
    val profile = activeProfile ?: return
    // Header and content are built as lambdas once so that both the AdaptiveScreen path and the
    // fallback column show identical pieces.
    val selectionContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            ProfileAvatar(profile.avatar, profile.name, profile.isLinked, 70.dp)
            Spacer(modifier = Modifier.height(8.dp))
            Text(profile.name, color = appColors().textPrimary, style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = onDone) { Text(stringResource(R.string.profile_select_hint)) }
        }
    }
    val header: @Composable () -> Unit = {
        Text(
            stringResource(R.string.profile_who_watching),
            color = appColors().textPrimary,
            style = MaterialTheme.typography.headlineMedium
        )
    }
    // AdaptiveScreen returns a Boolean; when it is false this screen draws its own scrolling
    // column from the same header and content.
    if (!AdaptiveScreen("profile", header, content = { selectionContent() })) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().background)
                .padding(
                    start = appDimens().screenPaddingStart,
                    top = 24.dp,
                    end = appDimens().screenPaddingEnd,
                    bottom = 24.dp
                )
                .verticalScroll(rememberScrollState())
        ) {
            // The fallback shows the header first and the selection content beneath it.
            header()
            selectionContent()
        }
    }
}

/**
 * Main profile grid. It loads profiles once on entry and derives which card gets focus. It toggles
 * between pick mode (card click selects and calls onDone) and manage mode (move, default and
 * delete buttons), and it layers the add form, empty-list prompt, session notice and delete
 * confirmation over the grid. The modifier parameter is not read.
 */
@Composable
fun ProfilesScreen(
    viewModel: ProfilePickerViewModel,
    onDone: () -> Unit,
    modifier: p1.r_2
) {
    // Each view-model flow is collected as state, so any emission recomposes the screen.
    val profiles by viewModel.profiles.collectAsState()
    val formState by viewModel.formState.collectAsState()
    val isLoaded by viewModel.isLoaded.collectAsState()
    val activeProfile by viewModel.activeProfile.collectAsState()
    val defaultProfileId by viewModel.defaultProfileId.collectAsState()
    // Local flags: showAddDialog opens ProfileEditorForm and isManaging switches every card into
    // manage mode.
    var showAddDialog by remember { mutableStateOf(false) }
    var isManaging by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val lastBackPress = remember { mutableLongStateOf(0L) }
    // The first back press in manage mode only leaves manage mode; otherwise it finishes the
    // hosting Activity, and if the context is not an Activity the safe cast makes it do nothing.
    BackHandler {
        if (isManaging) {
            isManaging = false
        } else {
            lastBackPress.longValue = System.currentTimeMillis()
            (context as? Activity)?.finish()
        }
    }
    // While non-null, the delete confirmation dialog is shown for this profile.
    var profileToDelete by remember { mutableStateOf<Profile?>(null) }
    // showPrompt is the empty-list prompt; promptHandled stops it from reopening after either
    // answer, even while the list is still empty.
    var showPrompt by remember { mutableStateOf(false) }
    var pendingProfileId by remember { mutableStateOf<String?>(null) }
    var promptHandled by remember { mutableStateOf(false) }
    // Attached to at most one card, the one whose id equals selectedId.
    val focusRequester = remember { FocusRequester() }
    // The session notice shows while this value is non-null and differs from sessionSeen. OK
    // stores the value, so the same value never reopens it. For example, the flow emits X, the
    // dialog shows, OK sets sessionSeen to X and hides it, and a later Y shows it again.
    val sessionExpired by viewModel.settingsFlow.collectAsState()
    var sessionSeen by remember { mutableStateOf<Any?>(null) }

    // Keyed on Unit, so loadProfiles runs once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadProfiles() }

    // The active profile keeps the focus if it is still listed, otherwise the first profile does.
    val selectedId = remember(profiles, activeProfile) {
        // Examples: profiles [a, b, c] with active b gives b; active z that is no longer listed
        // gives a; an empty list gives null, and then no card gets the focus requester.
        activeProfile?.id?.takeIf { id -> profiles.any { it.id == id } } ?: profiles.firstOrNull()?.id
    }

    // Re-evaluated whenever loading finishes, the list changes or the prompt is answered; an empty
    // list before loading completes never triggers the prompt.
    LaunchedEffect(isLoaded, profiles, promptHandled) {
        if (isLoaded && profiles.isEmpty() && !promptHandled) {
            showPrompt = true
        }
    }

    // Keyed on isManaging too, so switching mode re-requests focus for the selected card. It is
    // skipped while the add form or the prompt is open so that focus is not pulled behind a
    // dialog.
    LaunchedEffect(selectedId, isManaging, showAddDialog, showPrompt) {
        if (selectedId != null && !showAddDialog && !showPrompt) {
            // Focus is requested on the selected card's requester; when it is attached to no card
            // (manage mode or not laid out yet), the Compose call throws and runCatching swallows
            // it.
            runCatching { focusRequester.requestFocus() }
        }
    }

    // The manage toggle is pinned to the top-right corner with align, while the title and grid
    // stay centred.
    Box(
        modifier = Modifier.fillMaxSize().background(appColors().surface),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Toggles manage mode; the accent container colour marks it as on.
            Button(
                onClick = { isManaging = !isManaging },
                shape = RoundedCornerShape(appColors().buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isManaging) appColors().accent else appColors().container,
                    contentColor = appColors().textPrimary
                )
            ) {
                Text(stringResource(R.string.profile_manage))
            }
        }
        // Title and hint strings switch with manage mode.
        Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(if (isManaging) R.string.profile_manage else R.string.profile_who_watching),
                color = appColors().textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                stringResource(if (isManaging) R.string.profile_manage_hint else R.string.profile_select_hint),
                color = appColors().textSecondary,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Adaptive columns of at least 140dp within a 650dp maximum width fit at most four
            // columns (650 / 140 is about 4.6).
            LazyVerticalGrid(
                columns = GridCells.Adaptive(140.dp),
                modifier = Modifier.widthIn(max = 650.dp),
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.Center
            ) {
                // Only the selected card receives the focus requester. A click calls selectProfile
                // before onDone, and the move buttons pass -1 or +1 to moveProfile.
                items(profiles) { profile ->
                    ProfileCardContent(
                        profile = profile,
                        isManaging = isManaging,
                        isDefault = profile.id == defaultProfileId,
                        modifier = if (profile.id == selectedId) Modifier.focusRequester(focusRequester) else Modifier,
                        onClick = {
                            viewModel.selectProfile(profile)
                            onDone()
                        },
                        onDelete = { profileToDelete = profile },
                        onMoveLeft = { viewModel.moveProfile(profile, -1) },
                        onMoveRight = { viewModel.moveProfile(profile, 1) },
                        onSetDefault = { viewModel.setDefaultProfile(profile) }
                    )
                }
                // The add tile is left out in manage mode, so only real profiles can be
                // rearranged.
                if (!isManaging) {
                    item { AddProfileContent { showAddDialog = true } }
                }
            }
        }
        // The add dialog uses ProfileEditorForm. Each save callback passes null for any PIN or
        // hint it lacks, and every path, dismiss included, closes the dialog. The enabled flag and
        // the title come from the view model's formState.
        if (showAddDialog) {
            ProfileEditorForm(
                onDismiss = {
                    showAddDialog = false
                    pendingProfileId = null
                },
                onSave = { name ->
                    viewModel.createProfile(name, null, null)
                    showAddDialog = false
                    pendingProfileId = null
                },
                onSaveWithPin = { name, pin ->
                    viewModel.createProfile(name, pin, null)
                    showAddDialog = false
                    pendingProfileId = null
                },
                onSaveWithPinAndHint = { name, pin, hint ->
                    viewModel.createProfile(name, pin, hint)
                    showAddDialog = false
                    pendingProfileId = null
                },
                enabled = formState.enabled,
                title = formState.title
            )
        }
        // Drawn when the current value has not been acknowledged yet; see sessionSeen above.
        if (sessionExpired != null && sessionExpired != sessionSeen) {
            SessionExpiredDialog { sessionSeen = sessionExpired }
        }
        // Either answer marks the prompt as handled; confirming also opens the add dialog, which
        // the focus effect then respects.
        if (showPrompt) {
            ProfileButton(
                onDismiss = {
                    promptHandled = true
                    showPrompt = false
                    pendingProfileId = null
                },
                onConfirm = {
                    promptHandled = true
                    showPrompt = false
                    showAddDialog = true
                }
            )
        }
        // Only the confirm button deletes; an outside dismissal and Cancel just clear the pending
        // profile.
        profileToDelete?.let { profile ->
            AlertDialog(
                onDismissRequest = { profileToDelete = null },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.deleteProfile(profile)
                        profileToDelete = null
                    }) {
                        // The confirm label reuses the dialog title string, shown in the danger
                        // colour.
                        Text(stringResource(R.string.profile_delete_title), color = appColors().danger)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { profileToDelete = null }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.profile_delete_title)) },
                text = { Text(profile.name) },
                containerColor = appColors().container,
                titleContentColor = appColors().textPrimary,
                textContentColor = appColors().textSecondary
            )
        }
    }
}

/**
 * A dialog holding a single OK button; both the button and any dismissal call onBack.
 */
@Composable
fun ProfileTopBar(onBack: () -> Unit) {
    Dialog(onDismissRequest = onBack) {
        Surface(shape = RoundedCornerShape(16.dp), color = appColors().container) {
            Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Button(onClick = onBack) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}

/**
 * Selectable full-width row. Its colour precedence is focus, then selected, then default; the text
 * is primary-coloured when focused or selected and secondary otherwise.
 */
@Composable
fun ProfileHeading(title: String, selected: Boolean, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(2.dp, if (isFocused) appColors().focusBorder else Color.Transparent, RoundedCornerShape(12.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource),
        shape = RoundedCornerShape(12.dp),
        color = if (isFocused) appColors().focusedContainer else if (selected) appColors().accent else appColors().container
    ) {
        Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = if (isFocused || selected) appColors().textPrimary else appColors().textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/** ProfileHeading under the name the Java restart lambda (SubmitCallback kind 0) calls it by. */
@Composable
fun ProfileActionItem(title: String, selected: Boolean, onClick: () -> Unit) = ProfileHeading(title, selected, onClick)

/** ProfileMenuItem with its colours packed as longs, as the Java restart lambda (SessionActionContent) passes them. */
@JvmName("ProfileMenuItem")
@Composable
fun ProfileMenuItemPacked(
    icon: ImageVector,
    label: String,
    tint: Long = appColors().textSecondary.value,
    focusedTint: Long = appColors().textPrimary.value,
    focusedBackground: Long = appColors().focusedContainer.value,
    onClick: () -> Unit
) = ProfileMenuItem(icon, label, Color(tint), Color(focusedTint), Color(focusedBackground), onClick)

/**
 * The add-profile form as the compiled screen draws it (SheetContentLambda 0 restarts ProfileFormSection with these
 * arguments): a dialog around ProfileEditorContent, whose tabs are a local profile ([onSave]: the name), an online
 * sign-in ([onSaveWithPin]: login and password) and a registration ([onSaveWithPinAndHint]: username, e-mail, password).
 */
@Composable
fun ProfileEditorForm(
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
    onSaveWithPin: (String, String) -> Unit,
    onSaveWithPinAndHint: (String, String, String) -> Unit,
    enabled: Boolean,
    title: String
) {
    // Like ProfileFormSection, step starts at 0 and lives only while this form is composed.
    val step = remember { mutableIntStateOf(0) }
    // remember runs inside a loop of fixed length, so each of the six slots keeps its state by
    // call order; changing the count between compositions would misalign the slots.
    val fields = List(6) { remember { mutableStateOf("") } }
    Dialog(onDismissRequest = onDismiss) {
        // ProfileEditorContent receives the title, the negated enabled flag, the three callbacks,
        // the shared step, the six field states and 0. It returns a composable lambda, which is
        // invoked here inside the dialog with the current composer.
        ProfileEditorContent(title, !enabled, onSave, onSaveWithPin, onSaveWithPinAndHint, step, fields[0], fields[1], fields[2],
            fields[3], fields[4], fields[5], 0).invoke(currentComposer, 0)
    }
}

/** The session-expired notice as the compiled ProfileTopBar draws it (DialogContentLambda 0: title, message, OK). */
@Composable
fun SessionExpiredDialog(onOk: () -> Unit) {
    // A dismissal and the lambda built from 0 and onOk both lead to onOk, so any way of closing
    // the notice acknowledges it.
    Dialog(onDismissRequest = onOk) { DialogContentLambda(0, onOk).invoke(currentComposer, 0) }
}

/**
 * The add-profile form's labels (ProfileEditorContent, its tabs OptionRowContent 0): the local tab and the
 * name field are written; the rest are the labels SettingKeys holds (R8 merged the files' lambdas there).
 */
@JvmField val ProfileNameLambda: ComposableLambda = composableLambdaInstance(-1, false) { c: Composer, _: Int ->
    c.compose { Text(stringResource(R.string.profile_local_offline)) }
}
/**
 * Like ProfileNameLambda above, it wraps a single Text of a string resource in
 * composableLambdaInstance with key -1, and it is created once when this file's class initialises.
 */
@JvmField val ProfileDividerLambda: ComposableLambda = composableLambdaInstance(-1, false) { c: Composer, _: Int ->
    c.compose { Text(stringResource(R.string.label_username)) }
}
/**
 * These fields are typed Any, so a caller must cast them to the type it expects before use.
 */
@JvmField val ProfileSubtitleLambda: Any = SettingKeys.settingsLambda19
@JvmField val ProfileBadgeLambda: Any = SettingKeys.settingsLambda20
@JvmField val ProfileAddLambda: Any = SettingKeys.borderedIconContent
@JvmField val ProfileEditLambda: Any = SettingKeys.settingsLambda11
@JvmField val ProfileDeleteLambda: Any = SettingKeys.settingsLambda14
@JvmField val ProfileMoveLambda: Any = SettingKeys.outlinedIconContent
@JvmField val ProfileDefaultLambda: Any = SettingKeys.settingsLambda21
@JvmField val ProfileSelectLambda: Any = SettingKeys.settingsLambda22
@JvmField val ProfileManageLambda: Any = SettingKeys.settingsLambda23
@JvmField val ProfileHintLambda: Any = SettingKeys.framedIconContent
