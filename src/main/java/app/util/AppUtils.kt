/*
 * Gathers unrelated app helpers in one place. They include a tokenizer-driven scan that cuts a
 * balanced brace block out of JavaScript source, locale helpers that read the app_language_tag
 * preference, a peek-based box scanner for media containers, and Compose hero, card, row and
 * caption composables. The selection helpers updateAnchor, snapToBoundaries, anchorOnBoundary and
 * findSegmentOffsetInLine all read the same packed 32/32-bit offset ranges. There are also
 * factories for emoji font configs, handlers, font resolvers and the WorkManager component, plus a
 * dependency cycle check. The only mutable top-level state is sdkMethodAvailable, which
 * setGroupFlagCompat clears once and then consults on every later call.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.Layout
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.work.impl.WorkDatabase

import checks.Checks
import com.app.mlounge.R
import com.google.android.gms.internal.measurement.i1_2
import common.DefaultFontLoader
import common.SignatureExtractorLegacy
import components.ComponentNode
import components.ComponentSpec
import components.DependencyCycleException
import components.ProvidedKey
import app.deezer.DatabaseBuilder
import diagnostics.ParseErrors
import diagnostics.Record
import emoji.EmojiFontConfig
import emoji.EmojiFontLoader
import emoji.SignatureExtractorApi28
import enums.TokenOrdinals
import errors.ScriptParseException
import extras.RecordExtras
import fonts.FontResolver
import fonts.FontWeightAdjustment
import fonts.FontWeightInterceptor
import image.SVim
import jsparse.Brace
import jsparse.BraceToken
import jsparse.JsTokenizer
import jsparse.Paren
import jsparse.ParenToken
import layout.Frame
import app.layout.LayoutResolver
import layout.TextPlacement
import lexing.JsToken
import locale.AppLocale
import media.ByteReader
import media.PeekableInput
import memo.CachingSupplier
import memo.LocalCachingSupplier
import memo.ValueSupplier
import messages.Messages
import org.mozilla.javascript.Kit
import overrides.ThemeOverrides
import paragraph.ParagraphBounds
import platform.Api28Impl
import platform.Api29Impl
import platform.BidiRun
import platform.LineLayout
import platform.ParagraphHelper
import platform.PositionCache
import provider.FontQuery
import records.RecordSource
import records.RecordTarget
import section.ConfiguredSection
import android.text.SegmentFinder
import selection.BoundaryMode
import selection.HandleCrossing
import selection.RectMatcher
import selection.SelectionAnchor
import selection.SelectionRange
import selection.SnappedAnchor
import sqlite.OpenHelperFactory
import support.SelectionLayoutInfo
import support.TokenHistory
import tasks.WorkTaskExecutor
import textlayout.TextLayoutData
import textlayout.TextRanges
import theme.AppTheme
import theme.ThemeStyle
import tokens.TokenKinds
import trackers.Trackers
import video.VideoSource
import work.WorkConfiguration

import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.Stack

// Cleared once the pre-API-29 fallback turns out to be missing.
@JvmField
var sdkMethodAvailable = true

const val STATE_IDLE = 0
const val STATE_LOADING = 1
const val STATE_READY = 2
const val STATE_ERROR = 3

/**
 * Returns the source text that follows [start] up to the end of the first balanced
 * brace block, using a JavaScript tokenizer so braces inside strings and regular
 * expression literals are not counted.
 */
