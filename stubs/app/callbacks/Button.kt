// Stand-in: the receiver of a Material button's content slot (RowScope) under the invented name
// app.callbacks.Button (AuthButtonLabel); y0.ContentScope is one.
package app.callbacks

interface Button
