/*
 * Holds a back handler's owner together with its composite key, as InfoBase data.
 */
package app.compose

import info.InfoBase

data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long,
) : InfoBase()