fun extractBracedBlock(source: String, start: String): String? {
    // The search begins after the first occurrence of start only, and the returned text never
    // includes start itself.
    val startIndex = source.indexOf(start)
    if (startIndex >= 0) {
        // code is what the tokenizer sees, so tokenStart and tokenEnd below are offsets into code,
        // not into source, and the final substring is taken from code.
        val code = source.substring(start.length + startIndex)
        val lexer = JsTokenizer(code)
        // The history keeps the most recent pushed tokens with the newest at index 0;
        // lastTokens[0], [1] and [2] are what the slash, brace and paren decisions below look back
        // at.
        val history = TokenHistory(13)
        val lastTokens = history.tokens
        val braces = Stack<Brace>()
        val parens = Stack<Paren>()
        // braces and parens hold the groups still open; the block is complete once an opening
        // brace has been seen and both stacks are empty again.
        var sawOpeningBrace = false
        while (true) {
            var type = lexer.nextToken()
            // Line ends and comments are skipped here, so they never reach the history and never
            // count as the token before a slash.
            while (type == TokenKinds.EOL || type == TokenKinds.COMMENT) {
                type = lexer.nextToken()
            }
            // A slash is ambiguous, because it may start a regular expression literal or be a
            // division. The choice is made only from the previous significant token in the
            // history.
            if (type == TokenKinds.DIV || type == TokenKinds.ASSIGN_DIV) {
                // Decide whether a slash starts a regular expression literal here.
                val previous = lastTokens[0]
                val regexAllowed: Boolean
                if (previous != null) {
                    val previousType = previous.type
                    val isOperatorLike = when (previousType) {
                        // These lists split every token type into operator-like and not; a
                        // previous type in neither list throws NullPointerException.
                        4, 24, 25, 26, 30, 31, 32, 33, 37, 38, 39, 40, 43, in 72..93, 96 -> true
                        in 1..3, in 5..23, 27, 28, 29, 34, 35, 36, 41, 42, in 44..71, 94, 95, 97 -> false
                        else -> throw NullPointerException()
                    }
                    regexAllowed = if (isOperatorLike) {
                        // Type 31 is in the operator-like list yet is excluded, so a slash after
                        // it stays a division.
                        previousType != 31
                    } else if (previousType == 50 && previous is ParenToken) {
                        // After a closing paren, a regex may follow only if that paren group was
                        // marked conditional when it opened.
                        previous.paren.isConditional
                    } else if (previousType == 48 && previous is BraceToken) {
                        val brace = previous.brace
                        if (brace.isBlock) {
                            val paren = brace.paren
                            if (paren != null) !paren.isFunction else true
                        } else {
                            false
                        }
                    } else {
                        // Any other punctuator allows a regex, except type 46; non-punctuators
                        // mean division.
                        TokenKinds.isPunctuator(previousType) && previousType != 46
                    }
                } else {
                    // With no previous token the slash is the first token of code, and it is read
                    // as a regex.
                    regexAllowed = true
                }
                if (regexAllowed) {
                    // The regex body is collected in the tokenizer's buffer, so resetting
                    // bufferLength discards the slash token's own text before the body is read.
                    val regexStart = lexer.tokenStart
                    lexer.bufferLength = 0
                    if (type == TokenKinds.ASSIGN_DIV) {
                        // For ASSIGN_DIV the slash was lexed together with the next character, so
                        // code 61 is put into the body first.
                        lexer.appendChar(61)
                    } else {
                        if (type != TokenKinds.DIV) {
                            Kit.codeBug()
                        }
                        // The next character is peeked and pushed back; code 42 straight after the
                        // slash is reported as an unterminated literal and the whole block search
                        // returns null.
                        val next = lexer.readChar(true, false)
                        lexer.unreadChar(next)
                        if (next == 42) {
                            lexer.tokenEnd = lexer.cursor - 1
                            ParseErrors.report("msg.unterminated.re.lit")
                            return null
                        }
                    }
                    // inClass is set by code 91 and cleared by code 93; while it is set, code 47
                    // is body text rather than the closing delimiter.
                    var inClass = false
                    while (true) {
                        var c = lexer.readChar(true, false)
                        // After the closing delimiter, each following character found in "gimysu"
                        // is appended as a flag; the first character not in that string ends the
                        // flag loop.
                        if (c == 47 && !inClass) {
                            var flag: Int
                            while (true) {
                                flag = lexer.readChar(true, true)
                                if ("gimysu".indexOf(flag.toChar()) == -1) {
                                    break
                                }
                                lexer.appendChar(flag)
                            }
                            // If the character that stopped the loop lies in 65..90 or 97..122, it
                            // is an unknown flag and the search fails. Otherwise it is pushed back
                            // for the next token.
                            if (if (flag <= 90) 65 <= flag else 97 <= flag && flag <= 122) {
                                ParseErrors.report("msg.invalid.re.flag")
                                return null
                            }
                            lexer.unreadCharIgnoringLineEnd(flag)
                            // The + 2 covers the opening and closing delimiters around the
                            // buffered body and flags. Example: a 3-character body with 1 flag
                            // gives bufferLength 4 and tokenEnd = regexStart + 6.
                            lexer.tokenEnd = regexStart + lexer.bufferLength + 2
                            // The literal is retagged as type 36, so the history records it as one
                            // token instead of a slash.
                            type = 36
                            break
                        }
                        // A code-10 character or -1 inside the body means the literal never
                        // closes, and the search returns null.
                        if (c == 10 || c == -1) {
                            ParseErrors.report("msg.unterminated.re.lit")
                            return null
                        }
                        // An escape appends itself and the next character, so an escaped delimiter
                        // or bracket neither ends the literal nor changes inClass.
                        if (c == 92) {
                            lexer.appendChar(c)
                            c = lexer.readChar(true, false)
                            if (c == 10 || c == -1) {
                                ParseErrors.report("msg.unterminated.re.lit")
                                return null
                            }
                        } else if (c == 91) {
                            inClass = true
                        } else if (c == 93) {
                            inClass = false
                        }
                        lexer.appendChar(c)
                    }
                }
            }
            val tokenStart = lexer.tokenStart
            val tokenEnd = lexer.tokenEnd
            var handled = false
            // Openings and closings are matched by TokenOrdinals values. In the history, an
            // opening brace is pushed as BraceToken type 47 and a closing one as 48, and parens
            // likewise as ParenToken types 49 and 50. The checks on previous types above and below
            // recognise them by these codes.
            if (TokenKinds.isPunctuator(type)) {
                when (TokenOrdinals.ordinalOf(type)) {
                    // Ordinal 46 opens a brace. Whether it starts a statement block or an object
                    // literal is decided from the token before it.
                    46 -> {
                        val previous = lastTokens[0]
                        val isBlock: Boolean
                        if (previous != null) {
                            val previousOrdinal = TokenOrdinals.ordinalOf(previous.type)
                            isBlock = if (previousOrdinal == 46 || previousOrdinal == 48) {
                                false
                            } else if (previousOrdinal == 65) {
                                // After ordinal 65 the brace takes the block flag of the innermost
                                // open brace; with no open brace it is not a block.
                                !braces.isEmpty() && braces.lastElement().isBlock
                            } else if (previousOrdinal == 77) {
                                false
                            } else if (previousOrdinal != 3 && previousOrdinal != 39 && previousOrdinal != 95) {
                                // In the general case a brace after an operand is not a block, and
                                // a brace after anything else is one.
                                !TokenKinds.isOperand(lastTokens[0]!!.type)
                            } else {
                                // For ordinals 3, 39 and 95 the brace is a block only when the
                                // token two back exists and sits on a different line from the
                                // current one.
                                val beforePrevious = lastTokens[1]
                                !(beforePrevious == null || beforePrevious.line == lexer.lineNumber)
                            }
                        } else {
                            isBlock = true
                        }
                        // A brace directly after a closing paren is linked to that paren group.
                        // This is what lets the slash check tell a block that follows function
                        // parameters from other blocks.
                        val closingParen = lastTokens[0]
                        var paren: Paren? = null
                        if (closingParen is ParenToken && closingParen.type == 50) {
                            paren = closingParen.paren
                        }
                        val brace = Brace(isBlock, paren)
                        braces.push(brace)
                        history.push(BraceToken(47, lexer.lineNumber, brace))
                        handled = true
                    }
                    // A closing brace with nothing open throws ScriptParseException carrying the
                    // offset, instead of reporting and returning null like the other failures.
                    47 -> {
                        if (braces.isEmpty()) {
                            throw ScriptParseException("unmatched closing brace at $tokenStart")
                        }
                        history.push(BraceToken(48, lexer.lineNumber, braces.pop()))
                        handled = true
                    }
                    // An opening paren records whether it belongs to a function and whether it
                    // follows a conditional token type; both flags are read later by the slash
                    // decision.
                    48 -> {
                        val previous = lastTokens[0]
                        val isFunction: Boolean
                        // isFunction holds when type 72 is the previous token or the one before
                        // it, and the token just before that 72 is an operand or of type 4 or 78.
                        if (previous != null && previous.type == 72) {
                            val beforePrevious = lastTokens[1]
                            isFunction = if (beforePrevious == null) {
                                false
                            } else {
                                val beforeType = beforePrevious.type
                                TokenKinds.isOperand(beforeType) || beforeType == 4 || beforeType == 78
                            }
                        } else {
                            val beforePrevious = lastTokens[1]
                            isFunction = if (beforePrevious == null || beforePrevious.type != 72) {
                                false
                            } else {
                                val third = lastTokens[2]
                                if (third == null) {
                                    false
                                } else {
                                    val thirdType = third.type
                                    TokenKinds.isOperand(thirdType) || thirdType == 4 || thirdType == 78
                                }
                            }
                        }
                        val last = lastTokens[0]
                        val isConditional: Boolean
                        if (last != null) {
                            val lastType = last.type
                            // A previous token of type 0 throws NullPointerException rather than
                            // being classified.
                            if (lastType == 0) {
                                throw NullPointerException()
                            }
                            // Parens after types 75, 80, 82 or 86 are conditional, so a slash
                            // right after their closing paren is read as a regex.
                            isConditional = lastType == 75 || lastType == 82 || lastType == 80 || lastType == 86
                        } else {
                            isConditional = false
                        }
                        val paren = Paren(isFunction, isConditional)
                        parens.push(paren)
                        history.push(ParenToken(49, lexer.lineNumber, paren))
                        handled = true
                    }
                    // A closing paren with no open paren throws ScriptParseException with the
                    // offset, like an unmatched closing brace.
                    49 -> {
                        if (parens.isEmpty()) {
                            throw ScriptParseException("unmatched closing paren at $tokenStart")
                        }
                        history.push(ParenToken(50, lexer.lineNumber, parens.pop()))
                        handled = true
                    }
                }
            }
            // Tokens not already pushed as brace or paren records enter the history, except type
            // 94, which therefore never becomes a previous token.
            if (!handled && type != 94) {
                history.push(JsToken(type, lexer.lineNumber))
            }
            if (type != 47) {
                // Once an opening brace has been seen and every brace and paren is closed, the
                // result is code up to this token's end, so it ends exactly at the balancing
                // token.
                if (sawOpeningBrace && braces.isEmpty() && parens.isEmpty()) {
                    return code.substring(0, tokenEnd)
                }
                // Type 2 ends the scan without a balanced block; every other type keeps scanning.
                if (type != 2) {
                    continue
                }
                ParseErrors.report("Could not find matching braces")
                return null
            }
            // A type-47 token skips the end test above and sets sawOpeningBrace, so the block can
            // only be returned on a later token.
            sawOpeningBrace = true
        }
    }
    // Reached only when start does not occur in source at all.
    ParseErrors.report("Start not found")
    return null
}

/**
 * Suppliers that already are LocalCachingSupplier or CachingSupplier come back unchanged. Any
 * other Serializable supplier is wrapped in CachingSupplier, and the rest in LocalCachingSupplier,
 * so the result is always one of those two classes.
 */
