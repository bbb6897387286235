// Stands in for Room's observable query flow under its invented name, which the downloads' and the favourite games'
// queries both return: its rows are typed as downloads, as the one reader that types them (app.remote.StreamSourceLambda)
// reads them; the favourites' readers cast theirs.
package observable

import app.storage.entity.DownloadEntity
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class ObservableQuery(source: Flow<Any?>) : Flow<List<DownloadEntity>> by (source as Flow<List<DownloadEntity>>)
