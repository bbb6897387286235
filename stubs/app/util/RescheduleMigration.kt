// Stand-in: WorkManager's database migration that also asks for work to be rescheduled, under the invented name app.util.RescheduleMigration.
package app.util

import android.content.Context

/** The step from [startVersion] to [endVersion]; without versions, the step from 9 to 10. */
class RescheduleMigration(val context: Context, val startVersion: Int, val endVersion: Int) {
    constructor(context: Context) : this(context, 9, 10)
}
