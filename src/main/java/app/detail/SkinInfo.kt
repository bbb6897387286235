package app.detail

import app.state.ChqDownloadManager
import app.state.SourcesViewModel

/** ListLambda's row content: StreamItemLambda's stream row under the name ListLambda builds it by. */
class SkinInfo(streams: List<*>, detected: Boolean, manager: ChqDownloadManager) :
    Function4<Any?, Any?, Any?, Any?, Any?> by StreamItemLambda(streams, detected, manager as SourcesViewModel)
