package app.jobs;

import app.deezer.OkHttpDownloader;
import app.state.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 6 is the search field's clear button: it empties the view model's query. Kind 12 is the
 * media-extractor downloader's lazy client: the shared client it was handed, returned on first use.
 */
public final class ClientInitializer<T> implements Function0<T> {
    public final int kind;
    public final Object receiver;

    public ClientInitializer(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final T invoke() {
        switch (this.kind) {
            case 6:
                ((SearchViewModel) this.receiver).getQuery().setValue("");
                return (T) Unit.INSTANCE;
            case 12:
                return (T) ((OkHttpDownloader) this.receiver).client;
            default:
                throw new IllegalArgumentException("ClientInitializer kind " + this.kind);
        }
    }
}