fun ensureSerializable(supplier: ValueSupplier): ValueSupplier {
    if (supplier !is LocalCachingSupplier) {
        if (supplier is CachingSupplier) {
            return supplier
        }
        if (supplier is Serializable) {
            return CachingSupplier(supplier)
        }
        return LocalCachingSupplier(supplier)
    }
    return supplier
}

/**
 * Reads the same preference as createLocalizedContext. A missing or blank value becomes null,
 * which matches only an entry whose tag is null. An unmatched tag falls back to AppLocale.SYSTEM.
 */
fun Context.getSavedAppLocale(): AppLocale {
    val tag = getSharedPreferences("locale_prefs", Context.MODE_PRIVATE)
        .getString("app_language_tag", null)
        ?.takeIf { it.isNotBlank() }
    return AppLocale.entries.firstOrNull { it.tag == tag } ?: AppLocale.SYSTEM
}

/**
 * Scans the boxes of an image container: the first box must be an 'ftyp' box with the
 * 'heic' brand; when [isVideoTrack] is set, the following boxes are skipped until a
 * 'meta' box is found.
 */
fun skipToMoovAtom(input: PeekableInput, isVideoTrack: Boolean): Boolean {
    // Every header is peeked, 8 bytes of unsigned size and type, and box bodies are passed with
    // advancePeekPosition, so the scan works box by box without reading.
    val buffer = ByteReader(16)
    var isFirstAtom = true
    while (true) {
        buffer.reset(8)
        // With the end-of-input flag set, running out of data while peeking a header ends the scan
        // with false instead of failing.
        if (!input.peekFully(buffer.data, 0, 8, true)) {
            return false
        }
        var atomSize = buffer.readUnsignedInt()
        val atomType = buffer.readInt()
        val headerSize: Int
        // A size of 1 means a 64-bit size follows the type.
        if (atomSize == 1L) {
            if (!input.peekFully(buffer.data, 8, 8, true)) {
                return false
            }
            atomSize = buffer.readUnsignedLong()
            headerSize = 16
        } else {
            headerSize = 8
        }
        // A size smaller than its own header is malformed and fails the scan; this also rejects a
        // size of 0.
        if (atomSize < headerSize.toLong()) {
            return false
        }
        // Example: a 24-byte box with an 8-byte header leaves bytesToSkip at 16.
        var bytesToSkip = (atomSize - headerSize).toInt()
        if (isFirstAtom) {
            // The first box must have the expected type and at least 8 body bytes, or the scan
            // fails.
            if (atomType != 1718909296 || bytesToSkip < 8) {
                return false
            }
            // The first 4 body bytes are peeked into the reset buffer and compared with the
            // expected brand value.
            buffer.reset(4)
            input.peekFully(buffer.data, 0, 4, false)
            if (buffer.readInt() != 1751476579) {
                return false
            }
            if (isVideoTrack) {
                // The 4 brand bytes have already been peeked past, so they are taken off before
                // the rest is skipped; the 24-byte example skips 12 more.
                bytesToSkip -= 4
                input.advancePeekPosition(bytesToSkip, false)
                isFirstAtom = false
                // Without isVideoTrack the scan returns true as soon as the first box and its
                // brand match.
                continue
            }
        } else if (atomType != 1836086884) {
            if (bytesToSkip != 0) {
                input.advancePeekPosition(bytesToSkip, false)
            }
            continue
        }
        return true
    }
}

/**
 * A null prefix, or one longer than this array, gives false; an empty prefix gives true.
 */
fun ByteArray.startsWith(prefix: ByteArray?): Boolean {
    if (prefix != null && this.size >= prefix.size) {
        for (i in prefix.indices) {
            if (this[i] != prefix[i]) return false
        }
        return true
    }
    return false
}

/**
 * The string is resolved against the app-selected locale rather than the context's own
 * configuration, and a new configuration context is built on each call.
 */
fun Context.getLocalizedString(id: Int, vararg args: Any?): String =
    createLocalizedContext().getString(id, *args)

/**
 * On API 29 and later the call is made directly. Below that it is tried until the first
 * NoSuchMethodError, after which the process-wide sdkMethodAvailable flag turns every later call
 * into a no-op.
 */
fun ViewGroup.setGroupFlagCompat(isPressed: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        Api29Impl.setDuplicateParentState(this, isPressed)
        return
    }
    if (sdkMethodAvailable) {
        // Before API 29 the method is hidden and may be missing.
        try {
            Api29Impl.setDuplicateParentState(this, isPressed)
        } catch (e: NoSuchMethodError) {
            sdkMethodAvailable = false
        }
    }
}

/**
 * The colour channels are printed as decimals and alpha as a fraction with three digits; Locale.US
 * keeps a dot as the decimal mark. Example: 0x80FF0000 gives "rgba(255,0,0,0.502)" since 128/255
 * is about 0.50196.
 */
fun Int.toRgbaString(): String = String.format(
    Locale.US,
    "rgba(%d,%d,%d,%.3f)",
    android.graphics.Color.red(this),
    android.graphics.Color.green(this),
    android.graphics.Color.blue(this),
    android.graphics.Color.alpha(this) / 255.0,
)

/**
 * Each 32-bit half is read as a signed int and converted by value to a float, and that float's raw
 * bits are stored back in the same half. Example: 0x0000000100000002 becomes 0x3F80000040000000,
 * the bits of 1.0f above those of 2.0f.
 */
fun Long.swapFloatHalves(): Long {
    val high = java.lang.Float.floatToRawIntBits(shr(32).toInt().toFloat()).toLong()
    val low = java.lang.Float.floatToRawIntBits(and(0xFFFFFFFFL).toInt().toFloat())
    return (low.toLong() and 0xFFFFFFFFL) or (high shl 32)
}

/**
 * Returns this unchanged when no non-blank tag is saved or the tag parses to a locale with no
 * language part.
 */
fun Context.createLocalizedContext(): Context {
    val languageTag = getSharedPreferences("locale_prefs", Context.MODE_PRIVATE)
        .getString("app_language_tag", null)
        ?.takeIf { it.isNotBlank() }
        ?: return this
    val locale = Locale.forLanguageTag(languageTag)
    if (locale.language.isEmpty()) return this
    // Locale.setDefault changes the default for the whole process, not only for the returned
    // context.
    Locale.setDefault(locale)
    // The copy keeps every other setting of the current configuration. The locale list and layout
    // direction follow the chosen locale, so a right-to-left language also flips the layout.
    val config = Configuration(resources.configuration).apply {
        setLocale(locale)
        setLocales(LocaleList(locale))
        setLayoutDirection(locale)
    }
    return createConfigurationContext(config)
}

/**
 * Draws a hero banner in layers: the cropped image, a dark scrim fading from the left, and a
 * bottom fade into the theme background. On top of these sit the text column and the play button.
 */
