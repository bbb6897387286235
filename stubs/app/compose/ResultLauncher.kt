// The Kotlin files' name for androidx.activity's ActivityResultLauncher (the Java files' d.p_2).
package app.compose

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
