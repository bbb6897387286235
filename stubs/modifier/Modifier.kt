// Stand-in: Compose UI's Modifier under the invented name modifier.Modifier.
package modifier

typealias Modifier = androidx.compose.ui.Modifier