@Composable
fun MediaCardContent(
    heroUrl: String?,
    category: String?,
    headline: String?,
    userName: String?,
    onPlayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(AppTheme.dimens().heroHeight),
    ) {
        SVim(
            url = heroUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Side scrim
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        0f to Color.Black.copy(alpha = 0.8f),
                        0.45f to Color.Black.copy(alpha = 0.25f),
                        1f to Color.Transparent,
                    ),
                ),
        )
        // Bottom fade into the background
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.55f to Color.Black.copy(alpha = 0.35f),
                        0.85f to AppTheme.colors.background.copy(alpha = 0.85f),
                        1f to AppTheme.colors.background,
                    ),
                ),
        )

        // Optional frames from the layout configuration, relative to the hero origin
        val heroLayout = AppTheme.layoutConfig()?.hero
        // Configured frames share the coordinate space of the hero origin, so subtracting the
        // origin makes them relative to this Box. Example: a text frame at x 120dp with origin x
        // 40dp is offset by 80dp.
        val origin = heroLayout?.origin
        val originX = origin?.x ?: 0.dp
        val originY = origin?.y ?: 0.dp
        val textFrame = heroLayout?.textFrame?.let { Frame(it.x - originX, it.y - originY, it.width, it.height) }
        val buttonFrame = heroLayout?.buttonFrame?.let { Frame(it.x - originX, it.y - originY, it.width, it.height) }
        // The alignment comes from the layout configuration first and is then replaced by any
        // text-element override, so the override wins over the layout.
        var textAlign = when (heroLayout?.textAlign) {
            TextPlacement.CENTER -> TextAlign.Center
            TextPlacement.END -> TextAlign.End
            else -> TextAlign.Start
        }
        // maxLines applies only to the headline text; the category text always allows 2 lines.
        val maxLines = heroLayout?.maxLines ?: 2
        val overrideAlign = ThemeOverrides.elementStyle("text")?.textAlign
        if (overrideAlign != null) {
            textAlign = when (overrideAlign) {
                TextPlacement.START -> TextAlign.Start
                TextPlacement.CENTER -> TextAlign.Center
                TextPlacement.END -> TextAlign.End
            }
        }

        // With a text frame the column is placed absolutely from the top start at the frame's
        // width. Otherwise it sits at the bottom start, 55% wide, inside the theme paddings.
        Column(
            modifier = Modifier
                .align(if (textFrame != null) Alignment.TopStart else Alignment.BottomStart)
                .then(
                    if (textFrame != null) {
                        Modifier
                            .offset(textFrame.x, textFrame.y)
                            .width(textFrame.width)
                    } else {
                        Modifier
                            .fillMaxWidth(0.55f)
                            .padding(
                                start = AppTheme.dimens().paddingStart,
                                end = AppTheme.dimens().paddingEnd,
                                bottom = 18.dp,
                            )
                    },
                ),
        ) {
            // The MODERNO style adds a short accent bar and a gap above the text.
            if (AppTheme.style == ThemeStyle.MODERNO) {
                Box(
                    modifier = Modifier
                        .width(44.dp)
                        .height(3.dp)
                        .background(AppTheme.colors.accent, RectangleShape),
                )
                Spacer(Modifier.height(10.dp))
            }
            // A null or blank category, userName or headline is left out together with its spacer,
            // so the column shrinks to what is present.
            val title = category?.takeIf { it.isNotBlank() }
            if (title != null) {
                Text(
                    text = title,
                    color = ThemeOverrides.resolveColor("text", Color.White),
                    textAlign = textAlign,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ThemeOverrides.resolveTextStyle(
                        "text",
                        MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.SemiBold),
                    ),
                )
            }
            val subtitle = userName?.takeIf { it.isNotBlank() }
            if (subtitle != null) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    color = ThemeOverrides.resolveColor("text", Color.White.copy(alpha = 0.75f)),
                    textAlign = textAlign,
                    style = ThemeOverrides.resolveTextStyle("text", MaterialTheme.typography.labelMedium),
                )
            }
            val description = headline?.takeIf { it.isNotBlank() }
            if (description != null) {
                Spacer(Modifier.height(6.dp))
                Text(
                    text = description,
                    color = ThemeOverrides.resolveColor("text", Color.White.copy(alpha = 0.85f)),
                    textAlign = textAlign,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = ThemeOverrides.resolveTextStyle(
                        "text",
                        MaterialTheme.typography.bodySmall.copy(lineHeight = 17.sp),
                    ),
                )
            }
            // Without a button frame the play button follows the text inside the column; with one
            // it is placed on its own below, so it is drawn exactly once either way.
            if (buttonFrame == null) {
                Spacer(Modifier.height(12.dp))
                PlayButton(onPlayClick)
            }
        }
        if (buttonFrame != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(buttonFrame.x, buttonFrame.y)
                    .width(buttonFrame.width),
            ) {
                PlayButton(onPlayClick)
            }
        }
    }
}

/**
 * One interaction source feeds both clickable and focusable, so the focus state read here drives
 * the colour and the white border. indication is null, so a press shows no ripple.
 */
@Composable
fun PlayButton(onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isModern = AppTheme.style == ThemeStyle.MODERNO

    // Focused buttons are fully opaque; unfocused ones are slightly see-through, at 0.9 in MODERNO
    // and 0.86 otherwise.
    val backgroundColor = if (isModern) {
        AppTheme.colors.accent.copy(alpha = if (isFocused) 1f else 0.9f)
    } else {
        if (isFocused) AppTheme.colors.primary else AppTheme.colors.primary.copy(alpha = 0.86f)
    }
    val contentColor = if (isModern) AppTheme.colors.background else AppTheme.colors.onPrimary

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor, RectangleShape)
            .border(2.dp, if (isFocused) Color.White else Color.Transparent, RoundedCornerShape(4.dp))
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .focusable(interactionSource = interactionSource)
            .padding(start = 18.dp, top = 8.dp, end = 22.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = contentColor,
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = "Play",
            color = contentColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * badge defaults to backdropUrl, so the poster shows the backdrop image unless a badge is passed.
 * name is the heading text and the poster's content description.
 */
@Composable
fun VideoCard(
    backdropUrl: String?,
    name: String?,
    overview: String?,
    category: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    badge: String? = backdropUrl,
    showPlay: Boolean = true,
    playKey: Int? = null,
) {
    // Layers from bottom to top: the optional playKey drawable, the backdrop blurred by 32dp, a
    // flat 45% black veil, then a horizontal and a vertical gradient. The poster and text row sit
    // on top.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(AppTheme.dimens().heroHeight),
    ) {
        // playKey is a drawable resource id for painterResource and is drawn first, under every
        // other layer.
        if (playKey != null) {
            Image(
                painter = painterResource(playKey),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        SVim(
            url = backdropUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(32.dp),
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.45f), RectangleShape),
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        0f to Color.Black.copy(alpha = 0.92f),
                        0.55f to Color.Black.copy(alpha = 0.7f),
                        1f to Color.Black.copy(alpha = 0.4f),
                    ),
                ),
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.6f to Color.Black.copy(alpha = 0.3f),
                        0.88f to AppTheme.colors.background.copy(alpha = 0.92f),
                        1f to AppTheme.colors.background,
                    ),
                ),
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(1f)
                .padding(
                    start = AppTheme.dimens().paddingStart,
                    end = AppTheme.dimens().paddingEnd,
                    bottom = 16.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // When badge is passed as null, the poster and its spacer are left out and the text
            // column takes the whole row.
            if (badge != null) {
                SVim(
                    url = badge,
                    contentDescription = name,
                    modifier = Modifier
                        .width(AppTheme.dimens().posterWidth)
                        .height(AppTheme.dimens().posterHeight)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(20.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                val heading = name?.takeIf { it.isNotBlank() }
                if (heading != null) {
                    Text(
                        text = heading,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                val subtitle = category?.takeIf { it.isNotBlank() }
                if (subtitle != null) {
                    Spacer(Modifier.height(3.dp))
                    Text(
                        text = subtitle,
                        color = Color.White.copy(alpha = 0.75f),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                val description = overview?.takeIf { it.isNotBlank() }
                if (description != null) {
                    Spacer(Modifier.height(5.dp))
                    Text(
                        text = description,
                        color = Color.White.copy(alpha = 0.85f),
                        lineHeight = 17.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The card Box has no click handler of its own, so onClick is reachable only
                // through this button and showPlay false leaves it unused.
                if (showPlay) {
                    Spacer(Modifier.height(10.dp))
                    PlayButton(onClick)
                }
            }
        }
    }
}

/**
 * Shows items in a horizontal lazy row of fixed-width cells with 8dp gaps. itemKey gives each item
 * a key, so item state follows the item when the list changes.
 */
@Composable
fun <T> LazyItemRow(
    items: List<T>,
    itemKey: (T) -> Any,
    modifier: Modifier = Modifier,
    cardWidth: Dp = AppTheme.dimens().cardWidth,
    contentHeight: Dp = AppTheme.dimens().rowHeight,
    onLoadMore: (() -> Unit)? = null,
    preloadThreshold: Int = 6,
    contentPadding: PaddingValues = PaddingValues(
        start = AppTheme.dimens().paddingStart,
        end = AppTheme.dimens().paddingEnd,
    ),
    itemContent: @Composable (T, Modifier) -> Unit,
) {
    val state = rememberLazyListState()

    // Trigger load more when approaching the end
    if (onLoadMore != null) {
        // The effect is keyed on items.size, so it restarts whenever the list grows or shrinks and
        // checks again against the new size.
        LaunchedEffect(state, items.size) {
            // snapshotFlow re-reads the layout info as scrolling changes it and emits only when
            // the boolean changes. onLoadMore therefore runs once per change to true, plus once at
            // the start of a restarted effect if the condition already holds.
            snapshotFlow {
                val lastVisibleIndex = state.layoutInfo.visibleItemsInfo
                    .lastOrNull()?.index ?: 0
                // Example: 20 items with threshold 6 trigger once the last visible index reaches
                // 14. Before layout, or with an empty list, the index is taken as 0, so a list of
                // 6 or fewer items triggers at once.
                lastVisibleIndex >= items.size - preloadThreshold
            }.collect { shouldLoadMore ->
                if (shouldLoadMore) {
                    onLoadMore.invoke()
                }
            }
        }
    }

    LazyRow(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(contentHeight),
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each cell gets a Modifier of cardWidth, and itemContent decides where to apply it.
        items(
            count = items.size,
            key = { index -> itemKey(items[index]) },
        ) { index ->
            itemContent(items[index], Modifier.width(cardWidth))
        }
    }
}

/**
 * MODERNO shows the title upper-cased with Locale.ROOT, so the result does not depend on the
 * device language, in a bold letter-spaced label style. Other styles keep the title as given in
 * titleMedium.
 */
@Composable
fun UppercaseCaption(title: String, modifier: Modifier = Modifier) {
    val isModern = AppTheme.style == ThemeStyle.MODERNO
    val style =
        if (isModern) {
            MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.8.sp,
            )
        } else {
            MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
        }
    Text(
        text = if (isModern) title.uppercase(Locale.ROOT) else title,
        modifier = modifier.padding(
            start = AppTheme.dimens().paddingStart,
            top = 6.dp,
            end = AppTheme.dimens().paddingEnd,
            bottom = 6.dp,
        ),
        color = ThemeOverrides.resolveColor("caption", Color.White),
        style = ThemeOverrides.resolveTextStyle("caption", style),
    )
}

@Composable
fun <T> SearchResultsSection(
    header: @Composable () -> Unit,
    searchQuery: String,
    searchResults: List<T>,
    onVideoClick: (T) -> Any,
    onLoadMore: (() -> Unit)? = null,
    onVideoPreview: (@Composable () -> Unit)? = null,
    imageUrl: String?,
    itemContent: @Composable (T, Modifier) -> Unit,
) {
    // A configured layout for this section takes over the whole rendering.
    val layout = AppTheme.layoutConfig()?.let { LayoutResolver.sectionFor(it, imageUrl) }
    // ConfiguredSection receives the same four slots as the fallback column: header, the query
    // caption, the optional preview and the results row. It also gets the hero height and the row
    // height plus 44dp.
    if (layout != null && layout.isConfigured()) {
        ConfiguredSection(
            layout,
            AppTheme.dimens().heroHeight,
            AppTheme.dimens().rowHeight + 44.dp,
            true,
            header,
            { UppercaseCaption(searchQuery) },
            onVideoPreview,
            { LazyItemRow(searchResults, onVideoClick, onLoadMore = onLoadMore, itemContent = itemContent) },
        )
        return
    }
    // Without a configured layout the parts are stacked in a full-size column: header, optional
    // preview, the query caption, then the results row.
    Column(modifier = Modifier.fillMaxSize()) {
        header()
        onVideoPreview?.invoke()
        UppercaseCaption(searchQuery)
        LazyItemRow(searchResults, onVideoClick, onLoadMore = onLoadMore, itemContent = itemContent)
    }
}

/**
 * Returns quietly for any positive value; zero and negative values are passed with the message to
 * m_2.b.
 */
fun requirePositivePx(px: Int) {
    if (px > 0) {
        return
    }
    com.imsdk.m_2.b("px must be > 0.")
}

/**
 * defaults is a bit mask: bit value 4 drops the name and 8 drops the extras. Example: defaults 12
 * builds a Record with both null, while 4 keeps only the extras.
 */
fun createRecord(source: RecordSource, target: RecordTarget, name: String?, extras: RecordExtras?, defaults: Int): Record {
    val recordName = if ((defaults and 4) != 0) null else name
    val recordExtras = if ((defaults and 8) != 0) null else extras
    return Record(source, target, recordName, recordExtras)
}

/**
 * The crossing state is read once and shared by both anchorOnBoundary calls, so the start and end
 * choose their packed halves consistently.
 */
fun snapToBoundaries(layout: SelectionLayoutInfo, boundary: BoundaryMode): SelectionRange {
    val crossStatus = layout.crossStatus()
    val info = layout.info as androidx.datastore.preferences.protobuf.j
    val isCrossed = crossStatus == HandleCrossing.CROSSED
    return SelectionRange(
        anchorOnBoundary(info, isCrossed, true, boundary),
        anchorOnBoundary(info, isCrossed, false, boundary),
        isCrossed,
    )
}

/**
 * Null decodes to "". "&amp;" is replaced last so each entity is decoded once: "&amp;lt;" becomes
 * "&lt;", not "<".
 */
fun decodeHtmlEntities(text: String?): String =
    (text ?: "")
        .replace("&#039;", "'")
        .replace("&#39;", "'")
        .replace("&quot;", "\"")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&amp;", "&")

/**
 * Picks the anchor for a dragged handle. A previous anchor of another selectable gives the snapped
 * anchor, and an unmoved offset keeps the previous anchor. A move to another line snaps. Otherwise
 * the choice between the exact raw offset and the snapped anchor depends on the move's direction
 * and on where the previous anchor sat in its word.
 */
fun updateAnchor(
    layout: SelectionLayoutInfo,
    info: androidx.datastore.preferences.protobuf.j,
    previous: SelectionAnchor,
): SelectionAnchor {
    val end = info.c
    val start = info.b
    val isStartHandle = layout.isStartHandle
    // The dragged handle's offset comes from info.b for the start handle and info.c for the end
    // handle; the other offset goes to SnappedAnchor as context.
    val rawOffset = if (isStartHandle) start else end
    val textLayout = info.e as TextLayoutData
    val previousOffset = info.d
    val mode = LazyThreadSafetyMode.NONE
    // Both lazies use NONE since they live within this call. The line lookup and the snapping run
    // only on the branches that read them.
    val currentLine = lazy(mode) { textLayout.paragraphs.lineForOffset(rawOffset) }
    val otherRawOffset = if (isStartHandle) end else start
    val snappedAnchor = lazy(mode, SnappedAnchor(info, rawOffset, otherRawOffset, layout, currentLine))
    // A previous anchor whose selectableId is anything but 1 is not compared against, and the
    // snapped anchor is returned.
    if (1L != previous.selectableId) {
        return snappedAnchor.value as SelectionAnchor
    }
    // An unchanged offset keeps the previous anchor, so repeated events at one spot do not
    // re-snap.
    if (rawOffset == previousOffset) {
        return previous
    }
    val previousLine = textLayout.paragraphs.lineForOffset(previousOffset)
    // Moving onto another line always snaps to a boundary.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return snappedAnchor.value as SelectionAnchor
    }
    val previousAnchorOffset = previous.offset
    val wordRange = textLayout.wordBoundary(previousAnchorOffset)
    // Crossing is judged by the raw offsets: start before end is not crossed, start after end is
    // crossed, and equal offsets are collapsed.
    val crossStatus = if (start < end) {
        HandleCrossing.NOT_CROSSED
    } else if (start > end) {
        HandleCrossing.CROSSED
    } else {
        HandleCrossing.COLLAPSED
    }
    // For a start handle on an uncrossed selection the condition is a decrease of the offset. An
    // end handle or a crossed selection flips it to an increase, and both together flip it back.
    // Example: start handle, not crossed, previous 10, raw 7 gives true.
    val movedInward = if (isStartHandle xor (crossStatus == HandleCrossing.CROSSED)) {
        rawOffset < previousOffset
    } else {
        rawOffset > previousOffset
    }
    // A previousOffset of -1 also takes this branch. If the previous anchor lay on neither half of
    // its packed word range, the handle goes to the exact raw offset; if it lay on a word edge, it
    // snaps.
    if (previousOffset == -1 || rawOffset != previousOffset && movedInward) {
        if (previousAnchorOffset != (wordRange shr 32).toInt() && previousAnchorOffset != (wordRange and 0xffffffffL).toInt()) {
            return info.a(rawOffset)
        }
        return snappedAnchor.value as SelectionAnchor
    }
    // A move in the other direction always uses the exact raw offset.
    return info.a(rawOffset)
}

/**
 * Only an existing span of the same class with exactly this range and flags 33 is removed, so
 * setting the same kind of span twice does not stack copies. Spans of that class with other ranges
 * or flags stay.
 */
fun setSpanReplacing(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
    for (existing in builder.getSpans(start, end, span.javaClass)) {
        if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
            builder.removeSpan(existing)
        }
    }
    builder.setSpan(span, start, end, 33)
}

/**
 * The two named prefixes are checked in order; any other id, including an empty one, falls back to
 * the remaining VideoSource value.
 */
fun sourceForId(id: String): VideoSource {
    if (id.startsWith("eporner_")) {
        return VideoSource.Eporner
    }
    if (id.startsWith("noodle_")) {
        return VideoSource.NoodleMag
    }
    return VideoSource.XVideos
}

/**
 * Snaps one end of the selection. Kind 0 uses the paragraph around the offset and any other kind
 * uses the word boundary. The range is packed in one Long, and isCrossed xor isStart picks its
 * high 32 bits, otherwise the low 32 bits. Example: an uncrossed start takes the high half, a
 * crossed start the low half.
 */
fun anchorOnBoundary(
    info: androidx.datastore.preferences.protobuf.j,
    isCrossed: Boolean,
    isStart: Boolean,
    boundary: BoundaryMode,
): SelectionAnchor {
    val offset = if (isStart) info.b else info.c
    val range: Long = when (boundary.kind) {
        0 -> {
            val text = (info.e as TextLayoutData).layoutInput.text.text
            TextRanges.pack(ParagraphBounds.startOf(text, offset), ParagraphBounds.endOf(text, offset))
        }
        else -> (info.e as TextLayoutData).wordBoundary(offset)
    }
    val edge = if (isCrossed xor isStart) range shr 32 else 0xffffffffL and range
    return info.a(edge.toInt())
}

/**
 * Keeps the selectable id of anchor but takes the given offset and the bidi run direction found at
 * that offset.
 */
fun anchorWithOffset(anchor: SelectionAnchor, info: androidx.datastore.preferences.protobuf.j, offset: Int): SelectionAnchor {
    val direction = (info.e as TextLayoutData).bidiRunDirection(offset)
    return SelectionAnchor(direction, offset, anchor.selectableId)
}

/**
 * Non-null values return quietly; null is passed with the message to i1_2.j.
 */
fun checkProvidedNotNull(value: Any?) {
    if (value != null) {
        return
    }
    i1_2.j("Cannot return null from a non-@Nullable @Provides method")
}

/**
 * min is checked first, so when min is above max any value below min gives min. Example: clamp(5,
 * 10, 3) returns 10 and clamp(12, 10, 3) returns 3.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * An IntArray is widened element by element into a new LongArray, and a LongArray is returned as
 * is. Null and every other type give null.
 */
fun Serializable?.toLongArray(): LongArray? = when (this) {
    is IntArray -> LongArray(size) { this[it].toLong() }
    is LongArray -> this
    else -> null
}

fun createEmojiConfig(context: Context): EmojiFontConfig? {
    // Both signature extractors are created with 3; the API 28 variant is chosen on API 28 and
    // later.
    val signatureExtractor: SignatureExtractorLegacy = if (Build.VERSION.SDK_INT >= 28) {
        SignatureExtractorApi28(3)
    } else {
        SignatureExtractorLegacy(3)
    }
    val packageManager = context.packageManager
    android.support.v4.media.session.b_2.q(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // The first provider that belongs to a system app is used.
    var providerInfo: ProviderInfo? = null
    // Providers are checked in the order the query returns them. The first with a providerInfo
    // whose application flags include the system bit is used, and null results are skipped.
    for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            providerInfo = info
            break
        }
    }
    val fontQuery: FontQuery? = if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val packageName = providerInfo.packageName
            // Every signature of the provider package is converted to bytes into one inner list,
            // which the FontQuery receives wrapped in a singleton outer list.
            val signatures = signatureExtractor.extractSignatures(packageManager, packageName)
            val signatureList = ArrayList<ByteArray>()
            for (signature in signatures) {
                signatureList.add(signature.toByteArray())
            }
            FontQuery(
                authority,
                packageName,
                "emojicompat-emoji-font",
                Collections.singletonList(signatureList),
                null,
                null,
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A package lookup failure is logged and gives a null query, so the function returns
            // null just as when no provider was found.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontQuery != null) EmojiFontConfig(EmojiFontLoader(context, fontQuery)) else null
}

fun createHandler(looper: Looper): Handler? {
    // On API 28 and later Api28Impl creates the handler; earlier the three-argument Handler
    // constructor is found by reflection and called with true as its last argument.
    if (Build.VERSION.SDK_INT >= 28) {
        return Api28Impl.createHandler(looper)
    }
    return try {
        val ctor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        ctor.newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // A reflection failure for access, instantiation or a missing constructor falls back to a
        // plain Handler(looper), which is built without that true argument.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        Handler(looper)
    } catch (e: InvocationTargetException) {
        // An exception thrown inside the constructor is unwrapped: runtime exceptions and errors
        // are rethrown unchanged, and any other cause goes to m_2.c, after which null is returned.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        com.imsdk.m_2.c(cause)
        null
    }
}

fun createFontResolver(context: Context): FontResolver {
    val loader = DefaultFontLoader()
    context.applicationContext
    // The weight adjustment is read from the context on API 31 and later and is 0 before that; the
    // interceptor carrying it goes to the resolver with a default loader.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustment.instance.fromContext(context) else 0
    val interceptor = FontWeightInterceptor(weightAdjustment)
    return FontResolver(loader, interceptor)
}

fun createWorkManagerComponent(context: Context, configuration: WorkConfiguration): AlleyCat {
    // Parts are built in dependency order, task executor, database, trackers, processor, then
    // schedulers, each later one taking the earlier ones.
    val taskExecutor = WorkTaskExecutor(configuration.executor)
    val applicationContext = context.applicationContext
    val serialExecutor = taskExecutor.serialExecutor
    val clock = configuration.clock
    // The resource flag selects a builder with no name and main-thread queries allowed. Without it
    // a named database file with its own open helper factory is used.
    val useTestDatabase = context.resources.getBoolean(R.bool.workmanager_test_configuration)
    val builder: DatabaseBuilder
    if (useTestDatabase) {
        builder = DatabaseBuilder(applicationContext, WorkDatabase::class.java, null)
        builder.allowMainThreadQueries = true
    } else {
        // The name here is fixed and non-blank, so databaseBuilder takes its returning path and
        // the !! holds.
        builder = databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")!!
        builder.openHelperFactory = OpenHelperFactory(applicationContext, 26)
    }
    // Database queries run on the serial executor of the task executor.
    builder.queryExecutor = serialExecutor
    builder.callbacks.add(PruneCallback(clock))
    // Migrations are registered in ascending version order. The reschedule steps take the
    // application context, and one of them is built with no version arguments.
    builder.addMigration(WorkMigrations.MIGRATION_1_2)
    builder.addMigration(RescheduleMigration(applicationContext, 2, 3))
    builder.addMigration(WorkMigrations.MIGRATION_3_4)
    builder.addMigration(WorkMigrations.MIGRATION_4_5)
    builder.addMigration(RescheduleMigration(applicationContext, 5, 6))
    builder.addMigration(WorkMigrations.MIGRATION_6_7)
    builder.addMigration(WorkMigrations.MIGRATION_7_8)
    builder.addMigration(WorkMigrations.MIGRATION_8_9)
    builder.addMigration(RescheduleMigration(applicationContext))
    builder.addMigration(RescheduleMigration(applicationContext, 10, 11))
    builder.addMigration(WorkMigrations.MIGRATION_11_12)
    builder.addMigration(WorkMigrations.MIGRATION_12_13)
    builder.addMigration(WorkMigrations.MIGRATION_14_15)
    builder.addMigration(WorkMigrations.MIGRATION_16_17)
    builder.addMigration(RescheduleMigration(applicationContext, 21, 22))
    builder.requireMigration = false
    builder.fallbackOnDowngrade = true
    builder.dropAllTables = true
    // The database is built before the trackers, processor and schedulers, since the processor and
    // schedulers take it as an argument.
    val database = builder.build() as WorkDatabase
    val trackers = Trackers(Objects.requireNonNull(context.applicationContext), taskExecutor)
    val processor = WorkProcessor(context.applicationContext, configuration, taskExecutor, database)
    // SchedulersFactory.instance is invoked only once the database, trackers and processor exist,
    // and its result is used as a list of schedulers.
    val schedulers = SchedulersFactory.instance.invoke(context, configuration, taskExecutor, database, trackers, processor) as List<*>
    return AlleyCat(context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers)
}

/**
 * Any non-blank name other than ":memory:" gets a builder. A blank name or ":memory:" is passed
 * with its message to m_2.b, and null is returned after that.
 */
fun databaseBuilder(context: Context, klass: Class<*>, name: String): DatabaseBuilder? {
    if (name.isBlank()) {
        com.imsdk.m_2.b("Cannot build a database with null or empty name." + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
    } else if (name == ":memory:") {
        com.imsdk.m_2.b("Cannot build a database with the special name ':memory:'." + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
    } else {
        return DatabaseBuilder(context, klass, name)
    }
    return null
}

/**
 * Throws when the dependencies between the given components form a cycle, by
 * repeatedly removing components that nothing depends on.
 */
fun detectDependencyCycles(components: ArrayList<*>) {
    // Each component becomes one node registered under a key per provided type; the key's flag is
    // true for every component whose kind is not 0.
    val providers = HashMap<ProvidedKey, MutableSet<ComponentNode>>(components.size)
    var resolved = 0
    for (item in components) {
        val component = item as ComponentSpec
        val node = ComponentNode(component)
        for (type in component.providedTypes) {
            val isValue = component.kind == 0
            val key = ProvidedKey(type, !isValue)
            if (!providers.containsKey(key)) {
                providers[key] = HashSet()
            }
            val nodes = providers[key]!!
            // A second kind-0 provider of the same type makes Messages.failWith report it and ends
            // the check; components of other kinds may share a key.
            if (!nodes.isEmpty() && isValue) {
                Messages.failWith(type, ".", "Multiple components provide ")
                return
            }
            nodes.add(node)
        }
    }
    for (nodes in providers.values) {
        for (node in nodes) {
            for (dependency in node.component.dependencies) {
                // Only dependencies with injection 0 make edges, linking to every provider under
                // the matching key, where dependency kind 2 selects the flagged key. A dependency
                // with no provider adds no edge.
                if (dependency.injection == 0) {
                    val dependencyNodes = providers[ProvidedKey(dependency.type, dependency.kind == 2)] ?: continue
                    for (dependencyNode in dependencyNodes) {
                        node.dependencies.add(dependencyNode)
                        dependencyNode.dependents.add(node)
                    }
                }
            }
        }
    }
    // A node can sit under several keys, so the set gathers each node once.
    val allNodes = HashSet<ComponentNode>()
    for (nodes in providers.values) {
        allNodes.addAll(nodes)
    }
    // Roots are the nodes that nothing depends on.
    val roots = HashSet<ComponentNode>()
    for (node in allNodes) {
        if (node.dependents.isEmpty()) {
            roots.add(node)
        }
    }
    // Roots are peeled off one at a time. Each peeled node is removed from its dependencies'
    // dependents, and a dependency left with none becomes a root. Nodes on a cycle always keep a
    // dependent, so they are never counted.
    while (!roots.isEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        resolved++
        for (dependency in node.dependencies) {
            dependency.dependents.remove(node)
            if (dependency.dependents.isEmpty()) {
                roots.add(dependency)
            }
        }
    }
    // If every component was peeled, there is no cycle; resolved is compared with the input size.
    if (resolved == components.size) {
        return
    }
    // Example: if A depends on B and B on A, neither is a root and resolved stays 0. Both are
    // listed, since each still has a dependent and a dependency.
    val cycle = ArrayList<Any?>()
    for (node in allNodes) {
        if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
            cycle.add(node.component)
        }
    }
    throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 5)
}

// Bounds hold a left and a right edge per character of the line.
fun rightEdgeAt(bounds: FloatArray, offset: Int, lineStart: Int): Float = bounds[(offset - lineStart) * 2 + 1]

/**
 * Walks the bidi runs of [line] (in visual order, or reversed when [forward] is false)
 * and returns the first segment boundary whose bounds [matcher] accepts inside [area],
 * or -1.
 */
fun findSegmentOffsetInLine(
    textLayout: LineLayout,
    layout: Layout,
    helper: ParagraphHelper,
    line: Int,
    area: RectF,
    segmentFinder: SegmentFinder,
    matcher: RectMatcher,
    forward: Boolean,
): Int {
    // Line top and bottom give the vertical extent of every rectangle passed to the matcher; an
    // empty line returns -1 at once.
    val lineTop = layout.getLineTop(line)
    val lineBottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart != lineEnd) {
        // bounds holds a left and a right edge per character of the line: the character at offset
        // lineStart + k uses slots 2k and 2k + 1.
        val boundsSize = (lineEnd - lineStart) * 2
        val bounds = FloatArray(boundsSize)
        val textLayoutLayout = textLayout.layout
        var offset = textLayoutLayout.getLineStart(line)
        val end = textLayout.lineEnd(line)
        // The check ensures that the character range measured from textLayout fits into bounds,
        // which is sized from the other layout's line.
        if (boundsSize < (end - offset) * 2) {
            Checks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
        }
        val positions = PositionCache(textLayout)
        // An LTR character's position at its own offset is its left edge and at offset + 1 its
        // right edge; an RTL character has them the other way round. The last argument is true
        // only when the character's direction matches the paragraph's, where direction 1 is
        // left-to-right.
        val isLtrParagraph = textLayoutLayout.getParagraphDirection(line) == 1
        var index = 0
        while (offset < end) {
            val isRtlChar = textLayoutLayout.isRtlCharAt(offset)
            val left: Float
            val right: Float
            if (isLtrParagraph && !isRtlChar) {
                left = positions.position(offset, false, false, true)
                right = positions.position(offset + 1, true, true, true)
            } else if (isLtrParagraph && isRtlChar) {
                right = positions.position(offset, false, false, false)
                left = positions.position(offset + 1, true, true, false)
            } else if (isRtlChar) {
                right = positions.position(offset, false, false, true)
                left = positions.position(offset + 1, true, true, true)
            } else {
                left = positions.position(offset, false, false, false)
                right = positions.position(offset + 1, true, true, false)
            }
            bounds[index] = left
            bounds[index + 1] = right
            index += 2
            offset++
        }
        // Bidi runs come from the helper's layout for the same line. Without a line bidi the whole
        // line is one run, taking its direction from its first character.
        val paragraphLayout = helper.layout as Layout
        val runStart = paragraphLayout.getLineStart(line)
        val runEnd = paragraphLayout.getLineEnd(line)
        val paragraph = helper.paragraphForOffset(runStart, false)
        val paragraphStart = helper.paragraphStart(paragraph)
        val paragraphBidi = helper.paragraphBidi(paragraph)
        val lineBidi = paragraphBidi?.createLineBidi(runStart - paragraphStart, runEnd - paragraphStart)
        val runs: Array<BidiRun> = if (lineBidi != null) {
            // Odd run levels are right-to-left, and run starts and limits are shifted from
            // line-relative back to text offsets.
            Array(lineBidi.runCount) { i ->
                BidiRun(
                    lineBidi.getRunStart(i) + runStart,
                    lineBidi.getRunLimit(i) + runStart,
                    lineBidi.getRunLevel(i) % 2 == 1,
                )
            }
        } else {
            arrayOf(BidiRun(runStart, runEnd, paragraphLayout.isRtlCharAt(runStart)))
        }
        // Forward walks the runs in the order the line bidi lists them and backward in reverse.
        // The progression's first, last and step drive a manual loop that stops after the last
        // index.
        val indices: IntProgression = if (forward) runs.indices else runs.lastIndex downTo 0
        var first = indices.first
        val last = indices.last
        val step = indices.step
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                val run = runs[first]
                val isRtl = run.isRtl
                val start = run.start
                val stop = run.end
                // A run's visual left edge is its last character's left edge when RTL and its
                // first character's when LTR; its right edge comes from the opposite end.
                val runLeft = if (isRtl) bounds[(stop - 1 - lineStart) * 2] else bounds[(start - lineStart) * 2]
                val runRight = if (isRtl) rightEdgeAt(bounds, start, lineStart) else rightEdgeAt(bounds, stop - 1, lineStart)
                val areaLeft = area.left
                val found = run search@{
                    if (forward) {
                        // Runs lying wholly to the left or right of the area are skipped.
                        if (runRight >= areaLeft) {
                            val areaRight = area.right
                            if (runLeft <= areaRight) {
                                val startOffset: Int
                                // When the area begins at or before the run's visual start, the
                                // search starts at the run's first offset.
                                if (!isRtl && areaLeft <= runLeft || isRtl && areaRight >= runRight) {
                                    startOffset = start
                                } else {
                                    // The binary search finds the character under the area's
                                    // leading edge. Example with lineStart 10, an LTR run 10..15
                                    // and left edges 0, 10, 20, 30, 40, area.left 25: mid 12 has
                                    // left 20 so low becomes 12, and mid 13 has left 30 so high
                                    // becomes 13. startOffset is 12.
                                    var high = stop
                                    var low = start
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val midLeft = bounds[(mid - lineStart) * 2]
                                        if (!isRtl && midLeft > area.left || isRtl && midLeft < area.right) {
                                            high = mid
                                            continue
                                        }
                                        low = mid
                                    }
                                    // RTL takes high because in RTL text a larger offset lies
                                    // further left.
                                    startOffset = if (isRtl) high else low
                                }
                                // The first segment tried is the one ending after startOffset. It
                                // is dropped if it starts at or past the run's end, and otherwise
                                // it is clipped to the run on both sides.
                                val segmentEnd = segmentFinder.nextEndBoundary(startOffset)
                                if (segmentEnd != -1) {
                                    val segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                                    if (segmentStart < stop) {
                                        var segStart = segmentStart.coerceAtLeast(start)
                                        var segEnd = segmentEnd.coerceAtMost(stop)
                                        val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left = if (isRtl) bounds[(segEnd - 1 - lineStart) * 2] else bounds[(segStart - lineStart) * 2]
                                            val right: Float
                                            if (isRtl) {
                                                right = rightEdgeAt(bounds, segStart, lineStart)
                                            } else {
                                                // In LTR segEnd is stepped back to the last
                                                // character to read its right edge; segEnd is
                                                // recomputed before the next try, so the decrement
                                                // does not carry over.
                                                segEnd--
                                                right = rightEdgeAt(bounds, segEnd, lineStart)
                                            }
                                            segmentRect.right = right
                                            // The first segment the matcher accepts returns its
                                            // start, clipped to the run.
                                            if (matcher.invoke(segmentRect, area) as Boolean) {
                                                return@search segStart
                                            }
                                            // Later segments are tried until the finder has none
                                            // left or the next one starts outside the run.
                                            segStart = segmentFinder.nextStartBoundary(segStart)
                                            if (segStart == -1 || segStart >= stop) {
                                                break
                                            }
                                            segEnd = segmentFinder.nextEndBoundary(segStart).coerceAtMost(stop)
                                        }
                                    }
                                }
                            }
                        }
                    } else if (runRight >= areaLeft) {
                        // The backward mode mirrors the forward one from the area's right side and
                        // returns a segment end instead of a start.
                        val areaRight = area.right
                        if (runLeft <= areaRight) {
                            val endOffset: Int
                            // When the area reaches past the run's visual end, the search starts
                            // from the run's last character.
                            if (!isRtl && areaRight >= runRight || isRtl && areaLeft <= runLeft) {
                                endOffset = stop - 1
                            } else {
                                var high = stop
                                var low = start
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val midLeft = bounds[(mid - lineStart) * 2]
                                    if (!isRtl && midLeft > area.right || isRtl && midLeft < area.left) {
                                        high = mid
                                        continue
                                    }
                                    low = mid
                                }
                                endOffset = if (isRtl) high else low
                            }
                            // The segment holding endOffset is found from the start boundary
                            // before endOffset + 1, and is dropped if it ends at or before the run
                            // start.
                            val segmentStart = segmentFinder.previousStartBoundary(endOffset + 1)
                            if (segmentStart != -1) {
                                val segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                                if (segmentEnd > start) {
                                    var segStart = segmentStart.coerceAtLeast(start)
                                    var segEnd = segmentEnd.coerceAtMost(stop)
                                    val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                    while (true) {
                                        segmentRect.left = if (isRtl) bounds[(segEnd - 1 - lineStart) * 2] else bounds[(segStart - lineStart) * 2]
                                        segmentRect.right = if (isRtl) rightEdgeAt(bounds, segStart, lineStart) else rightEdgeAt(bounds, segEnd - 1, lineStart)
                                        if (matcher.invoke(segmentRect, area) as Boolean) {
                                            return@search segEnd
                                        }
                                        // Earlier segments are tried, stepping back by end
                                        // boundaries, until none is left inside the run.
                                        segEnd = segmentFinder.previousEndBoundary(segEnd)
                                        if (segEnd == -1 || segEnd <= start) {
                                            break
                                        }
                                        segStart = segmentFinder.previousStartBoundary(segEnd).coerceAtLeast(start)
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
                // A run with no match moves on to the next in walk order; once the last run fails,
                // the result is -1.
                if (found >= 0) {
                    return found
                }
                if (first == last) {
                    return -1
                }
                first += step
            }
        }
    }
    return -1
}
